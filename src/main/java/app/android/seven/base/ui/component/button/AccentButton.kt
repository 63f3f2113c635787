/*
 * Material3 Button with the app's accent and disabled colours, a 2 dp corner shape and a
 * single-line, centred 14 sp Roboto label. A preview shows it with only the required arguments.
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
 * Filled button in the accent colour, the screen's main action; callers can pass their own colors
 * and shape instead.
 */
@Composable
fun AccentButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = colorResource(R.color.colorAccent),
        contentColor = colorResource(R.color.btn_accent_text_normal),
        disabledContainerColor = colorResource(R.color.colorAccent_30),
        disabledContentColor = colorResource(R.color.btn_accent_text_disabled),
    ),
    shape: Shape = RoundedCornerShape(2.dp),
    onClick: () -> Unit
) {
    // While enabled is false, clicks are ignored and the disabled container and content colours
    // from colors are used.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors
    ) {
        // maxLines = 1 keeps the label on one line; longer text is cut off instead of making the
        // button taller.
        Text(
            text = text,
            fontSize = 14.sp,
            fontWeight = FontWeight.W500,
            fontFamily = FontFamily(
                Font(R.font.roboto_regular)
            ),
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}

/**
 * Passes only text and onClick, so the preview shows the default accent colours and shape.
 */
@Preview(showBackground = true)
@Composable
private fun AccentButtonPreview() {
    SportsbookTheme {
        AccentButton(text = "Add to betslip", onClick = {})
    }
}
