/*
 * Holds a horizontal filter strip as one row of an outer list. It owns a LiveBetFilterAdapter that
 * is created empty and set up once in init. bind and updateData both push a new list through the
 * adapter's diff and then scroll to the first selected group. The scroll is posted so it runs
 * after the diff updates reach the RecyclerView.
 */
package app.android.seven.liveeventview.view.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.android.seven.bettingbase.databinding.BetFilterHolderBinding
import app.android.seven.liveBase.response.BetGroupFilter
import app.android.seven.liveeventview.callback.LiveFilterCallback

class LiveBetFilterHolder(
    private val binding: BetFilterHolderBinding,
    private val filterListener: LiveFilterCallback
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * The adapter starts empty, so the strip shows nothing until bind or updateData supplies
     * groups.
     */
    private val filterAdapter = LiveBetFilterAdapter(emptyList(), filterListener)
    private var lastSelectedIndex = -1
    init {
        setFilterAdapter()
    }

    private fun setFilterAdapter() {
        with(binding.rvBetFilter) {
            layoutManager = LinearLayoutManager(
                binding.rvBetFilter.context, LinearLayoutManager.HORIZONTAL, false
            )
            // Stable ids have to be enabled before the adapter is attached, because RecyclerView
            // rejects this change once observers are registered.
            filterAdapter.setHasStableIds(true)
            adapter = filterAdapter
            setHasFixedSize(true) // Improves performance if item sizes are constant
            itemAnimator = null // Disable item animations for faster transitions
        }
    }

    fun bind(betGroupList: List<BetGroupFilter>) {
        filterAdapter.setFilterData(betGroupList)
        savePositionAndScroll(betGroupList)
    }

    fun updateData(betGroupList: List<BetGroupFilter>) {
        filterAdapter.setFilterData(betGroupList)
        // Store the last selected item and position
        savePositionAndScroll(betGroupList)
    }

    /**
     * indexOfFirst returns -1 when no group is selected, and in that case no scroll happens.
     */
    private fun savePositionAndScroll(betGroupList: List<BetGroupFilter>) {
        val selectedPosition = betGroupList.indexOfFirst { it.isSelected }
        if (selectedPosition >= 0 && selectedPosition != lastSelectedIndex) {
            lastSelectedIndex = selectedPosition
        }
        // Smooth scroll to the selected position
        if (selectedPosition >= 0) {
            // Posting defers the scroll until pending layout has run. For example, a selected
            // group at index 3 scrolls into view only after the new list is laid out.
            binding.rvBetFilter.post {
                binding.rvBetFilter.smoothScrollToPosition(selectedPosition)
            }
        }
    }
}
