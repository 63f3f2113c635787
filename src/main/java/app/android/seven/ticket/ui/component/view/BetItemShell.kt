/*
 * Wraps bet item content in a rounded dark card with a 10dp vertical strip along its end edge.
 * BetItemShell colours the strip from a resource, and ShimmerBetItemShell gives it a shimmer
 * modifier instead. Both build the same layers: an outer clipped Box sized to its content, the
 * strip aligned to the end, and a card Box drawn on top that holds the caller's content. The two
 * previews render each shell with sample text inside the app theme.
 */
package app.android.seven.ticket.ui.component.view

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.android.seven.base.R
import app.android.seven.base.ui.component.modifiers.shimmerEffect
import app.android.seven.base.ui.theme.SportsbookTheme

/**
 * The color parameter is a color resource id, resolved with colorResource only for the strip; the
 * card background always uses darkCardBackground.
 */
@Composable
fun BetItemShell(
    @ColorRes color: Int,
    betItem: @Composable () -> Unit,
) {
    // IntrinsicSize.Max makes the outer height follow the tallest child's intrinsic height, so the
    // strip's fillMaxHeight matches the content instead of having no bound; the clip rounds the
    // corners of everything inside.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(dimensionResource(R.dimen.rounded_bg_corner_radius)))
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
    ) {
        // Declared before the card, so it is drawn beneath it and shows only where the card does
        // not cover it, including at the card's rounded end corners.
        Box(
            modifier = Modifier
                .background(colorResource(color))
                .align(Alignment.CenterEnd)
                .fillMaxHeight()
                .width(10.dp)
        )
        // Slightly narrower than the parent so the colored strip shows at the end edge
        Box(
            modifier = Modifier
                .clip(
                    RoundedCornerShape(
                        dimensionResource(R.dimen.rounded_bg_corner_radius),
                    ),
                )
                .background(colorResource(R.color.darkCardBackground))
                .fillMaxWidth(.996f)
        ) {
            // Caller content is laid out inside the card, and its height sets the height of the
            // whole shell.
            betItem()
        }
    }
}

/**
 * Same structure as BetItemShell, with no colour parameter.
 */
@Composable
fun ShimmerBetItemShell(
    shimmerBetItem: @Composable () -> Unit,
) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(dimensionResource(R.dimen.rounded_bg_corner_radius)))
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
    ) {
        // This strip has no background call, so its look comes only from shimmerEffect.
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .fillMaxHeight()
                .width(10.dp)
                .shimmerEffect()
        )
        // With the default top-start alignment, 0.996 of a 360dp width gives about 358.6dp, which
        // leaves roughly 1.4dp of strip visible at the end edge.
        Box(
            modifier = Modifier
                .clip(
                    RoundedCornerShape(
                        dimensionResource(R.dimen.rounded_bg_corner_radius),
                    ),
                )
                .background(colorResource(R.color.darkCardBackground))
                .fillMaxWidth(.996f)
        ) {
            shimmerBetItem()
        }
    }
}

@Preview
@Composable
private fun BetItemShellPreview() {
    SportsbookTheme {
        // Both Text children sit unarranged in the inner Box, so they overlap at its top-start
        // corner.
        BetItemShell(R.color.radicalRed) {
            Text(
                text = "Example Text!",
                color = colorResource(R.color.alabasterWhite),
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth(),
                fontSize = 32.sp
            )
            Text(
                text = ":)", color = colorResource(R.color.alabasterWhite),
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxHeight(),
                fontSize = 40.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@Preview
@Composable
private fun ShimmerBetItemShellPreview() {
    SportsbookTheme {
        // Uses the same sample content as the coloured preview, so the two shells can be compared
        // side by side.
        ShimmerBetItemShell {
            Text(
                text = "Example Text!",
                color = colorResource(R.color.alabasterWhite),
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth(),
                fontSize = 32.sp
            )
            Text(
                text = ":)", color = colorResource(R.color.alabasterWhite),
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxHeight(),
                fontSize = 40.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
