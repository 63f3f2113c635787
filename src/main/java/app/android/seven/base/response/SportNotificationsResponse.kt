/*
 * Pairs a user identifier with that user's sport notification settings.
 */
package app.android.seven.base.response

data class SportNotificationsResponse(
        val userId: String,
        val settings: SportNotificationsSettings
)
