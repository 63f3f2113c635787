/*
 * Holds one sport's display state: position, match and outcome counts, main bets and the selected
 * one, optional icon and colour ids, and show flags.
 */
package app.android.seven.liveBase.response

import app.android.seven.livedata.entity.BetsItem

/**
 * Because this is a data class with var fields, changing any field also changes its equality and
 * hash.
 */
data class AdapterSportItem(
    val sportId: Int,
    val name: String,
    var position: Int,
    var matchSize: Int,
    var sMainBetList: List<BetsItem>?,
    var selectedMainBet: String? = "",
    var outcomeCount: Int,
    var sportIconId: Int? = null,
    var sportColorId: Int? = null,
    var showIt: Boolean = true,
    var showFav: Boolean = false,
    var showSportColor: Boolean = true,
)
