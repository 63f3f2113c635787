/*
 * Keeps the login status as a state flow that starts logged out. Emitting the same status twice
 * notifies no collector.
 */
package app.android.seven.base.util.notifier

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class UserInfoNotifier {
    private val _isUserLoggedIn = MutableStateFlow<Boolean>(false)
    val isUserLoggedIn = _isUserLoggedIn.asStateFlow()
    suspend fun emitUserLoginStatus(isLoggedIn: Boolean) {
        _isUserLoggedIn.emit(isLoggedIn)
    }
}
