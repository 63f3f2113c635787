/*
 * Sealed set of login states, so a when over them can be exhaustive.
 */
package app.android.seven.usermodule.view.ui.ssbt

sealed class SsbtLoginState {
    /**
     * Both messages default to null, and the snackbar helpers read the one they need with !!.
     */
    data class Init(
        val warningMessage: String? = null,
        val errorMessage: String? = null
    ) : SsbtLoginState()

    object Loading : SsbtLoginState()
    object QrScanner : SsbtLoginState()
    object LoggedIn : SsbtLoginState()
    object OtpExpired : SsbtLoginState()
    data class OtpCode(val code: String, val timeRemaining: Int) : SsbtLoginState()
}
