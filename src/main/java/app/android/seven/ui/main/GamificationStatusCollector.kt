package app.android.seven.ui.main

internal class GamificationStatusCollector(private val viewModel: MainViewModel) {
    suspend operator fun invoke(isLoggedIn: Boolean) {
        // If the flag cannot be read, gamification counts as inactive.
        val isGamificationActive =
            try {
                viewModel.appSettingsRepository.getIsGamificationActive()
            } catch (e: Exception) {
                false
            }

        // Gamification shows only when it is active and the user is logged in.
        viewModel._toolbarState.value =
            viewModel.toolbarState.value?.copy(
                showLogin = !isLoggedIn,
                showGamification = isGamificationActive && isLoggedIn,
            )
    }
}
