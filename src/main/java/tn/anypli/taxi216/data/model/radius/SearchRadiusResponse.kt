package tn.anypli.taxi216.data.model.radius

import b1.d.a.k

/**
 * selected is also a string; nothing here checks it lies within radius.
 */
data class SearchRadiusResponse(
    @k(name = "radius")
    val radius: Radius,
    @k(name = "selected")
    val selected: String
)
