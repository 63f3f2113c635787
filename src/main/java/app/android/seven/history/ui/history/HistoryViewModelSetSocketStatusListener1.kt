/*
 * Handles socket notifications by matching the type string and calling the matching view model
 * action, and ignores any other type.
 */
package app.android.seven.history.ui.history

import app.android.seven.base.response.CashOutTicketNotifierData

internal class HistoryViewModelSetSocketStatusListener1(
    private val viewModel: HistoryViewModel,
) : suspend (CashOutTicketNotifierData) -> Unit {
  public override suspend fun invoke(it: CashOutTicketNotifierData): Unit {
    when (it.type) {
      "RECONNECT_FAILED" -> viewModel.setReconnectMessage()
      "RECONNECT_SUCCESS" -> viewModel.cashOutTicketRefresh()
      "NEW_AUTO_CASH_OUT_REQUEST" -> viewModel.setRemoveAutoCashOutRule(it.ticketHash!!,
          it.ruleAmount)
      "REMOVE_AUTO_CASH_OUT_REQUEST" -> viewModel.setRemoveAutoCashOutRule(it.ticketHash!!,
          it.ruleAmount)
      "TICKET_CASH_OUT_REQUEST" -> {
        // These are copied to locals so the null check below can smart-cast them, and the cash out
        // happens only when both values are present.
        val ticketHash = it.ticketHash
        val cashOutValue = it.cashOutValue
        // The second parameter keeps its default value
        if (ticketHash != null && cashOutValue != null)
          viewModel.doTicketCashOut(ticketHash, cashOutValue = cashOutValue)
      }
      else -> {
      }
    }
  }
}
