/*
 * Converts between JSON objects and BonusDetailsResponse pages through Moshi. fromJson reads
 * current_page and data as required values and next_page_url as optional, and passes each entry of
 * data to the adapter Moshi resolves for BonusDetails. toJson writes the three keys back in the
 * same order.
 */
package tn.anypli.taxi216.data.model.bonus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BonusDetailsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BonusDetailsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("current_page",
        "data",
        "next_page_url")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "currentPage")

    /**
     * The adapter is built for a MutableList<BonusDetails> type, which Moshi serves with its
     * collection adapter. Elements are read by the BonusDetails adapter, so one bad entry fails
     * the whole page, while an empty array gives an empty list.
     */
    private val listOfBonusDetailsAdapter: JsonAdapter<List<BonusDetails>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, BonusDetails::class.java),
        emptySet(), "data")

    /**
     * This is nullable because a null or absent next_page_url is valid and makes hasNextPage
     * return false.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "nextPageUrl")

    override fun fromJson(reader: JsonReader): BonusDetailsResponse {
        var currentPage: Int? = null
        var data: List<BonusDetails>? = null
        var nextPageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for current_page or data throws at once, while the value is being
                // read.
                0 ->
                    currentPage = intAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'currentPage' was null at ${reader.path}")
                1 ->
                    data = listOfBonusDetailsAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'data' was null at ${reader.path}")
                2 ->
                    nextPageUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing next_page_url is not an error and gives the same null as an explicit null.
        return BonusDetailsResponse(
            currentPage = currentPage ?: throw JsonDataException("Required property 'currentPage' missing at ${reader.path}"),
            data = data ?: throw JsonDataException("Required property 'data' missing at ${reader.path}"),
            nextPageUrl = nextPageUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: BonusDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options.
        writer.beginObject()
        writer.name("current_page")
        intAdapter.toJson(writer, value_.currentPage)
        writer.name("data")
        listOfBonusDetailsAdapter.toJson(writer, value_.data)
        writer.name("next_page_url")
        nullableStringAdapter.toJson(writer, value_.nextPageUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BonusDetailsResponse)"
}
