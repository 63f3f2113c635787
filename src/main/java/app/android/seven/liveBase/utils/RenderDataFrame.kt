package app.android.seven.liveBase.utils

import androidx.recyclerview.widget.DiffUtil
import app.android.seven.liveBase.response.AdapterItemData

/**
 * Lista do adapter junto com o diff calculado e os payloads de update por índice.
 */
data class RenderDataFrame(
    val list: List<AdapterItemData>,
    val diff: DiffUtil.DiffResult,
    val indexPayloads: Map<Int, Set<String>>
) {
    /**
     * Computed once, a shared empty result for frames where nothing needs dispatching.
     */
    companion object {
        /** Diff entre duas listas vazias. */
        val NO_DIFF: DiffUtil.DiffResult = DiffUtil.calculateDiff(OfferDiffCallback(emptyList(), emptyList()), false)
    }
}
