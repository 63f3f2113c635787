/*
 * Shows loading placeholders for ticket screens: each public composable takes an isLoading flag
 * and either draws a skeleton column or, when loading is over, composes the contentAfterLoading it
 * was given. Every skeleton stacks the same parts from top to bottom: header, a bet item, the
 * pay-in/pay-out item, a QR code item and the bottom action bar, with a HorizontalDivider between
 * each pair. The screens differ only in which bet item they show and in the argument passed to
 * ShimmerPayInOutItem. The caller owns the flag, and nothing here stores it. The private functions
 * wrap a loading screen in SportsbookTheme.
 */
package app.android.seven.ticket.ui.component.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import app.android.seven.base.ui.component.item.ShimmerPayInOutItem
import app.android.seven.base.ui.component.view.ShimmerTicketBottomActionBar
import app.android.seven.base.ui.theme.SportsbookTheme

/**
 * While isLoading is true this shows a match-bet skeleton; otherwise it shows the real content.
 * The modifier is applied only to the skeleton column.
 */
@Composable
fun ShimmerSmLiveTicketScreen(
    isLoading: Boolean,
    contentAfterLoading: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The branch is chosen again on each composition from the isLoading value passed in. When the
    // caller passes false, the skeleton in this slot is swapped for the real content.
    if (isLoading) {
        // The caller's modifier comes first in the chain, so its size or padding takes effect
        // before the clip. The clip then rounds only the top two corners by 10.dp, and the bottom
        // corners stay square.
        Column(
            modifier = modifier
                .clip(
                    RoundedCornerShape(
                        topStart = 10.dp,
                        topEnd = 10.dp
                    )
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ShimmerTicketHeader()

            HorizontalDivider()

            ShimmerMatchBetItem()

            HorizontalDivider()

            // No argument is passed here, so ShimmerPayInOutItem uses its own default. Every other
            // screen in this file passes 2.
            ShimmerPayInOutItem()

            HorizontalDivider()

            ShimmerQRCodeItem()

            HorizontalDivider()

            ShimmerTicketBottomActionBar()
        }
    } else {
        // The content is composed without the modifier or the rounded clip, so it must supply its
        // own layout and shape.
        contentAfterLoading.invoke()
    }
}

/**
 * Same layout and clipping as the match-bet skeleton, with ShimmerLuckyBetItem in the bet slot and
 * 2 passed to the pay-in/pay-out item.
 */
@Composable
fun ShimmerLuckyTicketScreen(
    isLoading: Boolean,
    contentAfterLoading: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (isLoading) {
        Column(
            modifier = modifier
                .clip(
                    RoundedCornerShape(
                        topStart = 10.dp,
                        topEnd = 10.dp
                    )
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ShimmerTicketHeader()

            HorizontalDivider()

            ShimmerLuckyBetItem()

            HorizontalDivider()

            ShimmerPayInOutItem(2)

            HorizontalDivider()

            ShimmerQRCodeItem()

            HorizontalDivider()

            ShimmerTicketBottomActionBar()
        }
    } else {
        contentAfterLoading.invoke()
    }
}

/**
 * Same layout as the lucky skeleton; only the bet slot changes, to ShimmerRouletteBetItem.
 */
@Composable
fun ShimmerRouletteTicketScreen(
    isLoading: Boolean,
    contentAfterLoading: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (isLoading) {
        Column(
            modifier = modifier
                .clip(
                    RoundedCornerShape(
                        topStart = 10.dp,
                        topEnd = 10.dp
                    )
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ShimmerTicketHeader()

            HorizontalDivider()

            ShimmerRouletteBetItem()

            HorizontalDivider()

            ShimmerPayInOutItem(2)

            HorizontalDivider()

            ShimmerQRCodeItem()

            HorizontalDivider()

            ShimmerTicketBottomActionBar()
        }
    } else {
        contentAfterLoading.invoke()
    }
}

/**
 * Same layout as the lucky skeleton, with ShimmerNumbersBettingBetItem in the bet slot.
 */
@Composable
fun ShimmerNumbersBettingTicketScreen(
    isLoading: Boolean,
    contentAfterLoading: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (isLoading) {
        Column(
            modifier = modifier
                .clip(
                    RoundedCornerShape(
                        topStart = 10.dp,
                        topEnd = 10.dp
                    )
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ShimmerTicketHeader()

            HorizontalDivider()

            ShimmerNumbersBettingBetItem()

            HorizontalDivider()

            ShimmerPayInOutItem(2)

            HorizontalDivider()

            ShimmerQRCodeItem()

            HorizontalDivider()

            ShimmerTicketBottomActionBar()
        }
    } else {
        contentAfterLoading.invoke()
    }
}

/**
 * Same layout as the lucky skeleton, with ShimmerVirtualSoccerMatchBetItem in the bet slot.
 */
@Composable
fun ShimmerVirtualSoccerTicketScreen(
    isLoading: Boolean,
    contentAfterLoading: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (isLoading) {
        Column(
            modifier = modifier
                .clip(
                    RoundedCornerShape(
                        topStart = 10.dp,
                        topEnd = 10.dp
                    )
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ShimmerTicketHeader()

            HorizontalDivider()

            ShimmerVirtualSoccerMatchBetItem()

            HorizontalDivider()

            ShimmerPayInOutItem(2)

            HorizontalDivider()

            ShimmerQRCodeItem()

            HorizontalDivider()

            ShimmerTicketBottomActionBar()
        }
    } else {
        contentAfterLoading.invoke()
    }
}

/**
 * Uses the same bet item and the same pay-in/pay-out argument as the virtual soccer screen, so the
 * two skeletons render identically.
 */
@Composable
fun ShimmerVirtualDragRacesTicketScreen(
    isLoading: Boolean,
    contentAfterLoading: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (isLoading) {
        Column(
            modifier = modifier
                .clip(
                    RoundedCornerShape(
                        topStart = 10.dp,
                        topEnd = 10.dp
                    )
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ShimmerTicketHeader()

            HorizontalDivider()

            ShimmerVirtualSoccerMatchBetItem()

            HorizontalDivider()

            ShimmerPayInOutItem(2)

            HorizontalDivider()

            ShimmerQRCodeItem()

            HorizontalDivider()

            ShimmerTicketBottomActionBar()
        }
    } else {
        contentAfterLoading.invoke()
    }
}

/**
 * Forces isLoading to true and passes an empty content lambda, so only the skeleton renders inside
 * the theme.
 */
@Composable
private fun ShimmerSmLiveTicketScreenPreview() {
    SportsbookTheme {
        ShimmerSmLiveTicketScreen(
            isLoading = true,
            contentAfterLoading = {}
        )
    }
}

/**
 * Renders the lucky skeleton in its loading state inside SportsbookTheme.
 */
@Composable
private fun ShimmerLuckySixTicketScreenPreview() {
    SportsbookTheme {
        ShimmerLuckyTicketScreen(
            isLoading = true,
            contentAfterLoading = {}
        )
    }
}

/**
 * Renders the roulette skeleton in its loading state inside SportsbookTheme.
 */
@Composable
private fun ShimmerRouletteTicketScreenPreview() {
    SportsbookTheme {
        ShimmerRouletteTicketScreen(
            isLoading = true,
            contentAfterLoading = {}
        )
    }
}

/**
 * Renders the numbers betting skeleton in its loading state inside SportsbookTheme.
 */
@Composable
private fun ShimmerNumbersBettingTicketScreenPreview() {
    SportsbookTheme {
        ShimmerNumbersBettingTicketScreen(
            isLoading = true,
            contentAfterLoading = {}
        )
    }
}

/**
 * Renders the virtual soccer skeleton in its loading state inside SportsbookTheme.
 */
@Composable
private fun ShimmerVirtualSoccerTicketScreenPreview() {
    SportsbookTheme {
        ShimmerVirtualSoccerTicketScreen(
            isLoading = true,
            contentAfterLoading = {}
        )
    }
}
