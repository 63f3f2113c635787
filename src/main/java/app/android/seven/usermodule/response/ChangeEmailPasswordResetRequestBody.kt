/*
 * Request fields for a password reset: token, hash, email and the new password entered twice.
 */
package app.android.seven.usermodule.response

data class ChangeEmailPasswordResetRequestBody(
    val token: String,
    val hash: String,
    val email: String,
    val newPassword: String,
    val newPasswordRepeat: String
)
