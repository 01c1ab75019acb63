/*
 * Update types that Moshi maps from the JSON strings "0" and "1".
 */
package tn.anypli.taxi216.global.enumeration

import com.squareup.moshi.Json

enum class UpdateType {
    @Json(name = "0")
    OPTIONNEL,
    @Json(name = "1")
    FORCED
}
