/*
 * Models a help ticket read from JSON, including its latest Message, and turns the numeric state
 * into a localized label using the application's string resources.
 */
package tn.anypli.taxi216.data.model.help

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import tn.anypli.taxi216.Taxi216Application
import tn.anypli.taxi216chauffeur.R

@JsonClass(generateAdapter = true)
data class HelpData(
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: Int,
    @Json(name = "title") val title: String,
    @Json(name = "state") val state: Int,
    @Json(name = "latest_message") val lastMessage: Message,
    @Json(name = "created_at") val createdAt: String
) {
    val stateText: String
        get() = when (state) {
            1 -> Taxi216Application.getInstance().getString(R.string.help_fragment_waiting)
            2 -> Taxi216Application.getInstance().getString(R.string.help_fragment_in_progress)
            else -> Taxi216Application.getInstance().getString(R.string.help_fragment_resolved)
        }
}
