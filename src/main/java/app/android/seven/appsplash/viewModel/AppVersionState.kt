/*
 * Sealed hierarchy of app-version states, so a `when` over it can be exhaustive; states without
 * data are singleton objects, and the others carry their payload.
 */
package app.android.seven.appsplash.viewModel

sealed class AppVersionState {
    object Success : AppVersionState()
    /**
     * If no flag is passed, the update is mandatory.
     */
    data class NewUpdateAvailable(val mandatoryUpdate: Boolean = true) : AppVersionState()
    object CircleProgress : AppVersionState()
    data class HorizontalProgress(val progress: Int) : AppVersionState()
    data class NoInternet(val action: ActionSate) : AppVersionState()
    data class Error(val action: ActionSate) : AppVersionState()
    object CountryRestriction : AppVersionState()
    data class Article(val articleData: String, val articleName: String) : AppVersionState()
    data class Update(val apkPath: String?) : AppVersionState()
    object Bootstrap : AppVersionState()
}
