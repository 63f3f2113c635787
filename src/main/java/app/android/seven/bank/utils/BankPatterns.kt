/*
 * Holds the regular-expression string for SWIFT codes of 8 or 11 word characters.
 */
package app.android.seven.bank.utils

object BankPatterns {
    val BANK_SWIFT_PATTERN = "[\\w]{8}|[\\w]{11}$"
}
