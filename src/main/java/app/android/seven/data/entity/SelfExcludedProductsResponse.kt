/*
 * Wraps the excluded products in a list that may be null but defaults to empty.
 */
package app.android.seven.data.entity

data class SelfExcludedProductsResponse(
    val selfExcludedProducts: List<SelfExcludedProduct>? = listOf()
)
