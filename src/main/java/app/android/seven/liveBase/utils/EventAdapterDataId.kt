/*
 * Distinct string keys, each naming one kind of event list update: a filter, header, button,
 * visualization or stream button change.
 */
package app.android.seven.liveBase.utils

object EventAdapterDataId {
  const val FILTER_UPDATED = "filter_updated"
  const val HEADER_FAVORITE = "header_favorite"
  const val HEADER_BET_ASSIST = "header_bet_assist"
  const val BUTTON_UPDATED = "button_updated"
  const val VISUALIZATION_UPDATE = "visualization_updated"
  const val STREAM_COMPACT_BTN_UPDATE = "stream_compact_btn_updated"
  const val BUTTON_SELECTED = "button_selected"
  const val BUTTON_CUSTOM_BET_SELECTED = "button_custom_bet_selected"
}
