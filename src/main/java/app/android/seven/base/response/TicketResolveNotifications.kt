/*
 * Holds one Boolean, enabled, with no parceling or other behavior.
 */
package app.android.seven.base.response

data class TicketResolveNotifications(val enabled: Boolean)
