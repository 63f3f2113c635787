/*
 * Wraps live metadata and ticket data into one body.
 */
package app.android.seven.liveBase.response

import app.android.seven.base.response.LiveMetadata

data class LiveTicketSendBody(
    val metadata: LiveMetadata,
    val ticket: LiveTicketData,
)
