/*
 * Same fields as Payin: tax-hiding flag, policy string and boolean value, all immutable.
 */
package app.android.seven.livedata.entity

data class Payout(
    val hideTax: Boolean,
    val policy: String,
    val value: Boolean
)
