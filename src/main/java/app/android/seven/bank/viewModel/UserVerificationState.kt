/*
 * Defines a closed set of verification states, so a `when` over UserVerificationState can be
 * exhaustive without an else branch. Every state is a singleton object carrying no data, so states
 * are compared by identity.
 */
package app.android.seven.bank.viewModel

sealed class UserVerificationState {
    object EmailVerification : UserVerificationState()
    object FullVerification : UserVerificationState()
    object IdentityVerification : UserVerificationState()
    object FinishingVerification : UserVerificationState()
    object Redirecting : UserVerificationState()
    object RedirectingInterrupted : UserVerificationState()
    object VerificationPending : UserVerificationState()
    object VerificationSuccess : UserVerificationState()
    object VerificationBlocked : UserVerificationState()
    object VerificationUnknownError : UserVerificationState()
    object VerificationSessionCompleted : UserVerificationState()
    object VerificationTimeout : UserVerificationState()
}
