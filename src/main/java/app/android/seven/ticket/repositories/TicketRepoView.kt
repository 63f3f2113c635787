/*
 * Declares the suspending ticket lookups that TicketRepo implements; each returns a response type,
 * and validation URLs are scoped by tenant id.
 */
package app.android.seven.ticket.repositories

import app.android.seven.ticket.response.SMPrematchTCResponse
import app.android.seven.ticket.response.TicketHistory
import app.android.seven.ticket.response.ValidationUrlResponse

interface TicketRepoView {
    suspend fun getLiveTicketData(ticketId : String) : TicketHistory
    suspend fun getPmTicketDataFlow(ticketId : String) : SMPrematchTCResponse
    suspend fun getOnlineValidationUrl(tenantId : String,ticketId : String) : ValidationUrlResponse

}
