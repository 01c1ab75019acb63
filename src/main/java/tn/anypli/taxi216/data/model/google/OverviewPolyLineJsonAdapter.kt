/*
 * Converts OverviewPolyLine to and from a JSON object whose one known key is points, reading the
 * value through a String adapter from Moshi. Other keys are skipped, and a missing or null points
 * is rejected with JsonDataException.
 */
package tn.anypli.taxi216.data.model.google

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OverviewPolyLineJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OverviewPolyLine>() {
  private val options: JsonReader.Options = JsonReader.Options.of("points")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "points")

  override fun toString(): String = "GeneratedJsonAdapter(OverviewPolyLine)"

  override fun fromJson(reader: JsonReader): OverviewPolyLine {
    var points: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated points key keeps the last value, and an empty string is accepted.
        0 -> points = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'points' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result: OverviewPolyLine = when {
      points == null -> throw JsonDataException("Required property 'points' missing at ${reader.path}")
      else -> OverviewPolyLine(
          points = points
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: OverviewPolyLine?) {
    // toJson throws on null rather than writing a JSON null, so nullable fields need the
    // nullSafe() wrapper.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("points")
    stringAdapter.toJson(writer, value.points)
    writer.endObject()
  }
}
