/*
 * Renders one lazy-list entry holding a sport's match event notification rows, which slide open or
 * closed as the notification's isExpanded flag changes.
 */
package app.android.seven.usermodule.view.ui.sportnotifications

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.android.seven.base.response.MatchNotifications

class MatchNotificationLazyItem(
    private val notification: MatchNotifications,
    private val onUpdateMatchNotificationSettings: (String, String, Boolean) -> Unit,
) {
    @Composable
    operator fun invoke(newItemScope: LazyItemScope) {
        // When isExpanded turns false the rows shrink to zero height before leaving composition;
        // setting it back to true expands them again from the top.
        AnimatedVisibility(
            visible = notification.isExpanded,
            enter = expandVertically(),
            exit = shrinkVertically(),
            content = {
                MatchEventNotificationItems(
                    notification,
                    onUpdateMatchNotificationSettings,
                )
            },
        )
    }
}
