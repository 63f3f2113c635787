/*
 * Security-question screen state; the defaults describe an empty, idle form with no error.
 */
package app.android.seven.bank.viewModel

data class SecurityQuestionUiState(
    val question: String = "",
    val answer: String = "",
    val isLoading: Boolean = false,
    val errorMessage: String = ""
)
