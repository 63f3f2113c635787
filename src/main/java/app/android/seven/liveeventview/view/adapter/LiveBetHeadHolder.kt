/*
 * Binds a market header row that shows the bet name, a favourite star and a bet-assist toggle. The
 * current favourite flag and bet id are kept in public fields, so the star can be refreshed
 * through setIsFavorite without a full rebind. Clicks on the row, the star and the assist view
 * each go to their own LiveBetCallback method with ids taken from the bound item.
 */
package app.android.seven.liveeventview.view.adapter

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.liveBase.response.AdapterHeaderData
import app.android.seven.liveeventview.R
import app.android.seven.liveeventview.callback.LiveBetCallback

class LiveBetHeadHolder(
    itemView: View,
    private val betCallback: LiveBetCallback
) : RecyclerView.ViewHolder(itemView) {
    private val betFavorite by lazy { itemView.findViewById<ImageButton>(R.id.tvFavoriteStar) }
    private val betAssist by lazy { itemView.findViewById<TextView>(R.id.tvBetAssist) }
    private val betName by lazy { itemView.findViewById<TextView>(R.id.tvBetName) }
    /**
     * The star reads this flag in setIsFavorite, so callers change it first and then call that
     * method.
     */
    var isFavorite = false
    var idBet = "0"

    fun bind(betItem: AdapterHeaderData) {
        betName.text = betItem.betName
        isFavorite = betItem.isFavorite
        idBet = betItem.idBet
        setIsFavorite()

        itemView.setOnClickListener {
            betCallback.onHeaderClicked(betItem.idMb, betItem.showIt, betItem.groupBetId)
        }
        // The assist view is hidden on every bind, but its selected state and listener are still
        // set.
        betAssist.visibility = View.GONE
        betAssist.isSelected = betItem.isBetAssistSelected
        betAssist.setOnClickListener {
            // When externalName is null, the click does nothing. Otherwise the negated selected
            // state is sent as the requested toggle.
            betItem.externalName?.let { externalName ->
                betCallback.onBetAssistClicked(!it.isSelected, externalName, betItem.idMb)
            }

        }
        betFavorite.setOnClickListener {
            betCallback.onFavoriteClicked(betItem.idBet)
        }
    }

    fun setIsFavorite() {
        betFavorite.isSelected = isFavorite
    }

    fun setIsBetAssistSelected(isBetAssistSelected: Boolean) {
        betAssist.isSelected = isBetAssistSelected
    }
}
