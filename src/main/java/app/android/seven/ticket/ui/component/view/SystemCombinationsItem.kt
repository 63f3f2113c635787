/*
 * Renders one row of a system-combination table, with four text cells from a SystemCombinationItem
 * and a status icon, on a dark background with a bottom divider. The four text cells each take
 * weight 1 and the icon cell weight 0.3, so of a total weight of 4.3 each text column gets about
 * 23% of the row and the icon about 7%.
 */
package app.android.seven.ticket.ui.component.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.android.seven.base.R
import app.android.seven.base.ui.component.modifiers.bottomBorder
import app.android.seven.base.ui.component.text.IconNormalText
import app.android.seven.base.ui.component.text.SecondaryNormalText
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.ticket.response.SystemCombinationItem
import app.android.seven.base.response.TicketStatusIcon

@Composable
fun SystemCombinationsItem(
    systemCombinationData: SystemCombinationItem,
) {
    // Horizontal padding is on the outer Box, so the Row and everything it draws sit 16dp in from
    // both sides.
    Box(
        modifier = Modifier
            .background(color = colorResource(R.color.dialog_dark_background))
            .padding(horizontal = 16.dp)
    ) {
        // bottomBorder comes before the vertical padding in the chain, so it spans the padded
        // height and the 4dp keeps the text clear of the divider.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .bottomBorder(
                    color = colorResource(R.color.primaryTextColor_30)
                )
                .padding(vertical = 4.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            SecondaryNormalText(
                text = systemCombinationData.systemCombinationType,
                modifier = Modifier.weight(1f)
            )
            SecondaryNormalText(
                text = systemCombinationData.systemComboCount,
                modifier = Modifier.weight(1f)
            )
            SecondaryNormalText(
                text = systemCombinationData.systemPayIn,
                modifier = Modifier.weight(1f)
            )
            SecondaryNormalText(
                text = systemCombinationData.systemMinMaxWin,
                modifier = Modifier.weight(1f)
            )
            // A fractional weight keeps the icon column narrow, and CenterEnd places the icon
            // against the right edge of the row.
            Box(
                modifier = Modifier.weight(0.3f)
            ) {
                // The status supplies resource ids, and the icon is resolved as a string resource
                // because IconNormalText takes an icon code as text.
                IconNormalText(
                    iconCode = stringResource(systemCombinationData.systemStatus.statusIcon),
                    color = colorResource(systemCombinationData.systemStatus.statusColor),
                    modifier = Modifier.align(Alignment.CenterEnd),
                )
            }
        }
    }
}

/**
 * Shows the row with sample values inside the app theme so that its colours and fonts resolve.
 */
@Preview
@Composable
private fun SystemCombinationsItemPreview() {
    SportsbookTheme {
        SystemCombinationsItem(
            systemCombinationData = SystemCombinationItem(
                systemCombinationType = "3/12 (12)",
                systemComboCount = "220",
                systemPayIn = "2.00 BRL",
                systemMinMaxWin = "220.00 BRL",
                systemStatus = TicketStatusIcon.WON
            )
        )
    }
}
