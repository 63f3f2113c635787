package app.android.seven.ui.main

import app.android.seven.base.util.PushNotificationInitializer

/**
 * used to emit user login status, notify user info
 */
internal class UserLoginStatusCollector(private val viewModel: MainViewModel) {
    suspend operator fun invoke(isUserLoggedIn: Boolean) {
        // Subscribers receive every login status passed in, including repeats.
        viewModel.userInfoNotifier.emitUserLoginStatus(isUserLoggedIn)

        // links the push user to the stored uuid
        val pushServiceKey = ""

        if (pushServiceKey.isNotBlank()) {
            PushNotificationInitializer.setUser(viewModel.userSettingsRepository.getUuidSuspend())
        }
    }
}
