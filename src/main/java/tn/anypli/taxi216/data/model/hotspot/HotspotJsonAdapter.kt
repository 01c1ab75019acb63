/*
 * Converts a Hotspot to and from a JSON object with the keys lat, lng, radius and reservations,
 * using Moshi's String and Int adapters. fromJson walks the keys, keeps each known value in a
 * nullable local and skips unknown keys. It builds the Hotspot only after endObject, so a key that
 * is absent or holds null raises JsonDataException. toJson writes all four keys in a fixed order
 * and refuses a null value.
 */
package tn.anypli.taxi216.data.model.hotspot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class HotspotJsonAdapter(moshi: Moshi) :
    JsonAdapter<Hotspot>() {
    /**
     * Key order here fixes the indices selectName returns: 0 lat, 1 lng, 2 radius, 3 reservations.
     * Reordering it would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng", "radius", "reservations")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "lat")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "reservation")

    public override fun fromJson(reader: JsonReader): Hotspot {
        // Null here means the key has not been seen yet; the checks after the loop turn that into
        // a missing-property error.
        var lat: String? = null
        var lng: String? = null
        var radius: String? = null
        var reservation: Int? = null

        reader.beginObject()
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with JSON null fails at once, apart from the missing-key check
                // below. A repeated key just overwrites the earlier value.
                0 -> lat = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'lat' was null at ${reader.path}")
                1 -> lng = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'lng' was null at ${reader.path}")
                2 -> radius = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'radius' was null at ${reader.path}")
                3 -> reservation = intAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'reservation' was null at ${reader.path}")
            } // when
        } // while
        reader.endObject()
        return Hotspot(
            lat = lat ?: throw JsonDataException("Required property 'lat' missing at ${reader.path}"),
            lng = lng ?: throw JsonDataException("Required property 'lng' missing at ${reader.path}"),
            radius = radius ?: throw JsonDataException("Required property 'radius' missing at ${reader.path}"),
            reservation = reservation ?: throw JsonDataException("Required property 'reservation' missing at ${reader.path}")
        )
    }

    /**
     * Null is refused rather than written as JSON null; callers who want null output wrap this
     * adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: Hotspot?) {
        if(value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        stringAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        stringAdapter.toJson(writer, value_.lng)
        writer.name("radius")
        stringAdapter.toJson(writer, value_.radius)
        // The property reservation is written under the plural key, so the output reads back
        // through fromJson.
        writer.name("reservations")
        intAdapter.toJson(writer, value_.reservation)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(Hotspot)"
}
