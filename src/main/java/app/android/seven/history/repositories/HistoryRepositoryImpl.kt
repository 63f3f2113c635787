/*
 * Builds query parameters for the ticket-history and cash-out endpoints and hands them to
 * HistoryApi, adding the user uuid, the company id, the app language and the device time zone.
 * Each history list method returns a Flow of PagingData from a Pager. The Pager's factory creates
 * a new paging source of the matching kind with a page size of 20, and those sources make the
 * network calls. Cash-out methods are suspend functions that make one API call and return the
 * Retrofit Response unchanged. The parameter map built in a list method is shared by every paging
 * source that Pager creates for that flow.
 */
package app.android.seven.history.repositories

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import app.android.seven.base.data.CompanyInfo
import app.android.seven.data.repositorie.DeviceInfoRepository
import app.android.seven.data.repositorie.GameSettingsRepository
import app.android.seven.data.repositorie.ProductRepository
import app.android.seven.data.repositorie.UserSettingsRepository
import app.android.seven.data.response.CashOutSettingsData
import app.android.seven.history.api.HistoryApi
import app.android.seven.history.response.LiveTicketListData
import app.android.seven.history.response.MtsPagingSource
import app.android.seven.history.response.NumbersBettingPagingSource
import app.android.seven.history.response.PmCashOutTicketBody
import app.android.seven.history.response.RoulettePagingSource
import app.android.seven.history.response.SmTicketMetadata
import app.android.seven.history.response.SmTicketPagingSource
import app.android.seven.history.response.TicketCashOutHistoryData
import app.android.seven.history.response.TicketCashOutStatus
import app.android.seven.history.response.TicketCashOutStatusData
import app.android.seven.history.response.VirtualDragRacesPagingSource
import app.android.seven.history.response.VirtualGamePagingSource
import app.android.seven.history.response.VirtualSoccerPagingSource
import app.android.seven.ticket.response.RouletteTicket
import app.android.seven.ticket.response.SMTicket
import app.android.seven.ticket.response.TicketHistory
import app.android.seven.ticket.response.VirtualDragRacesTicket
import app.android.seven.ticket.response.VirtualSoccerTicket

import com.google.gson.JsonObject

import java.util.TimeZone

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import retrofit2.Response

/**
 * Holds no mutable state of its own. appLanguage is fixed at construction, while the uuid, company
 * id and cash-out settings are read again each time a method runs.
 */
