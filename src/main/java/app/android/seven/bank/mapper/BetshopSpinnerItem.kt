/*
 * Pairs a uuid with a title, and data-class equality compares both fields.
 */
package app.android.seven.bank.mapper

data class BetshopSpinnerItem (
    val uuid: String,
    val title: String
)
