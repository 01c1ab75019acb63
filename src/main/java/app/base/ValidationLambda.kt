package app.base

import app.ui.dialog.model.DialogStyles
import kotlin.jvm.internal.Intrinsics

/**
 * Never returns normally, and the target is never read.
 */
class ValidationLambda(private val target: BaseActivity): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val styles = p1 as DialogStyles?
        // Both paths throw: a non-null event is reported as missing its message
        if (styles != null) {
            Intrinsics.checkNotNullParameter(null, "message")
        }
        Intrinsics.throwNpe()
    }
}
