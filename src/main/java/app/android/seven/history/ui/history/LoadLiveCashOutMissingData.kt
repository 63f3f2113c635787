/*
 * Fetches live cash-out data for a batch of tickets in one request keyed by their comma-joined
 * hashes, then passes the response data with the original list to prepareLiveCashOutListData.
 */
package app.android.seven.history.ui.history

import app.android.seven.history.response.CashOutTicketItem
import app.android.seven.history.response.LiveTicketListData

import timber.log.Timber

internal suspend fun HistoryViewModel.loadLiveCashOutMissingData(
	cashOutTicketList: List<CashOutTicketItem>
) {
	val ticketHashes = cashOutTicketList.joinToString(",") { it.ticketHash }
	runCatching {
		repository.getListOfLiveCashOutTicketsResponse(ticketHashes)
	}.also {
		// The also block runs before either branch, so the initial-load flag is cleared whether
		// the call succeeded or threw.
		_ticketHistoryState.value = _ticketHistoryState.value.copy(cahOutListInitialLoad = false)
	}.onSuccess { response ->
		if (response.isSuccessful) {
			val responseBody: LiveTicketListData? = response.body()
			responseBody?.let {
				prepareLiveCashOutListData(it.data, cashOutTicketList)
			}
		} else {
			Timber.e("getLiveCashOutMissingData: ERROR - ${response.message()}")
			setErrorMessage(response.message())
		}
	}.onFailure { error ->
		Timber.e("getLiveCashOutMissingData: ERROR $error")
		handeErrorMessages(error)
	}
}
