/*
 * Renders a dashboard as a vertical list of slots, choosing a composable for each slot type and
 * passing header and item clicks back to the caller. DashboardScreen draws nothing while loading
 * and hands the slot list to DashboardSlots on success. DashboardSlots measures its own height
 * during layout. A keyed effect then copies the slots into the displayed list, first rescaling
 * their heights with scaleSlotHeights when fixed height is requested. The displayed list starts
 * empty, so nothing appears until the first measurement arrives.
 */
package app.android.seven.dashboard.ui.dashboard

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.android.seven.base.R
import app.android.seven.dashboard.data.DashboardSlotData
import app.android.seven.dashboard.data.DashboardSlotType
import app.android.seven.dashboard.data.Item
import app.android.seven.dashboard.ui.item.LargeLandscapeBanner
import app.android.seven.dashboard.ui.item.LargePortraitCarrousel
import app.android.seven.dashboard.ui.item.LargePortraitThumbnail
import app.android.seven.dashboard.ui.item.MediumPortraitCarrousel
import app.android.seven.dashboard.ui.item.MediumPortraitIconCarrousel
import app.android.seven.dashboard.ui.item.MediumSquareCarrousel
import app.android.seven.dashboard.ui.item.SmallLandscapeBanner

/**
 * The callbacks are wrapped in lambdas that pass their arguments straight through to the caller.
 */
@Composable
fun DashboardScreen(
    state: DashboardState,
    onHeaderClick: (DashboardSlotData) -> Unit,
    onItemClick: (DashboardSlotData, Item) -> Unit,
) {
    // Loading draws no content at all, not even a placeholder.
    when (state) {
        is DashboardState.Loading -> { /* Do nothing */ }
        is DashboardState.Success -> DashboardSlots(
            state.slots,
            state.fixedHeight,
            onHeaderClick = { slot -> onHeaderClick(slot) },
            onItemClick = { slot, item -> onItemClick(slot, item) },
        )
    }
}

/**
 * The with(LocalDensity.current) receiver supplies toDp, which converts pixel values from
 * resources and layout into dp.
 */
@Composable
private fun DashboardSlots(
    slots: List<DashboardSlotData>,
    fixedHeight: Boolean = false,
    onHeaderClick: (DashboardSlotData) -> Unit,
    onItemClick: (DashboardSlotData, Item) -> Unit,
) = with(LocalDensity.current) {
    val context = LocalContext.current
    // This stays zero until the column reports its size through onGloballyPositioned. Each later
    // layout pass writes the measured height back, and a changed value restarts the effect below.
    var parentHeight by remember { mutableStateOf(0.dp) }
    // The resource pixel sizes are read once per composition and converted to dp with the current
    // density.
    val parentPadding = remember { context.resources.getDimensionPixelSize(R.dimen.dashboard_screen_padding).toDp() }
    val slotPadding = remember { context.resources.getDimensionPixelSize(R.dimen.dashboard_slot_padding).toDp() }
    // This is the list actually drawn. It stays empty until the effect runs with a measured
    // height, even when fixedHeight is false.
    var shownSlots by remember { mutableStateOf(emptyList<DashboardSlotData>()) }
    // Keyed on the measured height and the slot input, so this reruns whenever layout reports a new
    // size or new slots arrive. The first pass, before measuring, reports nothing and is skipped by
    // the zero check.
    LaunchedEffect(parentHeight, slots, fixedHeight) {
        if (parentHeight > 0.dp) {
            // With fixedHeight, the heights are rescaled to fit the measured space. Otherwise the
            // slots are shown as given.
            shownSlots = if (fixedHeight) {
                slots.scaleSlotHeights(parentHeight, parentPadding, slotPadding)
            } else slots
        }
    }
    // Scrolling is turned off in fixed-height mode, because the scaled slots are sized to the
    // visible height.
    LazyColumn(
        contentPadding = PaddingValues(vertical = dimensionResource(R.dimen.dashboard_screen_padding)),
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { coordinates ->
                parentHeight = coordinates.size.height.toDp()
            },
        userScrollEnabled = !fixedHeight
    ) {
        // Fixed-height slots are only drawn once their heights are known
        if (!fixedHeight || parentHeight > 0.dp || shownSlots.all { it.height > 0.dp }) {
            // Each slot becomes one list item. No key is given, so items are tracked by their
            // position.
            items(shownSlots) { slot ->
                when (slot.type) {
                    // Every branch gets the same slot. An item click becomes onItemClick(slot,
                    // item), and a header click becomes onHeaderClick(slot).
                    DashboardSlotType.LARGE_LANDSCAPE_BANNER -> LargeLandscapeBanner(
                        slot = slot,
                        onClick = { onItemClick(slot, it) },
                        onHeaderClick = { onHeaderClick(slot) },
                    )

                    DashboardSlotType.SMALL_LANDSCAPE_BANNER -> SmallLandscapeBanner(
                        slot = slot,
                        onClick = { onItemClick(slot, it) },
                        onHeaderClick = { onHeaderClick(slot) },
                    )

                    DashboardSlotType.LARGE_PORTRAIT_CARROUSEL -> LargePortraitCarrousel(
                        slot = slot,
                        onClick = { onItemClick(slot, it) },
                        onHeaderClick = { onHeaderClick(slot) },
                    )

                    DashboardSlotType.LARGE_PORTRAIT_THUMBNAIL -> LargePortraitThumbnail(
                        slot = slot,
                        onClick = { onItemClick(slot, it) },
                        onHeaderClick = { onHeaderClick(slot) },
                    )

                    DashboardSlotType.MEDIUM_SQUARE_CARROUSEL -> MediumSquareCarrousel(
                        slot = slot,
                        onClick = { onItemClick(slot, it) },
                        onHeaderClick = { onHeaderClick(slot) },
                    )

                    DashboardSlotType.MEDIUM_PORTRAIT_CARROUSEL -> MediumPortraitCarrousel(
                        slot = slot,
                        onClick = { onItemClick(slot, it) },
                        onHeaderClick = { onHeaderClick(slot) },
                    )

                    DashboardSlotType.MEDIUM_PORTRAIT_ICON_CARROUSEL -> MediumPortraitIconCarrousel(
                        slot = slot,
                        onClick = { onItemClick(slot, it) },
                        onHeaderClick = { onHeaderClick(slot) },
                    )
                }
            }
        }
    }
}

/**
 * Rescales every slot height by one shared factor, so the slots, their paddings and their title
 * rows fit the available height.
 */
private fun List<DashboardSlotData>.scaleSlotHeights(
    availableHeight: Dp,
    parentPadding: Dp,
    slotPadding: Dp,
): List<DashboardSlotData> {
    // Each height is truncated to whole dp before summing, so fractional heights count slightly
    // low in the total.
    val totalHeight = map { it.height.value.toInt() }.sum()
    val titles = count { it.showTitle }
    // Each slot that shows a title reserves 42.dp for it
    val ratio = (availableHeight - parentPadding * 2 - slotPadding * 2 * count() - 42.dp * titles) / totalHeight
    // Example: 800.dp available, 16.dp screen padding, 8.dp slot padding, and slots of 200, 150
    // and 150 dp with two titles give (800 - 32 - 48 - 84) / 500 = 1.272. The heights become
    // 254.4, 190.8 and 190.8 dp.
    return map { it.copy(height = (it.height.value * ratio.value).dp) }
}
