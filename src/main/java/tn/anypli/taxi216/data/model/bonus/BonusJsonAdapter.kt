/*
 * Converts between JSON objects and Bonus values through Moshi. fromJson reads ten keys into local
 * holders, and every key is required and must be non-null; the Bonus is built only after the
 * closing brace. toJson writes the same ten keys back in the same order. Two delegate adapters do
 * all the work: one Int adapter for id and value, and one String adapter for the eight time, hour,
 * rate and reservation fields, which are kept as text rather than parsed.
 */
package tn.anypli.taxi216.data.model.bonus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BonusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Bonus>() {

    /**
     * Index order here is the branch order in fromJson, so the two must change together.
     * finished_rate feeds the property finishRate, and finished_reservations feeds
     * finishedReservation.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "title",
        "value",
        "start_time",
        "end_time",
        "start_hour",
        "end_hour",
        "time_needed",
        "finished_rate",
        "finished_reservations")

    /**
     * This primitive Int adapter is shared by id and value.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    override fun fromJson(reader: JsonReader): Bonus {
        // Each holder stays null until its key is read, and a repeated key keeps the last value
        // seen.
        var id: Int? = null
        var title: String? = null
        var value_: Int? = null
        var startTime: String? = null
        var endTime: String? = null
        var startHour: String? = null
        var endHour: String? = null
        var timeNeeded: String? = null
        var finishRate: String? = null
        var finishedReservation: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys that are not listed yield -1 and are skipped, so extra fields do not break
            // parsing.
            when (reader.selectName(options)) {
                // For example, {"id": null} throws here at once, before any later key is read,
                // whereas an absent id only fails once the Bonus is built.
                0 ->
                    id = intAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                1 ->
                    title = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
                2 ->
                    value_ = intAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'value_' was null at ${reader.path}")
                3 ->
                    startTime = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'startTime' was null at ${reader.path}")
                4 ->
                    endTime = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'endTime' was null at ${reader.path}")
                5 ->
                    startHour = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'startHour' was null at ${reader.path}")
                6 ->
                    endHour = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'endHour' was null at ${reader.path}")
                7 ->
                    timeNeeded = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'timeNeeded' was null at ${reader.path}")
                8 ->
                    finishRate = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'finishRate' was null at ${reader.path}")
                9 ->
                    finishedReservation = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'finishedReservation' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name has to be consumed before skipValue can discard its
                    // value, whatever its shape.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was never seen leaves its holder null and fails here. Checks run in argument
        // order, so an empty object {} reports id first.
        return Bonus(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            title = title ?: throw JsonDataException("Required property 'title' missing at ${reader.path}"),
            value = value_ ?: throw JsonDataException("Required property 'value_' missing at ${reader.path}"),
            startTime = startTime ?: throw JsonDataException("Required property 'startTime' missing at ${reader.path}"),
            endTime = endTime ?: throw JsonDataException("Required property 'endTime' missing at ${reader.path}"),
            startHour = startHour ?: throw JsonDataException("Required property 'startHour' missing at ${reader.path}"),
            endHour = endHour ?: throw JsonDataException("Required property 'endHour' missing at ${reader.path}"),
            timeNeeded = timeNeeded ?: throw JsonDataException("Required property 'timeNeeded' missing at ${reader.path}"),
            finishRate = finishRate ?: throw JsonDataException("Required property 'finishRate' missing at ${reader.path}"),
            finishedReservation = finishedReservation ?: throw JsonDataException("Required property 'finishedReservation' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value_: Bonus?) {
        if (value_ == null) {
            // A null Bonus is refused instead of being written as JSON null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, matching what fromJson accepts.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.name("start_time")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("end_time")
        stringAdapter.toJson(writer, value_.endTime)
        writer.name("start_hour")
        stringAdapter.toJson(writer, value_.startHour)
        writer.name("end_hour")
        stringAdapter.toJson(writer, value_.endHour)
        writer.name("time_needed")
        stringAdapter.toJson(writer, value_.timeNeeded)
        writer.name("finished_rate")
        stringAdapter.toJson(writer, value_.finishRate)
        writer.name("finished_reservations")
        stringAdapter.toJson(writer, value_.finishedReservation)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Bonus)"
}
