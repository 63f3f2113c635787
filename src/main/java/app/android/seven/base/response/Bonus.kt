/*
 * Holds a bonus amount, whether it is active, and its products.
 */
package app.android.seven.base.response

data class Bonus(val balance: Double, val active: Boolean, val products: List<String>)
