/*
 * One selectable bank entry, with a flag marking whether it is chosen.
 */
package app.android.seven.bank.response

data class BankListResponse(
        val bankId: Int,
        val name: String,
        val url: String,
        val selected: Boolean
)
