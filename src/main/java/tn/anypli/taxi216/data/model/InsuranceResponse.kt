package tn.anypli.taxi216.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Insurance Response
 *
 */
@JsonClass(generateAdapter = true)
class InsuranceResponse(
    @Json(name = "companies")
    val company: List<Company>,
    @Json(name = "types")
    val types: List<CompanyType>
)
