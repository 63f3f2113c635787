/*
 * Result of a security-answer check: correct, incorrect, or an error with its message.
 */
package app.android.seven.bank.viewModel

sealed class SecurityAnswerState {
    object CorrectAnswer : SecurityAnswerState()
    object IncorrectAnswer : SecurityAnswerState()
    data class ShowError(val message: String) : SecurityAnswerState()
}
