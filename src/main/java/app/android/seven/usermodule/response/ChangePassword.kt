/*
 * Holds the old password and a new one entered twice, all mutable.
 */
package app.android.seven.usermodule.response

data class ChangePassword(
	var oldPassword: String,
	var newPassword: String,
	var newPasswordRepeat: String
)
