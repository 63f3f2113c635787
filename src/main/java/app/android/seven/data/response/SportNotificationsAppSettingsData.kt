/*
 * Both nullable flags can be reassigned; null is distinct from false.
 */
package app.android.seven.data.response

data class SportNotificationsAppSettingsData (
    var isTicketResolveNotificationsEnabled: Boolean?,
    var isMatchNotificationsEnabled: Boolean?)
