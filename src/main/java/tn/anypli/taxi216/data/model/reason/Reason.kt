package tn.anypli.taxi216.data.model.reason

import b1.d.a.k

/**
 * isSelected has no key name, defaults to false and can change later.
 */
data class Reason(
    @k(name = "id")
    val id: Int,
    @k(name = "reason")
    val value: String,
    var isSelected: Boolean = false
)
