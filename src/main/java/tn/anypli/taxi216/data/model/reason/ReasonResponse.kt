package tn.anypli.taxi216.data.model.reason

import b1.d.a.k

/**
 * The "reasons" key is exposed under the property name list.
 */
data class ReasonResponse(
    @k(name = "reasons")
    val list: List<Reason>
)
