/*
 * Pairs the JSON status string with a Message object read from the message key.
 */
package tn.anypli.taxi216.data.model.location

import com.squareup.moshi.Json
import tn.anypli.taxi216.data.model.account.Message

data class LocationResponse(
    @Json(name="status")val status : String,
    @Json(name="message")val message : Message,
)
