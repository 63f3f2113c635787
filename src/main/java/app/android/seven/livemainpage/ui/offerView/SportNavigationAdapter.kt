/*
 * Shows a fixed-order list of sports in a RecyclerView and forwards the tapped sport id to the
 * listener. The caller swaps in a new list through setSportNavigationData, which redraws every
 * row.
 */
package app.android.seven.livemainpage.ui.offerView

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.liveBase.response.SportNavigationData
import app.android.seven.livemainpage.R

/**
 * The adapter keeps the list reference it is given and reads from it on every bind.
 */
class SportNavigationAdapter(
    private var sportList: List<SportNavigationData>,
    private val sportNavigationListener: (Int) -> Unit
) : RecyclerView.Adapter<LiveSportNavigationHolder>() {

    override fun getItemCount(): Int = sportList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveSportNavigationHolder {
        val cellForRow =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.sport_navigation_item, parent, false)
        return LiveSportNavigationHolder(cellForRow, sportNavigationListener)
    }

    override fun onBindViewHolder(holder: LiveSportNavigationHolder, position: Int) {
        holder.bind(sportList[position])
    }

    /**
     * Replaces the whole list without diffing, so each visible row is rebound even when only a
     * selection flag changed.
     */
    fun setSportNavigationData(newSportList: List<SportNavigationData>) {
        sportList = newSportList
        notifyDataSetChanged()
    }
}
