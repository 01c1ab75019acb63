/*
 * Tints the spinner drawable of a progress bar with the accent colour, whichever constructor
 * builds it.
 */
package tn.anypli.taxi216.ui.shared.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import tn.anypli.taxi216chauffeur.R

class CustomProgressBar : ProgressBar {

    constructor(context: Context) : super(context) {
        tintIndeterminate()
    }

    private fun tintIndeterminate() {
        // MULTIPLY blends the accent colour with the drawable's own pixels instead of replacing
        // them. It runs after super, once the drawable exists.
        indeterminateDrawable
            .setColorFilter(ContextCompat.getColor(context, R.color.color_accent), PorterDuff.Mode.MULTIPLY)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        tintIndeterminate()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        tintIndeterminate()
    }
}
