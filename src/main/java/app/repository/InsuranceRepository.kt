/*
 * Declares suspend calls for the insurance list and the city list, both with nullable results.
 */
package app.repository

import tn.anypli.taxi216.data.model.InsuranceResponse
import tn.anypli.taxi216.data.model.city.City

interface InsuranceRepository {
    suspend fun getInsurance(): InsuranceResponse?
    suspend fun getCities(): List<City?>?
}
