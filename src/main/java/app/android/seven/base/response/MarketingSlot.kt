/*
 * Concrete marketing slot that implements MarketingSlotBase field for field. Identity, content and
 * dates are fixed once built, while the offer type, sport, category, tournament, event and sport
 * name are var and can be changed later.
 */
package app.android.seven.base.response

import androidx.annotation.Keep

@Keep
data class MarketingSlot(
    override val id: Int,
    override val active: Boolean,
    override val url: String?,
    override val priority: Int,
    override val textContent: String?,
    override val customData: CustomData?,
    override val startDate: String?,
    override val endDate: String?,
    override val resource: Resource?,
    override var offerType: Int?,
    override var sportId: Int?,
    override var categoryId: Int?,
    override var tournamentId: Int?,
    override var eventId: Long?,
    override var sportName: String?
) : MarketingSlotBase
