/*
 * Wraps per-sport notification settings in one settings list for a request.
 */
package app.android.seven.base.response

data class MatchNotificationsRequest(
    val settings: List<MatchNotifications>
)
