/*
 * Pairs a dialog name with a promo flag that defaults to false.
 */
package app.android.seven.pmsmdata.entity

data class MarketDialogItem (
    val name: String,
    val isPromo : Boolean? = false
)
