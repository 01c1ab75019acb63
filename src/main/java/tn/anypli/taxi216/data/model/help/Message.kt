/*
 * Holds one help message as parsed from JSON; any nonzero seen counts as seen, and nbMessage falls
 * back to 0 when it is not supplied.
 */
package tn.anypli.taxi216.data.model.help

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Message(
    @Json(name = "id") val id: String,
    @Json(name = "message") val message: String,
    @Json(name = "seen") val seen: Int,
    @Json(name = "sender") val sender: Int,
    @Json(name = "created_at") val createdAt: String,
    var nbMessage : Int = 0
) {
    // Helper computed property for seen status
    val isSeen: Boolean
        get() = seen != 0
}
