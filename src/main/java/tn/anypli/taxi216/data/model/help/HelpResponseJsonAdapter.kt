/*
 * Reads and writes one page of help entries, where only the data list is mandatory and the page
 * number and next-page link may be null or absent. Each element is parsed by the list adapter
 * Moshi supplies for List<HelpData>, so the rules for each entry come from the HelpData adapter in
 * use.
 */
package tn.anypli.taxi216.data.model.help

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HelpResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HelpResponse>() {
    val options: JsonReader.Options = JsonReader.Options.of("current_page", "data", "next_page_url")

    /**
     * The boxed Integer type is used so that a JSON null page number reads back as null instead of
     * failing.
     */
    val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "currentPage")
    val listOfHelpDataAdapter = moshi.adapter<List<HelpData>>(
        Types.newParameterizedType(List::class.java, HelpData::class.java), emptySet(), "data"
    )
    val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "nextPageUrl")

    override fun fromJson(reader: JsonReader): HelpResponse {
        reader.beginObject()

        var currentPage: Int? = null
        var data: List<HelpData>? = null
        var nextPageUrl: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> currentPage = nullableIntAdapter.fromJson(reader)
                // Only data rejects an explicit null here; a missing data key is caught after the
                // loop, when the response is built.
                1 -> data = listOfHelpDataAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'data' was null at " + reader.getPath())
                2 -> nextPageUrl = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        return HelpResponse(
            currentPage = currentPage,
            data = data ?: throw JsonDataException("Required property 'data' missing at " + reader.getPath()),
            nextPageUrl = nextPageUrl
        )
    }

    override fun toJson(writer: JsonWriter, response: HelpResponse?) {
        if (response == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        // Each key is written even when its value is null; whether a name with a null value
        // reaches the output depends on the writer's serializeNulls setting.
        writer.name("current_page")
        nullableIntAdapter.toJson(writer, response.currentPage)
        writer.name("data")
        listOfHelpDataAdapter.toJson(writer, response.data)
        writer.name("next_page_url")
        nullableStringAdapter.toJson(writer, response.nextPageUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HelpResponse)"
}
