/*
 * Draws one dashboard slot as a column: an optional title header, then a horizontally scrolling
 * row with one rounded, clickable tile for each entry of slot.items. Each tile lays a cropped
 * remote image over the entry's colour and puts its title over the bottom of the image, with text
 * size and padding scaled from slot.height. A tile tap passes that entry to onClick, and a header
 * tap calls onHeaderClick. The preview at the end renders the slot with six sample entries.
 */
package app.android.seven.dashboard.ui.item

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import app.android.seven.dashboard.data.DashboardSlotType
import app.android.seven.dashboard.data.Item
import coil.compose.SubcomposeAsyncImage

/**
 * Tile width depends on slot.isStretched, while tile height, caption size and caption padding all
 * come from slot.height, so that one value scales the whole tile.
 */
@Composable
fun MediumPortraitCarrousel(
    slot: DashboardSlotData,
    onClick: (Item) -> Unit,
    onHeaderClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(dimensionResource(id = R.dimen.dashboard_slot_padding))
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When showTitle is false, no header is drawn and onHeaderClick can never fire from this
        // composable.
        if (slot.showTitle) {
            SlotTitleHeader(
                title = slot.title,
                destination = slot.destination,
                titleBackgroundColor = slot.titleBackgroundColor,
                onHeaderClick = { onHeaderClick() }
            )
        }
        // Remembered so the row keeps its scroll offset when this slot recomposes.
        val state = rememberLazyListState()
        LazyRow(
            state = state,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Each entry gets one tile, and an empty list leaves the row empty while the header
            // still shows. Stretched tiles take 24% of the row's width, so about four fit on
            // screen with the 4dp gaps between them. Otherwise each tile is a fixed 120dp wide.
            items(slot.items) { item ->
                Box(
                    modifier = Modifier
                        .then(if (slot.isStretched) Modifier.fillParentMaxWidth(fraction = 0.24f) else Modifier.width(120.dp))
                        .height(slot.height)
                        .clip(RoundedCornerShape(10.dp))
                        .background(item.color)
                        .clickable { onClick(item) },
                    contentAlignment = Alignment.TopStart
                ) {
                    // The loading slot is empty, so while the image loads the tile shows only
                    // item.color from the Box background. Crop fills the whole tile, so the image
                    // has no bars at the sides or top.
                    SubcomposeAsyncImage(
                        model = item.imageUrl,
                        contentDescription = item.title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(),
                        loading = {
                        },
                        contentScale = ContentScale.Crop
                    )
                    // A null title gets no caption, and the image also gets no content
                    // description. For a height of 80dp the caption is padded 80/11 ≈ 7.3dp from
                    // the bottom-left corner and set at 8sp with an 8sp line height. It is cut off
                    // after two lines.
                    item.title?.let { title ->
                        Text(
                            text = title,
                            modifier = Modifier
                                .align(Alignment.BottomStart)
                                .padding(slot.height / 11),
                            color = Color.White,
                            fontSize = (slot.height.value / 10).sp,
                            fontWeight = FontWeight(700),
                            fontFamily = FontFamily(Font(resId = R.font.roboto_regular)),
                            lineHeight = (slot.height.value / 10).sp,
                            maxLines = 2
                        )
                    }
                }
            }
        }
    }
}

/**
 * The preview sets isStretched to true and height to 80dp, so it shows the fractional tile width
 * and the 8sp captions on six cyan tiles.
 */
@Preview
@Composable
private fun MediumPortraitCarrouselPreview() {
    SportsbookTheme {
        MediumPortraitCarrousel(
            slot = DashboardSlotData.previewData.copy(
                type = DashboardSlotType.MEDIUM_PORTRAIT_CARROUSEL,
                height = 80.dp,
                title = "Slot Title: Inplay Basketball",
                titleBackgroundColor = Color(107, 114, 128),
                isStretched = true,
                items = List(6) { index ->
                    Item(index, "Item $index", null, Destination.None, null, Color.Cyan, true)
                }
            ),
            onHeaderClick = {},
            onClick = {})
    }
}
