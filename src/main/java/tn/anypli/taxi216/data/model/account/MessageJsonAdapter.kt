/*
 * Reads and writes Message JSON by matching keys against options and passing each value to an int
 * or String adapter obtained from the given Moshi. Both fields are required: a missing key or a
 * JSON null for either raises JsonDataException, and unknown keys are skipped.
 */
package tn.anypli.taxi216.data.model.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MessageJsonAdapter(moshi: Moshi) : JsonAdapter<Message>() {

    private val options: JsonReader.Options = JsonReader.Options.of("is_active", "taxi")
    /**
     * Requested as the primitive int type; Moshi's reader accepts a quoted numeric string such as
     * "1" as well as a bare number.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "isActive")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "taxi"
    )

    override fun fromJson(reader: JsonReader): Message {
        // These nullable locals record whether each key was seen, so missing keys can be detected
        // after the loop.
        var isActive: Int? = null
        reader.beginObject()
        var taxi: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isActive = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isActive' was null at ${reader.path}")
                1 -> taxi = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'taxi' was null at ${reader.path}")
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"is_active":1} with no taxi gets here and fails on the taxi check.
        return Message(
            isActive ?: throw JsonDataException("Required property 'isActive' missing at ${reader.path}"),
            taxi ?: throw JsonDataException("Required property 'taxi' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: Message?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_active")
        intAdapter.toJson(writer, value.isActive)
        writer.name("taxi")
        stringAdapter.toJson(writer, value.taxi)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Message)"
    }
}
