/*
 * Draws one virtual-game bet row of a ticket, plus a shimmer placeholder version of that row.
 * LuckyBetItem wraps its content in BetItemShell, tinted by the bet status color. Inside, it shows
 * the round and type, then a line of picks, then an optional odd line. Whether the status sits
 * next to the picks or next to the odd depends only on oddValue being null. ShimmerLuckyBetItem
 * uses the same 16/8 dp padding and top-start column arrangement. The previews render both inside
 * SportsbookTheme.
 */
package app.android.seven.ticket.ui.component.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.android.seven.base.R
import app.android.seven.base.ui.component.text.PrimaryLargeText
import app.android.seven.base.ui.component.text.PrimaryNormalText
import app.android.seven.base.ui.component.text.SecondaryNormalText
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.ticket.response.TicketVirtualGameBetItemData

@Composable
fun LuckyBetItem(luckySixBetItem: TicketVirtualGameBetItemData) {
    BetItemShell(luckySixBetItem.status.statusColor) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SecondaryNormalText(text = luckySixBetItem.roundAndType)
            // Exactly one of the two BetWithStatus calls gets showStatus true. With oddValue null,
            // the pick row carries the status; otherwise the pick row hides it and the odd row
            // below shows it. Both calls receive the same title and status.
            BetWithStatus(
                showStatus = luckySixBetItem.oddValue == null,
                betView = {
                    PrimaryLargeText(
                        text = buildAnnotatedString {
                            luckySixBetItem.betName?.let {
                                // The prefix is added only when betName is present, e.g. betName
                                // "Color" puts "Color: " before the picks.
                                append("$it: ")
                            }
                            // Won picks use the primary text color, the rest the secondary one
                            for ((index, pick) in luckySixBetItem.betTypeList.withIndex()) {
                                withStyle(style = SpanStyle(color = colorResource(id = if (pick.pickWon) R.color.primaryTextColor else R.color.secondaryTextColor))) {
                                    append(pick.betPick)
                                }
                                // The separator goes between picks but not after the last, so
                                // picks 3, 7, 12 render as "3, 7, 12". An empty list leaves only
                                // the prefix, or an empty string when betName is null.
                                if (luckySixBetItem.betTypeList.size - 1 != index) {
                                    append(", ")
                                }
                            }
                        }
                    )
                },
                title = luckySixBetItem.statusAdnWinningsAmount,
                status = luckySixBetItem.status
            )
            // This row is skipped when oddValue is null, leaving the item with just the round line
            // and the pick line.
            if (luckySixBetItem.oddValue != null)
                BetWithStatus(
                    showStatus = true,
                    betView = {
                        PrimaryNormalText(text = luckySixBetItem.oddValue)
                    },
                    title = luckySixBetItem.statusAdnWinningsAmount,
                    status = luckySixBetItem.status
                )
        }
    }
}

@Composable
fun ShimmerLuckyBetItem() {
    ShimmerBetItemShell {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row {
                ShimmerText(modifier = Modifier.fillMaxWidth(0.5f))
                WeightSpacer()
                ShimmerText(modifier = Modifier.fillMaxWidth(0.3f))
            }
            Row {
                ShimmerText(modifier = Modifier.fillMaxWidth(0.6f))
                WeightSpacer()
                ShimmerText(modifier = Modifier.fillMaxWidth(0.3f))
                SmallSpacer()
                // Two fixed 18 dp circular shapes close the second row, unlike the
                // fractional-width bars before them.
                ShimmerText(modifier = Modifier.size(18.dp), viewShapeSize = ViewShapeSize.Circular)
                TinySpacer()
                ShimmerText(modifier = Modifier.size(18.dp), viewShapeSize = ViewShapeSize.Circular)
            }
            ShimmerText(modifier = Modifier.fillMaxWidth(0.3f))
        }
    }
}

@Preview(
    name = "Regular Lucky Item",
    group = "Lucky Item",
    widthDp = 360,
    heightDp = 360,
)
@Composable
private fun LuckySixBetItemRegularPreview() {
    SportsbookTheme {
        // Takes the first entry of the preview sample list; first() throws NoSuchElementException
        // if getPreviewListData returns an empty list.
        LuckyBetItem(
            TicketVirtualGameBetItemData.getPreviewListData().first()
        )
    }
}

@Preview(
    name = "Special Lucky Item",
    group = "Lucky Item",
    widthDp = 360,
    heightDp = 360,
)
@Composable
private fun LuckySixBetItemSpecialPreview() {
    SportsbookTheme {
        // Same layout as the regular preview, with the last sample bet.
        LuckyBetItem(
            TicketVirtualGameBetItemData.getPreviewListData().last()
        )
    }
}

@Preview(
    name = "Shimmer Lucky Item",
    group = "Lucky Item",
    widthDp = 360,
    heightDp = 360,
)
@Composable
private fun ShimmerLuckySixBetItemPreview() {
    SportsbookTheme {
        ShimmerLuckyBetItem()
    }
}
