/*
 * Converts a Trip to and from a JSON object with snake_case keys. The Moshi instance supplies the
 * delegate adapters once, at construction, and they are reused on every call; one Location adapter
 * serves both the start and end locations. fromJson collects each field into a local variable,
 * then checks the required ones and builds the Trip. toJson writes the same eight keys that
 * fromJson reads, always in the same order.
 */
package tn.anypli.taxi216.data.model.trip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TripJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Trip>() {
    /**
     * selectName returns a key's position in this list, from 0 for "id" to 7 for "end_location",
     * or -1 when the key is not listed; the when branches in fromJson depend on this order, so
     * adding or moving a name means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "state", "price", "date", "points",
            "passenger", "start_location", "end_location")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "state")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "price")
    private val passengerAdapter: JsonAdapter<Passenger> = moshi.adapter(Passenger::class.java,
            emptySet(), "passenger")
    private val locationAdapter: JsonAdapter<Location> = moshi.adapter(Location::class.java,
            emptySet(), "startLocation")

    /**
     * Keys may come in any order, and a repeated key overwrites the earlier value. A key that is
     * present with a JSON null is rejected at once, while a missing required key fails only after
     * the whole object is read; for example {"state":1} throws for 'price', the first missing
     * argument.
     */
    override fun fromJson(reader: JsonReader): Trip {
        var id: String? = null
        var state: Int? = null
        var price: Double? = null
        var date: String? = null
        var points: String? = null
        var passenger: Passenger? = null
        var startLocation: Location? = null
        var endLocation: Location? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'id' was null at ${reader.path}")
                1 -> state = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'state' was null at ${reader.path}")
                2 -> price = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'price' was null at ${reader.path}")
                3 -> date = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'date' was null at ${reader.path}")
                4 -> points = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'points' was null at ${reader.path}")
                5 -> passenger = passengerAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'passenger' was null at ${reader.path}")
                6 -> startLocation = locationAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'startLocation' was null at ${reader.path}")
                7 -> endLocation = locationAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'endLocation' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, so keys outside the options
                    // list are tolerated instead of failing the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // id is optional: the default from Trip is kept when it is absent
        val result = Trip(
                state = state ?: throw JsonDataException("Required property 'state' missing at ${reader.path}"),
                price = price ?: throw JsonDataException("Required property 'price' missing at ${reader.path}"),
                date = date ?: throw JsonDataException("Required property 'date' missing at ${reader.path}"),
                points = points ?: throw JsonDataException(
                        "Required property 'points' missing at ${reader.path}"),
                passenger = passenger ?: throw JsonDataException(
                        "Required property 'passenger' missing at ${reader.path}"),
                startLocation = startLocation ?: throw JsonDataException(
                        "Required property 'startLocation' missing at ${reader.path}"),
                endLocation = endLocation ?: throw JsonDataException(
                        "Required property 'endLocation' missing at ${reader.path}")
        )
        // Trip is first built without id so that its default applies; copy then swaps in the
        // parsed id when one was read, e.g. "id":"42" gives a Trip whose id is "42".
        return result.copy(id = id ?: result.id)
    }

    override fun toJson(writer: JsonWriter, value: Trip?) {
        // Every field, id included, is emitted under the names fromJson accepts; a null Trip is
        // refused rather than written as a JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("state")
        intAdapter.toJson(writer, value.state)
        writer.name("price")
        doubleAdapter.toJson(writer, value.price)
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("points")
        stringAdapter.toJson(writer, value.points)
        writer.name("passenger")
        passengerAdapter.toJson(writer, value.passenger)
        writer.name("start_location")
        locationAdapter.toJson(writer, value.startLocation)
        writer.name("end_location")
        locationAdapter.toJson(writer, value.endLocation)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Trip)"
}
