/*
 * Config reply nesting its data under details; the amounts are kept as strings, not numbers.
 */
package app.android.seven.bank.response

/**
 * Per-tenant Telnoza CSE configuration; fastDepositAmount holds the preset amounts offered by the
 * fast deposit screen.
 */
data class TelnozaCseConfig(
    val details: Details
) {
    data class Details(
        val fastDepositAmount: List<String>
    )
}
