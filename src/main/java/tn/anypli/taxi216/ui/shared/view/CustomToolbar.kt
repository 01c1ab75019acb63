/*
 * Builds a toolbar from the custom_toolbar layout with optional start and end icons, a centre
 * title, an end title, and a second action with a number indicator. Every constructor calls
 * initAttributes, which inflates the layout, reads the XML attributes into the properties and
 * wires taps to the listener. Each property setter stores its value and pushes it straight into
 * the matching child view, so the setters only work after inflation. Taps go to the listener given
 * to setToolbarListener, and are ignored while none is set.
 */
package tn.anypli.taxi216.ui.shared.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.callback.JobListener as ToolbarListener
import app.extension.onClick
import tn.anypli.taxi216chauffeur.R

class CustomToolbar : FrameLayout {

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        // Inflation must come first, because every property setter below looks up a child view
        // with !! and would throw before the layout is attached.
        LayoutInflater.from(context).inflate(R.layout.custom_toolbar, this, true)
        if (attrs != null) {
            val styleAttributes = context.obtainStyledAttributes(attrs, R.styleable.CustomToolbar)

            // Each value read from the typed array goes through its property setter, so the child
            // views update as the attributes are read.
            toolbarBackgroundColor = styleAttributes.getColor(
                0,
                ContextCompat.getColor(context, R.color.color_primary)
            )
            hasLeftActionButton =
                styleAttributes.getBoolean(5, false)
            hasRightActionButton =
                styleAttributes.getBoolean(6, false)
            hasCenterTitle =
                styleAttributes.getBoolean(3, false)
            leftActionButtonDrawable = styleAttributes.getResourceId(
                8,
                R.drawable.ic_menu
            )
            rightActionButtonDrawable = styleAttributes.getResourceId(
                9,
                R.drawable.selector_btn_list
            )
            centerTitleText =
                styleAttributes.getString(1)
            hasEndTitle =
                styleAttributes.getBoolean(4, false)
            endTitleText =
                styleAttributes.getString(2)
            hasSecondAction =
                styleAttributes.getBoolean(7, false)
            secondActionIndication =
                styleAttributes.getInteger(10, 0)

            styleAttributes.recycle()
        }
        // Re-apply the current values so the views show them
        if(hasRightActionButton){
            rightActionButtonDrawable = rightActionButtonDrawable
        }
        if(hasLeftActionButton){
            leftActionButtonDrawable = leftActionButtonDrawable
        }
        if(hasCenterTitle){
            centerTitleText = centerTitleText
        }
        if(hasEndTitle){
            endTitleText = endTitleText
        }
        if(hasSecondAction){
            secondActionIndication = secondActionIndication
        }
        toolbarBackgroundColor = toolbarBackgroundColor
        // Start icon taps call onStart, end icon taps onComplete, end title taps onFailure and
        // second action taps onCancel.
        findViewById<AppCompatImageView>(R.id.imageToolbarStartActionIcon)!!.onClick {
            toolbarListener?.onStart()

        }
        findViewById<AppCompatImageView>(R.id.imageToolbarEndActionIcon)!!.onClick {
            toolbarListener?.onComplete()
        }
        findViewById<AppCompatTextView>(R.id.textToolbarEndTitle)!!.onClick {

            toolbarListener?.onFailure()

        }
        findViewById<ConstraintLayout>(R.id.secondAction)!!.onClick {
            toolbarListener?.onCancel()
        }
    }

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initAttributes(context, attrs)
    }

    /**
     * Null until setToolbarListener is called.
     */
    private var toolbarListener: ToolbarListener? = null

    fun setToolbarListener(toolbarListener: ToolbarListener?) {
        this.toolbarListener = toolbarListener
    }

    /**
     * Each "has" flag shows its view when true and sets it to GONE when false.
     */
    var hasLeftActionButton: Boolean = false
        set(value) {
            field = value
            val imageToolbarStartActionIcon: AppCompatImageView = findViewById(R.id.imageToolbarStartActionIcon)!!
            setViewVisible(imageToolbarStartActionIcon, value)
        }

    var hasRightActionButton: Boolean = false
        set(value) {
            field = value
            val imageToolbarEndActionIcon: AppCompatImageView = findViewById(R.id.imageToolbarEndActionIcon)!!
            setViewVisible(imageToolbarEndActionIcon, value)
        }

    var hasCenterTitle: Boolean = false
        set(value) {
            field = value
            val textToolbarCenterTitle: AppCompatTextView = findViewById(R.id.textToolbarCenterTitle)!!
            setViewVisible(textToolbarCenterTitle, value)
        }

    var hasEndTitle: Boolean = false
        set(value) {
            field = value
            val textToolbarEndTitle: AppCompatTextView = findViewById(R.id.textToolbarEndTitle)!!
            setViewVisible(textToolbarEndTitle, value)
        }


    var hasSecondAction: Boolean = false
        set(value) {
            field = value
            val secondAction: ConstraintLayout = findViewById(R.id.secondAction)!!
            setViewVisible(secondAction, value)
        }

    /**
     * The indicator hides at 0. A value of 3 sets the text to 3 and shows it, and negative values
     * show too.
     */
    var secondActionIndication: Int = 0
        set(value) {
            field = value
            findViewById<TextView>(R.id.textToolbarSecondIndicator)!!.text = value.toString()
            val textToolbarSecondIndicator: AppCompatTextView = findViewById(R.id.textToolbarSecondIndicator)!!
            setViewVisible(textToolbarSecondIndicator, value != 0)
        }

    /**
     * The initializer runs after the FrameLayout constructor, so context is available. It sets the
     * field without calling the setter, so the colour reaches the view only when initAttributes
     * assigns it again.
     */
    var toolbarBackgroundColor: Int =
        ContextCompat.getColor(context, R.color.color_primary)
        set(value) {
            field = value
            findViewById<ConstraintLayout>(R.id.toolbarContainer)!!
                .setBackgroundColor(value)
        }

    /**
     * Like the other defaults, this id is stored without the setter and reaches the image view
     * only when initAttributes assigns it again.
     */
    var leftActionButtonDrawable: Int = R.drawable.ic_menu
        set(value) {
            field = value
            findViewById<AppCompatImageView>(R.id.imageToolbarStartActionIcon)!!
                .setImageResource(value)
        }

    var rightActionButtonDrawable: Int = R.drawable.selector_btn_list
        set(value) {
            field = value
            findViewById<AppCompatImageView>(R.id.imageToolbarEndActionIcon)!!
                .setImageResource(value)

        }

    /**
     * Assigning null clears the text view. The empty default is never pushed to the view unless it
     * is assigned again.
     */
    var centerTitleText: String? =
        ""
        set(value) {
            field = value
            findViewById<TextView>(R.id.textToolbarCenterTitle)!!.text = value

        }

    var endTitleText: String? =
        ""
        set(value) {
            field = value
            findViewById<TextView>(R.id.textToolbarEndTitle)!!.text = value

        }



    /**
     * GONE is used instead of INVISIBLE, so a hidden child frees its space in the toolbar layout.
     */
    private fun setViewVisible(view: View, visibility: Boolean) {
        if (visibility)
            view.visibility = View.VISIBLE
        else
            view.visibility = View.GONE
    }
}