class HistoryRepositoryImpl @Inject constructor(
    private val historyService: HistoryApi,
    private val appLanguage: String,
    private val productRepository: ProductRepository,
    private val userSettingsRepository: UserSettingsRepository,
    private val gameSettings: GameSettingsRepository,
    private val deviceInfo: DeviceInfoRepository,
    private val companyInfo: CompanyInfo
) : HistoryRepository {

  override fun getSMTickets(
      dateFrom: String,
      dateTo: String,
      filterStatus: String
  ): Flow<PagingData<SMTicket>> {
    // The uuid is read once, when the flow is created, and not for each page, so a different user
    // needs a new call to this method.
    val uuid = userSettingsRepository.getUuid()
    // The status filter is always limited to these three statuses, whatever filterStatus holds.
    val modifiedSettings = hashMapOf(
        "companyUuid" to companyInfo.id,
        "filter[startDate]" to dateFrom,
        "filter[endDate]" to dateTo,
        "filter[status]" to "PENDING,ACCEPTED,CANCELLED"
    )

    // A blank or whitespace-only filterStatus adds no resolution filter, so tickets are not
    // filtered by resolution status.
    if (filterStatus.isNotBlank()) modifiedSettings["filter[resolutionStatus]"] = filterStatus

    // Pager runs this lambda each time it needs a new source, for example on refresh. Every source
    // gets the same uuid and the same map instance.
    return Pager(config = PagingConfig(pageSize = 20)) {
      SmTicketPagingSource(historyService, uuid, modifiedSettings)
    }.flow
  }

  /**
   * Combines the product looked up by name with the user and device uuids. A null device uuid
   * becomes an empty string through orEmpty.
   */
  override suspend fun getMissingMetadata( productName: String): SmTicketMetadata {
    val product = productRepository.getProductByName(productName)
    return SmTicketMetadata(
        userUuid = userSettingsRepository.getUuidSuspend(),
        productName = product.name,
        productCpvUuid = product.cpvUuid,
        deviceUuid = deviceInfo.getDeviceUuidSuspend().orEmpty())
  }

  override fun getMtsTickets(
      cpvUuid: String,
      dateFrom: String,
      dateTo: String
  ): Flow<PagingData<TicketHistory>> {
    // The caller's cpvUuid is used both as the source identifier and as the cpvUuid query value,
    // not the user uuid.
    val uuid = cpvUuid
    // notstatus excludes tickets that are CLOSED or REJECTED from the results.
    val modifiedSettings = hashMapOf(
        "cpvUuid" to uuid,
        "id_language" to appLanguage,
        "timeFrom" to dateFrom,
        "timeTo" to dateTo,
        "notstatus" to "CLOSED,REJECTED")

    return Pager(config = PagingConfig(pageSize = 20)) {
      MtsPagingSource(historyService, uuid, modifiedSettings)
    }.flow
  }

  override fun getVirtualGameTicketList(
      productName: String,
      productCvp: String,
      dateFrom: String,
      dateTo: String
  ): Flow<PagingData<TicketHistory>> {
    val uuid = userSettingsRepository.getUuid()
    // The timezone is the device's default zone ID, so the server gets the same zone the device
    // uses to display dates.
    val modifiedSettings = hashMapOf(
        "id_language" to appLanguage,
        "isFullHistoryRequest" to "true",
        "product" to productName,
        "timeFrom" to dateFrom,
        "timeTo" to dateTo,
        "timezone" to TimeZone.getDefault().id
    )

    return Pager(config = PagingConfig(pageSize = 20)) {
      // productCvp and the company id are passed to the source as separate arguments rather than
      // in the query map.
      VirtualGamePagingSource(historyService, uuid, productCvp, modifiedSettings, companyInfo.id)
    }.flow
  }

  override fun getRouletteTickets(
      dateFrom: String,
      dateTo: String
  ): Flow<PagingData<RouletteTicket>> {
    val uuid = userSettingsRepository.getUuid()
    // Asks for full history with bets included. The wheel account is fixed to a constant and is
    // not taken from the caller.
    val modifiedSettings = hashMapOf(
        "id_language" to appLanguage,
        "isFullHistoryRequest" to "true",
        "includeBets" to "true",
        "dateFrom" to dateFrom,
        "dateTo" to dateTo,
        "timezone" to TimeZone.getDefault().id,
        "wheelAccountId" to "62"
    )
    return Pager(config = PagingConfig(pageSize = 20)) {
      RoulettePagingSource(historyService, uuid, modifiedSettings)
    }.flow
  }

  override fun getNumbersBettingTickets(
      dateFrom: String,
      dateTo: String
  ): Flow<PagingData<TicketHistory>> {
    // Here the player uuid goes into the query map itself, unlike the sources that take it as a
    // separate argument.
    val modifiedSettings = hashMapOf(
        "startDate" to dateFrom,
        "endDate" to dateTo,
        "timezone" to TimeZone.getDefault().id,
        "playerUuid" to userSettingsRepository.getUuid())

    return Pager(PagingConfig(pageSize = 20)) {
      NumbersBettingPagingSource(historyService, modifiedSettings, companyInfo.id)
    }.flow
  }

  override suspend fun getLiveCashOutTickets(): Response<TicketCashOutHistoryData> {
    // Fetches a single batch, the first 50 at offset 0 in creationDatetime sort order. No further
    // pages are requested.
    val requestMap = hashMapOf(
        "companyUuid" to companyInfo.id,
        "limit" to "50",
        "sort" to "-creationDatetime",
        "offset" to "0"
    )
    return historyService.getLiveCashOutTickets(requestMap)
  }

  override suspend fun getPreMatchCashOutTicketList(): Response<TicketCashOutHistoryData> {
    // Fetches only page 1, with up to 200 tickets, sorted on placedAt.
    val requestMap = hashMapOf(
        "companyUuid" to companyInfo.id,
        "sort" to "-placedAt",
        "size" to "200",
        "page" to "1"
    )
    return historyService.getPreMatchCashOutTicketList(requestMap)
  }

  /**
   * The ticket hashes are passed as one string, in whatever format the caller built.
   */
  override suspend fun getListOfLiveCashOutTicketsResponse(ticketHashList: String): Response<LiveTicketListData> =
    historyService.getListOfLiveTicketsDataResponse(ticketHashList, appLanguage, companyInfo.id)

  override suspend fun getUserCashOutSettings(): CashOutSettingsData = gameSettings.getUserCashOutSettings()

  override suspend fun updateCashOutSettings(newCashOutStatus: CashOutSettingsData)
  {
    gameSettings.updateCashOutChanges(newCashOutStatus)
  }
  override suspend fun cashOutOneLiveTicket(
      ticketHash: String,
      currentCashOutAmount: String
  ): Response<TicketCashOutStatus> {
    // The settings are read again on every cash-out, so a change the user makes applies to the
    // next request.
    val cashOutSettings = gameSettings.getUserCashOutSettings()
    // Commas are stripped from the amount, so "1,234.50" is sent as "1234.50".
    return historyService.postCashOutLiveTicket(
        ticketHash = ticketHash,
        currentCashOutAmount = currentCashOutAmount.replace(",", ""),
        companyUuid = companyInfo.id,
        acceptAnyAmount = cashOutSettings.isAcceptAnyChangesActive,
        acceptHigherAmount = cashOutSettings.isAcceptHigherChangesActive
    )
  }

  /**
   * The request uuid from the body's metadata is passed both as its own argument and inside the
   * body.
   */
  override suspend fun cashOutOneSMTicket(cBody: PmCashOutTicketBody): Response<TicketCashOutStatusData> =
    historyService.putCashOutAnPMTicket(cBody.metadata.requestUuid, cBody)

  override suspend fun setNewAutoCashOutRule(
      ticketHash: String,
      amount: Double,
      isAmountBeforeTax: Boolean
  ): Response<Void> =
      historyService.setNewAutoCashOutRule(ticketHash,companyInfo. id, JsonObject().apply {
         // Builds a JSON body such as {"amount": 12.5, "isAmountBeforeTax": true} for the ticket's
         // auto cash-out rule.
         addProperty("amount", amount)
         addProperty("isAmountBeforeTax", isAmountBeforeTax)
      })

  /**
   * Returns whatever the API call returns for this ticket and company.
   */
  override suspend fun removeAutoCashOutRule(ticketHash: String) = historyService.removeAutoCashOutRule(ticketHash,companyInfo. id)

  override fun getVirtualSoccerTicketList(
      dateFrom: String,
      dateTo: String
  ): Flow<PagingData<VirtualSoccerTicket>> {
    val modifiedSettings = hashMapOf(
        "startDate" to dateFrom,
        "endDate" to dateTo,
        "playerUuid" to userSettingsRepository.getUuid())

    return Pager(PagingConfig(pageSize = 20)) {
      VirtualSoccerPagingSource(historyService, modifiedSettings, companyInfo.id)
    }.flow
  }

  override fun getVirtualDragRacesTicketList(
      dateFrom: String,
      dateTo: String
  ): Flow<PagingData<VirtualDragRacesTicket>> {
    // Unlike the query map, the player uuid is passed to the source as a named argument.
    val playerUuid = userSettingsRepository.getUuid()

    // The company id is sent as the tenants value and also given to the source as companyId. The
    // products value is fixed to VirtualDragRaces.
    val modifiedSettings = hashMapOf(
        "dateFrom" to dateFrom,
        "dateTo" to dateTo,
        "tenants" to companyInfo.id,
        "products" to "VirtualDragRaces"
    )
    return Pager(PagingConfig(pageSize = 20)) {
      VirtualDragRacesPagingSource(
          playerUuid = playerUuid,
          service = historyService,
          queryParams = modifiedSettings,
          companyId = companyInfo.id
      )
    }.flow
  }
}
