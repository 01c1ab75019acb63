/*
 * Converts between JSON objects with snake_case keys and User values using Moshi. fromJson reads
 * the object once and matches each key to its position in the options table, so each index in the
 * when branches must stay in the same order as the names in that table. Values read are held in
 * local nullables. A User is then built from only the six insurance and document fields, and
 * copy() overlays the values that were read, so keys absent from the JSON keep User's defaults.
 * toJson writes every key in the same order as the table, with photo, push_token and the last six
 * keys going through the nullable adapter.
 */
package tn.anypli.taxi216.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The Moshi instance is used only to obtain the two String adapters below. The adapter keeps no
 * state between calls, because all parsing state lives in fromJson's locals.
 */
class UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<User>() {

    /**
     * Name table for selectName, where position i here matches branch i in fromJson's when.
     * Inserting, removing or reordering a name shifts every later branch. Example: "tel" is at
     * position 16, so it lands in the branch that assigns tel.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "brand",
        "car_licence_number",
        "city_id",
        "driver_name",
        "email",
        "first_name",
        "id",
        "is_active",
        "last_name",
        "licence_number",
        "nb_places",
        "options",
        "password",
        "photo",
        "taxi_id",
        "taxi_photos",
        "tel",
        "type",
        "user_role",
        "user_token",
        "driver_id",
        "push_token",
        "document_message",
        "insurance_company_id",
        "insurance_type_id",
        "registration_number",
        "first_circulation",
        "rating"
    )

    /**
     * Used for keys that must not hold JSON null, and fromJson turns a null it yields into a
     * JsonDataException. The third argument is only the field name passed to Moshi's lookup. It
     * does not limit which keys use this adapter.
     */
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "brand")

    /**
     * Same String type, but typed String? so a JSON null can be kept. It serves photo, push_token
     * and the six insurance and document keys.
     */
    val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "photo")

    /**
     * Expects the reader to be at the start of a JSON object and consumes it through the closing
     * brace. If a key appears twice, the last value wins, because each branch simply overwrites
     * its local.
     */
    override fun fromJson(reader: JsonReader): User {
        // One local per known key. For the required keys, null here can only mean the key was not
        // seen, since their branches reject JSON null.
        var brand: String? = null
        var carLicenceNumber: String? = null
        var cityId: String? = null
        var driverName: String? = null
        var email: String? = null
        var firstName: String? = null
        var id: String? = null
        var isActive: String? = null
        var lastName: String? = null
        var licenceNumber: String? = null
        var nbPlaces: String? = null
        var options: String? = null
        var password: String? = null
        var photo: String? = null
        var taxiId: String? = null
        var taxiPhotos: String? = null
        var tel: String? = null
        var type: String? = null
        var userRole: String? = null
        var userToken: String? = null
        var driverId: String? = null
        var pushToken: String? = null
        var documentMessage: String? = null
        var insuranceCompanyId: String? = null
        var insuranceCompanyTypeId: String? = null
        var insuranceCompanyRegistrationNumber: String? = null
        var insuranceCompanyDate: String? = null
        var insuranceCompanyRating: String? = null
        // photo and pushToken accept JSON null, so null alone cannot tell a missing key from an
        // explicit null, and these flags record that the key appeared. Example: {"photo":null}
        // sets photo_set, and copy() then stores null instead of User's default photo.
        var photo_set = false
        var pushToken_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a matching name and returns its index in options, or returns -1
            // when the key is not in the table.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the name and its value must be skipped to keep the reader aligned, so
                    // unknown keys are ignored without failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any required key throws here, with the reader path in the
                    // message. A required key that is missing does not throw and leaves User's
                    // default.
                    brand = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'brand' was null at ${reader.getPath()}"
                        )
                }
                1 -> {
                    carLicenceNumber = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'carLicenceNumber' was null at ${reader.getPath()}"
                        )
                }
                2 -> {
                    cityId = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'cityId' was null at ${reader.getPath()}"
                        )
                }
                3 -> {
                    driverName = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'driverName' was null at ${reader.getPath()}"
                        )
                }
                4 -> {
                    email = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'email' was null at ${reader.getPath()}"
                        )
                }
                5 -> {
                    firstName = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'firstName' was null at ${reader.getPath()}"
                        )
                }
                6 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'id' was null at ${reader.getPath()}"
                        )
                }
                7 -> {
                    isActive = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'isActive' was null at ${reader.getPath()}"
                        )
                }
                8 -> {
                    lastName = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'lastName' was null at ${reader.getPath()}"
                        )
                }
                9 -> {
                    licenceNumber = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'licenceNumber' was null at ${reader.getPath()}"
                        )
                }
                10 -> {
                    nbPlaces = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'nbPlaces' was null at ${reader.getPath()}"
                        )
                }
                11 -> {
                    options = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'options_' was null at ${reader.getPath()}"
                        )
                }
                12 -> {
                    password = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'password' was null at ${reader.getPath()}"
                        )
                }
                13 -> {
                    // There is no null check here, so a JSON null is stored and, because the flag
                    // is set, it replaces the default in copy().
                    photo = nullableStringAdapter.fromJson(reader)
                    photo_set = true
                }
                14 -> {
                    taxiId = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'taxiId' was null at ${reader.getPath()}"
                        )
                }
                15 -> {
                    taxiPhotos = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'taxiPhotos' was null at ${reader.getPath()}"
                        )
                }
                16 -> {
                    tel = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'tel' was null at ${reader.getPath()}"
                        )
                }
                17 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'type' was null at ${reader.getPath()}"
                        )
                }
                18 -> {
                    userRole = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'userRole' was null at ${reader.getPath()}"
                        )
                }
                19 -> {
                    userToken = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'userToken' was null at ${reader.getPath()}"
                        )
                }
                20 -> {
                    driverId = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'driverId' was null at ${reader.getPath()}"
                        )
                }
                21 -> {
                    pushToken = nullableStringAdapter.fromJson(reader)
                    pushToken_set = true
                }
                22 -> {
                    // These six keys have no set flag. A JSON null and a missing key both leave
                    // null, which goes straight to the User constructor below.
                    documentMessage = nullableStringAdapter.fromJson(reader)
                }
                23 -> {
                    insuranceCompanyId = nullableStringAdapter.fromJson(reader)
                }
                24 -> {
                    insuranceCompanyTypeId = nullableStringAdapter.fromJson(reader)
                }
                25 -> {
                    insuranceCompanyRegistrationNumber = nullableStringAdapter.fromJson(reader)
                }
                26 -> {
                    insuranceCompanyDate = nullableStringAdapter.fromJson(reader)
                }
                27 -> {
                    insuranceCompanyRating = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        // Must follow the loop so the closing brace is consumed and the reader is left after this
        // object.
        reader.endObject()
        // Only the six optional insurance and document values are passed to the constructor. Every
        // other User parameter takes its default here, and copy() below may replace it.
        val result = User(
            message = documentMessage,
            companyId = insuranceCompanyId,
            companyTypeId = insuranceCompanyTypeId,
            registrationNumber =  insuranceCompanyRegistrationNumber,
            date = insuranceCompanyDate,
            rating = insuranceCompanyRating
        )

       // copy() replaces a default only where a value was read. For required fields, a non-null
       // local means the key was present; for example, a missing "email" keeps result.email. photo
       // and pushToken use their flags instead, so an explicit null still overrides the default.
       return result.copy(
            brand = brand ?: result.brand,
            carLicenceNumber = carLicenceNumber ?: result.carLicenceNumber,
            cityId = cityId ?: result.cityId,
            driverName = driverName ?: result.driverName,
            email = email ?: result.email,
            firstName = firstName ?: result.firstName,
            id = id ?: result.id,
            isActive = isActive ?: result.isActive,
            lastName = lastName ?: result.lastName,
            licenceNumber = licenceNumber ?: result.licenceNumber,
            nbPlaces = nbPlaces ?: result.nbPlaces,
            options = options ?: result.options,
            password = password ?: result.password,
            photo = if (photo_set) photo else result.photo,
            taxiId = taxiId ?: result.taxiId,
            taxiPhotos = taxiPhotos ?: result.taxiPhotos,
            tel = tel ?: result.tel,
            type = type ?: result.type,
            userRole = userRole ?: result.userRole,
            userToken = userToken ?: result.userToken,
            driverId = driverId ?: result.driverId,
            pushToken = if (pushToken_set) pushToken else result.pushToken,
        )
    }

    /**
     * Writes all 28 keys on every call, in the same order as options, so that output read back by
     * fromJson maps each key to the same User field.
     */
    override fun toJson(writer: JsonWriter, value: User?) {
        // A null User is rejected rather than written. Callers that need JSON null wrap this
        // adapter with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brand")
        stringAdapter.toJson(writer, value.brand)
        writer.name("car_licence_number")
        stringAdapter.toJson(writer, value.carLicenceNumber)
        writer.name("city_id")
        stringAdapter.toJson(writer, value.cityId)
        writer.name("driver_name")
        stringAdapter.toJson(writer, value.driverName)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("is_active")
        stringAdapter.toJson(writer, value.isActive)
        writer.name("last_name")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("licence_number")
        stringAdapter.toJson(writer, value.licenceNumber)
        writer.name("nb_places")
        stringAdapter.toJson(writer, value.nbPlaces)
        writer.name("options")
        stringAdapter.toJson(writer, value.options)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("photo")
        // A null photo goes through the nullable adapter. Whether it then appears as "photo":null
        // or is left out depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.photo)
        writer.name("taxi_id")
        stringAdapter.toJson(writer, value.taxiId)
        writer.name("taxi_photos")
        stringAdapter.toJson(writer, value.taxiPhotos)
        writer.name("tel")
        stringAdapter.toJson(writer, value.tel)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("user_role")
        stringAdapter.toJson(writer, value.userRole)
        writer.name("user_token")
        stringAdapter.toJson(writer, value.userToken)
        writer.name("driver_id")
        stringAdapter.toJson(writer, value.driverId)
        writer.name("push_token")
        // The remaining keys are written under JSON names that differ from the User property
        // names. For example, message is written as "document_message" and date as
        // "first_circulation", matching the names fromJson reads.
        nullableStringAdapter.toJson(writer, value.pushToken)
        writer.name("document_message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("insurance_company_id")
        nullableStringAdapter.toJson(writer, value.companyId)
        writer.name("insurance_type_id")
        nullableStringAdapter.toJson(writer, value.companyTypeId)
        writer.name("registration_number")
        nullableStringAdapter.toJson(writer, value.registrationNumber)
        writer.name("first_circulation")
        nullableStringAdapter.toJson(writer, value.date)
        writer.name("rating")
        nullableStringAdapter.toJson(writer, value.rating)
        // Closes the object opened by beginObject. Each name written above must already have
        // exactly one value, or the writer rejects the close.
        writer.endObject()
    }

    /**
     * Fixed label returned when the adapter is printed or logged. It is the same for every
     * instance.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(User)"
    }
}
