/*
 * Converts InsuranceResponse to and from a JSON object holding two arrays, "companies" and
 * "types". Each array goes through a Moshi list adapter built for Company or CompanyType, so
 * elements are parsed by those types' own adapters. On read, both members are required and must
 * not be null, unknown members are skipped, and a repeated key keeps its last value.
 */
package tn.anypli.taxi216.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Insurance response json adapter
 *
 */
class InsuranceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InsuranceResponse>() {

    /**
     * Order matters: selectName returns 0 for "companies" and 1 for "types", matching the when
     * branches below.
     */
    private val options = JsonReader.Options.of("companies", "types")
    private val listOfCompanyAdapter: JsonAdapter<List<Company>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Company::class.java),
            emptySet(),
            "company"
        )
    private val listOfCompanyTypeAdapter: JsonAdapter<List<CompanyType>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CompanyType::class.java),
            emptySet(),
            "types"
        )

    override fun fromJson(reader: JsonReader): InsuranceResponse {
        var company: List<Company>? = null
        var types: List<CompanyType>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> company = listOfCompanyAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'company' was null at ${reader.path}")
                1 -> types = listOfCompanyTypeAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'types_' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each list is checked only after the whole object is read, so an object lacking either
        // array fails here even if the other array parsed.
        return InsuranceResponse(
            company ?: throw JsonDataException("Required property 'company' missing at ${reader.path}"),
            types ?: throw JsonDataException("Required property 'types_' missing at ${reader.path}")
        )
    }

    /**
     * Writes companies before types; callers needing null output must wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: InsuranceResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("companies")
        listOfCompanyAdapter.toJson(writer, value.company)
        writer.name("types")
        listOfCompanyTypeAdapter.toJson(writer, value.types)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InsuranceResponse)"
}
