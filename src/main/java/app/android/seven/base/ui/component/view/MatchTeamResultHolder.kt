/*
 * Draws one row of a match result: the team name on the left, then optional right-hand cells for
 * each entry of `list`, a `score` and a `team` label, each cell given the same width. Cells whose
 * argument is null are left out, along with their leading gaps. The preview shows a row with every
 * cell filled and a row with only the name and team cell.
 */
package app.android.seven.base.ui.component.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.android.seven.base.ui.component.text.PrimaryNormalText
import app.android.seven.base.ui.component.text.SecondaryNormalText
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.base.util.compose.ComposeUtils

@Composable
fun MatchTeamResultHolder(
    teamName: String,
    modifier: Modifier = Modifier,
    team: String? = null,
    score: String? = null,
    list: List<String>? = null
) {
    val context = LocalContext.current
    // Column width follows the font scale so values stay aligned
    val scoreWidth = ComposeUtils.getDpFromSp(context, 18F)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PrimaryNormalText(teamName)
        // The weighted spacer takes up the free width, which pushes every following cell toward
        // the row's end edge.
        Spacer(modifier = Modifier.weight(1f))
        // Each entry becomes its own right-aligned cell of `scoreWidth`, so a six-item list gives
        // six cells; a null or empty list adds none.
        list?.forEach { s ->
            SecondaryNormalText(s, modifier = Modifier.width(scoreWidth), align = TextAlign.End)
        }
        // A null `score` drops both the 8 dp gap and the centred cell.
        score?.let {
            Spacer(modifier = Modifier.width(8.dp))
            SecondaryNormalText(score, modifier = Modifier.width(scoreWidth), align = TextAlign.Center)
        }

        // The team cell works the same way: it appears only when `team` is non-null, after its own
        // 8 dp gap.
        team?.let {
            Spacer(modifier = Modifier.width(8.dp))
            PrimaryNormalText(team, Modifier.width(scoreWidth), TextAlign.Center, true)
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun MatchTeamResultHolderPreview() {
    SportsbookTheme {
        val list = listOf("1", "1", "2", "0", "0", "1")
        Column {
            MatchTeamResultHolder(
                teamName = "V-Enigma",
                team = "Northfield",
                score = "3",
                list = list,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(start = 4.dp, top = 4.dp)
            )

            // With no `list` or `score`, this row shows only the name and the team cell at the
            // end.
            MatchTeamResultHolder(
                teamName = "v-Moon",
                team = "Northfield",
                modifier = Modifier
                    .wrapContentSize()
                    .padding(start = 4.dp, top = 4.dp)
            )
        }
    }
}
