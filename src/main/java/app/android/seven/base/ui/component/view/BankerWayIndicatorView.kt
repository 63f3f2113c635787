/*
 * Draws a small badge for a banker-way indicator: a fixed-size rounded square filled with a color
 * resource, with a bold label centered on it. The label's text is looked up from the string
 * resource id carried by the given BankerWayIndicator, and a preview renders one badge inside the
 * app theme.
 */
package app.android.seven.base.ui.component.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.android.seven.base.R
import app.android.seven.base.response.BankerWayIndicator
import app.android.seven.base.ui.theme.SportsbookTheme

@Composable
fun BankerWayIndicatorView(
    bankerWayIndicator: BankerWayIndicator
) {
    // The clip comes before the background so that the fill follows the 2dp rounded corners
    // instead of painting a sharp square.
    Box(
        modifier = Modifier
            .size(15.dp)
            .clip(RoundedCornerShape(2.dp))
            .background(
                colorResource(R.color.sports_ticket_history_item_banker_indicator_bg)
            ),
        contentAlignment = Alignment.Center
    ) {
        // The indicator's value is passed to stringResource, so each entry must hold a valid
        // string resource id.
        Text(
            text = stringResource(bankerWayIndicator.value),
            color = colorResource(R.color.sports_ticket_history_item_banker_indicator_text),
            fontSize = 10.sp,
            fontFamily = FontFamily(Font(R.font.roboto_bold)),
            textAlign = TextAlign.Center,
            style = TextStyle.Default,
        )
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun BankerWayIndicatorViewPreview() {
    SportsbookTheme {
        // The preview uses the B entry as sample input.
        BankerWayIndicatorView(BankerWayIndicator.B)
    }
}
