/*
 * Holds everything a ticket screen shows as one immutable value. This covers header and pay-in/out
 * data, seven item lists, cash-out data, dialog and loader flags, a barcode bitmap and validation
 * data. As a Kotlin data class, a changed state is a new instance, usually made with copy.
 */
package app.android.seven.ticket.response

import android.graphics.Bitmap
import app.android.seven.base.response.PayInOutData

/**
 * Every property has a default, so the no-argument constructor gives a loading state: showLoader
 * is true, every list is empty and the nullable fields are null.
 */
data class MainTicketState(
    val headerData: HeaderData = HeaderData.stateFlowPreviewData,
    val payInOutData: PayInOutData = PayInOutData.getStateFlowPreviewData(),
    val ticketMatchBetList: List<TicketMatchBetItemData> = listOf(),
    val virtualGameBetList: List<TicketVirtualGameBetItemData> = listOf(),
    val rouletteBetList: List<TicketRouletteBetItemData> = listOf(),
    val numbersBettingBetList: List<NumbersBettingBetItemData> = listOf(),
    val systemCombinationList: List<SystemCombinationItem> = listOf(),
    val virtualSoccerBetList: List<VirtualSoccerBetItem> = listOf(),
    val virtualDragRacesBetList: List<VirtualDragRacesBetItem> = listOf(),
    val showReBetOption: Boolean = false,
    val cashOutTicketData: CashOutTicketData = CashOutTicketData(),
    val errorMessage: String? = null,
    val showLoader: Boolean = true,
    val showBarcodeDialog: Boolean = false,
    val barcodeImageBitmap: Bitmap? = null,
    val dismissBottomSheet: Boolean = false,
    val validationData: ValidationUrlResponse? = null
)
