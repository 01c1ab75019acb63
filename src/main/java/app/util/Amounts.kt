/*
 * Converts millimes to dinars and formats them: 12500 gives 12.5 and "12.50".
 */
package app.util

/**
 * Prices and balances come from the server as whole millimes; this is the amount in dinars.
 */
fun Int.toAmount(): Double = this / 1000.0

/**
 * The price as shown to the driver: the amount in dinars with two decimals, without the unit.
 */
fun Int.formatPrice(): String = String.format("%.2f", toAmount())

/**
 * Renamed for Java, since it would otherwise clash with the extension's static formatPrice(int).
 */
@JvmName("formatPriceOf")
fun formatPrice(price: Int): String = price.formatPrice()

fun Int?.orZero(): Int = this ?: 0
