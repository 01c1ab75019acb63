package app.network.api

import app.util.MapHelper

/**
 * The text HmacAuthInterceptor signs: method, key and timestamp joined in that order.
 */
fun MapHelper.buildSigningInput(method: String, key: String, timestamp: String): String = method + key + timestamp
