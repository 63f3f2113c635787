package app.android.seven.history.ui.history

import app.android.seven.history.response.TicketCashOutStatus

/**
 * itemPosition must index _cashOutTicketListState whenever the amount is null; the answer finds the
 * ticket's row again by ticketId.
 */
internal suspend fun HistoryViewModel.doLiveTicketCashOut(
	cashOutAmountValue: String?,
	itemPosition: Int,
	ticketId: String
) {
	// Falls back to the listed ticket's cash-out amount when none is given
	val cashOutAmount = cashOutAmountValue
		?: _cashOutTicketListState[itemPosition].cashOutAmount

	// Thrown exceptions go to onFailure; non-success responses go to the else branch.
	runCatching {
		repository.cashOutOneLiveTicket(
			ticketId,
			cashOutAmount
		)
	}.onSuccess { response ->
		if (response.isSuccessful) {
			val ticketList: TicketCashOutStatus? = response.body()
			ticketList?.let {
				handleTicketCashOutResponse(it, ticketId, cashOutAmount)
			}
		} else {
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
