/*
 * Turns either a Blinking status string or a result code into a BlinkingResult, with one overload
 * for each input. Both overloads match exact values in a when, so the string match is
 * case-sensitive. Any input that matches nothing, null included, falls through to NONE.
 */
@file:JvmName("BlinkingResultKt")

package app.android.seven.bank.ui

/**
 * Statuses known to exist but with no result of their own; the string overload maps each of these
 * to UNKNOWN instead of NONE.
 */
private val unsupportedBlinkingStatuses = listOf(
    "Created",
    "Onboarding in progress",
    "Pending for update",
    "Update in progress",
    "Pending for video session",
    "Video session in progress",
    "Blinking in progress",
    "Expired",
    "Pending for onboarding",
    "Rejected",
    "Blocked",
    "Terminated",
    "Soft delete"
)

/**
 * Only three statuses map to an entry of the same name; the text of USER_EXIT or UNKNOWN gives
 * NONE here, e.g. "user_exit" returns NONE.
 */
fun getBlinkingStatusResult(status: String?): BlinkingResult {
    return when (status) {
        BlinkingResult.COMPLETED.status -> BlinkingResult.COMPLETED
        BlinkingResult.PENDING_FOR_CONFIRMATION.status -> BlinkingResult.PENDING_FOR_CONFIRMATION
        BlinkingResult.PENDING_BACK_OFFICE_APPROVAL.status -> BlinkingResult.PENDING_BACK_OFFICE_APPROVAL
        in unsupportedBlinkingStatuses -> BlinkingResult.UNKNOWN
        else -> BlinkingResult.NONE
    }
}

/**
 * Matches the codes of five entries; any other code, e.g. 0 or null, returns NONE.
 */
fun getBlinkingStatusResult(code: Int?): BlinkingResult {
    return when (code) {
        BlinkingResult.COMPLETED.code -> BlinkingResult.COMPLETED
        BlinkingResult.PENDING_FOR_CONFIRMATION.code -> BlinkingResult.PENDING_FOR_CONFIRMATION
        BlinkingResult.PENDING_BACK_OFFICE_APPROVAL.code -> BlinkingResult.PENDING_BACK_OFFICE_APPROVAL
        BlinkingResult.USER_EXIT.code -> BlinkingResult.USER_EXIT
        BlinkingResult.UNKNOWN.code -> BlinkingResult.UNKNOWN
        else -> BlinkingResult.NONE
    }
}
