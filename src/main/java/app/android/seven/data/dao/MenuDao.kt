/*
 * Reads and writes menu entries in menu_item. Fixed parent ids (7, 9, 5, 24, 42) choose the item
 * sets that the group readers return. Those readers, the tag readers and getAllMainMenuItems keep
 * only rows with enabled = 1, and most of them sort by display_order. Results come as plain lists,
 * Singles, Observables and Flows, and the Observable and Flow readers emit again whenever
 * menu_item changes. Inserts use REPLACE, so saving an item with an existing key overwrites the
 * stored one.
 */
package app.android.seven.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import app.android.seven.data.entity.BootMenuItem

import io.reactivex.Observable
import io.reactivex.Single

import kotlinx.coroutines.flow.Flow

@Dao
interface MenuDao {

    @Query("SELECT * FROM menu_item")
    fun getAllMenuItems(): List<BootMenuItem>

    @Query(value = "SELECT * FROM menu_item")
    fun getAllMenuItemsSingle(): Single<List<BootMenuItem>>


    @Query(value = "SELECT * FROM menu_item")
    fun getAllMenuItemsObservable(): Observable<List<BootMenuItem>>

    @Insert(
        onConflict = OnConflictStrategy.REPLACE,
        entity = BootMenuItem::class
    )
    suspend fun addMenu(menu: List<BootMenuItem>)

    /**
     * The tag is used as a LIKE pattern, so any % or _ in it acts as a wildcard and ASCII case is
     * ignored. With no LIMIT, the Single takes the first matching row.
     */
    @Query("SELECT * FROM menu_item WHERE tag LIKE :tag AND enabled = 1")
    fun getMenuItemByTag(tag: String): Single<BootMenuItem>

    @Query("SELECT * FROM menu_item WHERE tag LIKE :tag AND enabled = 1")
    suspend fun getMenuItemByTagSuspend(tag: String): BootMenuItem

    /**
     * This Flow queries again after every change to menu_item, so collectors get the new list
     * after addMenu.
     */
    @Query("SELECT * FROM menu_item WHERE parent = 7 AND enabled = 1 ORDER BY display_order ASC")
    fun getBottomNavigationItems(): Flow<List<BootMenuItem>>

    @Insert(
        onConflict = OnConflictStrategy.REPLACE,
        entity = BootMenuItem::class
    )
    fun addNewMenuItem(menuItem: BootMenuItem)


    @Query("SELECT * FROM menu_item WHERE menu_group = :menuName AND enabled = 1 ORDER BY display_order")
    fun getAllMenuItemsByMenuName(menuName: String): Single<List<BootMenuItem>>

    /**
     * EXISTS returns 1 when at least one row exists and 0 when the table has no rows.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM menu_item)")
    fun isMenuTableEmpty(): Int

    @Query("SELECT * FROM menu_item WHERE parent = 9 AND enabled = 1 ORDER BY display_order ASC")
    fun getCasinoHeaderItems(): Single<List<BootMenuItem>>

    /**
     * Because of LIMIT 1, each list this Flow emits holds at most one item.
     */
    @Query(value = "SELECT * FROM menu_item WHERE parent = 5 AND enabled = 1 LIMIT 1")
    fun getBottomDialogItems(): Flow<List<BootMenuItem>>

    @Query("SELECT * FROM menu_item WHERE parent = 24 AND enabled = 1 ORDER BY display_order ASC")
    fun getBalanceMenuItems(): Flow<List<BootMenuItem>>

    @Query("SELECT * FROM menu_item WHERE parent = 42 AND enabled = 1 ORDER BY display_order ASC")
    fun getVirtualGameItems(): Flow<List<BootMenuItem>>

    @Query("SELECT * FROM menu_item WHERE enabled = 1 ORDER BY display_order")
    suspend fun getAllMainMenuItems(): List<BootMenuItem>

    @Query("SELECT * FROM menu_item WHERE description = :desc LIMIT 1")
    fun getMenuItemByDescription(desc: String): Single<BootMenuItem>

    @Query("SELECT * FROM menu_item WHERE navId = :id LIMIT 1")
    fun getMenuItemByNavId(id: Int): Single<BootMenuItem>

    @Query("SELECT * FROM menu_item WHERE name = :title LIMIT 1")
    fun getMenuItemByName(title: String): Single<BootMenuItem>
}
