/*
 * Cashes out one SportsbookSM ticket: it resolves the amount, builds a request from stored
 * metadata and the user's accept-changes settings, and sends it. Successful data goes to
 * handleTicketCashOutResponse, while an error status or an exception reports the error and removes
 * the ticket from processing.
 */
package app.android.seven.history.ui.history

import app.android.seven.history.response.TicketCashOutStatusData

internal suspend fun HistoryViewModel.doSmTicketCashOut(
	cashOutAmountValue: String?,
	itemPosition: Int,
	ticketId: String
) {
	// Falls back to the listed ticket's cash-out amount when none is given
	val cashOutAmount = cashOutAmountValue
		?: _cashOutTicketListState[itemPosition].cashOutAmount

	// This runs outside runCatching, so a failure here propagates to the caller and the ticket is
	// never removed from processing.
	val cashOutMetadata = repository.getMissingMetadata("SportsbookSM")
	val cashOutSettings = repository.getUserCashOutSettings()
	runCatching {
		val generatedSMCashOutMetadata = generateCashOutMetadata(
			ticketId,
			cashOutAmount,
			cashOutMetadata,
			cashOutSettings.isAcceptAnyChangesActive,
			cashOutSettings.isAcceptHigherChangesActive
		)
		repository.cashOutOneSMTicket(generatedSMCashOutMetadata)
	}.onSuccess { response ->
		if (response.isSuccessful) {
			val cashOutRes: TicketCashOutStatusData? = response.body()
			cashOutRes?.data?.let {
				handleTicketCashOutResponse(it, ticketId, cashOutAmount)
			}
		} else {
			// The row is found again by ticket id, so indexOfFirst gives -1 if the ticket is no
			// longer listed.
			showHideCashOutButtonLoader(_cashOutTicketListState.indexOfFirst { it.id == ticketId }, false)
			sendCashOutError(
				ticketId,
				response.message()
			)
			setErrorMessage(response.message())
			removeTicketFromProcess(ticketId)
		}
	}.onFailure { error ->
		handeErrorMessages(error, _cashOutTicketListState.indexOfFirst { it.id == ticketId })
		removeTicketFromProcess(ticketId)
	}
}
