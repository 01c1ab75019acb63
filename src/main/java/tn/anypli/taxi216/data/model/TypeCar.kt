/*
 * Moshi-read car model whose toString returns only the name, which spinners display.
 */
package tn.anypli.taxi216.data.model

import com.squareup.moshi.Json

/**
 * A car model of the types list. Spinners show its name.
 */
data class TypeCar(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String
) {
    override fun toString(): String = name
}
