package tn.anypli.taxi216.data.model.event

import com.squareup.moshi.Json

/**
 * Answer of the events list.
 */
data class EventResponse(
    @Json(name = "events") val data: List<Event>
)
