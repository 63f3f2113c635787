package app.android.seven.base.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * POJO for event single news article
 * @property article news article
 */
@Parcelize
data class ResponseArticle(
    val article: Article
) : Parcelable
