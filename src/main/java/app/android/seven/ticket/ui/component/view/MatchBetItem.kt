/*
 * Draws one ticket bet row and its loading placeholder. MatchBetItem places a header row, one
 * MatchTeamResultHolder per team and a BetWithStatus line inside BetItemShell, tinted by the
 * status color. A single showResults flag, derived from isGeneratedCodeCheck, hides both the
 * results and the status. ShimmerMatchBetItem mirrors the same rows with fixed-size shimmer boxes.
 */
package app.android.seven.ticket.ui.component.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import app.android.seven.base.R
import app.android.seven.base.response.BankerWayIndicator
import app.android.seven.base.ui.component.modifiers.shimmerEffect
import app.android.seven.base.ui.component.text.PrimaryLargeText
import app.android.seven.base.ui.component.text.SecondaryNormalText
import app.android.seven.base.ui.component.view.BankerWayIndicatorView
import app.android.seven.base.ui.component.view.MatchTeamResultHolder
import app.android.seven.ticket.response.TicketMatchBetItemData

/**
 * One bet of a sports ticket: the event time with the banker and ways marks, both teams with their
 * results, and the pick with its odd and status. A generated code has no results or status yet,
 * so those are left out for it.
 */
@Composable
fun MatchBetItem(
    data: TicketMatchBetItemData,
    isGeneratedCodeCheck: Boolean = false,
) {
    // The shell takes the status color even for a generated code, where the status itself is
    // hidden.
    BetItemShell(data.status.statusColor) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Without a date only the markers remain. B comes before W when both flags are
                // set, after gaps of 8 dp and 4 dp.
                data.dateTime?.let { SecondaryNormalText(it) }
                if (data.isBanker) {
                    Spacer(Modifier.width(8.dp))
                    BankerWayIndicatorView(BankerWayIndicator.B)
                }
                if (data.isWays) {
                    Spacer(Modifier.width(4.dp))
                    BankerWayIndicatorView(BankerWayIndicator.W)
                }
            }
            Spacer(Modifier.height(4.dp))
            // Results are shown beside each team: the period scores, the half time and the full
            // time result.
            val showResults = !isGeneratedCodeCheck
            // A team with no name gets no row. Each period string holds team 1's value before the
            // first line break and team 2's after it: "2\n1" gives 2 to team 1 and 1 to team 2.
            data.fullTeamName1?.let { team1 ->
                MatchTeamResultHolder(
                    teamName = team1,
                    modifier = Modifier.fillMaxWidth(),
                    team = if (showResults) data.fullTimeResultTeam1 else null,
                    score = if (showResults) data.halfTimeResultTeam1 else null,
                    list = if (showResults) data.periodResults?.map { it.substringBefore("\n") } else null
                )
            }
            // With no line break, substringAfter falls back to an empty value for team 2, while
            // team 1 gets the whole string.
            data.fullTeamName2?.let { team2 ->
                MatchTeamResultHolder(
                    teamName = team2,
                    modifier = Modifier.fillMaxWidth(),
                    team = if (showResults) data.fullTimeResultTeam2 else null,
                    score = if (showResults) data.halfTimeResultTeam2 else null,
                    list = if (showResults) data.periodResults?.map { it.substringAfter("\n", "") } else null
                )
            }
            Spacer(Modifier.height(4.dp))
            // The current odd is passed as title; showStatus false keeps the status out for
            // generated codes.
            BetWithStatus(
                showStatus = showResults,
                betView = {
                    PrimaryLargeText(
                        text = buildAnnotatedString {
                            // With betName "Final result" and betType "1" the text reads "Final
                            // result: 1".
                            append("${data.betName}: ")
                            append(data.betType)
                            // A changed odd shows the old one struck through before the new one.
                            if (data.oldOdd != null && data.odd != null && data.oldOdd != data.odd) {
                                append(" ")
                                withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                                    append(data.oldOdd)
                                }
                            }
                        }
                    )
                },
                title = data.odd,
                status = data.status
            )
        }
    }
}

/**
 * Loading placeholder with the rows of MatchBetItem: time, two teams and the pick.
 */
@Composable
fun ShimmerMatchBetItem() {
    ShimmerBetItemShell {
        // Uses the same padding as MatchBetItem's column but adds the dark card background and a
        // fixed 4 dp gap between rows.
        Column(
            modifier = Modifier
                .background(colorResource(R.color.darkCardBackground))
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Boxes stand for the time (100 dp), the two team names (60% of the width) and the
            // pick (80%), each 15 dp high.
            Box(modifier = Modifier.height(15.dp).width(100.dp).shimmerEffect())
            Box(modifier = Modifier.height(15.dp).fillMaxWidth(0.6f).shimmerEffect())
            Box(modifier = Modifier.height(15.dp).fillMaxWidth(0.6f).shimmerEffect())
            Box(modifier = Modifier.height(15.dp).fillMaxWidth(0.8f).shimmerEffect())
        }
    }
}
