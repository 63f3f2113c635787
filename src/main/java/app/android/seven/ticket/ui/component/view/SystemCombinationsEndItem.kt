/*
 * Renders one row with a fixed localized label at the start and the caller's total at the end, on
 * a dark background whose bottom two corners are rounded by a dimension resource. The total is
 * shown exactly as passed in, so any formatting must happen before this call.
 */
package app.android.seven.ticket.ui.component.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.android.seven.base.R
import app.android.seven.base.ui.component.text.SecondaryNormalText
import app.android.seven.base.ui.theme.SportsbookTheme

@Composable
fun SystemCombinationsEndItem(
    totalCombinations: String
) {
    val radius = dimensionResource(id = R.dimen.rounded_bg_corner_radius)
    Row(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(bottomStart = radius, bottomEnd = radius))
            .background(color = colorResource(id = R.color.dialog_dark_background))
            .padding(horizontal = 16.dp, vertical = 6.dp)
    ) {
        SecondaryNormalText(text = stringResource(R.string.total_combinations))
        // The weighted spacer takes all leftover width, which pushes the total to the far end when
        // the row gets a bounded width.
        Spacer(Modifier.weight(1f, fill = true))
        SecondaryNormalText(text = totalCombinations)
    }
}

@Composable
@Preview(showBackground = true)
private fun SystemCombinationsEndItemPreview() {
    SportsbookTheme {
        SystemCombinationsEndItem(totalCombinations= "6")
    }
}
