/*
 * Renders one numbers-bet ticket row inside a shell tinted by the bet status colour. The data
 * object is read top to bottom: a header row with date and ticket type, the bet name, a coloured
 * line of picks and bonus balls, then a status footer with the odd, the stake and the possible
 * win. A shimmer variant draws only the shell as a loading placeholder, and two previews render
 * both inside the app theme.
 */
package app.android.seven.ticket.ui.component.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import app.android.seven.ticket.response.NumbersBettingBetItemData

@Composable
fun NumbersBettingBetItem(numbersBetBetData: NumbersBettingBetItemData) {
    BetItemShell(numbersBetBetData.status.statusColor) {
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp
        ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                SecondaryNormalText(numbersBetBetData.dateTime)
                // The weighted spacer takes all free width, so the date sits at the start and the
                // ticket type is pushed to the end of the row.
                Spacer(modifier = Modifier.weight(1f))
                SecondaryNormalText(numbersBetBetData.ticketType)
            }
            Spacer(modifier = Modifier.height(4.dp))
            PrimaryNormalText(numbersBetBetData.betName)
            // Picks that won use the primary text colour and all other picks the secondary one, so
            // a reader can tell hits from misses within a single text.
            val betPicksString = buildAnnotatedString {
                numbersBetBetData.betPickList.run {
                    forEachIndexed { index, betPickValue ->
                        withStyle(SpanStyle(color = colorResource(id = if (betPickValue.pickWon) R.color.primaryTextColor else R.color.secondaryTextColor))) {
                            append(betPickValue.betPick)
                        }
                        // A separator is added after every pick except the last; for picks 3, 7
                        // and 12 the text is "3, 7, 12" with no trailing comma.
                        if (size - 1 != index) {
                            append(", ")
                        }
                    }
                }
                // Bonus balls are optional; when present they follow the picks after one space in
                // the accent colour, and when null nothing is appended.
                if(numbersBetBetData.bonusBalls != null) {
                    append(" ")
                    withStyle(
                        SpanStyle(color = colorResource(id = R.color.colorAccent))
                    ) {
                        append(numbersBetBetData.bonusBalls.toString())
                    }
                }
            }
            PrimaryLargeText(betPicksString)

            Spacer(modifier = Modifier.height(4.dp))
            // The footer lambda supplies the odd and stake text, while the possible win and status
            // are passed through as they are.
            BetWithStatus(
                true,
                {
                    NumbersBettingBetItemContent(numbersBetBetData)
                },
                numbersBetBetData.possibleWinValue,
                numbersBetBetData.status
            )
        }
    }
}

/**
 * The odd and the stake of a numbers bet, beside its status.
 */
@Composable
private fun NumbersBettingBetItemContent(numbersBetBetData: NumbersBettingBetItemData) {
    // The odd and stake are joined with a bar, so an odd of 2.5 and a stake of 10 read "2.5 | 10".
    SecondaryNormalText("${numbersBetBetData.oddValue} | ${numbersBetBetData.stakeValue}")
}

@Composable
fun ShimmerNumbersBettingBetItem() {
    ShimmerBetItemShell {
    }
}

@Preview
@Composable
private fun NumbersBettingBetItemPreview() {
    // The preview is wrapped in SportsbookTheme so the text components and colours render with the
    // app theme.
    SportsbookTheme {
        NumbersBettingBetItem(NumbersBettingBetItemData.getPreviewData())
    }
}

@Preview
@Composable
private fun ShimmerNumbersBettingBetItemPreview() {
    SportsbookTheme {
        ShimmerNumbersBettingBetItem()
    }
}
