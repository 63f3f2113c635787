/*
 * Fixed, fully opaque ARGB colours for Compose, where the leading FF is the alpha.
 */
package app.android.seven.base.ui.theme

import androidx.compose.ui.graphics.Color

val DividerColor = Color(0xFF4F5157)

val Yellow = Color(0xFFFFC107)

val ErrorPink = Color(0xFFFF4D6A)
