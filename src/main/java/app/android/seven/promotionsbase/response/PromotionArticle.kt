/*
 * A shorter article entry that carries a category id but no title or content, unlike
 * ArticleDetails. It is not Parcelable.
 */
package app.android.seven.promotionsbase.response

data class PromotionArticle(val id: Int,
                            val name: String,
                            val category: Int,
                            val summary: String,
                            val featuredImage: String,
                            val createdAt: String,
                            val updatedAt: String
)
