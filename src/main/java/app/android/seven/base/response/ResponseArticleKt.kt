/*
 * Builds an HTML page for a news article by resolving three theme colors into CSS hex values and
 * wrapping the article body in a style block for text, background and headings.
 */
@file:JvmName("ResponseArticleKt")

package app.android.seven.base.response

import android.content.Context
import androidx.core.content.ContextCompat
import app.android.seven.base.R

fun ResponseArticle.parseToHtmlString(context: Context): String {
    return try {
        // colors are formatted as ARGB hex; the first two digits (alpha) are dropped
        val secondaryColor = String.format("%X",
                ContextCompat.getColor(context, R.color.secondaryTextColor)).substring(2)

        // For example, a resolved color 0xFF1A2B3C formats as "FF1A2B3C" and becomes "1A2B3C".
        val backgroundColor =  String.format("%X",
                ContextCompat.getColor(context, R.color.darkBackground)).substring(2)

        val textColor = String.format("%X",
                ContextCompat.getColor(context, R.color.colorAccent)).substring(2)

        val color = String.format("color: #%s; ",secondaryColor)
        val br = String.format("background-color: #%s; ", backgroundColor)

        // All three heading levels share the accent color, while body text uses the secondary
        // color.
        val h1 = String.format("color: #%s; ",textColor)
        val h2 = String.format("color: #%s; ",textColor)
        val h3 = String.format("color: #%s; ",textColor)

        "<HTML>" +
                "<HEAD>" +
                "<style type=\"text/css\">" +
                "body{ $color$br;}" +
                "h1{ $h1;}" +
                "h2{ $h2;}" +
                "h3{ $h3;}" +
                "</style>" +
                "</HEAD><BODY>" +
                article.content +
                "</BODY></HTML>"
    } catch (e: Exception) {
        // On any exception the result is the exception's message instead of HTML, or "null" when
        // it has no message.
        e.message.toString()
    }
}
