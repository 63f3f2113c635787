package app.android.seven.history.ui.history

import app.android.seven.history.response.HistoryCashOutTicketItemData

/** Packs the cash-out map and both flags into a single [combine] output. */
internal fun mergeCashOutCombiner(
    coMap: Map<String, HistoryCashOutTicketItemData>,
    onlyCo: Boolean,
    hasCo: Boolean,
): Triple<Map<String, HistoryCashOutTicketItemData>, Boolean, Boolean> = Triple(coMap, onlyCo, hasCo)
