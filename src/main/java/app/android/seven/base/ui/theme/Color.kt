package app.android.seven.base.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Colour is packed ARGB, so the leading FF makes it fully opaque.
 */
val DividerColor = Color(0xFF4F5157)
