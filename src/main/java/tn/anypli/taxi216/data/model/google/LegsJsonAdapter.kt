/*
 * Reads and writes Legs as a JSON object keyed by steps, distance, duration and
 * duration_in_traffic, using one child adapter per field type obtained from Moshi when this
 * adapter is built. fromJson gathers each field into a nullable local while keys arrive in any
 * order, then builds Legs only if all four were seen; toJson writes all four keys in a fixed
 * order. The name list in options and the index cases in fromJson must stay aligned.
 */
package tn.anypli.taxi216.data.model.google

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LegsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Legs>() {
  /**
   * selectName returns a key's position in this list, so this order fixes the meaning of cases 0
   * to 3 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("steps",
      "distance",
      "duration",
      "duration_in_traffic")

  private val listOfStepsAdapter: JsonAdapter<List<Steps>> = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java,
      Steps::class.java), emptySet(), "steps")

  private val distanceAdapter: JsonAdapter<Distance> = moshi.adapter(Distance::class.java,
      emptySet(), "distance")

  /**
   * Shared by duration and duration_in_traffic, since both fields are Duration.
   */
  private val durationAdapter: JsonAdapter<Duration> = moshi.adapter(Duration::class.java,
      emptySet(), "duration")

  override fun toString(): String = "GeneratedJsonAdapter(Legs)"

  override fun fromJson(reader: JsonReader): Legs {
    var steps: List<Steps>? = null
    var distance: Distance? = null
    var duration: Duration? = null
    var durationInTraffic: Duration? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a field throws at once, while a repeated key simply overwrites
        // the earlier value.
        0 -> steps = listOfStepsAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'steps' was null at ${reader.path}")
        1 -> distance = distanceAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'distance' was null at ${reader.path}")
        2 -> duration = durationAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'duration' was null at ${reader.path}")
        3 -> durationInTraffic = durationAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'durationInTraffic' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"steps":[],"distance":{...},"extra":1,"duration":{...}} selects 0, 1, -1 and 2,
    // skips extra, then throws here because durationInTraffic was never set; an empty steps list
    // passes.
    var result: Legs = when {
      steps == null -> throw JsonDataException("Required property 'steps' missing at ${reader.path}")
      distance == null -> throw JsonDataException("Required property 'distance' missing at ${reader.path}")
      duration == null -> throw JsonDataException("Required property 'duration' missing at ${reader.path}")
      durationInTraffic == null -> throw JsonDataException("Required property 'durationInTraffic' missing at ${reader.path}")
      else -> Legs(
          steps = steps,
          distance = distance,
          duration = duration,
          durationInTraffic = durationInTraffic
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: Legs?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("steps")
    listOfStepsAdapter.toJson(writer, value.steps)
    writer.name("distance")
    distanceAdapter.toJson(writer, value.distance)
    writer.name("duration")
    durationAdapter.toJson(writer, value.duration)
    writer.name("duration_in_traffic")
    durationAdapter.toJson(writer, value.durationInTraffic)
    writer.endObject()
  }
}
