/*
 * Top-level response holding every marketing slot group as a list.
 */
package app.android.seven.base.response

import androidx.annotation.Keep

@Keep
data class MarketingSlotsResponse(
    val marketingSlots: List<MarketingSlotItem>
)
