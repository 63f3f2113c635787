/*
 * Body of the article endpoint, nesting one ArticleDetails; it can be parcelized only because
 * ArticleDetails is Parcelable.
 */
package app.android.seven.promotionsbase.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArticleResponse(val article: ArticleDetails) : Parcelable
