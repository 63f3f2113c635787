/*
 * Wraps a single Article that Gson reads from the JSON "article" key.
 */
package app.android.seven.bank.response

import app.android.seven.base.response.Article
import com.google.gson.annotations.SerializedName

data class ArticlesResponse(
        @SerializedName("article") val article: Article
)
