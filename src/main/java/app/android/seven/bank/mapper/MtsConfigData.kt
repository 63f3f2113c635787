/*
 * Holds the vouchers list of Int values, and an empty list is allowed.
 */
package app.android.seven.bank.mapper

data class MtsConfigData(
    val vouchers: List<Int>
)
