/*
 * Converts a registration reply between JSON and RegisterResponse. It reads the text under
 * "message" into status and hands the "user" object to the adapter Moshi supplies for User. Both
 * fields are required: a JSON null throws at once, an absent key throws once the object is
 * consumed, and unknown keys are skipped.
 */
package tn.anypli.taxi216.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegisterResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterResponse>() {
    private val options = JsonReader.Options.of("message", "user")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")
    private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "user")

    override fun fromJson(reader: JsonReader): RegisterResponse {
        var status: String? = null
        var user: User? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'status' was null at ${reader.path}")
                // The nested object is parsed wholly by the User delegate, so its own rules for
                // missing or extra fields apply inside this loop.
                1 -> user = userAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'user' was null at ${reader.path}")
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return RegisterResponse(
            status = status ?: throw JsonDataException("Required property 'status' missing at ${reader.path}"),
            user = user ?: throw JsonDataException("Required property 'user' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: RegisterResponse?) {
        // Writing a null response fails here; wrap with nullSafe() to emit JSON null.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("message"); stringAdapter.toJson(writer, value.status)
        writer.name("user"); userAdapter.toJson(writer, value.user)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(RegisterResponse)"
}
