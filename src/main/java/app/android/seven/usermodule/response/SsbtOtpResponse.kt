/*
 * Carries an otp string with its expiresAt value, both kept as plain text.
 */
package app.android.seven.usermodule.response

data class SsbtOtpResponse(
    val otp: String,
    val expiresAt: String
)
