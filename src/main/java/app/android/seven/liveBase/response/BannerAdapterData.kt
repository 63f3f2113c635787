/*
 * Pairs marketing slots with a display position, which defaults to zero.
 */
package app.android.seven.liveBase.response

data class BannerAdapterData(
    val slotAtPositionToDisplay: Int=0,
    val slotList: List<MarketingSlotLive>,

    )
