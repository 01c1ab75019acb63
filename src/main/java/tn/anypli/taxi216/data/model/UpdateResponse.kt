package tn.anypli.taxi216.data.model

import com.squareup.moshi.Json

/**
 * Answer of update_profile: the updated driver.
 */
data class UpdateResponse(
    @Json(name = "message") val message: String? = null,
    @Json(name = "user") val user: User
)
