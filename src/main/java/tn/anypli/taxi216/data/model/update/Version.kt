/*
 * Holds the driver app version string and update type, read from JSON through Moshi field names.
 */
package tn.anypli.taxi216.data.model.update

import com.squareup.moshi.Json
import tn.anypli.taxi216.global.enumeration.UpdateType

data class Version(
    @Json(name = "android_driver")
    val driverVersion : String,
    @Json(name = "update_type")
    val updateType: UpdateType
)
