/*
 * Promotion list record with its metadata and PromotionsListItem entries.
 */
package app.android.seven.promotionsbase.response

data class PromotionsList (
    val id:Int,
    val name:String,
    val title:String,
    val app:Int,
    val active:Boolean,
    val createdAt:String,
    val updatedAt:String,
    val items:List<PromotionsListItem>
)
