/*
 * Defines the ticket history and cash-out operations the app calls. Each product's ticket list
 * comes back as a Flow of PagingData, filtered by a start and end date given as strings, so pages
 * load on demand as they are collected. Cash-out calls are suspend functions, and most of them
 * return the Retrofit Response, so callers check success and read error bodies themselves. Player,
 * company and token values appear in no signature, so an implementation has to supply them.
 */
package app.android.seven.history.repositories

import androidx.paging.PagingData

import app.android.seven.data.response.CashOutSettingsData
import app.android.seven.history.response.LiveTicketListData
import app.android.seven.history.response.PmCashOutTicketBody
import app.android.seven.history.response.SmTicketMetadata
import app.android.seven.history.response.TicketCashOutHistoryData
import app.android.seven.history.response.TicketCashOutStatus
import app.android.seven.history.response.TicketCashOutStatusData
import app.android.seven.ticket.response.RouletteTicket
import app.android.seven.ticket.response.SMTicket
import app.android.seven.ticket.response.TicketHistory
import app.android.seven.ticket.response.VirtualDragRacesTicket
import app.android.seven.ticket.response.VirtualSoccerTicket

import kotlinx.coroutines.flow.Flow

import retrofit2.Response

interface HistoryRepository {

    fun getVirtualDragRacesTicketList(
        dateFrom: String,
        dateTo: String
    ): Flow<PagingData<VirtualDragRacesTicket>>

    fun getVirtualGameTicketList(
        productName: String,
        productCvp: String,
        startDate: String,
        endDate: String
    ): Flow<PagingData<TicketHistory>>

    fun getRouletteTickets(
        startDate: String,
        endDate: String
    ): Flow<PagingData<RouletteTicket>>

    fun getVirtualSoccerTicketList(
        startDate: String,
        endDate: String
    ): Flow<PagingData<VirtualSoccerTicket>>

    /**
     * filterStatus has a default, so callers may leave it out when they want no status filter.
     */
    fun getSMTickets(
        startDate: String,
        endDate: String,
        filterStatus: String = ""
    ): Flow<PagingData<SMTicket>>

    suspend fun cashOutOneSMTicket(updatePMTicketBody: PmCashOutTicketBody): Response<TicketCashOutStatusData>

    fun getNumbersBettingTickets(
        startDate: String,
        endDate: String
    ): Flow<PagingData<TicketHistory>>

    fun getMtsTickets(
        cpvUuid: String,
        startDate: String,
        endDate: String
    ): Flow<PagingData<TicketHistory>>

    suspend fun getMissingMetadata(productName: String): SmTicketMetadata

    suspend fun getLiveCashOutTickets(): Response<TicketCashOutHistoryData>

    suspend fun getPreMatchCashOutTicketList(): Response<TicketCashOutHistoryData>

    suspend fun getListOfLiveCashOutTicketsResponse(ticketHashes: String): Response<LiveTicketListData>

    suspend fun getUserCashOutSettings(): CashOutSettingsData

    /**
     * Returns nothing, so callers get neither a status nor refreshed settings back from it.
     */
    suspend fun updateCashOutSettings(newCashOutStatus: CashOutSettingsData)

    /**
     * currentCashOutAmount is a string, so callers format the amount themselves before it is sent.
     */
    suspend fun cashOutOneLiveTicket(
        ticketHash: String,
        currentCashOutAmount: String
    ): Response<TicketCashOutStatus>

    /**
     * The Response<Void> return means only the status code tells whether the rule was stored.
     */
    suspend fun setNewAutoCashOutRule(
        ticketHash: String,
        amount: Double,
        isAmountBeforeTax: Boolean
    ): Response<Void>

    suspend fun removeAutoCashOutRule(ticketHash: String): Response<Void>
}
