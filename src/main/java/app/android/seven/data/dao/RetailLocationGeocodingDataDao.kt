/*
 * Caches geocoding results in retail_location_geocoding by uuid. getByUuids returns only the rows
 * whose uuid is in the given list, so uuids with no cached row are absent from the result.
 * insertAll replaces existing rows, and deleteAll clears the cache.
 */
package app.android.seven.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import app.android.seven.data.entity.RetailLocationGeocodingData

@Dao
interface RetailLocationGeocodingDataDao {
    @Query(value = "SELECT * FROM retail_location_geocoding WHERE uuid IN (:uuids)")
    suspend fun getByUuids(uuids: List<String>): List<RetailLocationGeocodingData>

    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = RetailLocationGeocodingData::class)
    suspend fun insertAll(locations: List<RetailLocationGeocodingData>)

    @Query(value = "DELETE FROM retail_location_geocoding")
    suspend fun deleteAll()
}
