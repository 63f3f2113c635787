/*
 * Enumerates status values for creation, pending and completed states, failures, approvals,
 * vouchers and one-time-password outcomes.
 */
package app.android.seven.bank.utils

enum class StatusResponse {
    CREATED,
    PENDING,
    COMPLETED,
    SUCCESS,
    FAILED,
    WAITING_APPROVAL,
    WRONG_PHONE_NUMBER,
    USSD_PUSHED,
    RESERVED,
    CANCELLED,
    RATE_LIMITED,
    VOUCHER_NOT_FOUND,
    DECLINED,
    APPROVED,
    CONFIRMED,
    OTP_READY,
    OTP_EXPIRED,
    OTP_INVALID,
    OTP_ATTEMPTS_LIMIT_EXCEEDED,
}
