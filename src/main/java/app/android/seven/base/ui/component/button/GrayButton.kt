/*
 * Draws a filled button with a single-line, centered label and forwards taps to clickAction. By
 * default its colors come from the four sports_ticket_history_time_filter_btn resources and its
 * corners are rounded by 2dp, but callers can replace either through parameters. Two private
 * previews render the enabled and the disabled state inside SportsbookTheme.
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
 * The default colors argument is built with colorResource at the call site, so it follows the
 * current resources; passing colors replaces all four values, including the disabled pair shown
 * when enabled is false.
 */
@Composable
fun GrayButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = colorResource(R.color.sports_ticket_history_time_filter_btn_bg),
        contentColor = colorResource(R.color.sports_ticket_history_time_filter_btn_text),
        disabledContainerColor = colorResource(R.color.sports_ticket_history_time_filter_btn_bg_disabled),
        disabledContentColor = colorResource(R.color.sports_ticket_history_time_filter_btn_text_disabled),
    ),
    shape: Shape = RoundedCornerShape(2.dp),
    clickAction: () -> Unit
) {

    Button(
        onClick = clickAction,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors
    ) {
        // maxLines = 1 keeps a long label on one line, so the label is cut off instead of making
        // the button taller.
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
 * Renders the default, enabled colors with the label "This Week".
 */
@Preview(showBackground = true)
@Composable
private fun AccentButtonEnabledPreview() {
    SportsbookTheme {
        GrayButton(
            modifier = Modifier,
            text = "This Week", clickAction = {
        })
    }
}

/**
 * Passes enabled = false, so the button draws with the disabled container and text resources.
 */
@Preview(showBackground = true)
@Composable
private fun AccentButtonPreview() {
    SportsbookTheme {
        GrayButton(
            text = "This Week",
            enabled = false, clickAction = {}
        )

    }
}
