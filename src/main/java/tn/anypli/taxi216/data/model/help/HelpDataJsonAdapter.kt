/*
 * Converts one help entry between a JSON object and a HelpData, and all six of its fields are
 * required and non-null. The options table maps JSON keys to slot numbers, so "latest_message" and
 * "created_at" fill lastMessage and createdAt, and any other key is skipped. fromJson gathers
 * values into local nullables and builds the object only after the whole JSON object is consumed.
 * toJson writes the same six keys in a fixed order through the same three delegate adapters.
 */
package tn.anypli.taxi216.data.model.help

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for HelpData using explicit key mapping:
 *  – "latest_message" → lastMessage
 *  – "created_at"     → createdAt
 */
class HelpDataJsonAdapter(moshi: Moshi) : JsonAdapter<HelpData>() {

    /**
     * The order of these names fixes the index selectName returns, so reordering them means
     * renumbering the when branches in fromJson to match.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "id", "type", "title", "state", "latest_message", "created_at"
    )
    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")
    val intAdapter:    JsonAdapter<Int>    = moshi.adapter<Int>(Int::class.java, emptySet(), "type")
    /**
     * This adapter is looked up on the Moshi instance, so nested message parsing follows whichever
     * adapter that instance supplies for Message.
     */
    val messageAdapter: JsonAdapter<Message> =
        moshi.adapter<Message>(Message::class.java, emptySet(), "lastMessage")

    override fun fromJson(reader: JsonReader): HelpData {
        reader.beginObject()

        var id:         String? = null
        var type:       Int?    = null
        var title:      String? = null
        var state:      Int?    = null
        var lastMessage: Message? = null
        var createdAt:  String? = null

        // A key that appears twice is simply overwritten, so the last value wins; a key that never
        // appears leaves its slot null for the checks after the loop.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> id        = stringAdapter.fromJson(reader)  ?: throw JsonDataException("Non-null value 'id' was null at " + reader.getPath())
                1 -> type      = intAdapter.fromJson(reader)     ?: throw JsonDataException("Non-null value 'type' was null at " + reader.getPath())
                2 -> title     = stringAdapter.fromJson(reader)  ?: throw JsonDataException("Non-null value 'title' was null at " + reader.getPath())
                3 -> state     = intAdapter.fromJson(reader)     ?: throw JsonDataException("Non-null value 'state' was null at " + reader.getPath())
                4 -> lastMessage = messageAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'lastMessage' was null at " + reader.getPath())
                5 -> createdAt = stringAdapter.fromJson(reader)  ?: throw JsonDataException("Non-null value 'createdAt' was null at " + reader.getPath())
            }
        }

        // An explicit JSON null already failed inside the loop with a "was null" message, while an
        // absent key only fails below as "missing", so the two cases give different errors.
        reader.endObject()

        return HelpData(
            id          = id          ?: throw JsonDataException("Required property 'id' missing at " + reader.getPath()),
            type        = type        ?: throw JsonDataException("Required property 'type' missing at " + reader.getPath()),
            title       = title       ?: throw JsonDataException("Required property 'title' missing at " + reader.getPath()),
            state       = state       ?: throw JsonDataException("Required property 'state' missing at " + reader.getPath()),
            lastMessage = lastMessage ?: throw JsonDataException("Required property 'lastMessage' missing at " + reader.getPath()),
            createdAt   = createdAt   ?: throw JsonDataException("Required property 'createdAt' missing at " + reader.getPath())
        )
    }

    override fun toJson(writer: JsonWriter, data: HelpData?) {
        // A null HelpData is rejected rather than written as JSON null; callers that need nulls
        // must use the nullSafe wrapper the message names.
        data ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id");            stringAdapter.toJson(writer, data.id)
        writer.name("type");          intAdapter.toJson(writer, data.type)
        writer.name("title");         stringAdapter.toJson(writer, data.title)
        writer.name("state");         intAdapter.toJson(writer, data.state)
        writer.name("latest_message");messageAdapter.toJson(writer, data.lastMessage)
        writer.name("created_at");    stringAdapter.toJson(writer, data.createdAt)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(HelpData)"
}
