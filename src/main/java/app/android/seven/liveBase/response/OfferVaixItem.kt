package app.android.seven.liveBase.response

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.liveBase.R

/**
 * Holds the row with one switch; each change updates the bound item and calls the callback.
 */
class OfferVaixItem(itemView: View, private val vaixClickCallback: (Boolean) -> Unit) : RecyclerView.ViewHolder(itemView) {

    private val vaixSwitcher by lazy { itemView.findViewById<SwitchCompat>(R.id.sVaixStatus) }

    fun bind(vaixData: VaixItem) {

        // The previous item's listener is cleared before the checked state is set, so it
        // cannot fire here with the new value.
        vaixSwitcher.setOnCheckedChangeListener(null)
        vaixSwitcher.isChecked = vaixData.isVaixActive
        vaixSwitcher.setOnCheckedChangeListener { _, isChecked ->
            vaixData.isVaixActive = isChecked
            vaixClickCallback(isChecked)
        }

    }

}
