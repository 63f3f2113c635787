/*
 * Rewrites each arriving page of history items: tickets found in the cash-out map become cash-out
 * rows, and the page may then be cut down to those rows before going downstream.
 */
package app.android.seven.history.ui.history

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import app.android.seven.history.response.HistoryCashOutTicketItemData
import app.android.seven.history.response.HistoryItemData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Puts the cash-out row in place of each ticket that has one and, when only cash-out tickets are
 * asked for and the game has cash-out, drops the rest.
 */
public class HistoryViewModelMergeCashOutMap1Collector<T>(
    private val collector: FlowCollector<PagingData<HistoryItemData>>,
    private val onlyCo: Boolean,
    private val hasCo: Boolean,
    private val coMap: Map<String, HistoryCashOutTicketItemData>,
) : FlowCollector<T> {
  public override suspend fun emit(value: T): Unit {
    // This unchecked cast only holds if upstream emits PagingData of HistoryItemData.
    val it = value as PagingData<HistoryItemData>
    val mapped: PagingData<HistoryItemData> = it.map { item ->
      val co = (item as? HistoryItemData.TicketItem)?.let { ticketItem ->
        coMap[ticketItem.data.ticketHash?.takeIf { hash -> hash.isNotBlank() } ?: ticketItem.data.id]
      }
      if (co != null) HistoryItemData.CashOutItem(co) else item
    }
    // Filtering needs both flags; with either one false, every row is kept.
    collector.emit(if (onlyCo && hasCo) mapped.filter { item -> item is HistoryItemData.CashOutItem } else mapped)
  }
}
