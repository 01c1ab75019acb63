/*
 * Signs each request passing through this interceptor: it stamps the current GMT time, builds a
 * signing input from the HTTP method, the key and that timestamp, and sends the lowercase hex
 * HMAC-SHA1 of it as X-Access-Token with X-Timestamp. If the preferences report a token, the
 * stored "token_flag" value is also sent as X-Auth-Token.
 */
package app.network.api

import android.content.Context
import app.driver.alerts.DriverPreferences
import app.util.MapHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Formatter
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that adds HMAC authentication headers to requests.
 * Signs requests using HMAC-SHA1 algorithm.
 */
class HmacAuthInterceptor(
    val preferences: DriverPreferences,
    context: Context
) : Interceptor {

    private val hmacSecretKey = "YOUR_HMAC_SECRET"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Get timestamp
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        // Without this, the stamp would follow the device's default time zone.
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        val timestamp = dateFormat.format(Date())

        // Build headers
        val requestBuilder = request.newBuilder()
            .header("accept", "application/json")

        // Generate HMAC signature
        val key = hmacSecretKey
        val method = request.method
        // Only the method and timestamp vary here, so two requests with the same method in the
        // same second get the same signature.
        val jsonString = MapHelper.buildSigningInput(method, key, timestamp)
        val keyBytes = key.toByteArray(Charsets.UTF_8)
        val signingKey = SecretKeySpec(keyBytes, "HmacSHA1")

        val mac = Mac.getInstance("HmacSHA1")
        mac.init(signingKey)
        val rawHmac = mac.doFinal(jsonString.toByteArray(Charsets.UTF_8))
        val hexBytes: ByteArray = rawHmac
        val formatter = Formatter()
        // Each byte becomes two hex digits, including negative bytes (-1 gives "ff"), so the
        // 20-byte digest yields 40 characters.
        for (b in hexBytes) {
            formatter.format("%02x", b)
        }
        val signature = formatter.toString()

        // Add signature and timestamp headers
        requestBuilder.header("X-Access-Token", signature)
        requestBuilder.header("X-Timestamp", timestamp)

        // Add auth token if available
        if (preferences.hasToken()) {
            // If the stored value is still null, the header is simply left off.
            val token = preferences.sharedPreferences.getString("token_flag", null)
            token?.let {
                requestBuilder.header("X-Auth-Token", it)
            }
        }

        // Keep original request method and body
        requestBuilder.method(request.method, request.body)

        return chain.proceed(requestBuilder.build())
    }
}
