/*
 * Draws the dark, fixed-height action bar along the bottom of a ticket view, plus a shimmer
 * placeholder of the same size for loading. TicketBottomActionBar holds no state. Every button
 * uppercases its label and calls the callback passed in for it. Cancel, rebet and barcode appear
 * only when their flags are set, while close is always shown. The two preview functions render
 * each bar inside the app theme.
 */
package app.android.seven.base.ui.component.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.android.seven.base.R
import app.android.seven.base.ui.component.button.AccentLargeTextButton
import app.android.seven.base.ui.component.modifiers.shimmerEffect
import app.android.seven.base.ui.theme.SportsbookTheme

import java.util.Locale

/**
 * All flags default to false, so a caller that passes only the four callbacks gets a bar with just
 * the close button.
 */
@Composable
fun TicketBottomActionBar(
    ticketCloseAction: () -> Unit,
    ticketRebetAction: () -> Unit,
    ticketCancelAction: () -> Unit,
    showBarCodeAction: () -> Unit,
    modifier: Modifier = Modifier,
    showRebetButton: Boolean = false,
    showCancelButton: Boolean = false,
    showBarCodeButton: Boolean = false,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height((73.dp))
            .background(colorResource(R.color.dialog_dark_background))
            .padding(start = 16.dp, end = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Cancel sits at the left edge because the weighted spacer after it takes all free
            // width.
            if (showCancelButton) {
                AccentLargeTextButton(
                    text = stringResource(R.string.general_ticket_cancel).uppercase(Locale.ROOT),
                    clickAction = ticketCancelAction
                )
            }
            // weight(1f, true) fills the leftover width even when cancel is hidden, so rebet,
            // barcode and close always pack against the end, in that order.
            Spacer(Modifier.weight(1f, true))
            if (showRebetButton) {
                AccentLargeTextButton(
                    text = stringResource(R.string.general_rebet).uppercase(Locale.ROOT),
                    clickAction = ticketRebetAction

                )
            }

            if (showBarCodeButton) {
                AccentLargeTextButton(
                    text = stringResource(R.string.show_barcode).uppercase(Locale.ROOT),
                    clickAction = showBarCodeAction

                )
            }
            // Close has no flag, so it is present in every state of the bar.
            AccentLargeTextButton(
                text = stringResource(R.string.general_close).uppercase(Locale.ROOT),
                clickAction = ticketCloseAction
            )

        }
    }
}

@Composable
fun ShimmerTicketBottomActionBar() {
    // Matches the real bar's 73dp height, background and padding, so swapping one for the other
    // does not shift the layout around it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.dialog_dark_background))
            .height((73.dp))
            .background(colorResource(R.color.dialog_dark_background))
            .padding(start = 16.dp, end = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // A single 28 by 80 dp shimmer block stands in for the buttons and is pushed right by
            // Arrangement.End.
            Box(Modifier
                .height(28.dp)
                .width(80.dp)
                .shimmerEffect()
            )
        }
    }
}

@Preview
@Composable
private fun TicketBottomActionBarPreview() {
    SportsbookTheme {
        // Only the barcode and close buttons appear in this preview.
        TicketBottomActionBar(
            ticketCloseAction = {},
            ticketRebetAction = {},
            ticketCancelAction = {},
            showBarCodeAction = {},
            showRebetButton = false,
            showCancelButton = false,
            showBarCodeButton = true
        )
    }
}

@Preview
@Composable
private fun ShimmerTicketBottomActionBarPreview() {
    SportsbookTheme {
        ShimmerTicketBottomActionBar()
    }
}
