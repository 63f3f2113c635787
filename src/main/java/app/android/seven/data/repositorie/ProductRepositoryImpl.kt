/*
 * Serves product records by forwarding each call to the product DAO of the injected main database,
 * with no caching or mapping. Reads come both as RxJava Singles and as suspend functions, so Rx
 * and coroutine callers share one source, and threading is left to the DAO and the caller.
 */
package app.android.seven.data.repositorie

import app.android.seven.data.MainDataBase
import app.android.seven.data.entity.BootProductItem

import io.reactivex.Single

import javax.inject.Inject

class ProductRepositoryImpl @Inject constructor(
    private val mainDataBase: MainDataBase
) : ProductRepository {

    override fun getAllProducts(): Single<List<BootProductItem>> = mainDataBase.productDao().getAllProductsSingle()

    override suspend fun getAllProductsData(): List<BootProductItem> = mainDataBase.productDao().getAllProductsData()

    /**
     * Passes the DAO's Int through unchanged; nothing here turns it into a Boolean, so callers
     * interpret the number themselves.
     */
    override fun isProductTableEmpty(): Int = mainDataBase.productDao().isProductTableEmpty()

    override fun addNewProduct(productItem: BootProductItem) = mainDataBase.productDao().addNewProduct(productItem)

    override suspend fun addNewProductList(productItemList: List<BootProductItem>) =
        mainDataBase.productDao().addMultipleProduct(productItemList)

    override fun getProductByNameSingle(productName: String): Single<BootProductItem> =
        mainDataBase.productDao().getProductByNameSingle(productName)

    override suspend fun getProductByName(productName: String): BootProductItem =
        mainDataBase.productDao().getProductByName(productName)
}
