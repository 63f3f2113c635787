/*
 * One page of promotion items; total and page default to 0.
 */
package app.android.seven.promotionsbase.response

data class PromotionsPaginatedList (
    val total:Int = 0,
    val page:Int = 0,
    val promotions: List<PromotionsListItem>
)
