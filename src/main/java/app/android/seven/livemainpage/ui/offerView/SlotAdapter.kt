/*
 * Feeds MarketingSlotLive items into LiveSlotItem holders built from ItemSliderSlotBinding.
 * ListAdapter diffs each submitted list with LiveSlotDiffCallback, so only changed slots are
 * rebound.
 */
package app.android.seven.livemainpage.ui.offerView

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import app.android.seven.bettingbase.databinding.ItemSliderSlotBinding
import app.android.seven.liveBase.response.MarketingSlotLive
import app.android.seven.livemainpage.utils.LiveSlotDiffCallback

/**
 * Both callbacks are passed to every holder this adapter creates, so all slots share the same
 * click and bet handlers.
 */
class SlotAdapter(
    private val onSlotClickListener: (url: String?, sportId: Int?, matchId: Long?) -> Unit,
    private var onMatchBetClicked: (matchId: Int, oddId: String, specifier: String) -> Unit
) : ListAdapter<MarketingSlotLive, LiveSlotItem>(LiveSlotDiffCallback()) {

    /**
     * RecyclerView uses item ids only when stable ids are turned on for the adapter.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).id.toLong()  // Return some unique identifier
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveSlotItem {
        // attachToParent is false because RecyclerView adds the holder's view to the list itself.
        val binding =
            ItemSliderSlotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LiveSlotItem(binding, onSlotClickListener, onMatchBetClicked)
    }

    override fun onBindViewHolder(holder: LiveSlotItem, position: Int) {
        val slotItem = getItem(position)
        // The holder reads everything it shows from the slot item passed to bind.
        holder.bind(slotItem)
    }
}
