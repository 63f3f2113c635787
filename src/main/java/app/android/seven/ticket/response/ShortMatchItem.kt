/*
 * Wraps a single CurrentStatus value in an immutable data class.
 */
package app.android.seven.ticket.response

import app.android.seven.base.response.CurrentStatus

data class ShortMatchItem(val currentStatus : CurrentStatus)
