/*
 * Draws a horizontal row of header buttons chosen by string id, with one shared callback that
 * receives the id of whichever button was clicked, plus a themed preview.
 */
package app.android.seven.casinointegration.ui.game

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.android.seven.base.ui.component.button.BackButton
import app.android.seven.base.ui.component.button.BoostButton
import app.android.seven.base.ui.component.button.FastDepositButton
import app.android.seven.base.ui.component.button.FullScreenButton
import app.android.seven.base.ui.component.button.GamificationButton
import app.android.seven.base.ui.theme.SportsbookTheme

/**
 * Buttons appear in list order. With spaceBetween they spread across the available width;
 * otherwise they sit 4 dp apart.
 */
@Composable
fun ButtonRow(
    buttons: List<String>,
    onClick: (String) -> Unit,
    spaceBetween: Boolean = false,
) {
    LazyRow(
        horizontalArrangement = if (spaceBetween) Arrangement.SpaceBetween else Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No key is given, so items are tracked by position, and duplicate ids each render their
        // own button.
        items(
            buttons,
        ) { button ->
            // Unknown button ids render nothing
            when (button) {
                "BACK_BUTTON" -> BackButton { onClick(button) }
                "FULL_SCREEN" -> FullScreenButton { onClick(button) }
                "FAST_DEPOSIT" -> FastDepositButton { onClick(button) }
                "BOOST" -> BoostButton { onClick(button) }
                "ZIQNI" -> GamificationButton { onClick(button) }
            }
        }
    }
}

@Preview
@Composable
private fun ButtonRowPreview() {
    SportsbookTheme {
        // Shows all five known ids with spaceBetween on and a no-op click handler.
        ButtonRow(listOf("BACK_BUTTON", "FAST_DEPOSIT", "FULL_SCREEN", "BOOST", "ZIQNI"), {}, true)
    }
}
