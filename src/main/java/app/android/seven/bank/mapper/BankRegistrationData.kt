/*
 * Immutable bank-account registration details where only swift and documents are nullable;
 * documents is a list of Int values.
 */
package app.android.seven.bank.mapper

data class BankRegistrationData(
    val type: String,
    val bankAccountTitle: String,
    val bankAccountNumber: String,
    val bankName: String,
    val firstName: String,
    val lastName: String,
    val address: String,
    val city: String,
    val swift: String?,
    val documents: List<Int>?
)
