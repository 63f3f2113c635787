/*
 * A named, titled group of marketing slots with an active flag and non-null custom data.
 */
package app.android.seven.base.response

import androidx.annotation.Keep

@Keep
data class MarketingSlotItem(
    val name: String,
    val title: String,
    val active: Boolean,
    val customData: CustomData,
    val items: List<MarketingSlot>,
)
