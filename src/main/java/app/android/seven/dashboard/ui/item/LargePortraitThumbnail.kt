/*
 * Renders a dashboard slot as an optional title header above a horizontal row of tall rounded
 * tiles. Each tile shows an async-loaded, cropped image and, when the item has a title, a white
 * text band near its bottom. Tapping a tile passes its Item to onClick, and header taps go to
 * onHeaderClick. Tile height, image height, text band, padding and font size are all derived from
 * slot.height, so that one value scales the whole tile.
 */
package app.android.seven.dashboard.ui.item

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.android.seven.base.R
import app.android.seven.base.data.Destination
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.dashboard.data.DashboardSlotData
import app.android.seven.dashboard.data.Item
import app.android.seven.dashboard.data.DashboardSlotType

import coil.compose.SubcomposeAsyncImage

@Composable
fun LargePortraitThumbnail(
    slot: DashboardSlotData,
    onClick: (Item) -> Unit,
    onHeaderClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(dimensionResource(id = R.dimen.dashboard_slot_padding))
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With showTitle false, no header is drawn and the row sits directly under the slot
        // padding.
        if (slot.showTitle)
            SlotTitleHeader(
                title = slot.title,
                destination = slot.destination,
                titleBackgroundColor = slot.titleBackgroundColor,
                onHeaderClick = { onHeaderClick() }
            )

        // Remembering the list state keeps the row's scroll position across recompositions.
        val state = rememberLazyListState()
        LazyRow(
            state = state,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            // Two items fit side by side; scrolling is only needed beyond that
            userScrollEnabled = slot.items.size > 2
        ) {
            // One tile is emitted per item, so an empty item list leaves an empty row under the
            // header.
            items(slot.items) { item ->

                val alignment = Alignment.TopStart

                // A full-block image fills the tile's height. Otherwise it takes 67% of
                // slot.height, so a 150dp slot gives a 100.5dp image with item.color showing below
                // it.
                val height =
                    if (item.fullBlockImage) Modifier.fillMaxHeight()
                    else Modifier.height((slot.height.value * 0.67).dp)

                // Each tile is 0.495 of the row's width, so two tiles together take 99% of it. The
                // tile's own background and clip shape frame the image, and a tap on any part of
                // the tile reports the item.
                Box(
                     contentAlignment = alignment,
                            modifier = Modifier
                                 .fillParentMaxWidth(0.495f)
                                 .height(slot.height)
                                 .clip(RoundedCornerShape(10.dp))
                                 .background(item.color)
                                 .clickable {
                                            onClick(item)
                                            }
                         ) {
                    // An empty loading slot draws nothing while the image loads, leaving the tile
                    // colour visible. Crop fills the image width without distortion.
                    SubcomposeAsyncImage(
                        model = item.imageUrl,
                        contentDescription = item.title,
                        modifier = height.fillMaxWidth(),
                        loading = {},
                        contentScale = ContentScale.Crop
                    )

                    // The text band is drawn only for a non-null, non-empty title. It is a third
                    // of slot.height and is inset by 6% of it on each side, so a 150dp slot gives
                    // a 50dp band with 9dp side padding.
                    if (!item.title.isNullOrEmpty()) Box(
                        contentAlignment = alignment,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(slot.height / 3)
                            .padding(horizontal = (slot.height.value * 0.06).dp)
                            .align(Alignment.BottomCenter)
                    ) {
                        // Font size and line height are both slot.height / 10 in sp, so a 150dp
                        // slot gives 15sp text, cut off after two lines.
                        Text(
                            modifier = Modifier.align(Alignment.CenterStart),
                            text = "${item.title}",
                            color = Color.White,
                            fontSize = (slot.height.value / 10).sp,
                            lineHeight = (slot.height.value / 10).sp,
                            fontFamily = FontFamily(Font(R.font.roboto_regular)),
                            fontWeight = FontWeight(900),
                            maxLines = 2,
                        )
                    }

                }
            }
        }
    }
}

@Preview(name = "LargePortraitThumbnail",showBackground = true)
@Composable
private fun LargePortraitThumbnailPreview() {
    SportsbookTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
        ) {
            // The preview passes a single item, which keeps user scrolling disabled because the
            // row only scrolls with more than two items.
            LargePortraitThumbnail(
                slot = DashboardSlotData.previewData.copy(
                    type = DashboardSlotType.LARGE_PORTRAIT_THUMBNAIL,
                    title = "In Focus",
                    titleBackgroundColor = Color.Gray,
                    items = listOf(
                        Item(1, "Item 1", null, Destination.None, null, Color.Cyan, true)
                    ),
                ),
                onClick = {},
                onHeaderClick = {}
            )
        }
    }
}
