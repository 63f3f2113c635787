/*
 * Binds one row of the interactive-stream list, which shows either a header or a stream checkbox
 * depending on the item's type. bind records the match id and sends the item to one of two
 * setters. Each setter shows its own section and hides the other, so a recycled view never shows
 * both. User actions leave through two callbacks: a header arrow tap reports a close flag, and a
 * checkbox change reports the checked state with the match id. Views are looked up lazily, once
 * per holder, and reused on every later bind.
 */
package app.android.seven.liveBase.response

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.base.util.hide
import app.android.seven.base.util.show
import app.android.seven.liveBase.R

/**
 * Both callbacks default to no-ops, so the holder can be built without handlers.
 */
open class InteractiveStreamSelectionHolder (
    itemView: View,
    private val onStreamHeaderClicked: (isClose: Boolean) -> Unit = {},
    private val onStreamSelected: (isSelected: Boolean, matchId: Int) -> Unit = { _, _ ->},
) : RecyclerView.ViewHolder(itemView) {
    // Each lookup runs on first access only; later binds reuse the same view reference.
    private val arrowDown: TextView by lazy { itemView.findViewById(R.id.tvArrowDownIcon) }
    private val streamSelectionHolder: View by lazy { itemView.findViewById(R.id.iStreamSelectionHolder) }
    private val streamsHeaderHolder: View by lazy { itemView.findViewById(R.id.iStreamsHeaderHolder) }
    private val streamsHeaderTitle: TextView by lazy { itemView.findViewById(R.id.tvStreamHeaderTitle) }
    private val streamMatchLabel: TextView by lazy { itemView.findViewById(R.id.tvStreamMatchLabel) }
    private val streamsCount: TextView by lazy { itemView.findViewById(R.id.tvStreamsCount) }
    private val interactiveStreamIcon: TextView by lazy { itemView.findViewById(R.id.tvInteractiveStreamIcon) }
    private val separator: View by lazy { itemView.findViewById(R.id.vSeparator) }
    private val sportMatchIcon: TextView by lazy { itemView.findViewById(R.id.tvSportMatchIcon) }
    private val checkboxStreamSelection: CheckBox by lazy { itemView.findViewById(R.id.checkboxStreamSelection) }

    // Overwritten on every bind, so it always holds the id of the item most recently bound to this
    // view.
    var matchId: Int = 0

    fun bind(interactiveStreamSelectionItem: InteractiveStreamSelectionItem) {
        matchId = interactiveStreamSelectionItem.matchId
        when (interactiveStreamSelectionItem.type) {
            Type.HEADER -> setHeaderItem(interactiveStreamSelectionItem)
            Type.STREAM_SELECTION -> setStreamSelectionItem(interactiveStreamSelectionItem)
        }
    }

    private fun setStreamSelectionItem(interactiveStreamSelectionItem: InteractiveStreamSelectionItem) {
        // The old listener is removed first so that setting isChecked below does not fire the
        // previous row's callback.
        checkboxStreamSelection.setOnCheckedChangeListener(null)
        streamsHeaderHolder.hide()
        val streamSelection = interactiveStreamSelectionItem.streamSelection
        // A missing selection or a hidden flag hides the selection holder, so a recycled row
        // does not keep its last content.
        if (streamSelection?.showStreamSelection != true) {
            streamSelectionHolder.hide()
            return
        }

        streamSelectionHolder.show()
        streamMatchLabel.text = streamSelection.streamLabel
        checkboxStreamSelection.isChecked = streamSelection.isStreamSelected
        sportMatchIcon.text = streamSelection.sportIconId?.let { itemView.resources.getString(it) }
        // The listener captures this item, so the reported match id and the max-streams flag
        // belong to the current binding.
        checkboxStreamSelection.setOnCheckedChangeListener { _, isChecked ->
            val hasMaxStreams = streamSelection.hasMaxStreams
            // No further stream may be checked once the limit is reached
            if (hasMaxStreams) {
                checkboxStreamSelection.isChecked = false
            }
            // The callback receives the isChecked value passed to this listener, even when the box
            // was just unchecked above.
            onStreamSelected.invoke(isChecked, interactiveStreamSelectionItem.matchId)
        }
    }

    private fun setHeaderItem(interactiveStreamSelectionItem: InteractiveStreamSelectionItem) {
        streamsHeaderHolder.show()
        streamSelectionHolder.hide()

        // This is null when there is no header, and the == true checks below then treat it as
        // false.
        val showDropdownArrow = interactiveStreamSelectionItem.streamHeader?.showDropdownArrow

        // The icon, separator and count appear only when the dropdown arrow flag is false, the
        // opposite of the arrow state.
        arrayOf(interactiveStreamIcon, separator, streamsCount).forEach {
            it.isVisible = !interactiveStreamSelectionItem.streamHeader?.showDropdownArrow!!
        }

        streamsCount.text = interactiveStreamSelectionItem.streamHeader?.streamCount.toString()
        // A true flag gives the home background; false or null gives the dark card background.
        streamsHeaderHolder.setBackgroundColor(
            ContextCompat.getColor(
                streamsHeaderHolder.context,
                if (showDropdownArrow == true) app.android.seven.base.R.color.background_color_home else app.android.seven.base.R.color.darkCardBackground
            )
        )

        streamsHeaderTitle.text =
            streamsHeaderTitle.context.getString(if (showDropdownArrow == true) app.android.seven.base.R.string.live_interactive_stream_selection else app.android.seven.base.R.string.live_interactive_stream)

        arrowDown.text = arrowDown.context.getString(
            if (showDropdownArrow == true) app.android.seven.base.R.string.n_i_close
            else app.android.seven.base.R.string.n_i_arrow_down_a
        )
        // Tapping while the flag is false reports isClose = true; a true flag reports false.
        arrowDown.setOnClickListener {
            val isClose = interactiveStreamSelectionItem.streamHeader?.showDropdownArrow == false
            onStreamHeaderClicked.invoke(isClose)
        }
    }
}
