package tn.anypli.taxi216.data.model.radius

import b1.d.a.k

/**
 * Both bounds are strings, so callers must parse them before comparing.
 */
data class Radius(
    @k(name = "min")
    val min: String,
    @k(name = "max")
    val max: String
)
