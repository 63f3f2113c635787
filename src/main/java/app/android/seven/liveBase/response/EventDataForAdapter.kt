/*
 * Pairs a DiffUtil.DiffResult with a mutable list of AdapterBetData entries for an adapter.
 */
package app.android.seven.liveBase.response

import androidx.recyclerview.widget.DiffUtil

data class EventDataForAdapter(

    val offerAdapterDiff: DiffUtil.DiffResult,
    val newAdapterData: MutableList<AdapterBetData>,
)
