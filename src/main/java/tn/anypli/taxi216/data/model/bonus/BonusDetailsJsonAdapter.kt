/*
 * Converts between JSON objects and BonusDetails values through Moshi. Reading goes key by key,
 * matches each key to its index in options, and stores the value in a local holder per property.
 * The BonusDetails is built only after the closing brace, so a missing required key is detected
 * once the whole object has been seen. Writing emits the same ten keys in the same fixed order
 * through the three delegate adapters taken from the Moshi instance at construction. Several JSON
 * keys differ from the property names: title feeds name, date feeds startTime, needed_rate feeds
 * rateNeeded and finished_reservations feeds finishedReservation.
 */
package tn.anypli.taxi216.data.model.bonus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BonusDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BonusDetails>() {

    /**
     * Positions in this list are the branch numbers in fromJson, so reordering or inserting a key
     * must be matched by renumbering the when branches, or values land in the wrong holders.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_time",
        "time_needed",
        "winner",
        "title",
        "value",
        "date",
        "finished_rate",
        "needed_rate",
        "finished_reservations",
        "driver_finished")

    /**
     * This adapter is shared by all eight non-null string properties, and each call site treats a
     * null result as an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "totalTime")

    /**
     * This uses the boxed Int type so that a JSON null for winner comes back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "winner")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "value")

    override fun fromJson(reader: JsonReader): BonusDetails {
        // Each holder starts as null, meaning the key has not been seen yet; if a key appears
        // twice, the later value overwrites the earlier one.
        var totalTime: String? = null
        var timeNeeded: String? = null
        var winner: Int? = null
        var title: String? = null
        var value_: Int? = null
        var date: String? = null
        var finishedRate: String? = null
        var neededRate: String? = null
        var finishedReservations: String? = null
        var driverFinished: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched index from options, or -1 for a key that is not
            // listed there.
            when (reader.selectName(options)) {
                // For example, {"total_time": null} throws here before the rest of the object is
                // read, whereas leaving total_time out only fails after endObject.
                0 ->
                    totalTime = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'totalTime' was null at ${reader.path}")
                1 ->
                    timeNeeded = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'timeNeeded' was null at ${reader.path}")
                // winner is the only optional property: a JSON null and an absent key both leave
                // it null, and no later check rejects that.
                2 ->
                    winner = nullableIntAdapter.fromJson(reader)
                3 ->
                    title = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
                4 ->
                    value_ = intAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'value_' was null at ${reader.path}")
                5 ->
                    date = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'startTime' was null at ${reader.path}")
                6 ->
                    finishedRate = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'finishedRate' was null at ${reader.path}")
                7 ->
                    neededRate = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'rateNeeded' was null at ${reader.path}")
                8 ->
                    finishedReservations = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'finishedReservation' was null at ${reader.path}")
                9 ->
                    driverFinished = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'driverFinished' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so the name is skipped first
                    // and then its whole value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is the second check: a required holder that is still null here means its key never
        // appeared. Checks run in argument order, so an object holding only winner and title fails
        // on totalTime.
        return BonusDetails(
            totalTime = totalTime ?: throw JsonDataException("Required property 'totalTime' missing at ${reader.path}"),
            timeNeeded = timeNeeded ?: throw JsonDataException("Required property 'timeNeeded' missing at ${reader.path}"),
            winner = winner,
            name = title ?: throw JsonDataException("Required property 'name' missing at ${reader.path}"),
            value = value_ ?: throw JsonDataException("Required property 'value_' missing at ${reader.path}"),
            startTime = date ?: throw JsonDataException("Required property 'startTime' missing at ${reader.path}"),
            finishedRate = finishedRate ?: throw JsonDataException("Required property 'finishedRate' missing at ${reader.path}"),
            rateNeeded = neededRate ?: throw JsonDataException("Required property 'rateNeeded' missing at ${reader.path}"),
            finishedReservation = finishedReservations ?: throw JsonDataException("Required property 'finishedReservation' missing at ${reader.path}"),
            driverFinished = driverFinished ?: throw JsonDataException("Required property 'driverFinished' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value_: BonusDetails?) {
        if (value_ == null) {
            // A null BonusDetails is rejected outright instead of being written as JSON null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key order matches options, so toJson output uses exactly the keys that fromJson
        // recognizes.
        writer.beginObject()
        writer.name("total_time")
        stringAdapter.toJson(writer, value_.totalTime)
        writer.name("time_needed")
        stringAdapter.toJson(writer, value_.timeNeeded)
        writer.name("winner")
        nullableIntAdapter.toJson(writer, value_.winner)
        writer.name("title")
        stringAdapter.toJson(writer, value_.name)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.name("date")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("finished_rate")
        stringAdapter.toJson(writer, value_.finishedRate)
        writer.name("needed_rate")
        stringAdapter.toJson(writer, value_.rateNeeded)
        writer.name("finished_reservations")
        stringAdapter.toJson(writer, value_.finishedReservation)
        writer.name("driver_finished")
        stringAdapter.toJson(writer, value_.driverFinished)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BonusDetails)"
}
