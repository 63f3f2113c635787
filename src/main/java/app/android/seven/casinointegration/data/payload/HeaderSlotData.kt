package app.android.seven.casinointegration.data.payload

import app.android.seven.data.entity.MarketingSlotItem

/**
 * displaySlotAtPosition defaults to 0; slotList is mutable, so changes show through every holder.
 */
data class HeaderSlotData(
    val displaySlotAtPosition: Int = 0,
    val slotList: MutableList<MarketingSlotItem>,
)
