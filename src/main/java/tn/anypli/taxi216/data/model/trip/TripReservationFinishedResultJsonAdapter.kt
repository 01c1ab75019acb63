/*
 * Reads and writes TripReservationFinishedResult as a JSON object with four integer keys. Unlike
 * the Trip adapter, nothing here is required: each field starts as null and stays null when its
 * key is missing or holds a JSON null, so even {} parses. One nullable Int adapter, built from the
 * boxed Int type, serves all four fields.
 */
package tn.anypli.taxi216.data.model.trip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TripReservationFinishedResultJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TripReservationFinishedResult>() {

    /**
     * Indices 0 to 3 line up with the branches in fromJson, and unknown keys (-1) are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("price", "commission",
            "price_without_promotion", "type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "price")
    override fun fromJson(reader: JsonReader): TripReservationFinishedResult {
        var price: Int? = null
        var commission: Int? = null
        var priceWithoutPromo: Int? = null
        var type: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> price = nullableIntAdapter.fromJson(reader)
                1 -> commission = nullableIntAdapter.fromJson(reader)
                2 -> priceWithoutPromo = nullableIntAdapter.fromJson(reader)
                3 -> type = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TripReservationFinishedResult(
                price = price,
                commission = commission,
                priceWithoutPromo = priceWithoutPromo,
                type = type
        )
    }

    /**
     * All four names are written in a fixed order; for a null field, whether the key appears with
     * null or is left out depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: TripReservationFinishedResult?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price")
        nullableIntAdapter.toJson(writer, value.price)
        writer.name("commission")
        nullableIntAdapter.toJson(writer, value.commission)
        writer.name("price_without_promotion")
        nullableIntAdapter.toJson(writer, value.priceWithoutPromo)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TripReservationFinishedResult)"
}
