/*
 * Converts a phone call record between a JSON object with snake_case keys and a PhoneCall. Two
 * shared Moshi delegates do the work: one handles the two integer ids and the other handles the
 * seven text fields. fromJson holds each value in a nullable local until the whole object is
 * consumed, and only then checks the nine required fields and builds the PhoneCall. toJson writes
 * the same nine keys in a fixed order.
 */
package tn.anypli.taxi216.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ADAPTER TRADUCTEUR
 * Sert à expliquer à Moshi comment lire/écrire objet "PhoneCall".
 */
class PhoneCallJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneCall>() {

    // Les colonnes clés dans le JSON
    private val options = JsonReader.Options.of(
        "id",
        "passenger_id",
        "passenger_name",
        "passenger_tel",
        "passenger_latitude",
        "passenger_longitude",
        "call_status",
        "driver_tel",
        "driver_id"
    )

    // Gestionnaires pour les types de données basiques
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    /**
     * One non-null string delegate serves all seven text fields, including driver_id, which is
     * read as text while id and passenger_id go through the integer delegate.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "passengerName")

    /**
     * A key that appears twice keeps its last value, since each match overwrites the local. An
     * explicit JSON null throws at once with a "was null" message, while an absent key throws only
     * after the loop with a "missing" message.
     */
    override fun fromJson(reader: JsonReader): PhoneCall {
        var id: Int? = null
        var passengerId: Int? = null
        var passengerName: String? = null
        var passengerTel: String? = null
        var passengerLatitude: String? = null
        var passengerLongitude: String? = null
        var callStatus: String? = null
        var driverTel: String? = null
        var driverId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, so the branch numbers must follow
            // the order of the keys listed above; a key not in the table gives -1.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                1 -> passengerId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'passengerId' was null at ${reader.path}")
                2 -> passengerName = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'passengerName' was null at ${reader.path}")
                3 -> passengerTel = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'passengerTel' was null at ${reader.path}")
                4 -> passengerLatitude = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'passengerLatitude' was null at ${reader.path}")
                5 -> passengerLongitude = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'passengerLongitude' was null at ${reader.path}")
                6 -> callStatus = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'callStatus' was null at ${reader.path}")
                7 -> driverTel = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'driverTel' was null at ${reader.path}")
                8 -> driverId = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'driverId' was null at ${reader.path}")
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for whatever
        // encloses it.
        reader.endObject()

        // For input lacking "driver_id", every other key is read first and this then throws
        // "Required property 'driverId' missing"; messages name Kotlin properties, not JSON keys.
        return PhoneCall(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            passengerId = passengerId ?: throw JsonDataException("Required property 'passengerId' missing at ${reader.path}"),
            passengerName = passengerName ?: throw JsonDataException("Required property 'passengerName' missing at ${reader.path}"),
            passengerTel = passengerTel ?: throw JsonDataException("Required property 'passengerTel' missing at ${reader.path}"),
            passengerLatitude = passengerLatitude ?: throw JsonDataException("Required property 'passengerLatitude' missing at ${reader.path}"),
            passengerLongitude = passengerLongitude ?: throw JsonDataException("Required property 'passengerLongitude' missing at ${reader.path}"),
            callStatus = callStatus ?: throw JsonDataException("Required property 'callStatus' missing at ${reader.path}"),
            driverTel = driverTel ?: throw JsonDataException("Required property 'driverTel' missing at ${reader.path}"),
            driverId = driverId ?: throw JsonDataException("Required property 'driverId' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: PhoneCall?) {
        // A null PhoneCall is rejected rather than written as JSON null; wrap this adapter with
        // nullSafe() to allow it.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // These key strings repeat those in options by hand, so renaming a key means changing both
        // places.
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("passenger_id")
        intAdapter.toJson(writer, value.passengerId)
        writer.name("passenger_name")
        stringAdapter.toJson(writer, value.passengerName)
        writer.name("passenger_tel")
        stringAdapter.toJson(writer, value.passengerTel)
        writer.name("passenger_latitude")
        stringAdapter.toJson(writer, value.passengerLatitude)
        writer.name("passenger_longitude")
        stringAdapter.toJson(writer, value.passengerLongitude)
        writer.name("call_status")
        stringAdapter.toJson(writer, value.callStatus)
        writer.name("driver_tel")
        stringAdapter.toJson(writer, value.driverTel)
        writer.name("driver_id")
        stringAdapter.toJson(writer, value.driverId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PhoneCall)"
}
