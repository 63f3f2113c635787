/*
 * Contract for stored boot menu items: a bulk suspend add, a single synchronous add, and reads of
 * all items or of items matched by menu name, tag, title, navigation id or description. Reads come
 * as RxJava Single or Observable, Kotlin Flow, suspend or plain blocking calls, so a caller can
 * choose a one-shot result or an ongoing stream.
 */
package app.android.seven.data.repositorie

import app.android.seven.data.entity.BootMenuItem

import io.reactivex.Observable
import io.reactivex.Single

import kotlinx.coroutines.flow.Flow

interface MenuRepository {
    suspend fun addMenu(menu: List<BootMenuItem>)
    fun addNewMenuItem(menuItem: BootMenuItem)
    fun getAllMenuItemsSingle(): Single<List<BootMenuItem>>
    fun getAllMenuItemsObservable(): Observable<List<BootMenuItem>>
    fun getAllMenuItems(): List<BootMenuItem>
    suspend fun getAllMainMenuItems(): List<BootMenuItem>
    /**
     * Returns an Int, not a Boolean, and the meaning of the number is set by the implementation.
     */
    fun isMenuTableEmpty(): Int
    fun getAllMenuItemsByMenuName(menuName: String): Single<List<BootMenuItem>>
    fun getMenuItemByTag(tag: String): Single<BootMenuItem>
    suspend fun getMenuItemByTagSuspend(tag: String): BootMenuItem
    fun getMenuItemByName(title: String): Single<BootMenuItem>
    fun getMenuItemByNavId(id: Int): Single<BootMenuItem>
    fun getMenuItemByDescription(desc: String): Single<BootMenuItem>
    fun getBottomNavigationItems(): Flow<List<BootMenuItem>>
    fun getBottomDialogItems(): Flow<List<BootMenuItem>>
    fun getBalanceMenuItems(): Flow<List<BootMenuItem>>
    fun getVirtualGameItems(): Flow<List<BootMenuItem>>
    fun getCasinoHeaderItems(): Single<List<BootMenuItem>>
}
