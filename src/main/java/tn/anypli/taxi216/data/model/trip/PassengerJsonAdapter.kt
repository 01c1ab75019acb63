/*
 * Converts a Passenger to and from a JSON object with snake_case keys, using Moshi. Reading walks
 * the object key by key, holds each recognised value in a local, and then builds the Passenger in
 * two steps. First the constructor gets id and photo, then copy() overlays only the fields that
 * were actually read. Writing always emits all five keys in a fixed order.
 */
package tn.anypli.taxi216.data.model.trip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PassengerJsonAdapter(moshi: Moshi) : JsonAdapter<Passenger>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "first_name", "last_name", "photo", "tel")
    /**
     * One adapter is shared by id, first_name and last_name, which must not be null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * One adapter is shared by photo and tel, which accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "photo")
    override fun toString(): String = "GeneratedJsonAdapter(Passenger)"
    override fun fromJson(reader: JsonReader): Passenger {
        // Whether "tel" was present, so an explicit null replaces the default
        var telSet = false
        reader.beginObject()
        var id: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var photo: String? = null
        var tel: String? = null
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a name not listed there.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // The name and its value are both skipped so that the reader lands on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    // A key that is present but null is rejected, even though an absent first_name
                    // or last_name is allowed.
                    if (id == null) {
                        throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                    }
                }
                1 -> {
                    firstName = this.stringAdapter.fromJson(reader)
                    if (firstName == null) {
                        throw JsonDataException("Non-null value 'firstName' was null at ${reader.path}")
                    }
                }
                2 -> {
                    lastName = this.stringAdapter.fromJson(reader)
                    if (lastName == null) {
                        throw JsonDataException("Non-null value 'lastName' was null at ${reader.path}")
                    }
                }
                3 -> photo = this.nullableStringAdapter.fromJson(reader)
                4 -> {
                    tel = this.nullableStringAdapter.fromJson(reader)
                    telSet = true
                }
            }
        }
        reader.endObject()
        // Only id is checked here, because it is the one field this method gives no fallback for.
        if (id == null) {
            throw JsonDataException("Required property 'id' missing at ${reader.path}")
        }
        val result = Passenger(
            id = id,
            photo = photo
        )
        // Absent names keep the constructor's defaults. For tel, {"id":"7","tel":null} gives a
        // null tel, while {"id":"7"} keeps the default.
        return result.copy(
            firstName = firstName ?: result.firstName,
            lastName = lastName ?: result.lastName,
            tel = if (telSet) tel else result.tel
        )
    }

    override fun toJson(writer: JsonWriter, value: Passenger?) {
        // A null Passenger is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("first_name")
        this.stringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        this.stringAdapter.toJson(writer, value.lastName)
        writer.name("photo")
        this.nullableStringAdapter.toJson(writer, value.photo)
        writer.name("tel")
        this.nullableStringAdapter.toJson(writer, value.tel)
        writer.endObject()
    }
}
