/*
 * Draws a skeleton placeholder for a live offer list, built from grey boxes that carry the
 * `shimmerEffect` modifier and have fixed dp sizes that copy the shape of real rows.
 * `LiveOfferShimmerLoader` stacks the item composables in a fixed order: an optional recommended
 * header, a sport header, then two tournament headers that are each followed by four event rows.
 * The item composables share no state. Each builds its own Row/Column tree from constant sizes
 * plus the `sports_item_bg` color and the `button_corners_radius` dimension. The annotated preview
 * functions wrap each piece in `SportsbookTheme` so that it renders on its own.
 */
package app.android.seven.liveBase.ui

import android.content.res.Configuration
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.android.seven.base.R
import app.android.seven.base.ui.component.modifiers.shimmerEffect
import app.android.seven.base.ui.theme.SportsbookTheme

/**
 * The flag removes only the first row. With `showRecommended` set to true the column holds 12
 * placeholder rows: 1 recommended, 1 sport, then 2 × (1 tournament + 4 event rows). Without the
 * flag it holds 11 rows.
 */
@Composable
internal fun LiveOfferShimmerLoader(showRecommended: Boolean) {
    Column(
            modifier = Modifier
                    .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        if (showRecommended) LiveOfferRecommendedShimmerItem()

        LiveOfferSportShimmerItem()
        LiveOfferTournamentShimmerItem()
        // The repeat counts are constants, so the skeleton height does not depend on how much data
        // will later arrive.
        repeat(4) {
            LiveOfferShimmerItem()
        }
        LiveOfferTournamentShimmerItem()
        repeat(4) {
            LiveOfferShimmerItem()
        }
    }
}

/**
 * The outer `padding(vertical = 8.dp)` comes before `fillMaxWidth`, and the inner `padding(8.dp)`
 * comes after it. Vertically the two add up: 8 + 8 above and below a 16dp box gives a 48dp row.
 * Horizontally only the inner 8dp applies.
 */
@Composable
internal fun LiveOfferRecommendedShimmerItem() {
    Row(
            modifier = Modifier
                    .padding(vertical = 8.dp)
                    .fillMaxWidth()
                    .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
    ) {
        Box(modifier = Modifier
                .height(16.dp)
                .width(100.dp)
                .shimmerEffect())
        // The weighted spacer takes all leftover width, which pins the 40dp box to the right edge
        // of the row.
        Spacer(modifier = Modifier.weight(1f))
        Box(modifier = Modifier
                .height(16.dp)
                .width(40.dp)
                .shimmerEffect())
    }
}

/**
 * The boxes and spacers before the last box have fixed widths that sum to 16+4+8+4+50+120+16+50 =
 * 268dp. Row measures unweighted children in order, so the final `fillMaxWidth` box gets whatever
 * width is left. For example, on a 360dp-wide screen: 360 − 16 padding − 268 = 76dp.
 */
@Composable
internal fun LiveOfferSportShimmerItem() {
    Row(
            modifier = Modifier
                    .padding(vertical = 8.dp)
                    .fillMaxWidth()
                    .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
    ) {
        Box(modifier = Modifier
                .size(16.dp)
                .shimmerEffect())
        Spacer(modifier = Modifier.width(4.dp))
        Box(modifier = Modifier
                .width(8.dp)
                .height(16.dp)
                .shimmerEffect())
        Spacer(modifier = Modifier.width(4.dp))
        Box(modifier = Modifier
                .height(16.dp)
                .width(50.dp)
                .shimmerEffect())
        Spacer(modifier = Modifier.width(120.dp))
        Box(modifier = Modifier
                .size(16.dp)
                .shimmerEffect())
        Spacer(modifier = Modifier.width(50.dp))
        Box(modifier = Modifier
                .height(16.dp)
                .fillMaxWidth()
                .shimmerEffect())
    }
}

/**
 * `padding(bottom = 1.dp)` is applied before `background`, so a 1dp uncolored strip stays under
 * the colored row and separates stacked rows. The inner padding comes after `background`, so the
 * color also covers the 8dp inset.
 */
@Composable
internal fun LiveOfferTournamentShimmerItem() {
    Row(
            modifier = Modifier
                    .padding(bottom = 1.dp)
                    .fillMaxWidth()
                    .background(colorResource(R.color.sports_item_bg))
                    .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
    ) {
        Box(modifier = Modifier
                .size(16.dp)
                .shimmerEffect())
        Spacer(modifier = Modifier.width(8.dp))
        Box(modifier = Modifier
                .height(16.dp)
                .width(100.dp)
                .shimmerEffect())
    }
}

/**
 * Each event row starts with a 1dp-high Box that has no background or shimmer, so it only adds a
 * 1dp gap above the colored row.
 */
