/*
 * Returns coordinates for a list of betshops by reading cached rows from the database by uuid and
 * geocoding only the betshops that have no cached row. Missing ones are geocoded concurrently in
 * batches of 20, with a 150 ms pause after each batch. The results are inserted and then appended
 * after the cached rows. Failed or null geocodes are dropped, so the result can be shorter than
 * the input, and clearAll empties the cache so the next call geocodes everything again.
 */
package app.android.seven.bank.repositories

import app.android.seven.bank.response.BetshopResponse
import app.android.seven.bank.utils.RetailLocationGeocodingHelper
import app.android.seven.data.MainDataBase
import app.android.seven.data.dao.RetailLocationGeocodingDataDao
import app.android.seven.data.entity.RetailLocationGeocodingData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import timber.log.Timber

class RetailLocationGeocodingRepositoryImpl @Inject constructor(
    mainDb: MainDataBase,
    private val geocodingHelper: RetailLocationGeocodingHelper
) : RetailLocationGeocodingRepository {
    private val dao: RetailLocationGeocodingDataDao = mainDb.retailLocationGeocodingDao()

    override suspend fun getOrGeocodeLocations(
        betshops: List<BetshopResponse>
    ): List<RetailLocationGeocodingData> = withContext(Dispatchers.IO) {
        if (betshops.isEmpty()) return@withContext emptyList()

        // Only betshops without cached coordinates are geocoded
        val uuids = betshops.map { it.uuid }
        val existingData = dao.getByUuids(uuids)
        // A set makes the per-betshop membership test in the filter below a constant-time lookup.
        val existingUuids = existingData.map { it.uuid }.toSet()

        val toGeocode = betshops.filter { it.uuid !in existingUuids }
        if (toGeocode.isEmpty()) {
            return@withContext existingData
        }

        val newData = geocodeBatchParallel(toGeocode)
        if (newData.isNotEmpty()) {
            dao.insertAll(newData)
        }
        // Cached rows come first, in the order the DAO returns them, followed by new rows in input
        // order, so the output is not aligned with the input list.
        return@withContext existingData + newData
    }

    private suspend fun geocodeBatchParallel(
        betshops: List<BetshopResponse>
    ): List<RetailLocationGeocodingData> = withContext(Dispatchers.IO) {
        val results = mutableListOf<RetailLocationGeocodingData>()

        // For example, 45 betshops give batches of 20, 20 and 5; the pause also runs after the
        // last batch, adding about 450 ms.
        betshops.chunked(20).forEach { batch ->
            val deferredResults = batch.map { betshop ->
                async {
                    // Catching here turns a failure into null, so one bad address neither cancels
                    // its sibling coroutines nor fails awaitAll.
                    try {
                        val geocodeResult = geocodingHelper.geocodeAddress(
                            city = betshop.city,
                            address = betshop.address
                        )
                        if (geocodeResult != null) {
                            RetailLocationGeocodingData(
                                uuid = betshop.uuid,
                                city = betshop.city,
                                address = betshop.address,
                                latitude = geocodeResult.latitude,
                                longitude = geocodeResult.longitude
                            )
                        } else null
                    } catch (e: Exception) {
                        Timber.e(e, "Failed to geocode: ${betshop.city}, ${betshop.address}")
                        null
                    }
                }
            }

            // Waiting for the whole batch before starting the next one keeps at most 20 geocoding
            // requests in flight.
            val batchResults = deferredResults.awaitAll()
            results.addAll(batchResults.filterNotNull())

            // Pause between batches to throttle geocoding requests
            delay(150)
        }

        return@withContext results
    }

    override suspend fun clearAll() {
        withContext(Dispatchers.IO) {
            dao.deleteAll()
        }
    }
}
