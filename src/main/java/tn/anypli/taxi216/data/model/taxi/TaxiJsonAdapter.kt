/*
 * Converts between a JSON object and a Taxi, reading the id and location keys in any order.
 * fromJson keeps each value in a local until the object ends, then requires both before building
 * the Taxi; the nested location is handed to the TaxiLocation adapter obtained from the given
 * Moshi. toJson writes the same two keys in a fixed order.
 */
package tn.anypli.taxi216.data.model.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TaxiJsonAdapter(moshi: Moshi) : JsonAdapter<Taxi>() {

    /**
     * Index order matches the when branches below: id is 0, location is 1, and any other name
     * gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "location")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val taxiLocationAdapter: JsonAdapter<TaxiLocation> =
        moshi.adapter(TaxiLocation::class.java, emptySet(), "location")

    override fun fromJson(reader: JsonReader): Taxi {
        var id: Int? = null
        var location: TaxiLocation? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                }
                1 -> location =
                    taxiLocationAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'location' was null at ${reader.path}")
                -1 -> {
                    // Unknown keys are dropped together with their value, so extra fields in the
                    // object do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null; an explicit JSON null already threw
        // inside the loop.
        if (id == null) {
            throw JsonDataException("Required property 'id' missing at ${reader.path}")
        }

        if (location == null) {
            throw JsonDataException("Required property 'location' missing at ${reader.path}")
        }

        return Taxi(id, location)
    }

    override fun toJson(writer: JsonWriter, value: Taxi?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("location")
        taxiLocationAdapter.toJson(writer, value.location)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Taxi)"
    }
}
