/*
 * Draws one virtual drag race bet as a rounded card on a dark background, showing the round and
 * market, the ticket status, the event with its odd, the stake, and the winnings when there are
 * any. A matching shimmer card copies the same clip, background, padding and row order, but puts
 * fixed-size animated boxes where the text would be, so a loading list can show it in place of
 * real items. Two previews wrap each card in the app theme.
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
import app.android.seven.base.ui.component.text.PrimaryNormalText
import app.android.seven.base.ui.component.text.SecondaryNormalText
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.base.util.Constants
import app.android.seven.base.util.getStatusColor
import app.android.seven.base.util.numberFormatter
import app.android.seven.ticket.response.VirtualDragRacesBetItem

/**
 * The caller's modifier starts the card chain, so outer sizing or spacing comes first and the
 * clip, background and padding follow it.
 */
@Composable
fun VirtualDragRacesMatchBetItem(item: VirtualDragRacesBetItem, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(dimensionResource(R.dimen.rounded_bg_corner_radius)))
            .background(colorResource(R.color.dialog_dark_background))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            SecondaryNormalText("${item.round} | ${item.marketName}")
            // Inside a Row this weighted spacer takes all the leftover width, which pushes the
            // status text to the right edge of the header.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = item.ticketStatus,
                modifier = modifier,
                color = colorResource(item.ticketStatus.getStatusColor()),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.roboto_bold))
            )
        }

        Spacer(modifier = Modifier.height(4.dp))
        PrimaryLargeText(item.eventNameAndOdd)

        Spacer(modifier = Modifier.height(4.dp))

        Row(verticalAlignment = Alignment.Top) {
            // The trailing space keeps the label apart from the stake value in the next text,
            // because the two are separate composables.
            SecondaryNormalText("${stringResource(R.string.general_stake_colon)} ")
            SecondaryNormalText(item.betStake)
        }

        // The winnings row and the spacer above it are added only for a non-null value, so a bet
        // with no winnings ends at the stake line.
        if (item.winnings != null) {
            Spacer(modifier = Modifier.height(4.dp))
            Row(verticalAlignment = Alignment.Top) {
                PrimaryNormalText("${stringResource(R.string.general_winnings)}: ")
                // The null check above is what makes the non-null assertion hold here, and the
                // value becomes a Double before numberFormatter formats it.
                PrimaryNormalText(item.winnings!!.toDouble().numberFormatter())
            }
        }
    }
}

/**
 * The boxes follow the real card's order, with two in the header and then the event, stake and
 * winnings lines, and each is 15 dp high. The winnings box is always drawn, even though a real
 * item can leave that line out.
 */
@Composable
fun ShimmerVirtualDragRacesMatchBetItem() {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(dimensionResource(R.dimen.rounded_bg_corner_radius)))
            .background(colorResource(R.color.dialog_dark_background))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.Top) {
            Box(modifier = Modifier
                .height(15.dp)
                .width(100.dp)
                .shimmerEffect())
            Spacer(modifier = Modifier.weight(1f))
            Box(modifier = Modifier
                .height(15.dp)
                .width(60.dp)
                .shimmerEffect())
        }

        Spacer(modifier = Modifier.height(4.dp))
        Box(modifier = Modifier
            .height(15.dp)
            .width(180.dp)
            .shimmerEffect())

        Spacer(modifier = Modifier.height(4.dp))

        Box(modifier = Modifier
            .height(15.dp)
            .width(70.dp)
            .shimmerEffect())

        Spacer(modifier = Modifier.height(4.dp))
        Box(modifier = Modifier
            .height(15.dp)
            .width(95.dp)
            .shimmerEffect())
    }
}

/**
 * getPreviewData supplies a sample item, so the card renders in the preview with no live data.
 */
@Preview(name = "TestPreview")
@Composable
private fun VirtualSoccerMatchBetItemPreview() {
    SportsbookTheme {
        VirtualDragRacesMatchBetItem(
            item = VirtualDragRacesBetItem.getPreviewData()
        )
    }
}

@Preview(name = "ShimmerPreview")
@Composable
private fun ShimmerVirtualSoccerMatchBetItemPreview() {
    SportsbookTheme {
        ShimmerVirtualDragRacesMatchBetItem()
    }
}
