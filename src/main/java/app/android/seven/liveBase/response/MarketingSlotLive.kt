/*
 * Holds one live marketing slot, implementing MarketingSlotBase and adding a linked match and its
 * own mutable active flag.
 */
package app.android.seven.liveBase.response

import app.android.seven.base.response.CustomData
import app.android.seven.base.response.MarketingSlotBase
import app.android.seven.base.response.Resource

/**
 * The offer, sport, category, tournament, event and match fields are var and can change after
 * construction; equals and hashCode then change with them.
 */
data class MarketingSlotLive(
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
    override var sportName: String?,
    var matchItem: MatchItem?,
    var isActive: Boolean
) : MarketingSlotBase
