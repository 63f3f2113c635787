/*
 * Lays out one roulette bet as a card, plus a loading placeholder of the same shape. The card
 * stacks three rows in a padded column: round and type, then the picked numbers beside the odd and
 * status, then the stake and win amounts. The placeholder uses the same padding and 4dp spacing
 * with three shimmer bars, so a list switching from loading to loaded keeps its layout.
 */
package app.android.seven.ticket.ui.component.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import app.android.seven.base.R
import app.android.seven.base.ui.component.modifiers.shimmerEffect
import app.android.seven.base.ui.component.text.PrimaryLargeText
import app.android.seven.base.ui.component.text.SecondaryNormalText
import app.android.seven.ticket.response.TicketRouletteBetItemData

/**
 * One roulette bet: round and bet type, the selected values with the odd and status, then stake
 * and possible or won amount. The texts arrive formatted.
 */
@Composable
fun RouletteBetItem(item: TicketRouletteBetItemData) {
    // The shell is tinted by the bet status, so one status value drives both the shell and the
    // status shown in the middle row.
    BetItemShell(item.status.statusColor) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            SecondaryNormalText(item.roundAndType)
            // The picked numbers are joined with commas, so a selection of 3, 17 and 25 reads "3,
            // 17, 25"; an empty selection gives an empty line.
            BetWithStatus(
                showStatus = true,
                betView = {
                    PrimaryLargeText(item.rouletteSelection.joinToString(", ") { it.number.toString() })
                },
                title = item.odd,
                status = item.status
            )
            // Both amounts share one line split by a vertical bar, for example "2.00 | 10.00".
            SecondaryNormalText("${item.stakeWithValue} | ${item.possibleWinWithValue}")
        }
    }
}

/**
 * Loading placeholder with the three rows of RouletteBetItem.
 */
@Composable
fun ShimmerRouletteBetItem() {
    ShimmerBetItemShell {
        Column(
            modifier = Modifier
                .background(colorResource(R.color.darkCardBackground))
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The bars are 120dp wide, then 70 and 50 percent of the card's width, roughly
            // matching the three text rows of the real card.
            Box(modifier = Modifier.height(15.dp).width(120.dp).shimmerEffect())
            Box(modifier = Modifier.height(15.dp).fillMaxWidth(0.7f).shimmerEffect())
            Box(modifier = Modifier.height(15.dp).fillMaxWidth(0.5f).shimmerEffect())
        }
    }
}
