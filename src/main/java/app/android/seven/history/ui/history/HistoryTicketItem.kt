/*
 * Renders one betting-ticket card for a history list, plus a shimmer placeholder with the same
 * outline and Pixel 4 previews of both. HistoryTicketItem reads a HistoryTicketItemData and shows
 * three lines of text: the status, type and optional cashback, then the date, then the stake and
 * optional max win. A coloured stripe on the left reflects the status. Tapping the card hands the
 * ticket id and product name to the caller, which decides what opening the details means.
 * ShimmerHistoryTicketItem keeps the same clip, padding and stripe position so the list keeps its
 * layout while data loads.
 */
package app.android.seven.history.ui.history

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.android.seven.base.R
import app.android.seven.base.ui.component.modifiers.shimmerEffect
import app.android.seven.base.ui.component.text.PrimaryNormalText
import app.android.seven.base.ui.component.text.SecondaryNormalText
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.history.response.HistoryTicketItemData

@Composable
fun HistoryTicketItem(
    ticketItemData: HistoryTicketItemData,
    openTicketDetails: (String, String) -> Unit,
) {
    // Setting the height to IntrinsicSize.Max gives the card a fixed height taken from its tallest
    // child, the Column. Without it, the stripe's fillMaxHeight would have no bounded height to
    // fill.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(2.dp))
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .background(colorResource(R.color.darkCardBackground))
            .clickable {
                // The callback receives the id first and the product name second. The preview, for
                // example, would pass ("1", "D").
                openTicketDetails(ticketItemData.id, ticketItemData.productName)
            }
    ) {
        // This is the 2dp status stripe, pinned to the left edge. Its colour comes from
        // status.statusColor, which is used as a colour resource id.
        Box(
            modifier = Modifier
                .background(colorResource(ticketItemData.status.statusColor))
                .align(Alignment.CenterStart)
                .fillMaxHeight()
                .width(2.dp)
        )
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Uppercasing an AnnotatedString keeps its span styles, so the status text stays
                // in the status colour after the case change.
                PrimaryNormalText(
                    buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                color = colorResource(ticketItemData.status.statusColor),
                            )
                        ) {
                            append(ticketItemData.statusValue)
                        }
                    }.toUpperCase()
                )
                Spacer(Modifier.width(8.dp))
                // The preview builds the data with ticketType = "singles", which this line would
                // show as "SINGLES".
                PrimaryNormalText(
                    ticketItemData.ticketType.toString().uppercase()
                )
                // The cashback segment is added only when cashbackValue is non-null. When it is
                // null, the row ends after the ticket type.
                ticketItemData.cashbackValue?.let {
                    SecondaryNormalText(
                        buildAnnotatedString {
                            // The leading " | " separates this segment from the ticket type and
                            // stays in the default secondary style. Only the cashback label and
                            // amount take the status_payedout colour.
                            append(" | ")
                            withStyle(
                                style = SpanStyle(
                                    color = colorResource(R.color.status_payedout)
                                )
                            ) {
                                append(stringResource(R.string.general_cashback))
                                append(" $it")
                            }
                        }.toUpperCase()
                    )
                }
            }
            Spacer(Modifier.width(4.dp))
            SecondaryNormalText(ticketItemData.dateAndTime)
            Spacer(Modifier.width(4.dp))
            SecondaryNormalText(
                buildAnnotatedString {
                    // The stake label keeps the default secondary style, while the value after it
                    // is drawn in primaryTextColor. With the preview data this gives the label
                    // followed by " CA 1.00".
                    append(stringResource(R.string.general_stake_colon))
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(R.color.primaryTextColor)
                        )
                    ) {
                        append(" ${ticketItemData.stakeValue}")
                    }
                    // The max-win part is appended only when maxWinValue is non-null, so the
                    // preview, which passes null, shows only the stake.
                    ticketItemData.maxWinValue?.let { maxWin ->
                        append(" | ${stringResource(R.string.max_winning)}: ")
                        withStyle(
                            style = SpanStyle(
                                color = colorResource(R.color.primaryTextColor)
                            )
                        ) {
                            append(maxWin)
                        }
                    }
                }
            )
        }
    }
}

@Composable
fun ShimmerHistoryTicketItem(){
    // The outer box has no background here, unlike the real card, so only the shimmer shapes are
    // visible.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(2.dp))
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .fillMaxHeight()
                .width(2.dp)
                .shimmerEffect()
        )
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            // The three bars are 15dp tall and 60, 100 and 160dp wide. They stand in for the
            // status row, the date line and the stake line, with 4dp between each.
            Box(
                modifier = Modifier
                    .height(15.dp)
                    .width(60.dp)
                    .shimmerEffect()
            )

            Spacer(Modifier.height(4.dp))

            Box(
                modifier = Modifier
                    .height(15.dp)
                    .width(100.dp)
                    .shimmerEffect()
            )

            Spacer(Modifier.height(4.dp))

            Box(
                modifier = Modifier
                    .height(15.dp)
                    .width(160.dp)
                    .shimmerEffect()
            )
        }
    }
}

/**
 * This preview uses cashback-free data with no max win, so it shows the shortest form of the card.
 */
@Preview(
    device = "id:pixel_4",
    name = "Pixel 4"
)
@Composable
fun HistoryTicketItemPreview() {
    SportsbookTheme {
        HistoryTicketItem(
            ticketItemData = HistoryTicketItemData(
                id = "1",
                statusValue = "WIN",
                rawDateTime = "",
                maxWinValue = null,
                ticketType = "singles",
                dateAndTime = "01-09-2024 17:00",
                stakeValue = "CA 1.00",
                productName = "D"
            ),
            openTicketDetails = { _, _ -> }
        )
    }
}

/**
 * This preview shows the loading placeholder on its own inside the app theme.
 */
@Preview(
    device = "id:pixel_4",
    name = "Pixel 4"
)
@Composable
fun ShimmerHistoryTicketItemPreview() {
    SportsbookTheme {
        ShimmerHistoryTicketItem()
    }
}
