/*
 * Renders the header entry for one sport's match notifications by calling MatchNotificationItem
 * inside the given LazyItemScope and passing it the collapse/expand callback.
 */
package app.android.seven.usermodule.view.ui.sportnotifications

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.android.seven.base.response.MatchNotifications

class MatchNotificationsHeader(
    private val notification: MatchNotifications,
    private val onCollapseExpandSport: (sportId: String, isMatchNotificationsExpanded: Boolean) -> Unit,
) {
    @Composable
    operator fun invoke(newItemScope: LazyItemScope, index: Int) {
        // The with block makes newItemScope the receiver for the MatchNotificationItem call.
        with(newItemScope) {
            MatchNotificationItem(
                notification,
                onCollapseExpandSport,
            )
        }
    }
}
