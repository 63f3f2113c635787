/*
 * Sorts cash-out tickets so the latest dateAndTime comes first, by swapping the arguments to
 * compareValues.
 */
package app.android.seven.history.ui.history

import app.android.seven.history.response.HistoryCashOutTicketItemData
import kotlin.comparisons.compareValues

public class HistoryViewModelPrepareSmCashOutListDataSortedByDescending1<T> : Comparator<T> {
  /**
   * For example, a null time against a set one gives compareValues(set, null) > 0, so the null
   * entry sorts after it.
   */
  public override fun compare(a: T, b: T): Int = compareValues(
      (b as HistoryCashOutTicketItemData).dateAndTime,
      (a as HistoryCashOutTicketItemData).dateAndTime)
}
