/*
 * Lets a transaction list hand a tapped row to its host.
 */
package app.android.seven.bank.view.callback

/**
 * A tap on a transaction row passes the transaction's reference id.
 */
interface TransactionsCallback {
    fun onTransactionItemClick(id: String)
}
