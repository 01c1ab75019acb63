/*
 * Converts between a JSON object holding a taxis array and a TaxiResponse. fromJson reads only the
 * taxis key into the data property, delegating each element to the Taxi adapter through a
 * parameterized List adapter, and skips every other key. A missing or null taxis key throws
 * JsonDataException; an empty array yields an empty list. toJson writes the list back under taxis.
 */
package tn.anypli.taxi216.data.model.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TaxiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TaxiResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("taxis")

    /**
     * The JSON key is taxis while the property is data, so error messages name data.
     */
    private val listOfTaxiAdapter: JsonAdapter<List<Taxi>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Taxi::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): TaxiResponse {
        var data: List<Taxi>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = listOfTaxiAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'data' was null at ${reader.path}"
                        )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reached only when taxis never appeared, since a null value already threw in the loop.
        if (data == null) {
            throw JsonDataException("Required property 'data' missing at ${reader.path}")
        }

        return TaxiResponse(data)
    }

    override fun toJson(writer: JsonWriter, value: TaxiResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("taxis")
        listOfTaxiAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TaxiResponse)"
    }
}
