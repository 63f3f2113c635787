/*
 * Holds an empty-state row and sets its note from a filter id, either for the live offer list or
 * for one event's bet list. A second text view shows the interactive stream background message.
 * Views are looked up lazily on first use, so each bind method touches only the view it sets.
 */
package app.android.seven.liveBase.utils

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.liveBase.R
import app.android.seven.liveBase.response.EmptyFilterItem

class EmptyNoteItem(itemView: View) : RecyclerView.ViewHolder(itemView) {

  private val note: TextView by lazy { itemView.findViewById(R.id.tvNote) }
  private val bgNote: TextView by lazy { itemView.findViewById(R.id.tvInteractiveStreamBgNote) }

  fun bindOnOffer(noteData: EmptyFilterItem) {
    // Offer ids: -4 means no live matches, -3 none with streams and -1 the favorites hint; any
    // other id, -2 included, gets the per-sport message.
    note.text = when(noteData.filterId) {
      -4 -> itemView.context.getString(app.android.seven.base.R.string.currently_there_are_no_live_matches)
      -3 -> itemView.context.getString(app.android.seven.base.R.string.currently_there_are_no_live_matches_with_streams)
      -1 -> itemView.context.getString(app.android.seven.base.R.string.add_match_to_favorites_note)
      else -> itemView.context.getString(app.android.seven.base.R.string.currently_there_are_no_live_matches_for_this_sport)
    }
  }

  fun bindOnEvent(noteData: EmptyFilterItem) {
    // The id is turned into a string to match EventFilter's constants, so here -1 is bet builder,
    // -2 favorites and -3 all bets, unlike in bindOnOffer; any other id gets the generic message.
    note.text = when(noteData.filterId.toString()) {
      EventFilter.BET_BUILDER -> itemView.context.getString(app.android.seven.base.R.string.bet_builder_offer_unavailable)
      EventFilter.FAVORITES -> itemView.context.getString(app.android.seven.base.R.string.add_bet_to_favorites_note)
      EventFilter.ALL -> itemView.context.getString(app.android.seven.base.R.string.currently_there_are_no_available_bets_for_this_match)
      else -> itemView.context.getString(app.android.seven.base.R.string.no_available_bets_for_selected_filter)
    }
  }

  fun bindInteractiveStreamBackground(noteData: EmptyFilterItem) {
    // The stream count fills the format argument of the string resource.
    bgNote.text = bgNote.context.getString(app.android.seven.base.R.string.live_interactive_stream_bg_msg, noteData.interactiveStreamCount)
  }
}
