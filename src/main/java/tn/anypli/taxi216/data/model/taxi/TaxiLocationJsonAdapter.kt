/*
 * Converts between a JSON object and a TaxiLocation, with lat and lng as required non-null strings
 * and bearing optional. fromJson collects the three keys in any order, rejects a missing or null
 * lat or lng, then builds the object through its constructor so the declared bearing default
 * applies. toJson always writes all three keys, including a null bearing.
 */
package tn.anypli.taxi216.data.model.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TaxiLocationJsonAdapter(moshi: Moshi) : JsonAdapter<TaxiLocation>() {

    /**
     * Indices 0, 1 and 2 map to lat, lng and bearing in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng", "bearing")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "lat")
    /**
     * A separate nullable adapter lets a JSON null for bearing be accepted instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "bearing")

    override fun fromJson(reader: JsonReader): TaxiLocation {
        var lat: String? = null
        var lng: String? = null
        var bearing: String? = null
        // Presence is tracked apart from the value, because a present null bearing and an absent
        // bearing both leave bearing null.
        var bearingSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lat =
                    stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'lat' was null at ${reader.path}")
                1 -> lng =
                    stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'lng' was null at ${reader.path}")
                2 -> {
                    bearing = nullableStringAdapter.fromJson(reader)
                    bearingSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (lat == null) {
            throw JsonDataException("Required property 'lat' missing at ${reader.path}")
        }

        if (lng == null) {
            throw JsonDataException("Required property 'lng' missing at ${reader.path}")
        }

        val location = TaxiLocation(lat, lng)
        // Keep the constructor default for bearing unless the JSON supplied one
        return location.copy(
            bearing = if (bearingSet) bearing else location.bearing,
        )
    }

    override fun toJson(writer: JsonWriter, value: TaxiLocation?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        stringAdapter.toJson(writer, value.lat)
        writer.name("lng")
        stringAdapter.toJson(writer, value.lng)
        writer.name("bearing")
        nullableStringAdapter.toJson(writer, value.bearing)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TaxiLocation)"
    }
}
