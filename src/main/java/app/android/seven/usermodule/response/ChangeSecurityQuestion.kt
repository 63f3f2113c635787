/*
 * Holds a new security question and answer, plus the account password.
 */
package app.android.seven.usermodule.response

data class ChangeSecurityQuestion(
	val securityQuestion: String,
	val securityAnswer: String,
	val password: String
)
