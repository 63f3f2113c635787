/*
 * Models the stages of saving a new limit: idle, loading, saved, or failed with a message to show.
 */
package app.android.seven.usermodule.response

sealed class NewAccountLimitState {
    object Idle : NewAccountLimitState()
    object Loading : NewAccountLimitState()
    object HandleSuccessfulSave : NewAccountLimitState()
    data class ShowErrorMessage(
        val errorMessage: String
    ) : NewAccountLimitState()
}
