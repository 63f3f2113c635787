package app.android.seven.history.ui.history

import androidx.paging.PagingData
import androidx.paging.map
import app.android.seven.history.response.HistoryTicketItemData
import app.android.seven.ticket.response.RouletteTicket
import kotlinx.coroutines.flow.FlowCollector

/**
 *  Maps the roulette ticket paging data stream to history item elements.
 *  Mapping is wrapped in an [Flow.map] operator and collected downstream.
 */
class RouletteTicketItemMapCollector<T : Any>(
    private val collector: FlowCollector<PagingData<HistoryTicketItemData>>,
    private val viewModel: HistoryViewModel,
    private val productName: String
) : FlowCollector<PagingData<T>> {
    /**
     * Each emitted PagingData is mapped lazily; the RouletteTicketItemMapper is created fresh per
     * emission and runs only as pages load.
     */
    override suspend fun emit(value: PagingData<T>) {
        val mapper = RouletteTicketItemMapper(
            viewModel = viewModel, productName = productName
        )
        collector.emit(value.map { mapper.map(it as RouletteTicket) })
    }
}
