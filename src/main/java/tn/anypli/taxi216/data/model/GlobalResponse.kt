/*
 * Wraps a server reply whose only field is a message string, tested against fixed success and
 * error values.
 */
package tn.anypli.taxi216.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response class
 */
@JsonClass(generateAdapter = true)
class GlobalResponse(
    @Json(name = "message")  val message: String
) {
    /**
     * Comparison is exact, so any other message makes both checks false.
     */
    fun isSuccess(): Boolean = message == SUCCESS_MESSAGE
    fun isError(): Boolean = message == ERROR_MESSAGE

    companion object {
        private const val SUCCESS_MESSAGE = "success"
        private const val ERROR_MESSAGE = "error"
    }
}
