/*
 * Pairs a numeric document id with a link string for that document.
 */
package app.android.seven.bank.mapper

data class BankDocumentData(
    val documentId: Int, val documentLink: String
)
