/*
 * Declares a coroutine store that returns geocoded data for betshops, geocoding any that are
 * missing, and can be fully cleared.
 */
package app.android.seven.bank.repositories

import app.android.seven.bank.response.BetshopResponse
import app.android.seven.data.entity.RetailLocationGeocodingData

interface RetailLocationGeocodingRepository {
    suspend fun getOrGeocodeLocations(betshops: List<BetshopResponse>): List<RetailLocationGeocodingData>
    suspend fun clearAll()
}
