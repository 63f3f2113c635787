/*
 * Binds one tournament row: a "category | tournament" title, a flag image resolved by ISO code and
 * an optional main-bet name. The row's selected state mirrors the expanded flag. Tapping anywhere
 * on the row requests the opposite state for that tournament id. The flag lookup finds a drawable
 * by name at runtime and falls back to the globe icon when no drawable matches or the lookup
 * throws.
 */
package app.android.seven.liveBase.response

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.base.util.hasOnlyXYSpecialKeys
import app.android.seven.base.util.removeXYSpecialKeys
import app.android.seven.liveBase.R
import java.util.Locale

open class OfferTournamentItem(
    itemView:View,
    private val onTournamentCollapseExpandClicked: (Int,Boolean)->Unit
    ):RecyclerView.ViewHolder(itemView) {

    private val tournamentName by lazy {
        itemView.findViewById<TextView>(R.id.tvTournamentName)
    }

    private val tournamentBetName by lazy {
        itemView.findViewById<TextView>(R.id.tvBetNameForFavorite)
    }

    private val isoFlag by lazy {
        itemView.findViewById<ImageView>(R.id.ivIso)
    }

    fun bind(adapterTournamentItem: AdapterTournamentItem){

        itemView.isSelected = adapterTournamentItem.showIt

        setTournamentName(adapterTournamentItem.tournamentName, adapterTournamentItem.categoryName)
        // Any exception from the lookup or from setting the image also falls back to the globe
        // drawable.
        try {
            isoFlag.setImageResource(getFlagId(itemView.context,adapterTournamentItem.isoCode))
        }catch (e : Exception){
            isoFlag.setImageResource(app.android.seven.base.R.drawable.globe)
        }
        itemView.setOnClickListener {
            onTournamentCollapseExpandClicked(adapterTournamentItem.tournamentId, !adapterTournamentItem.showIt)
        }
        // Visibility and text are both reset on every bind, so a recycled row keeps no earlier bet
        // name.
        setBetNameVisible(adapterTournamentItem.showSportMainBetName)
        setBetName(adapterTournamentItem.sportMainBetName)

    }

    fun setBetNameVisible(showSportMainBetName: Boolean) {
        tournamentBetName.visibility = if (showSportMainBetName) View.VISIBLE else View.GONE
    }

    // Looks up a drawable named after the lowercased ISO code, falling back to the globe icon
    @DrawableRes
    @SuppressLint("DiscouragedApi")
    private fun getFlagId(context: Context, categoryIsoName: String?): Int {
        val path = "drawable"
        // A null code searches for "globe", and a code such as "DE" is lowercased to "de".
        return context.resources?.getIdentifier(
            (categoryIsoName ?: "globe").lowercase(Locale.getDefault()),
            path,
            context.packageName
        ).run {
            // getIdentifier returns 0 when no drawable has that name.
            if (this == 0) app.android.seven.base.R.drawable.globe else this!!

        }
    }

    fun setTournamentName(newTournamentName: String, newCategoryName: String) {
        // For example, "England" and "Premier League" give "England | Premier League".
        tournamentName.text = "$newCategoryName | $newTournamentName"
    }

    fun setBetName(betName: String) {
        tournamentBetName.text =
            if (betName.hasOnlyXYSpecialKeys()) betName.removeXYSpecialKeys() else betName
    }

}
