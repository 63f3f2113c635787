/*
 * Three UI states for showing the web page: loading, ready with its URL, or failed.
 */
package app.android.seven.gamification.mapper

sealed class GamificationState {
    object Loading : GamificationState()
    data class Success(val gamificationURL: String) : GamificationState()
    object Error : GamificationState()
}
