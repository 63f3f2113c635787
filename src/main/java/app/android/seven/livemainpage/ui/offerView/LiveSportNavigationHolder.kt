/*
 * Shows one sport in the live sport navigation strip and reports the sport id back when the row is
 * tapped.
 */
package app.android.seven.livemainpage.ui.offerView

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.base.util.getSportIcon
import app.android.seven.liveBase.response.SportNavigationData
import app.android.seven.livemainpage.R

class LiveSportNavigationHolder(itemView: View, private val sportNavigationListener: (Int) -> Unit) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Looked up on first use and then reused for every later bind of this holder.
     */
    private val sportIcon: TextView by lazy {
        itemView.findViewById(R.id.tvSportIcon)
    }

    fun bind(sportNavigationData: SportNavigationData) {
        // getSportIcon maps the sport id to a string resource, and the text of that resource is
        // what the row shows.
        sportIcon.text = itemView.context.getString(getSportIcon(sportNavigationData.sportId))
        itemView.isSelected = sportNavigationData.isSelected
        // The callback gets the sport id, not the adapter position.
        itemView.setOnClickListener { sportNavigationListener(sportNavigationData.sportId) }
    }
}
