/*
 * Binds one sport header row: name, match count, main-bet name, an optional icon and colour strip,
 * and turns taps into two callbacks. bind must run on every rebind because it reassigns all click
 * listeners, and each listener captures the current item's values, so a recycled row never reports
 * an old sport. Tapping the name requests the opposite of the current expanded state. Tapping the
 * bet name or the arrow passes the bet list and the selected bet upward. In favourites mode the
 * count and bet name are hidden, and the count text is shown in the arrow view instead.
 */
package app.android.seven.liveBase.response

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.base.util.hasOnlyXYSpecialKeys
import app.android.seven.base.util.removeXYSpecialKeys
import app.android.seven.liveBase.R
import app.android.seven.livedata.entity.BetsItem

open class OfferSportItem(
    itemView: View,
    private var onSportBetClicked: (List<BetsItem>?, String?) -> Unit,
    private var onSportCollapseExpandClicked: (Int, Boolean) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    private val sportBetName by lazy {
        itemView.findViewById<TextView>(R.id.tvBetName)
    }

    private val sportMatchCount by lazy {
        itemView.findViewById<TextView>(R.id.tvSportMatchCount)
    }

    private val sportName by lazy {
        itemView.findViewById<TextView>(R.id.tvSportName)
    }

    private val arrowDown by lazy {
        itemView.findViewById<TextView>(R.id.tvArrowDownIcon)
    }

    private val separator by lazy {
        itemView.findViewById<View>(R.id.view3)
    }

    private val sportIcon by lazy {
        itemView.findViewById<TextView>(R.id.tvSportIcon)
    }

    private val sportColorField by lazy {
        itemView.findViewById<View>(R.id.vSportColorField)
    }

    fun bind(sportItem: AdapterSportItem) {

        sportName.text = sportItem.name
        // The count must be set before prepareForFavorites, because in favourites mode that method
        // copies sportMatchCount's text into the arrow.
        setSportMatchCount(sportItem.matchSize.toString())
        setSportBet(sportItem.selectedMainBet)
        prepareForFavorites(sportItem.showFav)
        setBetClicks(sportItem.sMainBetList, sportItem.selectedMainBet)
        setSportColor(sportItem.showSportColor, sportItem.sportIconId, sportItem.sportColorId)
        sportName.setOnClickListener {
            // Sends the requested state: for example, showIt true gives (sportId, false).
            onSportCollapseExpandClicked(
                sportItem.sportId, !sportItem.showIt
            )
        }
    }

    fun setBetClicks(sMainBetList: List<BetsItem>?, selectedBetName: String?) {
        sportBetName.setOnClickListener {
            sportClicked(sMainBetList, selectedBetName)
        }
        arrowDown.setOnClickListener {
            sportClicked(sMainBetList, selectedBetName)
        }
    }

    private fun sportClicked(
        bList: List<BetsItem>?,
        selectedBetName: String?
    ) {
        // Taps are dropped when there is no bet list or no selected bet name.
        if (!bList.isNullOrEmpty() && !selectedBetName.isNullOrEmpty())
            onSportBetClicked(bList, selectedBetName)
    }

    fun setSportBet(newSportBetName: String?) {
        // Special keys are stripped only when hasOnlyXYSpecialKeys is true, and a null name stays
        // null.
        val bet = if (newSportBetName?.hasOnlyXYSpecialKeys() == true) {
            newSportBetName?.removeXYSpecialKeys()
        } else {
            newSportBetName
        }
        sportBetName.text = bet
    }

    fun setSportMatchCount(newMatchCount: String) {
        sportMatchCount.text = String.format("(%s)", newMatchCount)
        // While the count view is gone, as in favourites mode, a count of "12" appears as "(12)"
        // in the arrow instead.
        if (sportMatchCount.visibility == View.GONE) arrowDown.text =
            String.format("(%s)", newMatchCount)
    }


    private fun setSportColor(showSportColor: Boolean, sportIconId: Int?, sportColorId: Int?) {
        // Each view shows only when colours are enabled and its own resource id exists, but the
        // resources below are still applied while the views are hidden.
        sportIcon.visibility =
            if (!showSportColor || sportIconId == null) View.GONE else View.VISIBLE
        sportColorField.visibility =
            if (!showSportColor || sportColorId == null) View.GONE else View.VISIBLE
        sportIconId?.let {
            sportIcon.text = itemView.resources.getString(it)
        }
        sportColorId?.let {
            val color = ContextCompat.getColor(sportColorField.context, it)
            sportColorField.setBackgroundColor(color)

        }


    }

    private fun prepareForFavorites(setFavorite: Boolean) {
        sportMatchCount.isVisible = !setFavorite
        sportBetName.isVisible = !setFavorite
        separator.isGone = setFavorite
        arrowDown.text =
            if (setFavorite) sportMatchCount.text else arrowDown.context.getString(app.android.seven.base.R.string.n_i_arrow_down_a)
    }
}
