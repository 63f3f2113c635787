/*
 * Contract for boot product items: a bulk suspend add and a single synchronous add, reads of all
 * products or of one by name as a Single or suspend call, and an Int table-empty check.
 */
package app.android.seven.data.repositorie

import app.android.seven.data.entity.BootProductItem

import io.reactivex.Single

interface ProductRepository {
    suspend fun addNewProductList(productItemList: List<BootProductItem>)
    fun addNewProduct(productItem: BootProductItem)
    fun getAllProducts(): Single<List<BootProductItem>>
    fun getProductByNameSingle(productName: String): Single<BootProductItem>
    suspend fun getProductByName(productName: String): BootProductItem
    fun isProductTableEmpty(): Int
    suspend fun getAllProductsData(): List<BootProductItem>
}
