/*
 * Draws a fixed column-header row with four uppercased localized titles and takes no parameters.
 * An outer Box supplies the dark background and a 16dp horizontal inset. The inner Row lays out
 * the titles and carries the bottomBorder modifier, so that border spans only the inset width and
 * not the full background.
 */
package app.android.seven.ticket.ui.component.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.android.seven.base.R
import app.android.seven.base.ui.component.modifiers.bottomBorder
import app.android.seven.base.ui.component.text.SecondaryNormalText
import app.android.seven.base.ui.theme.SportsbookTheme

@Composable
fun SystemCombinationsHeaderItem() {
    Box(
        modifier = Modifier
            .background(color = colorResource(id = R.color.dialog_dark_background))
            .padding(horizontal = 16.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .bottomBorder(color = colorResource(R.color.primaryTextColor_30))
                .padding(vertical = 4.dp)
        ) {
            SecondaryNormalText(
                text = stringResource(R.string.general_system).uppercase(),
                modifier = Modifier.weight(weight = 1f, fill = true)
            )
            SecondaryNormalText(
                text = stringResource(R.string.ticket_system_combinations).uppercase(),
                modifier = Modifier.weight(weight = 1f, fill = true)
            )
            SecondaryNormalText(
                text = stringResource(R.string.general_payin).uppercase(),
                modifier = Modifier.weight(weight = 1f, fill = true)
            )
            // The weights total 4.3, so this last column gets 1.3/4.3, about 30% of the row width,
            // and each of the other three gets about 23%.
            SecondaryNormalText(
                text = stringResource(R.string.general_min_max_win).uppercase(),
                modifier = Modifier.weight(weight = 1.3f, fill = true)
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun SystemCombinationsHeaderItemPreview() {
    SportsbookTheme {
        SystemCombinationsHeaderItem()
    }
}
