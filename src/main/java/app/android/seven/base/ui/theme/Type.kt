/*
 * A one-font family built from a bundled font resource, for Compose text.
 */
package app.android.seven.base.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import app.android.seven.base.R

val NFont = FontFamily(Font(R.font.nab))
