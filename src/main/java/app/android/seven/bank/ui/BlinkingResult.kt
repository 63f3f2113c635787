/*
 * Pairs each Blinking outcome with the status text and the integer code that the two mapping
 * functions compare against.
 */
package app.android.seven.bank.ui

enum class BlinkingResult(val status: String, val code: Int) {
    COMPLETED("Completed", 111),
    PENDING_BACK_OFFICE_APPROVAL("Pending back office approval", 222),
    PENDING_FOR_CONFIRMATION("Pending for confirmation", 333),
    UNKNOWN("unknown", 999),
    USER_EXIT("user_exit", 1000),
    NONE("", 123456789)
}
