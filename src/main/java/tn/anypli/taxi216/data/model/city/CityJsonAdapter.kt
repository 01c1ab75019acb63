/*
 * Converts City objects to and from JSON objects with Moshi's streaming reader and writer.
 * fromJson walks the object key by key, matches each name to its position in the fixed options
 * list, and stores the value in a nullable local. Only after the closing brace does it build the
 * City, so keys may arrive in any order and unknown keys are skipped. toJson writes the seven keys
 * in a fixed order through the same two delegate adapters. A JSON null or a missing key for any
 * field raises JsonDataException.
 */
package tn.anypli.taxi216.data.model.city

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonDataException

class CityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<City>() {
    /**
     * Each name's index here is the case number selectName returns in fromJson, so reordering this
     * list means renumbering the when branches.
     */
    val options = JsonReader.Options.of("available", "id", "name", "north_east_lat", "north_east_lng", "south_west_lat", "south_west_lng")
    /**
     * One shared Int adapter serves both available and id.
     */
    val intAdapter = moshi.adapter<Int>(Int::class.java, kotlin.collections.emptySet(), "available")
    /**
     * One shared String adapter serves all four coordinates and the name; it can return null for a
     * JSON null, which fromJson rejects.
     */
    val stringAdapter = moshi.adapter<String>(String::class.java, kotlin.collections.emptySet(),
            "name")

    override fun fromJson(reader: JsonReader): City {
        // Locals start null so that after the loop a null means the key never appeared; a repeated
        // key simply overwrites the earlier value.
        var available: Int? = null
        var id: Int? = null
        var name: String? = null
        var northEastLat: String? = null
        var northEastLng: String? = null
        var southWestLat: String? = null
        var southWestLng: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, a key "country" is not in options, gives -1 and is discarded along with
            // its value.
            when (reader.selectName(options)) {
                // A JSON null is rejected here, separately from the missing-key check, so the two
                // cases produce different messages.
                0 -> available = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'available' was null at ${reader.path}")
                1 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'id' was null at ${reader.path}")
                2 -> name = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'name' was null at ${reader.path}")
                3 -> northEastLat = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'northEastLat' was null at ${reader.path}")
                4 -> northEastLng = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'northEastLng' was null at ${reader.path}")
                5 -> southWestLat = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'southWestLat' was null at ${reader.path}")
                6 -> southWestLng = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'southWestLng' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // On a miss selectName leaves the name unconsumed, so the name is skipped
                    // first, then the value, however deeply nested.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; only once the whole object is read can a key's absence be
        // known.
        reader.endObject()
        // Any local still null here was absent. For example, {"id":3,"name":"Sfax"} fails on
        // available first, since Kotlin evaluates named arguments in the order written.
        return City(
                available = available ?: throw JsonDataException(
                        "Required property 'available' missing at ${reader.path}"),
                id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
                name = name ?: throw JsonDataException("Required property 'name' missing at ${reader.path}"),
                northEastLat = northEastLat ?: throw JsonDataException(
                        "Required property 'northEastLat' missing at ${reader.path}"),
                northEastLng = northEastLng ?: throw JsonDataException(
                        "Required property 'northEastLng' missing at ${reader.path}"),
                southWestLat = southWestLat ?: throw JsonDataException(
                        "Required property 'southWestLat' missing at ${reader.path}"),
                southWestLng = southWestLng ?: throw JsonDataException(
                        "Required property 'southWestLng' missing at ${reader.path}")
                )
    }

    override fun toJson(writer: JsonWriter, value: City?) {
        // A null City is refused with an exception instead of being written as a JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call is immediately followed by its value, which JsonWriter requires; the key
        // order here is fixed regardless of input order.
        writer.beginObject()
        writer.name("available")
        intAdapter.toJson(writer, value.available)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("north_east_lat")
        stringAdapter.toJson(writer, value.northEastLat)
        writer.name("north_east_lng")
        stringAdapter.toJson(writer, value.northEastLng)
        writer.name("south_west_lat")
        stringAdapter.toJson(writer, value.southWestLat)
        writer.name("south_west_lng")
        stringAdapter.toJson(writer, value.southWestLng)
        writer.endObject()
    }

    /**
     * Yields the fixed text GeneratedJsonAdapter(City).
     */
    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "City" + ")")
    }
}
