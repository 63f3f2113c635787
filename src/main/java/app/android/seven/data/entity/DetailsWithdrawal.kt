/*
 * Withdrawal details in which all six fields, from account number to account name, are optional
 * NameValue entries.
 */
package app.android.seven.data.entity

data class DetailsWithdrawal(
    val accountNumber: NameValue?,
    val amount: NameValue?,
    val IBAN: NameValue?,
    val swiftCode: NameValue?,
    val bankName: NameValue?,
    val accountName: NameValue?
)
