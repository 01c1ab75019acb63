/*
 * Binds an UpdateTripRouteViewModel to a route-editing form. The form has departure, stop,
 * second-stop and end address fields, a luggage counter, price-dependent buttons, a predictions
 * list and an included claim-notification layout. Each observed LiveData reports changes through
 * onFieldChange, which ORs one bit into mDirtyFlags; setFormState and invalidateAll add the
 * view-model and full-rebind bits and request a rebind. executeBindings takes and clears those
 * flags under the lock, re-reads and re-registers only the LiveData whose bits are set, and pushes
 * the results into the views. Typing in the address fields flows back through the inverse
 * listeners, and clicks arrive in onClick by number and change view-model state directly.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.library.baseAdapters.BR
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseAndroidViewModel
import app.driver.alerts.NavigationEvent
import app.route.update.UpdateTripRouteViewModel
import app.databinding.adapters.ViewBindingAdapters
import app.databinding.generated.callback.ClickListener
import kotlinx.coroutines.launch
import tn.anypli.taxi216.ui.shared.view.CustomButton
import tn.anypli.taxi216.ui.shared.view.CustomToolbar
import tn.anypli.taxi216chauffeur.R

/**
 * The view model, kept in the base class's mFormState.
 */
private var FormBinding2.viewModel: UpdateTripRouteViewModel?
    get() = mFormState
    set(value) {
        // Storing here does not mark anything dirty or request a rebind; setFormState adds the
        // 0x20000 bit and the rebind request after calling this setter.
        mFormState = value
    }

// The form's views under the names this binding uses for their roles.
private val FormBinding2.stopIndicator get() = view11
/**
 * Shown or hidden together with secondStopEditText, both driven by isRouteValid.
 */
private val FormBinding2.secondStopIndicator get() = customTimeDimView
/**
 * Shown or hidden together with luggageLayout from isSearchReady.
 */
private val FormBinding2.luggageIcon get() = backgroundImage
private val FormBinding2.luggageLayout get() = customDateContainer
/**
 * Shows the minus or grey_minus drawable depending on isLuggageEditable, and its click (id 1)
 * lowers the luggage count.
 */
private val FormBinding2.minusIcon get() = topImage
/**
 * Displays the nbLuggage string exactly as the view model holds it, with no formatting.
 */
private val FormBinding2.luggageCountText get() = subText
/**
 * Shows the plus or grey_plus drawable depending on isStopAddable, and its click (id 2) raises the
 * luggage count.
 */
private val FormBinding2.plusIcon get() = topImage2
/**
 * Two-way bound to departureText: filled from it in executeBindings and written back by
 * middleStopTextAttrChanged.
 */
private val FormBinding2.startEditText get() = subjectInput3
/**
 * Two-way bound to endText; its clear button is shown only while the text is non-empty and the
 * price is hidden.
 */
private val FormBinding2.endEditText get() = subjectInput
private val FormBinding2.clearEndButton get() = statusIcon
/**
 * Two-way bound to stopText; its visibility, like stopIndicator's, follows isStopValid.
 */
private val FormBinding2.stopEditText get() = subjectInput4
private val FormBinding2.clearStopButton get() = statusIcon3
private val FormBinding2.secondStopEditText get() = subjectInput2
private val FormBinding2.clearSecondStopButton get() = statusIcon2
private val FormBinding2.routeEditIcon get() = uploadImage
/**
 * Its visibility follows isFormVisible, and its click (id 6) runs the confirm logic in onClick.
 */
private val FormBinding2.confirmButton get() = pickDateButton
/**
 * Visible only while isPriceVisible is true; its click (id 7) goes back to the form.
 */
private val FormBinding2.resetButton get() = pickTimeButton
/**
 * Hidden while the price is visible; its click (id 9) toggles isStopLocated.
 */
private val FormBinding2.addStopButton get() = day2
/**
 * Hidden while the price is visible or while isStopValid is false; its click (id 10) toggles
 * isSecondStopLocated.
 */
private val FormBinding2.addSecondStopButton get() = day1
/**
 * Receives the predictions list through submitList, but only when its adapter is a ListAdapter.
 */
private val FormBinding2.predictionsList get() = savedLocationsRecyclerView
/**
 * Typed nullable, yet hasPendingBindings, invalidateAll, setLifecycleOwner and executeBindings all
 * apply !! to it, so the included layout must exist once the binding is built.
 */
private val FormBinding2.claimNotificationBinding get() = swipeHelper

/**
 * Passes the base class 17 as its local field count, matching local ids 0 to 16 in onFieldChange.
 * Each bindings index cast here must match the slot that mapBindings filled: slot 23 holds the
 * include and slots 24 to 28 come from sViewsWithIds.
 */
class BookingBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FormBinding2(bindingComponent, root, 17,
    bindings[4] as AppCompatImageView,
    bindings[22] as RecyclerView,
    bindings[25] as View,
    bindings[21] as ImageView,
    bindings[20] as ImageView,
    bindings[5] as ConstraintLayout,
    bindings[23] as ClaimNotificationBinding?,
    bindings[17] as CustomButton,
    bindings[18] as CustomButton,
    bindings[19] as AppCompatButton,
    bindings[11] as AppCompatImageView,
    bindings[15] as AppCompatImageView,
    bindings[13] as AppCompatImageView,
    bindings[26] as View,
    bindings[10] as AppCompatEditText,
    bindings[14] as AppCompatEditText,
    bindings[9] as AppCompatEditText,
    bindings[12] as AppCompatEditText,
    bindings[1] as CustomToolbar,
    bindings[6] as ImageView,
    bindings[8] as ImageView,
    bindings[16] as AppCompatImageView,
    bindings[27] as FragmentContainerView,
    bindings[3] as View,
    bindings[24] as View,
    bindings[2] as View,
    bindings[7] as AppCompatTextView,
    bindings[28] as View
), ClickListener.ClickHandler {

    /**
     * mapBindings walks root and fills a 29-slot array, using the include table and the id table
     * from the companion. The private constructor then casts each slot by index.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds)
    )

    /**
     * Runs from the text watcher that executeBindings installs on endEditText during a full
     * rebind. It copies the field's current text into viewModel.endText; with no view model, or a
     * null endText, the edit is simply not stored. Storing the text raises the 0x80 bit, which
     * recomputes the end clear button's visibility on the next pass.
     */
    var endTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val addressPickerText = TextViewBindingAdapter.getTextString(
                endEditText
            )
            val viewModel = viewModel
            if (viewModel != null) {
                val endText = viewModel.endText
                endText?.value = addressPickerText
            }
        }
    }
    /**
     * Same pattern as endTextAttrChanged, copying secondStopEditText into secondStopText, which
     * raises the 0x1 bit.
     */
    var secondStopTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val addressPickerText = TextViewBindingAdapter.getTextString(
                secondStopEditText
            )
            val viewModel = viewModel
            if (viewModel != null) {
                val secondStopText = viewModel.secondStopText
                secondStopText?.value = addressPickerText
            }
        }
    }
    /**
     * Reads startEditText and stores the text in departureText, raising the 0x400 bit.
     */
    var middleStopTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val addressPickerText = TextViewBindingAdapter.getTextString(
                startEditText
            )
            val viewModel = viewModel
            if (viewModel != null) {
                val startText = viewModel.departureText
                startText?.value = addressPickerText
            }
        }
    }
    /**
     * Copies stopEditText into stopText, raising the 0x200 bit.
     */
    var stopTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val addressPickerText = TextViewBindingAdapter.getTextString(
                stopEditText
            )
            val viewModel = viewModel
            if (viewModel != null) {
                val stopText = viewModel.stopText
                stopText?.value = addressPickerText
            }
        }
    }

    /**
     * Bits 0x1 through 0x10000 stand for local fields 0 through 16, in the order onFieldChange
     * maps them. Bit 0x20000 means the view model was replaced, and 0x40000 means a full rebind.
     * The starting value of -1 is overwritten with 0x40000 by the invalidateAll call at the end of
     * init. Every read and write is guarded by synchronized(this).
     */
    var mDirtyFlags: Long = -0x1

    /**
     * Set in init from bindings[0] and otherwise only has its tag cleared.
     */
    val rootLayout2: ConstraintLayout

    /**
     * Each of the eleven listeners is a ClickListener carrying a fixed id from 1 to 11; a click
     * calls onClick with that id. executeBindings attaches them only when the full-rebind bit is
     * set.
     */
    val clearStopClick: View.OnClickListener
    val clearSecondStopClick: View.OnClickListener
    val decreaseLuggageClick: View.OnClickListener
    val toggleSecondStopClick: View.OnClickListener
    val increaseLuggageClick: View.OnClickListener
    val clearEndClick: View.OnClickListener
    val showMapClick: View.OnClickListener
    val saveClick: View.OnClickListener
    val toggleStopClick: View.OnClickListener
    val confirmClick: View.OnClickListener
    val resetClick: View.OnClickListener

    /**
     * Clears the tag of every bound view. This runs after mapBindings has already placed each view
     * into the bindings array passed to the base constructor.
     */
    init {
        this.luggageIcon.setTag(null)
        this.predictionsList.setTag(null)
        this.addSecondStopButton.setTag(null)
        this.addStopButton.setTag(null)
        this.luggageLayout.setTag(null)
        this.confirmButton.setTag(null)
        this.resetButton.setTag(null)
        this.saveButton.setTag(null)
        this.clearEndButton.setTag(null)
        this.clearSecondStopButton.setTag(null)
        this.clearStopButton.setTag(null)
        this.endEditText.setTag(null)
        this.secondStopEditText.setTag(null)
        this.startEditText.setTag(null)
        this.stopEditText.setTag(null)
        this.toolbar.setTag(null)
        this.minusIcon.setTag(null)
        this.plusIcon.setTag(null)
        this.routeEditIcon.setTag(null)
        this.rootLayout2 = bindings[0] as ConstraintLayout
        this.rootLayout2.setTag(null)
        this.secondStopIndicator.setTag(null)
        this.stopIndicator.setTag(null)
        this.luggageCountText.setTag(null)
        // Storing the binding under the dataBinding tag id lets the data binding library find this
        // binding again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The ids given here must match the branches in onClick, for example clear-stop is 4 and
        // toggle-second-stop is 10.
        this.clearStopClick = ClickListener(this, 4)
        this.clearSecondStopClick = ClickListener(this, 5)
        this.decreaseLuggageClick = ClickListener(this, 1)
        this.toggleSecondStopClick = ClickListener(this, 10)
        this.increaseLuggageClick = ClickListener(this, 2)
        this.clearEndClick = ClickListener(this, 3)
        this.showMapClick = ClickListener(this, 11)
        this.saveClick = ClickListener(this, 8)
        this.toggleStopClick = ClickListener(this, 9)
        this.confirmClick = ClickListener(this, 6)
        this.resetClick = ClickListener(this, 7)
        // Runs last, once every listener field is assigned, because the full rebind it requests
        // attaches those listeners and text watchers to the views.
        invalidateAll()
    }

    /**
     * Called directly, or through setVariable with id 48.
     */
    override fun setFormState(@androidx.annotation.Nullable viewModel: UpdateTripRouteViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            // Every view-model-dependent mask in executeBindings includes 0x20000, so a new view
            // model makes the next pass re-read each LiveData and re-register it under the same
            // local id.
            mDirtyFlags = mDirtyFlags or 0x20000
        }
        // BR id of the viewModel variable
        notifyPropertyChanged(48)
        // Requests a rebind, so executeBindings runs later rather than inside this call.
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only variable id 48 is accepted. Any other id returns false so the caller can tell the
        // variable is not handled, and a value of the wrong type fails the cast.
        if (variableId == 48) {
            setFormState(variable as UpdateTripRouteViewModel?)
            return true
        }
        return false
    }

    /**
     * This and every other onChange method that follows sets its bit only for BR._all and returns
     * true. For any other field id it returns false and leaves the flags alone. This one sets
     * 0x800 for local field 11.
     */
    fun onChangeClaimNotificationBinding(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x800 }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x8 drives the visibility of the luggage icon and layout.
     */
    fun onChangeIsSearchReady(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8 }
                return true
            }
        }
        return false
    }

    /**
     * True when this binding has any dirty bit or when the included claim-notification binding
     * still has pending work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // The nested check runs only when this binding's own flags are zero, since a dirty bit
        // returns first.
        return if (claimNotificationBinding!!.hasPendingBindings()) {
            true
        } else false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, because 0x40000 is part of every mask that executeBindings
            // tests, so this single bit recomputes everything on the next pass.
            mDirtyFlags = 0x40000
        }
        // Also marks the included layout fully dirty, so executeBindingsOn refreshes it at the end
        // of the next pass.
        claimNotificationBinding!!.invalidateAll()
        super.requestRebind()
    }

    /**
     * Bit 0x80 feeds mask 0x62080 for the end clear button and mask 0x60080 for the end field's
     * text.
     */
    fun onChangeEndText(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x80 }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x2000 feeds the 0x62000 and 0x66000 masks, which govern the add-stop, reset, save and
     * route-edit views, the three clear buttons and the add-second-stop button.
     */
    fun onChangeIsPriceVisible(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2000 }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x4 controls whether the second-stop field and its indicator are shown.
     */
    fun onChangeIsRouteValid(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4 }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x100 controls whether the stop field and its indicator are shown.
     */
    fun onChangeIsStopValid(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x100 }
                return true
            }
        }
        return false
    }

    /**
     * Local id 14 is registered in executeBindings on the same isStopValid LiveData, but only
     * while the price is hidden. Its bit 0x4000 falls under mask 0x66000 and recomputes the
     * add-second-stop button's visibility.
     */
    fun onChangeIsStopValidInverse(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4000 }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x20 drives the visibility of the predictions list.
     */
    fun onChangeIsPriceReady(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20 }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x1000 selects the drawable for the minus icon.
     */
    fun onChangeIsLuggageEditable(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1000 }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x2 refreshes the luggage count text.
     */
    fun onChangeNbLuggage(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2 }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x8000 selects the drawable for the plus icon.
     */
    fun onChangeIsStopAddable(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8000 }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x10 0000 is mask 0x70000's own bit; together with the view-model and full-rebind bits
     * it resubmits the predictions list.
     */
    fun onChangePredictions(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10000 }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x1 refreshes the second-stop text and its clear button.
     */
    fun onChangeSecondStopText(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1 }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x400 refreshes only the departure text, which has no clear button.
     */
    fun onChangeDepartureText(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x400 }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x200 refreshes the stop text and its clear button.
     */
    fun onChangeStopText(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x200 }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x40 drives the confirm button's visibility.
     */
    fun onChangeIsFormVisible(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40 }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x10 is tested only together with 0x40000. The claim count comes from
     * BaseAndroidViewModel rather than from the view model, so replacing the view model does not
     * refresh it.
     */
    fun onChangeClaimCount(fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10 }
                return true
            }
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Gives the included binding the same lifecycle owner, so its LiveData is observed on the
        // same lifecycle as this binding's.
        claimNotificationBinding!!.setLifecycleOwner(lifecycleOwner)
    }

    override fun onFieldChange(
        localFieldId: Int, `object`: Any?,
        fieldId: Int
    ): Boolean {
        // The local ids are the ones passed to updateLiveDataRegistration in executeBindings, so
        // the two lists must stay in step. An unknown id returns false and marks nothing dirty.
        return when (localFieldId) {
            0 -> onChangeSecondStopText(fieldId)
            1 -> onChangeNbLuggage(fieldId)
            2 -> onChangeIsRouteValid(fieldId)
            3 -> onChangeIsSearchReady(fieldId)
            4 -> onChangeClaimCount(fieldId)
            5 -> onChangeIsPriceReady(fieldId)
            6 -> onChangeIsFormVisible(fieldId)
            7 -> onChangeEndText(fieldId)
            8 -> onChangeIsStopValid(fieldId)
            9 -> onChangeStopText(fieldId)
            10 -> onChangeDepartureText(fieldId)
            11 -> onChangeClaimNotificationBinding(fieldId)
            12 -> onChangeIsLuggageEditable(fieldId)
            13 -> onChangeIsPriceVisible(fieldId)
            14 -> onChangeIsStopValidInverse(fieldId)
            15 -> onChangeIsStopAddable(fieldId)
            16 -> onChangePredictions(fieldId)
            else -> false
        }
    }

    /**
     * Copies the flags and zeroes them inside one lock. A change that arrives during the pass
     * therefore sets a fresh bit and triggers another pass instead of being wiped out.
     */
    override fun executeBindings() {
        var localDirtyFlags: Long = 0
        synchronized(this) {
            localDirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Read once, so the whole pass uses the same view model even if setFormState runs at the
        // same time.
        val viewModel = viewModel
        var claimVisibility = 0
        // The count is compared with the string "0". When it is "0" the claim layout is GONE; when
        // the value is null or anything else, for example "3", it is VISIBLE.
        if (localDirtyFlags and 0x40010L != 0L) {
            val claimCount = BaseAndroidViewModel.unreadCount
            updateLiveDataRegistration(4, claimCount)
            val claimCountValue = claimCount?.value
            val noClaims = claimCountValue == "0"
            if (localDirtyFlags and 0x40010L != 0L) {
                localDirtyFlags =
                    if (noClaims) localDirtyFlags or 0x4000000000L else localDirtyFlags or 0x2000000000L
            }
            claimVisibility = if (noClaims) View.GONE else View.VISIBLE
        }
        var endTextIsEmpty = false
        var stopTextIsEmpty = false
        var secondStopTextIsEmpty = false
        var formVisibility = 0
        var searchReadyVisibility = 0
        var luggageText: String? = null
        var priceHiddenVisibility = 0
        var isPriceVisible = false
        var plusDrawable: Drawable? = null
        var isPriceVisibleValue: Boolean? = null
        var priceShownVisibility = 0
        var minusDrawable: Drawable? = null
        var priceReadyVisibility = 0
        var predictionsValue: List<*>? = null
        var stopTextValue: String? = null
        var isPriceVisibleLiveData: LiveData<Boolean>? = null
        var departureTextValue: String? = null
        var secondStopTextValue: String? = null
        var endTextValue: String? = null
        var routeValidVisibility = 0
        var stopValidVisibility = 0
        // 0x7F7EF combines every view-model-backed bit with 0x20000 and 0x40000. It leaves out
        // 0x10, which the claim block above already handled, and 0x800.
        if (localDirtyFlags and 0x7F7EFL != 0L) {
            // 0x2000 is in this mask because the clear-button decision further down needs both
            // whether the text is empty and the price visibility. A price change therefore
            // re-reads the text as well.
            if (localDirtyFlags and 0x62001L != 0L) {
                val secondStopText = viewModel?.secondStopText
                updateLiveDataRegistration(0, secondStopText)
                secondStopTextValue = secondStopText?.value
                // A null value counts as non-empty here, so its clear button then depends only on
                // the price visibility. For example, null text with the price hidden gives
                // VISIBLE.
                secondStopTextIsEmpty = secondStopTextValue?.isEmpty() ?: false
                if (localDirtyFlags and 0x62001L != 0L) {
                    localDirtyFlags = if (secondStopTextIsEmpty) {
                        localDirtyFlags or 0x400000L
                    } else {
                        localDirtyFlags or 0x200000L
                    }
                }
            }
            // nbLuggage is a String LiveData and is shown without parsing. onClick is where it
            // gets parsed.
            if (localDirtyFlags and 0x60002L != 0L) {
                val nbLuggage = viewModel?.nbLuggage
                updateLiveDataRegistration(1, nbLuggage)
                luggageText = nbLuggage?.value
            }
            if (localDirtyFlags and 0x60004L != 0L) {
                val isRouteValid = viewModel?.isRouteValid
                updateLiveDataRegistration(2, isRouteValid)
                // safeUnbox turns a null value or a missing view model into false, so by default
                // the second-stop field and indicator are GONE.
                val routeValid = ViewDataBinding.safeUnbox(isRouteValid?.value)
                if (localDirtyFlags and 0x60004L != 0L) {
                    localDirtyFlags =
                        if (routeValid) localDirtyFlags or 0x40000000000L else localDirtyFlags or 0x20000000000L
                }
                routeValidVisibility = if (!routeValid) View.GONE else View.VISIBLE
            }
            if (localDirtyFlags and 0x60008L != 0L) {
                val isSearchReady = viewModel?.isSearchReady
                updateLiveDataRegistration(3, isSearchReady)
                // A search-ready value of false or null hides both luggage views.
                val searchReady = ViewDataBinding.safeUnbox(isSearchReady?.value)
                if (localDirtyFlags and 0x60008L != 0L) {
                    localDirtyFlags =
                        if (searchReady) localDirtyFlags or 0x10000000L else localDirtyFlags or 0x8000000L
                }
                searchReadyVisibility = if (!searchReady) View.GONE else View.VISIBLE
            }
            if (localDirtyFlags and 0x60020L != 0L) {
                val isPriceReady = viewModel?.isPriceReady
                updateLiveDataRegistration(5, isPriceReady)
                // The predictions list is shown only when isPriceReady is true.
                val priceReady = ViewDataBinding.safeUnbox(isPriceReady?.value)
                if (localDirtyFlags and 0x60020L != 0L) {
                    localDirtyFlags =
                        if (priceReady) localDirtyFlags or 0x40000000000000L else localDirtyFlags or 0x20000000000000L
                }
                priceReadyVisibility = if (!priceReady) View.GONE else View.VISIBLE
            }
            if (localDirtyFlags and 0x60040L != 0L) {
                val isFormVisible = viewModel?.isFormVisible
                updateLiveDataRegistration(6, isFormVisible)
                // The confirm button is shown only when isFormVisible is true.
                val formVisible = ViewDataBinding.safeUnbox(isFormVisible?.value)
                if (localDirtyFlags and 0x60040L != 0L) {
                    localDirtyFlags =
                        if (formVisible) localDirtyFlags or 0x4000000L else localDirtyFlags or 0x2000000L
                }
                formVisibility = if (!formVisible) View.GONE else View.VISIBLE
            }
            if (localDirtyFlags and 0x62080L != 0L) {
                val endText = viewModel?.endText
                updateLiveDataRegistration(7, endText)
                endTextValue = endText?.value
                // Same rule as for the second stop: null text counts as non-empty.
                endTextIsEmpty = endTextValue?.isEmpty() ?: false
                if (localDirtyFlags and 0x62080L != 0L) {
                    localDirtyFlags = if (endTextIsEmpty) {
                        localDirtyFlags or 0x1000000L
                    } else {
                        localDirtyFlags or 0x800000L
                    }
                }
            }
            if (localDirtyFlags and 0x60100L != 0L) {
                val isStopValid = viewModel?.isStopValid
                updateLiveDataRegistration(8, isStopValid)
                // A stop-valid value of false or null hides both the stop field and its indicator.
                val stopValid = ViewDataBinding.safeUnbox(isStopValid?.value)
                if (localDirtyFlags and 0x60100L != 0L) {
                    localDirtyFlags =
                        if (stopValid) localDirtyFlags or 0x400000000L else localDirtyFlags or 0x200000000L
                }
                stopValidVisibility = if (!stopValid) View.GONE else View.VISIBLE
            }
            if (localDirtyFlags and 0x62200L != 0L) {
                val stopText = viewModel?.stopText
                updateLiveDataRegistration(9, stopText)
                stopTextValue = stopText?.value
                // Same rule again: null stop text counts as non-empty.
                stopTextIsEmpty = stopTextValue?.isEmpty() ?: false
                if (localDirtyFlags and 0x62200L != 0L) {
                    localDirtyFlags = if (stopTextIsEmpty) {
                        localDirtyFlags or 0x400000000000L
                    } else {
                        localDirtyFlags or 0x200000000000L
                    }
                }
            }
            if (localDirtyFlags and 0x60400L != 0L) {
                val departureText = viewModel?.departureText
                updateLiveDataRegistration(10, departureText)
                // No empty check is needed here because the departure field has no clear button.
                departureTextValue = departureText?.value
            }
            if (localDirtyFlags and 0x61000L != 0L) {
                val isLuggageEditable = viewModel?.isLuggageEditable
                updateLiveDataRegistration(12, isLuggageEditable)
                // The minus icon is grey unless luggage is editable; a null value also gives grey.
                val luggageEditable = ViewDataBinding.safeUnbox(isLuggageEditable?.value)
                if (localDirtyFlags and 0x61000L != 0L) {
                    localDirtyFlags =
                        if (luggageEditable) localDirtyFlags or 0x40000000L else localDirtyFlags or 0x20000000L
                }
                minusDrawable = if (luggageEditable) {
                    ViewDataBinding.getDrawableFromResource(
                        minusIcon,
                        R.drawable.minus
                    )
                } else {
                    ViewDataBinding.getDrawableFromResource(
                        minusIcon,
                        R.drawable.grey_minus
                    )
                }
            }
            // 0x66000 covers price visibility (0x2000) and the stop-valid alias (0x4000), since
            // the add-second-stop button combines both values.
            if (localDirtyFlags and 0x66000L != 0L) {
                if (viewModel != null) {
                    isPriceVisibleLiveData = viewModel.isPriceVisible
                }
                updateLiveDataRegistration(13, isPriceVisibleLiveData)
                if (isPriceVisibleLiveData != null) {
                    isPriceVisibleValue = isPriceVisibleLiveData.value
                }
                isPriceVisible = ViewDataBinding.safeUnbox(isPriceVisibleValue)
                // The narrower mask 0x62000 leaves out the alias bit, because these price-only
                // visibilities do not depend on stop validity.
                if (localDirtyFlags and 0x62000L != 0L) {
                    if (isPriceVisible) {
                        localDirtyFlags = localDirtyFlags or 0x1000000000000L or 0x4000000000000L
                    } else {
                        localDirtyFlags = localDirtyFlags or 0x800000000000L or 0x2000000000000L
                    }
                }
                if (localDirtyFlags and 0x66000L != 0L) {
                    localDirtyFlags =
                        if (isPriceVisible) localDirtyFlags or 0x10000000000000L else localDirtyFlags or 0x8000000000000L
                }
                if (localDirtyFlags and 0x62000L != 0L) {
                    // For example, with the price visible, add-stop and route-edit are GONE while
                    // reset and save are VISIBLE; with the price hidden it is the other way round.
                    priceHiddenVisibility = if (isPriceVisible) View.GONE else View.VISIBLE
                    priceShownVisibility = if (isPriceVisible) View.VISIBLE else View.GONE
                }
            }
            if (localDirtyFlags and 0x68000L != 0L) {
                val stopAddable = viewModel?.isStopAddable
                updateLiveDataRegistration(15, stopAddable)
                // The plus icon is grey unless a stop is addable; a null value also gives grey.
                val isStopAddable = ViewDataBinding.safeUnbox(stopAddable?.value)
                if (localDirtyFlags and 0x68000L != 0L) {
                    localDirtyFlags =
                        if (isStopAddable) localDirtyFlags or 0x100000000L else localDirtyFlags or 0x80000000L
                }
                plusDrawable = if (isStopAddable) {
                    ViewDataBinding.getDrawableFromResource(
                        plusIcon,
                        R.drawable.plus
                    )
                } else {
                    ViewDataBinding.getDrawableFromResource(
                        plusIcon,
                        R.drawable.grey_plus
                    )
                }
            }
            if (localDirtyFlags and 0x70000L != 0L) {
                val predictions = viewModel?.predictions
                updateLiveDataRegistration(16, predictions)
                // A null list, or a missing view model, leaves predictionsValue null, and the list
                // is then left untouched further down.
                predictionsValue = predictions?.value
            }
        }
        // A non-empty address text needs the price visibility for its clear button
        if (localDirtyFlags and 0x200000A00000L != 0L) {
            // Covers passes where 0x66000 did not match. For example, if only 0x1 is dirty and the
            // second-stop text becomes "A", this block loads isPriceVisible before the
            // clear-button decision below, rather than relying on the default of false.
            if (viewModel != null) {
                isPriceVisibleLiveData = viewModel.isPriceVisible
            }
            updateLiveDataRegistration(13, isPriceVisibleLiveData)
            if (isPriceVisibleLiveData != null) {
                isPriceVisibleValue = isPriceVisibleLiveData.value
            }
            isPriceVisible = ViewDataBinding.safeUnbox(isPriceVisibleValue)
            if (localDirtyFlags and 0x62000L != 0L) {
                if (isPriceVisible) {
                    localDirtyFlags = localDirtyFlags or 0x1000000000000L or 0x4000000000000L
                } else {
                    localDirtyFlags = localDirtyFlags or 0x800000000000L or 0x2000000000000L
                }
            }
            if (localDirtyFlags and 0x66000L != 0L) {
                localDirtyFlags =
                    if (isPriceVisible) localDirtyFlags or 0x10000000000000L else localDirtyFlags or 0x8000000000000L
            }
        }
        var clearSecondStopVisibility = 0
        if (localDirtyFlags and 0x62001L != 0L) {
            // The button is hidden when the text is empty or the price is visible. For example,
            // "A" with the price hidden gives VISIBLE, while "" gives GONE.
            val hideClearSecondStop = if (secondStopTextIsEmpty) true else isPriceVisible
            if (localDirtyFlags and 0x62001L != 0L) {
                localDirtyFlags = if (hideClearSecondStop) {
                    localDirtyFlags or 0x100000000000L
                } else {
                    localDirtyFlags or 0x80000000000L
                }
            }
            clearSecondStopVisibility = if (hideClearSecondStop) View.GONE else View.VISIBLE
        }
        var clearEndVisibility = 0
        if (localDirtyFlags and 0x62080L != 0L) {
            // The same rule applies to the end field's clear button.
            val hideClearEnd = if (endTextIsEmpty) true else isPriceVisible
            if (localDirtyFlags and 0x62080L != 0L) {
                localDirtyFlags = if (hideClearEnd) {
                    localDirtyFlags or 0x1000000000L
                } else {
                    localDirtyFlags or 0x800000000L
                }
            }
            clearEndVisibility = if (hideClearEnd) View.GONE else View.VISIBLE
        }
        var clearStopVisibility = 0
        if (localDirtyFlags and 0x62200L != 0L) {
            // The same rule applies to the stop field's clear button.
            val hideClearStop = if (stopTextIsEmpty) true else isPriceVisible
            if (localDirtyFlags and 0x62200L != 0L) {
                localDirtyFlags = if (hideClearStop) {
                    localDirtyFlags or 0x10000000000L
                } else {
                    localDirtyFlags or 0x8000000000L
                }
            }
            clearStopVisibility = if (hideClearStop) View.GONE else View.VISIBLE
        }
        var hideAddSecondStop = false
        // This bit is set in localDirtyFlags only when isPriceVisible was false under mask
        // 0x66000. Stop validity is therefore read, and registered as local id 14, only while the
        // price is hidden.
        if (localDirtyFlags and 0x8000000000000L != 0L) {
            val isStopValid = viewModel?.isStopValid
            updateLiveDataRegistration(14, isStopValid)
            hideAddSecondStop = !ViewDataBinding.safeUnbox(isStopValid?.value)
        }
        var addSecondStopVisibility = 0
        if (localDirtyFlags and 0x66000L != 0L) {
            // The price being visible overrides stop validity. For example, with the price hidden
            // and a valid stop the button is VISIBLE; with an invalid stop, or with the price
            // visible, it is GONE.
            if (isPriceVisible) {
                hideAddSecondStop = true
            }
            if (localDirtyFlags and 0x66000L != 0L) {
                localDirtyFlags = if (hideAddSecondStop) {
                    localDirtyFlags or 0x100000L
                } else {
                    localDirtyFlags or 0x80000L
                }
            }
            addSecondStopVisibility = if (hideAddSecondStop) View.GONE else View.VISIBLE
        }
        if (localDirtyFlags and 0x60008L != 0L) {
            this.luggageIcon.setVisibility(searchReadyVisibility)
            this.luggageLayout.setVisibility(searchReadyVisibility)
        }
        if (localDirtyFlags and 0x60020L != 0L) {
            this.predictionsList.setVisibility(priceReadyVisibility)
        }
        // Nothing is submitted when the adapter is missing or is not a ListAdapter, or when the
        // value is null, so the list keeps its last items.
        if (localDirtyFlags and 0x70000L != 0L) {
            val recyclerView = this.predictionsList
            if (predictionsValue != null && recyclerView.adapter is ListAdapter<*, *>) {
                @Suppress("UNCHECKED_CAST")
                (recyclerView.adapter as ListAdapter<Any?, *>).submitList(predictionsValue)
            }
        }
        // Listeners and text watchers are attached only on a full rebind, not when the view model
        // is replaced. They look up the current view model when an event fires, so they still
        // reach a new one.
        if (localDirtyFlags and 0x40000L != 0L) {
            // The click ids matter here: the add-second-stop button gets toggleSecondStopClick (id
            // 10) and the add-stop button gets toggleStopClick (id 9).
            ViewBindingAdapters.BindingAdapters.setOnClickListener(this.addSecondStopButton, this.toggleSecondStopClick)
            ViewBindingAdapters.BindingAdapters.setOnClickListener(this.addStopButton, this.toggleStopClick)
            // The included layout's root opens onCancel (id 11) when tapped.
            ViewBindingAdapters.BindingAdapters.setOnClickListener(
                this.claimNotificationBinding!!.root, this.showMapClick
            )
            ViewBindingAdapters.BindingAdapters.setOnClickListener(this.confirmButton, this.confirmClick)
            ViewBindingAdapters.BindingAdapters.setOnClickListener(this.resetButton, this.resetClick)
            ViewBindingAdapters.BindingAdapters.setOnClickListener(this.saveButton, this.saveClick)
            ViewBindingAdapters.BindingAdapters.setOnClickListener(this.clearEndButton, this.clearEndClick)
            ViewBindingAdapters.BindingAdapters.setOnClickListener(this.clearSecondStopButton, this.clearSecondStopClick)
            ViewBindingAdapters.BindingAdapters.setOnClickListener(this.clearStopButton, this.clearStopClick)
            // The inverse listeners are passed as the last argument, so each change in these
            // fields is written back into its LiveData.
            TextViewBindingAdapter.setTextWatcher(this.endEditText, null, null, null, endTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(this.secondStopEditText, null, null, null, secondStopTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(this.startEditText, null, null, null, middleStopTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(this.stopEditText, null, null, null, stopTextAttrChanged)
            // The luggage icons take their listeners directly rather than through the binding
            // adapter.
            this.minusIcon.setOnClickListener(this.decreaseLuggageClick)
            this.plusIcon.setOnClickListener(this.increaseLuggageClick)
        }
        if (localDirtyFlags and 0x66000L != 0L) {
            this.addSecondStopButton.setVisibility(addSecondStopVisibility)
        }
        if (localDirtyFlags and 0x62000L != 0L) {
            this.addStopButton.setVisibility(priceHiddenVisibility)
            this.resetButton.setVisibility(priceShownVisibility)
            this.saveButton.setVisibility(priceShownVisibility)
            this.routeEditIcon.setVisibility(priceHiddenVisibility)
        }
        if (localDirtyFlags and 0x40010L != 0L) {
            this.claimNotificationBinding!!.root.setVisibility(claimVisibility)
        }
        // Only the view model and full-rebind bits matter here. The toolbar receives
        // the view model object itself, not any of its values.
        if (localDirtyFlags and 0x60000L != 0L) {
            // With no view model this step is skipped, and the toolbar keeps whatever listener it
            // had before.
            viewModel?.let { this.toolbar.setToolbarListener(it) }
        }
        if (localDirtyFlags and 0x60040L != 0L) {
            this.confirmButton.setVisibility(formVisibility)
        }
        if (localDirtyFlags and 0x62080L != 0L) {
            this.clearEndButton.setVisibility(clearEndVisibility)
        }
        if (localDirtyFlags and 0x62001L != 0L) {
            this.clearSecondStopButton.setVisibility(clearSecondStopVisibility)
        }
        if (localDirtyFlags and 0x62200L != 0L) {
            this.clearStopButton.setVisibility(clearStopVisibility)
        }
        // 0x2000 is not in this mask, so a price change never rewrites the text and does not
        // disturb what the user is typing.
        if (localDirtyFlags and 0x60080L != 0L) {
            TextViewBindingAdapter.setText(this.endEditText, endTextValue)
        }
        if (localDirtyFlags and 0x60001L != 0L) {
            TextViewBindingAdapter.setText(this.secondStopEditText, secondStopTextValue)
        }
        if (localDirtyFlags and 0x60004L != 0L) {
            this.secondStopEditText.setVisibility(routeValidVisibility)
            this.secondStopIndicator.setVisibility(routeValidVisibility)
        }
        if (localDirtyFlags and 0x60400L != 0L) {
            TextViewBindingAdapter.setText(this.startEditText, departureTextValue)
        }
        if (localDirtyFlags and 0x60200L != 0L) {
            TextViewBindingAdapter.setText(this.stopEditText, stopTextValue)
        }
        if (localDirtyFlags and 0x60100L != 0L) {
            this.stopEditText.setVisibility(stopValidVisibility)
            this.stopIndicator.setVisibility(stopValidVisibility)
        }
        if (localDirtyFlags and 0x61000L != 0L) {
            this.minusIcon.setImageDrawable(minusDrawable)
        }
        if (localDirtyFlags and 0x68000L != 0L) {
            this.plusIcon.setImageDrawable(plusDrawable)
        }
        if (localDirtyFlags and 0x60002L != 0L) {
            TextViewBindingAdapter.setText(this.luggageCountText, luggageText)
        }
        // Runs the included binding's pending work after this binding's own updates.
        executeBindingsOn(this.claimNotificationBinding!!)
    }

    /**
     * The click ids are the ones given to the ClickListener fields in init. Each branch reads the
     * view model again and does nothing when it is null.
     */
    override fun onClick(clickId: Int, sourceView: View) {
        when (clickId) {
            1 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    // The luggage count is stored as a String and parsed here, so a null or
                    // non-numeric value throws.
                    val current = viewModel!!.nbLuggage.value!!.toInt()
                    if (current > 0) {
                        // For example, "1" becomes "0", which turns luggage editing off so the
                        // minus icon goes grey, and isStopAddable turns on. At "0" a click changes
                        // nothing.
                        viewModel!!.nbLuggage.value = (current - 1).toString()
                        if ((viewModel!!.nbLuggage.value!!.toInt())
                            == 0
                        ) {
                            viewModel!!.isLuggageEditable.value = false
                        }
                        viewModel!!.isStopAddable.value = true
                    }
                }
            }
            2 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    val current = viewModel!!.nbLuggage.value!!.toInt()
                    // The count is capped at 4. For example, "3" becomes "4", which turns
                    // isStopAddable off so the plus icon goes grey, and luggage editing stays on.
                    if (current < 4) {
                        viewModel!!.nbLuggage.value = (current + 1).toString()
                        if ((viewModel!!.nbLuggage.value!!.toInt())
                            == 4
                        ) {
                            viewModel!!.isStopAddable.value = false
                        }
                        viewModel!!.isLuggageEditable.value = true
                    }
                }
            }
            3 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    // Clears the end text and its validity, then sends NavigateToHistory.
                    viewModel!!.endText.value = ""
                    viewModel!!.isDestinationValid = false
                    viewModel!!.navigate(NavigationEvent.NavigateToHistory)
                }
            }
            4 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    // Clears the stop text and its validity, then sends NavigateToCancel.
                    viewModel!!.stopText.value = ""
                    viewModel!!.isStopOneValid = false
                    viewModel!!.navigate(NavigationEvent.NavigateToCancel)
                }
            }
            5 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    // Clears the second-stop text and its validity, then sends NavigateToRating.
                    viewModel!!.secondStopText.value = ""
                    viewModel!!.isStopTwoValid = false
                    viewModel!!.navigate(NavigationEvent.NavigateToRating)
                }
            }
            6 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    // An empty luggage count while search is ready shows a dialog with an empty
                    // title and an OK button whose action does nothing.
                    val stopLocated = (TextUtils.isEmpty(viewModel!!.nbLuggage.value)
                            && viewModel!!.isSearchReady.value == true)
                    if (stopLocated) {
                        val body: String = viewModel!!.applicationContext.getString(
                            R.string.choose_dialog_name_empty_number
                        )
                        val positive: String = viewModel!!.applicationContext.getString(R.string.global_ok)
                        viewModel!!.showSimpleDialog(
                            title = "",
                            body = body,
                            positiveButtonText = positive,
                            action = {}
                        )
                    } else {
                        // readyForSearch is false when a located stop or second stop has text but
                        // is not marked valid, or when the end text is set but the destination is
                        // invalid. endText.value is unwrapped with !! on every path, while each
                        // stop text is unwrapped only after its located flag is true.
                        val readyForSearch = !((viewModel!!.isStopLocated.value == true
                                && viewModel!!.stopText.value!!.isNotEmpty()
                                && !viewModel!!.isStopOneValid) || (viewModel!!.isSecondStopLocated.value == true
                                && viewModel!!.secondStopText.value!!.isNotEmpty()
                                && !viewModel!!.isStopTwoValid
                                )
                                || (viewModel!!.endText.value!!.isNotEmpty() && !viewModel!!.isDestinationValid)
                                )
                        if (!readyForSearch) {
                            // An address field is not yet valid, so a location fetch is requested
                            // instead of showing the price.
                            viewModel!!.fetchLocation()
                        } else if (viewModel!!.startLatLng.value != null && viewModel!!.endLatLng.value != null
                            && (viewModel!!.isStopLocated.value != true || viewModel!!.stopLatLng.value != null)
                            && (viewModel!!.isSecondStopLocated.value != true || viewModel!!.secondStopLatLng.value != null)
                        ) {
                            if (viewModel!!.endText.value.isNullOrEmpty()
                                || viewModel!!.departureText.value.isNullOrEmpty()
                                || (viewModel!!.isStopLocated.value == true
                                        && viewModel!!.stopText.value.isNullOrEmpty())
                                || (viewModel!!.isSecondStopLocated.value == true
                                        && viewModel!!.secondStopText.value.isNullOrEmpty())
                            ) {
                                // When any required text is empty, a fetch is also requested, but
                                // the price is still shown and the form hidden right after.
                                viewModel!!.fetchLocation()
                            }

                            viewModel!!.isPriceVisible.value = true
                            viewModel!!.isFormVisible.value = false
                        } else {
                            // Some required coordinates are missing, so only a location fetch is
                            // requested.
                            viewModel!!.fetchLocation()
                        }
                    }
                }
            }
            7 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    // Reverses confirm: the price is hidden, the form is shown again, and
                    // NavigateToHistory is sent.
                    viewModel!!.isPriceVisible.value = false
                    viewModel!!.isFormVisible.value = true
                    viewModel!!.navigate(NavigationEvent.NavigateToHistory)
                }
            }
            8 -> {
                val viewModel = viewModel
                // Saves only when the end or departure text is non-empty; otherwise the click does
                // nothing.
                if (viewModel != null
                    && (!viewModel!!.endText.value.isNullOrEmpty()
                            || !viewModel!!.departureText.value.isNullOrEmpty())
                ) {
                    // saveRoute runs in the view model's uiScope, and the lambda uses the non-null
                    // local copy of the view model.
                    viewModel!!.uiScope.launch { viewModel.saveRoute() }
                }
            }
            9 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    // Flips the flag, and a null value counts as false, so the first tap sets it
                    // to true. updateStop then runs in uiScope.
                    viewModel!!.isStopLocated.value = viewModel!!.isStopLocated.value != true
                    viewModel!!.uiScope.launch { viewModel.updateStop() }
                }
            }
            10 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    // Same toggle for the second stop, followed by updateSecondStop in uiScope.
                    viewModel!!.isSecondStopLocated.value =
                        viewModel!!.isSecondStopLocated.value != true
                    viewModel!!.uiScope.launch { viewModel.updateSecondStop() }
                }
            }
            11 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    // Reached from the claim-notification root, which showMapClick is attached to
                    // during the full rebind.
                    viewModel!!.onCancel()
                }
            }
        }
    }

    /**
     * Both tables use the same 29-slot numbering that the constructor's casts rely on.
     */
    private companion object {
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(29)
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // Marks slot 23 as the claim_notification_layout include, placed inside the view in
            // slot 0.
            sIncludes.setIncludes(
                0,
                arrayOf<String>("claim_notification_layout"),
                intArrayOf(23),
                intArrayOf(R.layout.claim_notification_layout)
            )
            // Views found by resource id go into slots 24 to 28, matching the View and
            // FragmentContainerView casts in the constructor.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.startIndicatorChoose, 24)
            sViewsWithIds.put(R.id.betweenIndicatorsChoose, 25)
            sViewsWithIds.put(R.id.destinationIndicatorsChoose, 26)
            sViewsWithIds.put(R.id.mapDialog, 27)
            sViewsWithIds.put(R.id.view, 28)
        }
    }
}
