/*
 * Draws a borderless text button whose caller-supplied label uses the colorAccent resource, or
 * colorAccent_30 when disabled, and forwards taps to clickAction. The background stays transparent
 * in both states, so enabled state shows only through the text color. A private preview renders it
 * inside SportsbookTheme.
 */
package app.android.seven.base.ui.component.button

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import app.android.seven.base.R
import app.android.seven.base.ui.theme.SportsbookTheme

@Composable
fun AccentLargeTextButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    clickAction: () -> Unit
) {

    // Both container colors are Color.Transparent, so toggling enabled changes only contentColor,
    // which the Text below inherits.
    TextButton(
        onClick = clickAction,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
            contentColor = colorResource(R.color.colorAccent),
            disabledContainerColor = Color.Transparent,
            disabledContentColor = colorResource(R.color.colorAccent_30)
        )
    ) {
        // The explicit size, weight, family and letter spacing take precedence over the matching
        // fields of displayLarge, so that style supplies only the attributes not set here.
        Text(
            text = text,
            fontSize = 14.sp,
            fontWeight = FontWeight.W500,
            fontFamily = FontFamily(
                Font(R.font.roboto_regular)
            ),
            letterSpacing = 0.sp,
            style = MaterialTheme.typography.displayLarge
        )
    }
}


@Preview(showBackground = true)
@Composable
private fun AccentLargeTextButtonPreview() {
    SportsbookTheme {
        // The preview passes only the required text and a no-op click, so it shows the enabled
        // look.
        AccentLargeTextButton(text = "123", clickAction = {})
    }
}
