/*
 * Bundles a DiffUtil result with the adapter item list it goes with.
 */
package app.android.seven.liveBase.response

import androidx.recyclerview.widget.DiffUtil

data class OfferDataForAdapter(
    val offerAdapterDiff: DiffUtil.DiffResult,
    val newAdapterData: List<AdapterItemData>
)
