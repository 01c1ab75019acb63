/*
 * Converts one Message to and from JSON, requiring id, message, seen, sender and created_at and
 * treating nbMessage as optional. fromJson gathers the values into local nullables, builds the
 * Message from the five required ones, and then overrides nbMessage only if that key was read.
 * toJson writes all six keys, so nbMessage is emitted even though reading does not need it.
 */
package tn.anypli.taxi216.data.model.help

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MessageJsonAdapter(moshi: Moshi) : JsonAdapter<Message>() {
    /**
     * Branch indices follow this order; "nbMessage" is matched literally, unlike the snake_case
     * "created_at".
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "message", "seen", "sender", "created_at", "nbMessage")
    val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "seen")

    override fun fromJson(reader: JsonReader): Message {
        reader.beginObject()

        var id: String? = null
        var message: String? = null
        var seen: Int? = null
        var sender: Int? = null
        var createdAt: String? = null
        var nbMessage: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'id' was null at " + reader.getPath())
                1 -> message = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'message' was null at " + reader.getPath())
                2 -> seen = intAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'seen' was null at " + reader.getPath())
                3 -> sender = intAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'sender' was null at " + reader.getPath())
                4 -> createdAt = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'createdAt' was null at " + reader.getPath())
                // nbMessage may be absent but not null: an explicit JSON null throws here even
                // though the field is optional.
                5 -> nbMessage = intAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'nbMessage' was null at " + reader.getPath())
            }
        }

        reader.endObject()

        // Building without nbMessage lets the constructor default of 0 apply.
        val resultMessage = Message(
            id = id ?: throw JsonDataException("Required property 'id' missing at " + reader.getPath()),
            message = message ?: throw JsonDataException("Required property 'message' missing at " + reader.getPath()),
            seen = seen ?: throw JsonDataException("Required property 'seen' missing at " + reader.getPath()),
            sender = sender ?: throw JsonDataException("Required property 'sender' missing at " + reader.getPath()),
            createdAt = createdAt ?: throw JsonDataException("Required property 'createdAt' missing at " + reader.getPath())
        )

        // For example, an object without "nbMessage" yields nbMessage 0, while one with
        // "nbMessage": 3 yields a copy carrying 3; copy leaves the other five fields unchanged.
        return if (nbMessage != null) resultMessage.copy(nbMessage = nbMessage) else resultMessage
    }

    override fun toJson(writer: JsonWriter, message: Message?) {
        // A null Message is refused instead of being written as JSON null; wrapping with
        // nullSafe() is the way to allow it.
        if (message == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, message.id)
        writer.name("message")
        stringAdapter.toJson(writer, message.message)
        writer.name("seen")
        intAdapter.toJson(writer, message.seen)
        writer.name("sender")
        intAdapter.toJson(writer, message.sender)
        writer.name("created_at")
        stringAdapter.toJson(writer, message.createdAt)
        // This is written unconditionally, so a message that was read without the key is written
        // back with "nbMessage": 0.
        writer.name("nbMessage")
        intAdapter.toJson(writer, message.nbMessage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Message)"
}
