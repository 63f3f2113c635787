/*
 * Reads and writes offer templates stored as TablesItem rows in the offerTemplates table. The rows
 * can be listed in full as a Flowable or by sport, ordered by sequence, as a Single or as a
 * blocking list.
 */
package app.android.seven.pmsmdata.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.android.seven.pmsmdata.entity.TablesItem
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface OfferTemplateDao {

    @Query("SELECT * FROM offerTemplates ORDER BY id ASC")
    fun getAllOfferTemplates(): Flowable<List<TablesItem>>

    /**
     * The market argument is compared against the template row's id column.
     */
    @Query("SELECT * FROM offerTemplates WHERE id = :market")
    fun getOfferTemplatesItemForMarketId(market: Long): TablesItem?

    @Query("SELECT * FROM offerTemplates WHERE  sportId = :sportId ORDER BY sequence ASC")
    fun getOfferTemplatesForSportId(sportId: Int): Single<List<TablesItem>>

    /**
     * Blocking version of the Single sport query above it, with the same sequence order.
     */
    @Query("SELECT * FROM offerTemplates WHERE  sportId = :sportId ORDER BY sequence ASC")
    fun getOfferTemplatesListForSportId(sportId: Int): List<TablesItem>

    /**
     * REPLACE lets a template with an existing id overwrite the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOfferTemplates(markets: TablesItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOfferTemplatesList(markets: List<TablesItem>)

    @Delete
    fun deleteOfferTemplates(markets: TablesItem)

    @Query("DELETE FROM offerTemplates")
    fun deleteTable()

}
