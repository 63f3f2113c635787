package app.android.seven.data.entity

/**
 * Bank account details held as NameValue pairs; each field is nullable, so missing details stay
 * null.
 */
data class Bank (
    val accountNumber: NameValue?,
    val accountName: NameValue?,
    val bankName: NameValue?,
    val bankAddress: NameValue?,
    val IBAN: NameValue?,
    val swiftCode: NameValue?,
)
