/*
 * Describes one self-excluded product, with a permanent flag and a Long end date.
 */
package app.android.seven.data.entity

data class SelfExcludedProduct(
    val uuid: String,
    val product: String,
    val isExcludedPermanently: Boolean,
    val dateTo: Long
)
