/*
 * Draws a full-width 40dp bar whose label, arrow icon and corner shape all switch on a single
 * expanded flag held by the caller. The function keeps no state and handles no input, so any
 * toggling must come through the passed modifier. The private preview shows only the collapsed
 * state.
 */
package app.android.seven.ticket.ui.component.button

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.android.seven.base.R
import app.android.seven.base.ui.component.text.IconNormalText
import app.android.seven.base.ui.component.text.SecondaryLargeText
import app.android.seven.base.ui.theme.SportsbookTheme

/**
 * Caller modifiers come first in the chain, so anything passed in, such as padding, sits outside
 * the fixed height, clip and background.
 */
@Composable
fun SystemCombinationsButtonItem(
    expanded: Boolean,
    modifier: Modifier = Modifier,
) {
    // Only the top corners are rounded while the combinations list is shown below
    val shape = if (expanded) {
        RoundedCornerShape(
            topStart = dimensionResource(id = R.dimen.rounded_bg_corner_radius),
            topEnd = dimensionResource(id = R.dimen.rounded_bg_corner_radius),
            bottomStart = 0.dp,
            bottomEnd = 0.dp,
        )
    } else {
        // When collapsed, the same radius applies to all four corners.
        RoundedCornerShape(
            dimensionResource(
                id = R.dimen.rounded_bg_corner_radius
            )
        )
    }

    // Clip runs before background so the fill follows the shape, and padding runs after it so the
    // spacing is inside the coloured area. The 40dp height minus 2 × 11dp vertical padding leaves
    // 18dp for the text.
    Row(
        modifier = modifier
            .height(40.dp)
            .fillMaxWidth()
            .clip(shape = shape)
            .background(colorResource(id = R.color.dialog_dark_background))
            .padding(horizontal = 16.dp, vertical = 11.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        SecondaryLargeText(
            text = if (expanded) stringResource(id = R.string.ticket_hide_combinations) else stringResource(
                id = R.string.ticket_show_combinations
            ),
        )

        // The weighted spacer takes all leftover width and pushes the icon to the far end, even
        // though the arrangement is Start.
        Spacer(modifier = Modifier.weight(1f))

        // The icon is picked by a string resource code: the up arrow when expanded and the down
        // arrow when collapsed.
        IconNormalText(
            iconCode = if (expanded) stringResource(id = R.string.n_i_arrow_up_a) else stringResource(
                id = R.string.n_i_arrow_down_a
            ),
            color = colorResource(
                id = R.color.secondaryTextColor,
            )
        )
    }
}

/**
 * The preview renders the collapsed bar under an mn_MN locale in light mode.
 */
@Preview(locale = "mn_MN", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun SystemCombinationsButtonItemPreview() {
    SportsbookTheme {
        SystemCombinationsButtonItem(false)
    }
}
