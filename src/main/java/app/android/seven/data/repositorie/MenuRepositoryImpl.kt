/*
 * Implements MenuRepository by handing every call to the main database's menu DAO and returning
 * its result untouched. The class keeps no state of its own and fetches the DAO on each call. No
 * scheduler is applied to the Single, Observable or Flow results, so where the queries run is set
 * by the DAO and by whoever subscribes or collects. The non-suspend add and the blocking reads run
 * on the calling thread.
 */
package app.android.seven.data.repositorie

import app.android.seven.data.MainDataBase
import app.android.seven.data.entity.BootMenuItem

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class MenuRepositoryImpl @Inject constructor(private val mainDataBase: MainDataBase) : MenuRepository {
    override suspend fun addMenu(menu: List<BootMenuItem>) {
        mainDataBase.menuDao().addMenu(menu)
    }

    /**
     * The insert runs on the calling thread, unlike the suspend addMenu.
     */
    override fun addNewMenuItem(menuItem: BootMenuItem) {
        mainDataBase.menuDao().addNewMenuItem(menuItem)
    }

    override fun getAllMenuItemsSingle(): Single<List<BootMenuItem>> = mainDataBase.menuDao().getAllMenuItemsSingle()

    override fun getAllMenuItemsObservable(): Observable<List<BootMenuItem>> = mainDataBase.menuDao().getAllMenuItemsObservable()

    override fun getAllMenuItems(): List<BootMenuItem> = mainDataBase.menuDao().getAllMenuItems()

    override suspend fun getAllMainMenuItems(): List<BootMenuItem> {
        return mainDataBase.menuDao().getAllMainMenuItems()
    }

    /**
     * The DAO's Int is passed on unchanged, and this layer does not turn it into a Boolean.
     */
    override fun isMenuTableEmpty(): Int = mainDataBase.menuDao().isMenuTableEmpty()

    override fun getAllMenuItemsByMenuName(menuName: String): Single<List<BootMenuItem>> = mainDataBase.menuDao().getAllMenuItemsByMenuName(menuName)

    override fun getMenuItemByTag(tag: String): Single<BootMenuItem> = mainDataBase.menuDao().getMenuItemByTag(tag)

    override suspend fun getMenuItemByTagSuspend(tag: String): BootMenuItem {
        return mainDataBase.menuDao().getMenuItemByTagSuspend(tag)
    }

    override fun getMenuItemByName(title: String): Single<BootMenuItem> = mainDataBase.menuDao().getMenuItemByName(title)

    override fun getMenuItemByNavId(id: Int): Single<BootMenuItem> = mainDataBase.menuDao().getMenuItemByNavId(id)

    override fun getMenuItemByDescription(desc: String): Single<BootMenuItem> = mainDataBase.menuDao().getMenuItemByDescription(desc)

    /**
     * The four Flow reads hand back the DAO's flows as they are, and nothing here filters or maps
     * the lists.
     */
    override fun getBottomNavigationItems(): Flow<List<BootMenuItem>> = mainDataBase.menuDao().getBottomNavigationItems()

    override fun getBottomDialogItems(): Flow<List<BootMenuItem>> = mainDataBase.menuDao().getBottomDialogItems()

    override fun getBalanceMenuItems(): Flow<List<BootMenuItem>> = mainDataBase.menuDao().getBalanceMenuItems()

    override fun getVirtualGameItems(): Flow<List<BootMenuItem>> = mainDataBase.menuDao().getVirtualGameItems()

    override fun getCasinoHeaderItems(): Single<List<BootMenuItem>> = mainDataBase.menuDao().getCasinoHeaderItems()
}
