/*
 * Body of getPlayerOffers, pairing one page of items with its pagination; list is a var, so it can
 * be replaced.
 */
package app.android.seven.promotionsbase.response

data class PlayersOffers(var list: PromotionsList, val pagination: Pagination)
