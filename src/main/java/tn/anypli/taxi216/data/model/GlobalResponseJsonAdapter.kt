/*
 * Reads and writes GlobalResponse as a JSON object with one "message" string. fromJson walks the
 * object's member names, keeps the last "message" value it sees, skips every other member, and
 * fails if the message is null or missing. toJson writes the same one-member object and rejects a
 * null value.
 */
package tn.anypli.taxi216.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Global response json adapter
 *
 */
class GlobalResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GlobalResponse>() {

    /**
     * selectName returns 0 for "message", matching the when branch below; any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): GlobalResponse {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'message' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis throws when no "message" member appeared, so a missing field is an error
        // rather than a null property.
        @Suppress("USELESS_ELVIS")
        return GlobalResponse(
            message ?: throw JsonDataException("Required property 'message' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: GlobalResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GlobalResponse)"
}
