package app.android.seven.casinointegration.data.payload

import app.android.seven.data.entity.MarketingSlotItem

/**
 * displaySlotAtPosition defaults to 0.
 */
data class HeaderSlotData(
    val displaySlotAtPosition: Int = 0,
    val slotList: List<MarketingSlotItem>,
)
