/*
 * Draws one icon glyph as text in the NFont family, passing the icon code through
 * ComposeUtils.getUnicodeIcon before display. The size defaults to 20sp and the color to the
 * theme's tertiary color.
 */
package app.android.seven.base.ui.component.icon

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import app.android.seven.base.ui.theme.NFont
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.base.util.compose.ComposeUtils

@Composable
fun NFontIcon(
    iconCode: String,
    modifier: Modifier = Modifier,
    size: TextUnit = 20.sp,
    color: Color = MaterialTheme.colorScheme.tertiary
) {
    // When no color is given, the default is read from MaterialTheme, so it follows whichever
    // theme wraps the call, such as SportsbookTheme in the preview.
    Text(
        text = ComposeUtils.getUnicodeIcon(iconCode),
        modifier = modifier,
        color = color,
        fontSize = size,
        fontFamily = NFont,
    )
}

@Preview
@Composable
private fun NFontIconPreview() {
    SportsbookTheme {
        NFontIcon(
            iconCode = "&#xe67a;",
        )
    }
}
