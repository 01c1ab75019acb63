/*
 * Converts LoginResponse to and from a JSON object whose "statut" member holds the status string
 * and whose "user" member goes through Moshi's adapter for User. Reading requires both members,
 * rejects nulls and skips any others. Writing emits both members in a fixed order and rejects a
 * null value.
 */
package tn.anypli.taxi216.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Login response json adapter
 *
 */
class LoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponse>() {

    /**
     * The JSON key is "statut" while the property is status; selectName gives 0 for it and 1 for
     * "user".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("statut", "user")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")
    private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "user")

    override fun fromJson(reader: JsonReader): LoginResponse {
        var status: String? = null
        var user: User? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'status' was null at ${reader.path}")
                // User parsing is delegated, so any failure inside the User adapter propagates out
                // of this call.
                1 -> user = userAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'user' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"statut":"ok"} reaches here with user still null and throws the
        // missing-property error.
        @Suppress("USELESS_ELVIS")
        return LoginResponse(
            status ?: throw JsonDataException("Required property 'status' missing at ${reader.path}"),
            user ?: throw JsonDataException("Required property 'user' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statut")
        stringAdapter.toJson(writer, value.status)
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoginResponse)"
}
