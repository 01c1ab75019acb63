/*
 * Moshi-read insurance company whose toString returns only the name, which spinners display.
 */
package tn.anypli.taxi216.data.model

import com.squareup.moshi.Json

/**
 * An insurance company of the insurance list. Spinners show its name.
 */
data class Company(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String
) {
    override fun toString(): String = name
}
