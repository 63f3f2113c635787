/*
 * Pairs a string-resource phrase with a text colour (black by default), an underline flag (on by
 * default) and a click callback.
 */
package app.android.seven.base.util

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.StringRes

data class ClickablePhrase(
    @StringRes val phraseResId: Int,
    @ColorInt val textColor: Int = Color.BLACK,
    val isUnderlined: Boolean = true,
    val onClick: () -> Unit
)
