/*
 * Converts AccountResponse to and from JSON by hand. fromJson walks the object's keys, matches
 * each against options by index, hands its value to a per-field adapter built once in the
 * constructor, and then builds the response. toJson writes the four keys in a fixed order. Only
 * message is required: if it is absent or a JSON null, JsonDataException is raised, while the
 * other fields stay null when absent.
 */
package tn.anypli.taxi216.data.model.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import tn.anypli.taxi216.data.model.User
import tn.anypli.taxi216.data.model.trip.TripData

class AccountResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AccountResponse>() {
    /**
     * Index order here must match the when branches in fromJson: 0 message, 1 current_trip, 2
     * user, 3 time.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message",
        "current_trip", "user", "time")

    private val messageAdapter: JsonAdapter<Message> = moshi.adapter(Message::class.java,
        emptySet(), "message")

    private val nullableTripDataAdapter: JsonAdapter<TripData?> =
        moshi.adapter(TripData::class.java, emptySet(),
            "tripData")

    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java,
        emptySet() , "user")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "currentTime")

    override fun fromJson(reader: JsonReader): AccountResponse {
        var message: Message? = null
        var tripData: TripData? = null
        var user: User? = null
        var currentTime: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = messageAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'message' was null at ${reader.path}")
                1 -> tripData = nullableTripDataAdapter.fromJson(reader)
                2 -> user = nullableUserAdapter.fromJson(reader)
                3 -> currentTime = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys, for example a "status" field, are consumed whole so the reader
                    // stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A reply of {"user":null} reaches here with message still null and fails, even though
        // every other field is optional.
        return message?.let {
            AccountResponse(it, tripData,  user,
                currentTime)
        } ?: throw JsonDataException("Required property 'message' missing at ${reader.path}")
    }

    override fun toJson(writer: JsonWriter, value: AccountResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.name("current_trip")
        // Null trip, user or time values pass through the nullable adapters; whether the key then
        // appears depends on the writer's serializeNulls setting.
        nullableTripDataAdapter.toJson(writer, value.tripData)

        writer.name("user")
        nullableUserAdapter.toJson(writer, value.user)
        writer.name("time")
        nullableStringAdapter.toJson(writer, value.currentTime)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AccountResponse)"
    }
}
