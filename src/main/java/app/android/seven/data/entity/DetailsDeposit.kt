/*
 * Deposit details with an optional reference number and payment purpose, plus a bank list that
 * cannot be null.
 */
package app.android.seven.data.entity

data class DetailsDeposit(
    val referenceNumber: NameValue?,
    val paymentPurpose: NameValue?,
    val banks: List<Bank>
)
