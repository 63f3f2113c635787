/*
 * Shows a banner slider as at most one row in an outer RecyclerView, and the row exists only while
 * the slot list is non-empty. updateData swaps in new data and tells RecyclerView whether that row
 * appeared, disappeared or changed. A full bind passes the data to BannerItemHolder, while an Int
 * payload only scrolls the existing slider. Every holder created here shares the same SlotAdapter
 * and position listener.
 */
package app.android.seven.livemainpage.ui.offerView

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.bettingbase.databinding.SlotSliderHolderBinding
import app.android.seven.liveBase.response.BannerAdapterData

internal class BannerAdapter(
    private val slotAdapter: SlotAdapter,
    private val onSlotPositionChangeListener: (position: Int) -> Unit,
) : RecyclerView.Adapter<BannerItemHolder>() {

    /**
     * Starts with no slots, so itemCount stays 0 until the first updateData.
     */
    private var adapterData : BannerAdapterData = BannerAdapterData(0, emptyList())

    override fun getItemCount(): Int {
        return if (adapterData.slotList.isNotEmpty()) 1 else 0
    }

    override fun getItemId(position: Int): Long {
        // Every row reports the same id, which holds up because there is never more than one row.
        return -45L
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerItemHolder {
        return BannerItemHolder(
            SlotSliderHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            slotAdapter,
            onSlotPositionChangeListener
        )
    }

    override fun onBindViewHolder(holder: BannerItemHolder, position: Int) {
        holder.bind(adapterData)
    }
    /**
     * A payload bind skips the full rebind; for example notifyItemChanged(0, 2) scrolls to slot 2,
     * and a non-Int first payload does nothing.
     */
    override fun onBindViewHolder(holder: BannerItemHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // an Int payload is the slot position to scroll to
            val newPosition = payloads.firstOrNull() as? Int
            newPosition?.let { holder.setNewPosition(it) }
        }
    }

    fun updateData(newData: BannerAdapterData){
        // Read before adapterData is replaced, so it reflects the old row count.
        val oldSlotList: Boolean = itemCount > 0
        val newSlotList = newData.slotList.isNotEmpty()
        adapterData = newData
        // For example, going from no slots to three inserts row 0, and when both old and new lists
        // are empty no notification is sent.
        if (!oldSlotList && newSlotList) { notifyItemInserted(0); return}
        if (oldSlotList && !newSlotList) { notifyItemRemoved(0); return}
        if (oldSlotList && newSlotList) { notifyItemChanged(0) ; return}
    }

}
