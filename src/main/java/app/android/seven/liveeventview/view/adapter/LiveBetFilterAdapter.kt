/*
 * Feeds the horizontal bet-group filter chips into LiveFilterHolder rows and passes clicks to the
 * shared callback. The list is replaced only through setFilterData, which diffs the old list
 * against the new one so that only changed rows rebind.
 */
package app.android.seven.liveeventview.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.android.seven.bettingbase.databinding.FilterBetItemBinding
import app.android.seven.liveBase.response.BetGroupFilter
import app.android.seven.liveeventview.callback.LiveFilterCallback
import app.android.seven.liveeventview.utils.BetGroupFilterDiffCallback

class LiveBetFilterAdapter(
    private var betFilterList: List<BetGroupFilter>,
    private val gListener: LiveFilterCallback
) :
    RecyclerView.Adapter<LiveFilterHolder>() {
    /**
     * The id is parsed from the string group id, so "-1" becomes -1L. A non-numeric id makes
     * toLong throw.
     */
    override fun getItemId(position: Int): Long {
        return betFilterList[position].idBetGroup.toLong()
    }

    override fun getItemCount(): Int {
        return betFilterList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveFilterHolder {
        val binding =
            FilterBetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LiveFilterHolder(binding, gListener)
    }

    override fun onBindViewHolder(holder: LiveFilterHolder, position: Int) {
        holder.bind(betFilterList[position])
    }

    fun setFilterData(newFilterData: List<BetGroupFilter>) {
        val diffResult = DiffUtil.calculateDiff(
            BetGroupFilterDiffCallback(
                betFilterList,
                newFilterData
            )
        )

        // The list is swapped after the diff is computed but before dispatch, so rebinds triggered
        // by the dispatch read the new data.
        betFilterList = newFilterData
        diffResult.dispatchUpdatesTo(this)
    }
}
