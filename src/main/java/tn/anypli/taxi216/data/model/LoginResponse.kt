package tn.anypli.taxi216.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Login response
 *
 */
@JsonClass(generateAdapter = true)
data class LoginResponse(
    @Json(name = "statut")  val status: String,
    @Json(name = "user")  val user: User
)
