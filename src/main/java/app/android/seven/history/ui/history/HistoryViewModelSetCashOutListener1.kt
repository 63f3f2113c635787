/*
 * Passes every CashOutCalculation it receives to updateCashOutListData and suspends until that
 * call returns.
 */
package app.android.seven.history.ui.history

import app.android.seven.base.response.CashOutCalculation

internal class HistoryViewModelSetCashOutListener1(
    private val viewModel: HistoryViewModel,
) : suspend (CashOutCalculation) -> Unit {
  public override suspend fun invoke(it: CashOutCalculation): Unit {
    viewModel.updateCashOutListData(it)
  }
}
