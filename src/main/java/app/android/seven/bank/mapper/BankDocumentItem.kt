/*
 * Immutable pair of two strings, imageUlr and file, with value equality.
 */
package app.android.seven.bank.mapper

data class BankDocumentItem(
    val imageUlr: String,
    val file: String,
)
