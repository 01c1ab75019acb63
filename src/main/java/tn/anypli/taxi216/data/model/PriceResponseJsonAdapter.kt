package tn.anypli.taxi216.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ADAPTER TRADUCTEUR
 * Sert à expliquer à Moshi comment lire/écrire automatiquement les PriceResponse
 * en JSON (et vice-versa).
 */
class PriceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PriceResponse>() {

    // Les clés que l'on va rechercher dans le JSON
    private val options = JsonReader.Options.of(
        "cost",
        "commission",
        "commission_id",
        "promotion_id",
        "reservation_token"
    )

    /**
     * One Int adapter serves all four number fields. A value such as 12.5 cannot be read as an Int
     * and fails.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "price")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "reservationToken")

    /**
     * LIT LE JSON -> LE TRANSFORME EN KOTLIN (PriceResponse)
     */
    override fun fromJson(reader: JsonReader): PriceResponse {
        var price: Int? = null
        var commission: Int? = null
        var commissionId: Int? = null
        var promotionId: Int? = null
        var reservationToken: String? = null

        // S'occuper de l'objet principal (les { })
        reader.beginObject()
        
        // Parcourt le JSON tout seul
        while (reader.hasNext()) {
            // Regarde le nom de champ actuel pour voir ce que c'est dans le lecteur
            when (reader.selectName(options)) {
                // Branch indexes follow options, from 0 = "cost" to 4 = "reservation_token". A
                // JSON null for any of the four numbers throws.
                0 -> price = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'price' was null at ${reader.path}")
                1 -> commission = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'commission' was null at ${reader.path}")
                2 -> commissionId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'commissionId' was null at ${reader.path}")
                3 -> promotionId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'promotionId' was null at ${reader.path}")
                // A missing key and a JSON null both leave reservationToken null. This field is
                // never checked after the loop.
                4 -> reservationToken = nullableStringAdapter.fromJson(reader) // Peut être null
                -1 -> {
                    // Non-bloquant: On omet simplement les variables qu'on ne comprend pas
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Quitte l'objet {}
        reader.endObject()

        // Transforme des champs Optionnels nuls (?) en PriceResponse Data Class propre
        return PriceResponse(
            price = price ?: throw JsonDataException("Required property 'price' missing at ${reader.path}"),
            commission = commission ?: throw JsonDataException("Required property 'commission' missing at ${reader.path}"),
            commissionId = commissionId ?: throw JsonDataException("Required property 'commissionId' missing at ${reader.path}"),
            promotionId = promotionId ?: throw JsonDataException("Required property 'promotionId' missing at ${reader.path}"),
            reservationToken = reservationToken
        )
    }

    /**
     * PREND L'OBJET KOTLIN -> L'ÉCRIT EN JSON
     */
    override fun toJson(writer: JsonWriter, value: PriceResponse?) {
        // Writing a null PriceResponse needs this adapter wrapped with nullSafe().
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        
        writer.beginObject()
        
        // price goes out under "cost", matching what fromJson reads.
        writer.name("cost")
        intAdapter.toJson(writer, value.price)
        
        writer.name("commission")
        intAdapter.toJson(writer, value.commission)
        
        writer.name("commission_id")
        intAdapter.toJson(writer, value.commissionId)
        
        writer.name("promotion_id")
        intAdapter.toJson(writer, value.promotionId)
        
        // With a null token, a JsonWriter without serializeNulls drops the "reservation_token" key
        // instead of writing null.
        writer.name("reservation_token")
        nullableStringAdapter.toJson(writer, value.reservationToken)
        
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(PriceResponse)"
}
