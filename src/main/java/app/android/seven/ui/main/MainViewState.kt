/*
 * Defines the closed set of states and one-off events the main screen can receive; because the
 * class is sealed, a when over it can cover every case without an else branch. Eight cases are
 * singletons and seven carry data.
 */
package app.android.seven.ui.main

sealed class MainViewState {
    data object Idle : MainViewState()
    /**
     * Data classes compare by value, so two states with equal fields count as equal.
     */
    data class PromoArticle(val name: String, val content: String) : MainViewState()
    data class Success(val message: String) : MainViewState()
    data class Error(val errorMessage: String) : MainViewState()
    data object ShowUpdateRequiredDialog : MainViewState()
    data object StartImmediateUpdate : MainViewState()
    data object ResumeUpdateProcess : MainViewState()
    data object GoBack : MainViewState()
    data object WebViewError : MainViewState()
    data object ShowFastDeposit : MainViewState()
    object TriggerUserVerification : MainViewState()
    data class UserVerificationMsg(val show: Boolean) : MainViewState()
    data class AccountClosed(val closedUntil: String) : MainViewState()
    data class UisSelfExcluded(val excludedUntil: String) : MainViewState()
    /**
     * This date is a Long, unlike the String dates in the two cases above.
     */
    data class SelfExcludeProduct(val dateToExclude: Long) : MainViewState()
}
