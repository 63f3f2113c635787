/*
 * Bundles the sports, categories, tournaments and matches lists with optional bets and bet groups,
 * plus a cache key and reuse flag for each.
 */
package app.android.seven.liveBase.response

import app.android.seven.livedata.entity.BetGroupsItem
import app.android.seven.livedata.entity.BetsItem

/**
 * Only bets and betGroups are nullable, so readers must handle null there.
 */
data class StateData(
    val sports: List<SportsItem>,
    val bets: List<BetsItem>?,
    val betGroups: List<BetGroupsItem>?,
    val categories: List<CategoriesItem>,
    val tournaments: List<TournamentsItem>,
    val matches: List<MatchItem>,
    val betsCacheKey: String,
    val betGroupsCacheKey: String,
    val useCachedBets: Boolean,
    val useCachedBetGroups: Boolean
)
