/*
 * Renders a dashboard slot as an optional title header above a horizontally scrolling row of
 * rounded, clickable image tiles. The public composable reads the display flags, tile height and
 * items from the slot data, builds one tile per item and passes taps on a tile or the header to
 * the caller's callbacks. A preview shows it inside the app theme with sample slot data.
 */
package app.android.seven.dashboard.ui.item

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.android.seven.base.R
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.dashboard.data.DashboardSlotData
import app.android.seven.dashboard.data.Item
import coil.compose.SubcomposeAsyncImage

@Composable
fun MediumSquareCarrousel(slot: DashboardSlotData, onClick: (item: Item) -> Unit, onHeaderClick: () -> Unit) {
    Column(
        modifier = Modifier
            .padding(dimensionResource(id = R.dimen.dashboard_slot_padding))
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When showTitle is false the header is skipped entirely, so onHeaderClick can never fire
        // for this slot.
        if (slot.showTitle) {
            SlotTitleHeader(slot.title, slot.destination, slot.titleBackgroundColor, onHeaderClick)
        }

        // Remembering the list state keeps the row's scroll position across recompositions of this
        // slot.
        val state: LazyListState = rememberLazyListState()

        LazyRow(
            state = state,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Each entry in slot.items gets one tile; an empty list gives an empty row, while the
            // header still shows if enabled.
            items(slot.items) { item ->
                Box(
                    modifier = Modifier
                        .then(
                            // Stretched slots size items relative to the row width instead of a fixed width
                            if (slot.isStretched) {
                                // Each tile takes 32.5% of the row width, e.g. a 400dp row gives
                                // 130dp tiles, so three tiles plus two 4dp gaps take 398dp and
                                // about three fit on screen.
                                Modifier.fillParentMaxWidth(0.325f)
                            } else {
                                // Non-stretched tiles keep a fixed 148dp width on any screen,
                                // while their height still comes from slot.height.
                                Modifier.width(148.dp)
                            }
                        )
                        .height(slot.height)
                        .clip(shape = RoundedCornerShape(10.dp))
                        .clickable { onClick(item) },
                    contentAlignment = Alignment.TopStart
                ) {
                    // The image fills the tile and is cropped to cover it, so the earlier clip
                    // rounds its corners; clipping before clickable also keeps the touch ripple
                    // inside the rounded shape.
                    SubcomposeAsyncImage(
                        model = item.imageUrl,
                        contentDescription = item.title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(),
                        loading = { CircularProgressIndicator() },
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
    }
}

@Composable
@Preview
private fun MediumSquareCarrouselPreview() {
    // The theme wrapper lets the preview resolve theme values as the app does.
    SportsbookTheme {
        MediumSquareCarrousel(
            slot = DashboardSlotData.previewData,
            onClick = {},
            onHeaderClick = {}
        )
    }
}
