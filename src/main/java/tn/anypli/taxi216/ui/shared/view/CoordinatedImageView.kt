/*
 * An AppCompatImageView with the three standard view constructors, so it can be built from code or
 * inflated from layout XML, plus one flag that @JvmField exposes to Java callers as a plain field
 * without accessors.
 */
package tn.anypli.taxi216.ui.shared.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view that is shown and hidden by animations; [animating] is true while one runs (kept
 * by VisibilityToggleListener).
 */
class CoordinatedImageView : AppCompatImageView {
    @JvmField
    var animating = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)
}
