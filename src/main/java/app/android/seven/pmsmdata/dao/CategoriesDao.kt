/*
 * Reads and writes the categories table, looking a row up by id or by name and listing all rows or
 * those of one sport, ordered by id.
 */
package app.android.seven.pmsmdata.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.android.seven.pmsmdata.entity.Category
import io.reactivex.Flowable

//In a Room database, each DAO must be an interface or abstract class.
@Dao
interface CategoriesDao {
    /**
     * Returns null when no category has this id.
     */
    @Query("SELECT * FROM categories WHERE id = :categoryId")
    fun getCurrentCategory(categoryId: Int): Category?

    @Query("SELECT * FROM categories WHERE name =:categoryName")
    fun getCurrentCategoryByName(categoryName: String) : Category?

    @Query("SELECT * FROM categories ORDER BY id ASC")
    fun getAllCategories(): Flowable<List<Category>>

    /**
     * The Flowable emits again whenever the categories table changes, so subscribers see refreshed
     * lists without querying again.
     */
    @Query("SELECT * FROM categories WHERE sportId=:sportId ORDER BY id ASC")
    fun getAllCategoriesForSport(sportId: Int): Flowable<List<Category>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCategories(category: Category)

    /**
     * REPLACE makes a reload of the same ids overwrite the stored rows instead of failing on
     * duplicate keys.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCategoriesList(categories: List<Category>)

    @Delete
    fun deleteCategories(category: Category)

    @Query("DELETE FROM categories")
    fun deleteTable()
}
