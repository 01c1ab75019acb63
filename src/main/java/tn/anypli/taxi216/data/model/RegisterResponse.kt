/*
 * Pairs the registration message, read from the "message" key, with the returned User.
 */
package tn.anypli.taxi216.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterResponse(
    @Json(name = "message") val status: String,
    @Json(name = "user") val user: User
)
