/*
 * Stores boot product items in products, replacing rows that conflict. Products can be read as the
 * whole table or by name, each in a Single form and a suspend form.
 */
package app.android.seven.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import app.android.seven.data.entity.BootProductItem

import io.reactivex.Single

@Dao
interface ProductDao {

    @Query("SELECT * FROM products")
    fun getAllProductsSingle(): Single<List<BootProductItem>>

    @Query("SELECT * FROM products")
    suspend fun getAllProductsData(): List<BootProductItem>


    @Insert(
        onConflict = OnConflictStrategy.REPLACE,
        entity = BootProductItem::class
    )
    suspend fun addMultipleProduct(productItem: List<BootProductItem>)

    @Insert(
        onConflict = OnConflictStrategy.REPLACE,
        entity = BootProductItem::class
    )
    fun addNewProduct(productItem: BootProductItem)

    /**
     * LIKE makes the name match ignore ASCII case and treats any % or _ in the name as wildcards.
     */
    @Query("SELECT * FROM products WHERE name LIKE :name LIMIT 1")
    fun getProductByNameSingle(name: String): Single<BootProductItem>

    @Query("SELECT * FROM products WHERE name LIKE :name LIMIT 1")
    suspend fun getProductByName(name: String): BootProductItem

    /**
     * This returns 1 when at least one product exists and 0 when the table is empty.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM products)")
    fun isProductTableEmpty(): Int
}
