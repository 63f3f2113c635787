/*
 * Flattens a PlayersOffers response into a PromotionsPaginatedList by copying the pagination total
 * count, the current page and the list items.
 */
package app.android.seven.promotionsbase.response

class PromotionsPaginatedListMapper {

    fun transform(response: PlayersOffers) =
            PromotionsPaginatedList(
                total = response.pagination.totalCount,
                page = response.pagination.currentPage,
                promotions = response.list.items
            )
}
