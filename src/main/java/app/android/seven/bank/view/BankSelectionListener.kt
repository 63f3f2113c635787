/*
 * Reports a bank choice, which may be null, or a move to accounts.
 */
package app.android.seven.bank.view

interface BankSelectionListener {
    fun onBankSelected(name: String?)
    fun goToAccounts()
}
