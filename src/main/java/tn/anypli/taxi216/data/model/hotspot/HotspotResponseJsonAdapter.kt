/*
 * Reads and writes the top-level JSON object whose "hotspots" array becomes HotspotResponse.data.
 * Moshi resolves an adapter for each Hotspot element of the list, so one malformed hotspot fails
 * the whole parse. Other keys are skipped, and a missing or null "hotspots" raises
 * JsonDataException.
 */
package tn.anypli.taxi216.data.model.hotspot

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class HotspotResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HotspotResponse>() {
    /**
     * Only one key is recognized, so selectName yields 0 for "hotspots" and -1 for every other
     * key.
     */
    val options: JsonReader.Options = JsonReader.Options.of("hotspots")
    // Parameterized List<Hotspot> type
    val listOfHotspotAdapter: JsonAdapter<List<Hotspot>> = moshi.adapter<List<Hotspot>>(Types.newParameterizedType(List::class.java, Hotspot::class.java), emptySet(), "data")

    public override fun fromJson(reader: JsonReader): HotspotResponse {
        var data: List<Hotspot>? = null

        reader.beginObject()
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An empty array is accepted and gives an empty list; only null or an absent key
                // fails.
                0 -> data = listOfHotspotAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'data' was null at ${reader.path}")
            } // when
        } // while
        reader.endObject()
        return HotspotResponse(
            data = data ?: throw JsonDataException("Required property 'data' missing at ${reader.path}")
        )
    }

    public override fun toJson(writer: JsonWriter, value_: HotspotResponse?) {
        if(value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hotspots")
        listOfHotspotAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(HotspotResponse)"
}
