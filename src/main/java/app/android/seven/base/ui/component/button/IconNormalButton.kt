/*
 * Renders a Material 3 button whose only content is a text string drawn in a bundled icon font.
 * The caller supplies the click handler and may override colors, shape and enabled state. Two
 * previews show the button inside the app theme, one disabled and one enabled.
 */
package app.android.seven.base.ui.component.button

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.android.seven.base.R
import app.android.seven.base.ui.theme.SportsbookTheme

/**
 * The default colors come from color resources, which can only be read during composition, so they
 * are resolved in the parameter list of this composable. The default shape has 2dp corners.
 */
@Composable
fun IconNormalButton(
    iconCode: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = colorResource(id = R.color.btn_dark_default),
        contentColor = colorResource(id = R.color.primaryTextColor),
    ),
    shape: Shape = RoundedCornerShape(2.dp),
    clickAction: () -> Unit
) {
    Button(
        onClick = clickAction,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
    ) {
        // The icon string is passed to Text unchanged, so the caller must supply characters that
        // the nab font maps to glyphs.
        Text(
            text = iconCode,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.nab)),
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
        )
    }
}

@Preview
@Composable
private fun IconNormalButtonEnabledPreview() {
    SportsbookTheme {
        // The trailing lambda is the click action and does nothing here.
        IconNormalButton(
            iconCode = "&#xe628;",
            enabled = false
        ) {

        }
    }
}

@Preview
@Composable
private fun IconNormalButtonPreview() {
    SportsbookTheme {
        IconNormalButton(
            iconCode = "&#xe628;",
            enabled = true
        ) {

        }
    }
}
