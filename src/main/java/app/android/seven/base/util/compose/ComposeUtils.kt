/*
 * Standalone helpers for Compose UI code: a placeholder painter shown only in previews, hex colour
 * parsing, turning HTML hex entities into icon glyphs, and measuring a digit's width at a text
 * size. The parsing helpers return a fallback value instead of throwing.
 */
package app.android.seven.base.util.compose

import android.content.Context
import android.graphics.Paint
import android.util.TypedValue

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

import app.android.seven.base.R

object ComposeUtils {
    @Composable
    fun debugPlaceholder(@DrawableRes debugPreview: Int = R.drawable.placeholder): Painter? =
        if (LocalInspectionMode.current) {
            painterResource(id = debugPreview)
        } else {
            null
        }

    /**
     * A null hex, or one that parseColor rejects, gives Color.Transparent; when alpha is given, it
     * replaces the parsed alpha.
     */
    fun getColorFromHex(hex: String?, alpha: Float? = null): Color = try {
        hex?.let {
            when {
                alpha == null -> Color(android.graphics.Color.parseColor(hex))
                else -> Color(android.graphics.Color.parseColor(hex)).copy(alpha = alpha)
            }
        } ?: Color.Transparent
    } catch (e: Exception) {
        Color.Transparent
    }

    fun getUnicodeIcon(input: String): String = try {
        // Strips the HTML hex entity wrapper, so "&#xe5;" becomes "00e5" after padding to four
        // digits.
        val str = input.replace("&#x", "").replace(";", "").padStart(
            length = 4, // Pad to at least 4 hex chars.
            padChar = '0', // Pad the start with 0.
        )
        // Input that is not valid hex throws NumberFormatException here, which the catch turns
        // into the fallback glyph.
        val resultInt = str.toInt(radix = 16) // Convert from hex to int.
        // Code points above 0xFFFF come back as a surrogate pair, and an out-of-range value throws
        // and falls into the catch.
        String(Character.toChars(resultInt))
    } catch (e: Exception) {
        "\ue68c" // Fallback icon when the conversion fails.
    }

    fun getDpFromSp(context: Context, textSizeInSp: Float): Dp {
        val textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            textSizeInSp,
            context.resources.displayMetrics,
        )
        // Measures the width of the digit 9 in pixels at the scaled text size.
        val width = Paint().apply {
            setTextSize(textSize)
        }.measureText("9")

        // The pixel width is truncated to a whole number and passed straight to Dp.
        return Dp(width.toInt().toFloat())
    }
}
