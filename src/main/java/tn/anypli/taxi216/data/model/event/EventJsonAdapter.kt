/*
 * Converts Event objects to and from JSON objects with Moshi's streaming reader and writer.
 * fromJson reads keys in any order, matches each by its position in options, and keeps values in
 * nullable locals until the object closes, then builds the Event. Unknown keys are skipped. Every
 * field except address must be present and non-null, or JsonDataException is raised. toJson writes
 * all nine keys in a fixed order, address included, through three delegate adapters: Int, non-null
 * String and nullable String.
 */
package tn.anypli.taxi216.data.model.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonDataException

class EventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Event>() {
    /**
     * Each name's index here is the case number selectName returns in fromJson, so reordering this
     * list means renumbering the when branches.
     */
    val options = JsonReader.Options.of("id", "lat", "lng", "address", "name", "start_date", "end_date", "description", "city_id")
    /**
     * Serves both integer fields, id and cityId.
     */
    val intAdapter = moshi.adapter<Int>(Int::class.java, kotlin.collections.emptySet(), "id")
    /**
     * Serves the six required string fields: lat, lng, name, startDate, endDate and description.
     */
    val stringAdapter = moshi.adapter<String>(String::class.java, kotlin.collections.emptySet(), "lat")
    /**
     * Declared with a nullable type so that a null address is passed through rather than rejected.
     */
    val nullableStringAdapter = moshi.adapter<String?>(String::class.java, kotlin.collections.emptySet(),
            "address")

    override fun fromJson(reader: JsonReader): Event {
        var id: Int? = null
        var lat: String? = null
        var lng: String? = null
        // Unlike the other locals, a null address after the loop is accepted, whether the key was
        // absent or explicitly null.
        var address: String? = null
        var name: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var description: String? = null
        var cityId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, a key "price" is not in options, gives -1 and is discarded along with
            // its value.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'id' was null at ${reader.path}")
                1 -> lat = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'lat' was null at ${reader.path}")
                2 -> lng = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'lng' was null at ${reader.path}")
                // No null check here, so {"address":null} leaves address null, just as when the
                // key is missing.
                3 -> address = nullableStringAdapter.fromJson(reader)
                4 -> name = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'name' was null at ${reader.path}")
                5 -> startDate = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'startDate' was null at ${reader.path}")
                6 -> endDate = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'endDate' was null at ${reader.path}")
                7 -> description = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'description' was null at ${reader.path}")
                8 -> cityId = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'cityId' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // On a miss selectName leaves the name unconsumed, so the name is skipped
                    // first, then the value, however deeply nested.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in the order written. For example, an object lacking both
        // lat and cityId fails on lat, and address is passed through unchecked.
        return Event(
                id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
                lat = lat ?: throw JsonDataException("Required property 'lat' missing at ${reader.path}"),
                lng = lng ?: throw JsonDataException("Required property 'lng' missing at ${reader.path}"),
                address = address,
                name = name ?: throw JsonDataException("Required property 'name' missing at ${reader.path}"),
                startDate = startDate ?: throw JsonDataException(
                        "Required property 'startDate' missing at ${reader.path}"),
                endDate = endDate ?: throw JsonDataException(
                        "Required property 'endDate' missing at ${reader.path}"),
                description = description ?: throw JsonDataException(
                        "Required property 'description' missing at ${reader.path}")
                ,
                cityId = cityId ?: throw JsonDataException("Required property 'cityId' missing at ${reader.path}")
                )
    }

    override fun toJson(writer: JsonWriter, value: Event?) {
        // A null Event is refused with an exception instead of being written as a JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("lat")
        stringAdapter.toJson(writer, value.lat)
        writer.name("lng")
        stringAdapter.toJson(writer, value.lng)
        writer.name("address")
        // The nullable adapter accepts a null address here, while every other String field goes
        // through the non-null adapter.
        nullableStringAdapter.toJson(writer, value.address)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("start_date")
        stringAdapter.toJson(writer, value.startDate)
        writer.name("end_date")
        stringAdapter.toJson(writer, value.endDate)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("city_id")
        intAdapter.toJson(writer, value.cityId)
        writer.endObject()
    }

    /**
     * Yields the fixed text GeneratedJsonAdapter(Event).
     */
    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "Event" + ")")
    }
}
