/*
 * Reads and writes DiscussionResponse as a JSON object with keys current_page, data and
 * next_page_url, using adapters from the given Moshi for the nullable int, the Message list and
 * the nullable string. Only data is required: a missing or null data value raises
 * JsonDataException, while current_page and next_page_url stay null when absent or null. toJson
 * always emits all three keys, writing null where a value is absent.
 */
package tn.anypli.taxi216.data.model.help

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@OptIn(ExperimentalStdlibApi::class)
class DiscussionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DiscussionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("current_page", "data", "next_page_url")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null can come back as Kotlin
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
            "currentPage")

    /**
     * newParameterizedType builds the List<Message> type, so Moshi supplies a collection adapter
     * that applies the Message adapter to each element.
     */
    private val listOfMessageAdapter: JsonAdapter<List<Message>> = moshi.adapter<List<Message>>(
            Types.newParameterizedType(List::class.java, Message::class.java), emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "nextPageUrl")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("DiscussionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DiscussionResponse {
        var currentPage: Int? = null
        var data: List<Message>? = null
        var nextPageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Unlike data, a JSON null here is accepted and stored as null.
                0 -> currentPage = this.nullableIntAdapter.fromJson(reader)
                1 -> data = this.listOfMessageAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'data' was null at ${reader.path}")
                2 -> nextPageUrl = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DiscussionResponse(
                currentPage = currentPage,
                data = data ?: throw JsonDataException("Required property 'data' missing at ${reader.path}"),
                nextPageUrl = nextPageUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: DiscussionResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_page")
        this.nullableIntAdapter.toJson(writer, value.currentPage)
        writer.name("data")
        this.listOfMessageAdapter.toJson(writer, value.data)
        writer.name("next_page_url")
        this.nullableStringAdapter.toJson(writer, value.nextPageUrl)
        writer.endObject()
    }
}
