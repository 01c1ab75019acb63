package app.utils

import android.util.Patterns

/**
 * True for a non-empty text shaped like an e-mail address. Java calls it as
 * ValidationKt.isEmailValid(text).
 */
fun CharSequence?.isEmailValid(): Boolean = !isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
