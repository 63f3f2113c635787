/*
 * Holds the text of one security question as a non-null string.
 */
package app.android.seven.bank.response

data class SecurityQuestionResponse(
    val question: String
)
