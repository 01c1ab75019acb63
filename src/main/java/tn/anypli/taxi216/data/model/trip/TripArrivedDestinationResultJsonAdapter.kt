/*
 * Converts TripArrivedDestinationResult to and from JSON with Moshi, using the same
 * key-to-property mapping declared on the data class. Reading matches each key against a prebuilt
 * options table and sends every value through one shared nullable string adapter. Once the object
 * ends, it builds the result and then replaces wayPoints only if its key was seen. Writing emits
 * all fourteen keys in a fixed order.
 */
package tn.anypli.taxi216.data.model.trip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TripArrivedDestinationResultJsonAdapter(moshi: Moshi) : JsonAdapter<TripArrivedDestinationResult>() {
  /**
   * The index of each name here is what selectName returns, and it must match the when branches in
   * fromJson; reordering or inserting a key shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("way_points", "lat_destination", "lng_destination", "destination", "arrivedAt", "stop_lat", "stop_lng", "stop_address", "stop_lat_one", "stop_lng_one", "stop_address_one", "stop_lat_two", "stop_lng_two", "stop_address_two")

  /**
   * Shared by all fourteen properties because each one is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "wayPoints")

  override fun toString(): String = "GeneratedJsonAdapter(TripArrivedDestinationResult)"

  /**
   * A missing key leaves its local null, so an absent key and an explicit null give the same
   * result for every property except wayPoints.
   */
  override fun fromJson(reader: JsonReader): TripArrivedDestinationResult {
    var wayPoints: String? = null
    // Presence is tracked separately because null is a legal wayPoints value and cannot mark
    // absence.
    var wayPointsSet: Boolean = false
    var latDestination: String? = null
    var lngDestination: String? = null
    var destination: String? = null
    var arrivedAt: String? = null
    var stopLatOne: String? = null
    var stopLngOne: String? = null
    var stopAddressOne: String? = null
    var stopLatTwo: String? = null
    var stopLngTwo: String? = null
    var stopAddressTwo: String? = null
    var stopLatThree: String? = null
    var stopLngThree: String? = null
    var stopAddressThree: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          wayPoints = nullableStringAdapter.fromJson(reader)
          // Present in JSON, so the constructor default must not be used.
          wayPointsSet = true
        }
        1 -> latDestination = nullableStringAdapter.fromJson(reader)
        2 -> lngDestination = nullableStringAdapter.fromJson(reader)
        3 -> destination = nullableStringAdapter.fromJson(reader)
        4 -> arrivedAt = nullableStringAdapter.fromJson(reader)
        5 -> stopLatOne = nullableStringAdapter.fromJson(reader)
        6 -> stopLngOne = nullableStringAdapter.fromJson(reader)
        7 -> stopAddressOne = nullableStringAdapter.fromJson(reader)
        8 -> stopLatTwo = nullableStringAdapter.fromJson(reader)
        9 -> stopLngTwo = nullableStringAdapter.fromJson(reader)
        10 -> stopAddressTwo = nullableStringAdapter.fromJson(reader)
        11 -> stopLatThree = nullableStringAdapter.fromJson(reader)
        12 -> stopLngThree = nullableStringAdapter.fromJson(reader)
        13 -> stopAddressThree = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so the name is skipped first and then its
          // value, which keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // wayPoints is left out so that the constructor applies its default, an empty string.
    val result = TripArrivedDestinationResult(
      latDestination = latDestination,
      lngDestination = lngDestination,
      destination = destination,
      arrivedAt = arrivedAt,
      stopLatOne = stopLatOne,
      stopLngOne = stopLngOne,
      stopAddressOne = stopAddressOne,
      stopLatTwo = stopLatTwo,
      stopLngTwo = stopLngTwo,
      stopAddressTwo = stopAddressTwo,
      stopLatThree = stopLatThree,
      stopLngThree = stopLngThree,
      stopAddressThree = stopAddressThree
    )
    // Example: without a way_points key the result keeps ""; with "way_points": null it becomes
    // null; with a string it keeps that string.
    return result.copy(
      wayPoints = if (wayPointsSet) wayPoints else result.wayPoints
    )
  }

  override fun toJson(writer: JsonWriter, value: TripArrivedDestinationResult?) {
    // Accepts non-null values only; callers that may pass null must wrap this adapter with
    // nullSafe.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("way_points")
    nullableStringAdapter.toJson(writer, value.wayPoints)
    writer.name("lat_destination")
    nullableStringAdapter.toJson(writer, value.latDestination)
    writer.name("lng_destination")
    nullableStringAdapter.toJson(writer, value.lngDestination)
    writer.name("destination")
    nullableStringAdapter.toJson(writer, value.destination)
    writer.name("arrivedAt")
    nullableStringAdapter.toJson(writer, value.arrivedAt)
    // Keys are shifted against property names just as in reading, so stopLatOne is written as
    // stop_lat and stopLatThree as stop_lat_two.
    writer.name("stop_lat")
    nullableStringAdapter.toJson(writer, value.stopLatOne)
    writer.name("stop_lng")
    nullableStringAdapter.toJson(writer, value.stopLngOne)
    writer.name("stop_address")
    nullableStringAdapter.toJson(writer, value.stopAddressOne)
    writer.name("stop_lat_one")
    nullableStringAdapter.toJson(writer, value.stopLatTwo)
    writer.name("stop_lng_one")
    nullableStringAdapter.toJson(writer, value.stopLngTwo)
    writer.name("stop_address_one")
    nullableStringAdapter.toJson(writer, value.stopAddressTwo)
    writer.name("stop_lat_two")
    nullableStringAdapter.toJson(writer, value.stopLatThree)
    writer.name("stop_lng_two")
    nullableStringAdapter.toJson(writer, value.stopLngThree)
    writer.name("stop_address_two")
    nullableStringAdapter.toJson(writer, value.stopAddressThree)
    writer.endObject()
  }
}