@Composable
internal fun LiveOfferShimmerItem() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Box(modifier = Modifier
                .fillMaxWidth()
                .height(1.dp))
        Row(
                modifier = Modifier
                        .padding(bottom = 1.dp)
                        .fillMaxWidth()
                        .background(colorResource(R.color.sports_item_bg))
                        .padding(8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
        ) {
            // Weighted children are measured after the unweighted ones. This column therefore gets
            // the width left after the 2dp spacer and the button group: 3 × 40 + 2 × 1 = 122dp.
            // The 8dp end padding keeps its text placeholders off the spacer.
            Column(
                    modifier = Modifier
                            .weight(1f)
                            .padding(end = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
            ) {
                // Each of the three lines pairs a left box with a right box, and a weighted spacer
                // between them pushes the right box to the column's edge. The bottom paddings of
                // 8dp and 4dp set the vertical rhythm: 10 + 8 + 15 + 4 + 15 = 52dp of content
                // height.
                Row(
                        modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                ) {
                    Box(modifier = Modifier
                            .height(10.dp)
                            .width(30.dp)
                            .shimmerEffect())
                    Spacer(modifier = Modifier.weight(1f))
                    Box(modifier = Modifier
                            .height(12.dp)
                            .width(20.dp)
                            .shimmerEffect())
                }
                Row(
                        modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 4.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                ) {
                    Box(modifier = Modifier
                            .height(15.dp)
                            .width(140.dp)
                            .shimmerEffect())
                    Spacer(modifier = Modifier.weight(1f))
                    Box(modifier = Modifier
                            .height(15.dp)
                            .width(10.dp)
                            .shimmerEffect())
                }
                Row(
                        modifier = Modifier
                                .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                ) {
                    Box(modifier = Modifier
                            .height(15.dp)
                            .width(100.dp)
                            .shimmerEffect())
                    Spacer(modifier = Modifier.weight(1f))
                    Box(modifier = Modifier
                            .height(15.dp)
                            .width(10.dp)
                            .shimmerEffect())
                }
            }

            // The spacer adds a 2dp gap between the text column and the button group, on top of
            // the column's own 8dp end padding.
            Spacer(modifier = Modifier.width(2.dp))

            // `wrapContentWidth` sizes this row to exactly its three boxes plus the
            // `spacedBy(1.dp)` gaps, which leaves the rest of the width to the weighted column.
            Row(
                    modifier = Modifier
                            .wrapContentWidth(),
                    horizontalArrangement = Arrangement.spacedBy(1.dp),
                    verticalAlignment = Alignment.Top
            ) {
                repeat(3) {
                    // `clip` comes before `shimmerEffect`, so the shimmer is drawn inside the
                    // rounded shape. The corner radius is read from the shared dimension resource
                    // rather than fixed here. At 54dp these boxes are the tallest content in the
                    // row and set its height.
                    Box(
                            modifier = Modifier
                                    .size(
                                            width = 40.dp,
                                            height = 54.dp
                                    )
                                    .clip(RoundedCornerShape(dimensionResource(R.dimen.button_corners_radius)))
                                    .shimmerEffect()
                    )
                }
            }
        }
    }
}

/**
 * Every preview uses the same night-mode UI flags and the "km" locale, and wraps its subject in
 * `SportsbookTheme` so that the theme is present. The full-loader preview passes true to show the
 * optional recommended row.
 */
@Preview(
        name = "Live offer shimmer loader",
        showBackground = true,
        uiMode = UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL,
        locale = "km"
)
@Composable
internal fun LiveOfferShimmerLoaderPreview() {
    SportsbookTheme {
        Column {
            LiveOfferShimmerLoader(showRecommended = true)
        }
    }
}

/**
 * Renders the recommended header alone, so the right-aligned 40dp box can be checked against the
 * 100dp one.
 */
@Preview(
        name = "Live offer recommended shimmer item",
        showBackground = true,
        uiMode = UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL,
        locale = "km"
)
@Composable
internal fun LiveOfferRecommendedShimmerItemPreview() {
    SportsbookTheme {
        Column {
            LiveOfferRecommendedShimmerItem()
        }
    }
}

/**
 * Renders the sport header alone, which shows how the final box fills the width left after the
 * fixed 268dp.
 */
@Preview(
        name = "Live offer sport shimmer item",
        showBackground = true,
        uiMode = UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL,
        locale = "km"
)
@Composable
internal fun LiveOfferSportShimmerItemPreview() {
    SportsbookTheme {
        Column {
            LiveOfferSportShimmerItem()
        }
    }
}

/**
 * Renders one tournament row alone. Its 1dp bottom gap shows against the preview background.
 */
@Preview(
        name = "Live offer tournament shimmer item",
        showBackground = true,
        uiMode = UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL,
        locale = "km"
)
@Composable
internal fun LiveOfferTournamentShimmerItemPreview() {
    SportsbookTheme {
        Column {
            LiveOfferTournamentShimmerItem()
        }
    }
}

/**
 * Renders a single event row, including its leading 1dp gap and the three rounded button
 * placeholders.
 */
@Preview(
        name = "Live offer shimmer item",
        showBackground = true,
        uiMode = UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL,
        locale = "km"
)
@Composable
internal fun LiveOfferShimmerItemPreview() {
    SportsbookTheme {
        Column {
            LiveOfferShimmerItem()
        }
    }
}
