/*
 * Only customData and items are nullable; every other field has no default and must be passed.
 */
package app.android.seven.data.entity

data class MarketingSlot(
    val id: Int,
    val name: String,
    val title: String,
    val active: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val customData: MarketingSlotCustomData?,
    val items: List<MarketingSlotItem>?
)
