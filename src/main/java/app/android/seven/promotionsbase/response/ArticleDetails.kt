/*
 * Holds the full fields of one article. @Parcelize generates the Parcelable code, so it can travel
 * in a Bundle or Intent.
 */
package app.android.seven.promotionsbase.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArticleDetails(
    val id: Int,
    val name: String,
    val title: String,
    val content: String,
    val summary: String,
    val featuredImage: String,
    val createdAt: String,
    val updatedAt: String
) : Parcelable
