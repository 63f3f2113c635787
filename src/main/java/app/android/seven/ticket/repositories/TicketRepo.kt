/*
 * Delegates ticket lookups to two injected APIs: both ticket-data calls send the id with the
 * injected app language, and the validation-URL call sends a tenant id plus the ticket id to the
 * tax-authority API.
 */
package app.android.seven.ticket.repositories

import app.android.seven.ticket.api.TaxAuthorityApi
import app.android.seven.ticket.api.TicketApi
import app.android.seven.ticket.response.SMPrematchTCResponse
import app.android.seven.ticket.response.TicketHistory
import app.android.seven.ticket.response.ValidationUrlResponse
import javax.inject.Inject

class TicketRepo @Inject constructor(private val ticketApi: TicketApi,private val taxAuthorityApi: TaxAuthorityApi, private val appLanguage: String) : TicketRepoView {
    override suspend fun getLiveTicketData(ticketId: String): TicketHistory {
        return ticketApi.getLiveTicketData(
            ticketId = ticketId,
            language = appLanguage
        )
    }

    override suspend fun getPmTicketDataFlow(ticketId: String): SMPrematchTCResponse {
        return ticketApi.getPmTicketData(
            ticketId = ticketId,
            language = appLanguage
        )

    }

    override suspend fun getOnlineValidationUrl(tenantId: String, ticketId: String) : ValidationUrlResponse {
        // The ticket id is sent in a one-entry map keyed "ticketId".
        val requestMap = mapOf("ticketId" to ticketId)
        val response = taxAuthorityApi.getOnlineValidationUrl(tenantId, requestMap)
        // A null body becomes an Exception carrying the status code and message, so callers never
        // receive null.
        return response.body() ?: throw Exception("API Error: ${response.code()} - ${response.message()}")
    }

}
