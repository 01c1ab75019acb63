/*
 * Maps one JSON balance entry and turns its raw timestamp, integer amount and beneficiary code
 * into display strings.
 */
package tn.anypli.taxi216.data.model.billing

import com.squareup.moshi.Json
import java.text.ParsePosition
import java.text.SimpleDateFormat
import app.databinding.adapters.ViewBindingAdapters

data class BalanceData(
    @Json(name = "beneficiary") val beneficiary: Int,
    @Json(name = "amount") val amount: Int,
    @Json(name = "created_at") val createdAt: String
) {


    val date: String
        get() {
            val outputFormat = SimpleDateFormat("dd-MM-yyyy HH:mm")
            val pos = ParsePosition(0)
            // Text in the form "yyyy-MM-dd HH:mm:ss" is rewritten as "dd-MM-yyyy HH:mm", which
            // drops the seconds.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            return outputFormat.format(inputFormat.parse(createdAt, pos))
        }

    val amountLabel: String
        get() = String.format("%.2f", ViewBindingAdapters.BindingAdapters.priceToAmount(amount)) + " TND"

    /**
     * Only code 1 means the user, and every other value gets the second label.
     */
    val beneficiaryLabel: String
        get() = if (beneficiary == 1) "Bénéficiaire : Vous" else "Bénéficiaire : Rideco"
}
