/*
 * Maps Route to and from a JSON object with keys legs and overview_polyline, handing each value to
 * the adapter Moshi returns for List<Legs> or OverviewPolyLine. fromJson requires both keys, skips
 * unknown ones and rejects JSON nulls; toJson writes both keys in a fixed order.
 */
package tn.anypli.taxi216.data.model.google

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RouteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Route>() {
  private val options: JsonReader.Options = JsonReader.Options.of("legs",
      "overview_polyline")

  /**
   * Types.newParameterizedType builds the List<Legs> type at runtime, since a Kotlin class literal
   * cannot carry the element type.
   */
  private val listOfLegsAdapter: JsonAdapter<List<Legs>> = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java,
      Legs::class.java), emptySet(), "legs")

  private val overviewPolyLineAdapter: JsonAdapter<OverviewPolyLine> =
      moshi.adapter(OverviewPolyLine::class.java, emptySet(), "overviewPolyLine")

  override fun toString(): String = "GeneratedJsonAdapter(Route)"

  override fun fromJson(reader: JsonReader): Route {
    var legs: List<Legs>? = null
    var overviewPolyLine: OverviewPolyLine? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> legs = listOfLegsAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'legs' was null at ${reader.path}")
        1 -> overviewPolyLine = overviewPolyLineAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'overviewPolyLine' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"overview_polyline":{...}} alone leaves legs null and throws the missing 'legs'
    // error here, while {"legs":[],"overview_polyline":{...}} with an empty list passes this
    // check.
    var result: Route = when {
      legs == null -> throw JsonDataException("Required property 'legs' missing at ${reader.path}")
      overviewPolyLine == null -> throw JsonDataException("Required property 'overviewPolyLine' missing at ${reader.path}")
      else -> Route(
          legs = legs,
          overviewPolyLine = overviewPolyLine
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: Route?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("legs")
    listOfLegsAdapter.toJson(writer, value.legs)
    writer.name("overview_polyline")
    overviewPolyLineAdapter.toJson(writer, value.overviewPolyLine)
    writer.endObject()
  }
}
