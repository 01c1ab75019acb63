/*
 * Converts Steps to and from a JSON object keyed distance, duration and html_instructions, handing
 * each value to an adapter taken from the Moshi instance passed in. fromJson collects the three
 * values into nullable locals while scanning keys in any order, then builds Steps only if all
 * three were seen. toJson writes them back under the same keys in a fixed order. A null value or a
 * missing key makes reading fail with JsonDataException.
 */
package tn.anypli.taxi216.data.model.google

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
class StepsJsonAdapter(moshi: Moshi) : JsonAdapter<Steps>() {
    /**
     * selectName returns the position in this list (0 distance, 1 duration, 2 html_instructions),
     * and the branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("distance", "duration", "html_instructions")

    private val distanceAdapter: JsonAdapter<Distance> = moshi.adapter<Distance>(Distance::class.java, emptySet(), "distance")

    private val durationAdapter: JsonAdapter<Duration> = moshi.adapter<Duration>(Duration::class.java, emptySet(), "duration")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "instructions")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Steps").append(')')
    }

    override fun fromJson(reader: JsonReader): Steps {
        var distance: Distance? = null
        var duration: Duration? = null
        var instructions: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one, and a key such as
            // "extra" gives -1.
            when (reader.selectName(this.options)) {
                0 -> distance = this.distanceAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'distance' was null at ${reader.path}")
                1 -> duration = this.durationAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'duration' was null at ${reader.path}")
                2 -> instructions = this.stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'instructions' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Steps(
                distance = distance ?: throw JsonDataException("Required property 'distance' missing at ${reader.path}"),
                duration = duration ?: throw JsonDataException("Required property 'duration' missing at ${reader.path}"),
                instructions = instructions
                        ?: throw JsonDataException("Required property 'instructions' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: Steps?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written every time, in the same order as options.
        writer.beginObject()
        writer.name("distance")
        this.distanceAdapter.toJson(writer, value.distance)
        writer.name("duration")
        this.durationAdapter.toJson(writer, value.duration)
        writer.name("html_instructions")
        this.stringAdapter.toJson(writer, value.instructions)
        writer.endObject()
    }
}
