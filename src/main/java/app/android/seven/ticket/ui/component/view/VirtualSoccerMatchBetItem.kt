/*
 * Renders one virtual soccer bet as a rounded dark card, plus a shimmer placeholder with the same
 * shape and spacing to show while data loads. VirtualSoccerMatchBetItem takes every value from a
 * VirtualSoccerBetItem: outcome, type and status on the first row, then the event-and-odd line,
 * the stake, and an optional winnings row. ShimmerVirtualSoccerMatchBetItem draws fixed-width
 * shimmering bars in the same slots. The two previews render each one inside SportsbookTheme.
 */
package app.android.seven.ticket.ui.component.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.android.seven.base.R
import app.android.seven.base.ui.component.modifiers.shimmerEffect
import app.android.seven.base.ui.component.text.PrimaryLargeText
import app.android.seven.base.ui.component.text.PrimaryNormalBoldText
import app.android.seven.base.ui.component.text.PrimaryNormalText
import app.android.seven.base.ui.component.text.SecondaryNormalText
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.base.util.Status
import app.android.seven.base.util.getStatusColor
import app.android.seven.base.util.numberFormatter
import app.android.seven.ticket.response.VirtualSoccerBetItem

@Composable
fun VirtualSoccerMatchBetItem(
    soccerBetItem: VirtualSoccerBetItem,
    modifier: Modifier = Modifier
) {
    // Clip runs before background, so the color is painted only inside the rounded corners.
    // Padding comes last, so it insets the content inside the colored area rather than around it.
    Column(
        modifier = modifier
            .clip(
                RoundedCornerShape(dimensionResource(R.dimen.rounded_bg_corner_radius))
            )
            .background(colorResource(R.color.dialog_dark_background))
            .padding(
                horizontal = 16.dp, vertical = 8.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SecondaryNormalText(
                text = soccerBetItem.outcomeName
            )
            // A literal separator sits between the outcome name and the bold outcome type.
            SecondaryNormalText(
                text = " | "
            )
            PrimaryNormalBoldText(
                text = soccerBetItem.outcomeType
            )
            // The weighted spacer takes all leftover row width, which pushes the status text to
            // the right edge.
            Spacer(modifier = Modifier.weight(1f))
            // The color comes from the ticketStatusValue enum, not from the displayed ticketStatus
            // string. The label text and its color are therefore set separately. For example, the
            // preview pairs "Won" with Status.WON.
            Text(
                text = soccerBetItem.ticketStatus,
                modifier = modifier,
                color = colorResource(soccerBetItem.ticketStatusValue.getStatusColor()),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.roboto_bold))
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        PrimaryLargeText(
            text = soccerBetItem.eventNameAndOdd
        )

        Spacer(modifier = Modifier.height(4.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The label and the amount are separate texts. The space inside the label string is
            // the only gap between them.
            SecondaryNormalText(
                text = "${stringResource(id = R.string.general_stake_colon)} "
            )

            SecondaryNormalText(
                text = soccerBetItem.betStake
            )
        }

        if (soccerBetItem.winnings != null) {
            Spacer(
                modifier = Modifier.height(4.dp)
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                PrimaryNormalText(
                    text = "${stringResource(id = R.string.general_winnings)}: "
                )
                PrimaryNormalText(
                    text = soccerBetItem.winnings.toDouble().numberFormatter()
                )
            }
        }
    }
}

@Composable
fun ShimmerVirtualSoccerMatchBetItem() {
    // This uses the same clip, background and padding as the real card, so swapping the
    // placeholder for content keeps the card frame unchanged.
    Column(
        modifier = Modifier
            .clip(
                RoundedCornerShape(dimensionResource(R.dimen.rounded_bg_corner_radius))
            )
            .background(colorResource(R.color.dialog_dark_background))
            .padding(
                horizontal = 16.dp, vertical = 8.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Bar widths are fixed and do not depend on any data. This one stands for the outcome
            // text, and the 60dp bar after the spacer stands for the status.
            Box(
                modifier = Modifier
                    .height(15.dp)
                    .width(100.dp)
                    .shimmerEffect()
            )
            Spacer(
                modifier = Modifier
                    .weight(1f)
            )
            Box(
                modifier = Modifier
                    .height(15.dp)
                    .width(60.dp)
                    .shimmerEffect()
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        // This wider bar fills the slot of the event-and-odd line.
        Box(
            modifier = Modifier
                .height(15.dp)
                .width(180.dp)
                .shimmerEffect()
        )

        Spacer(modifier = Modifier.height(4.dp))
        // This bar stands for the stake row.
        Box(
            modifier = Modifier
                .height(15.dp)
                .width(70.dp)
                .shimmerEffect()
        )
        Spacer(modifier = Modifier.height(4.dp))
        // A winnings placeholder is always drawn, even though the real card shows winnings only
        // when they are non-null.
        Box(
            modifier = Modifier
                .height(15.dp)
                .width(95.dp)
                .shimmerEffect()
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun VirtualSoccerMatchBetItemPreview() {
    SportsbookTheme {
        // The sample sets winnings to 10.5, so the preview shows the optional winnings row.
        // Status.WON selects the status color.
        VirtualSoccerMatchBetItem(
            soccerBetItem = VirtualSoccerBetItem(
                outcomeName = "1st Half",
                outcomeType = "X:2",
                eventNameAndOdd = "Team Brest v Team Bate (@ 6.05)",
                betStake = "10.00",
                ticketStatus = "Won",
                ticketStatusValue = Status.WON,
                winnings = 10.5
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ShimmerVirtualSoccerMatchBetItemPreview() {
    SportsbookTheme {
        ShimmerVirtualSoccerMatchBetItem(
        )
    }
}
