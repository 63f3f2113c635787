/*
 * One promotion entry with its priority, active flag and PromotionArticle.
 */
package app.android.seven.promotionsbase.response

data class PromotionsListItem(
    val id:Int,
    val title:String,
    val priority:Int,
    val active:Boolean,
    val article:PromotionArticle
)
