/*
 * Immutable record of a tax-hiding flag, a policy string and a boolean value, without defaults.
 */
package app.android.seven.livedata.entity

data class Payin(
    val hideTax: Boolean,
    val policy: String,
    val value: Boolean
)
