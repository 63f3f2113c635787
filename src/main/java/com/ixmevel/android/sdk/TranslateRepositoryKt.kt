@file:JvmName("TranslateRepositoryKt")

package com.ixmevel.android.sdk

import android.os.Build
import android.text.Html

const val QUANTITY_OTHER = "other"

private val HTML_TAG_REGEX = "<[^>]+>".toRegex()

internal fun String.toCharSequence(): CharSequence {
    // Only render the HTML tags of the String, if there are any present.
    if (!HTML_TAG_REGEX.containsMatchIn(this)) {
        return this
    }

    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        Html.fromHtml(this)
    } else {
        Html.fromHtml(
            this,
            Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM,
        )
    }
}
