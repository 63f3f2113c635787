/*
 * Renders one dashboard slot as an optional title header above a horizontally scrolling row of
 * portrait cards. Each card loads its image asynchronously and, when the item has a title, lays a
 * coloured caption band over its lower part. Card sizes, caption spacing and text size are all
 * derived from slot.height, so one value scales the whole card. A tap on a card passes its item to
 * onClick, and a tap on the header calls onHeaderClick.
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
import androidx.compose.material3.CircularProgressIndicator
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
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.dashboard.data.DashboardSlotData
import app.android.seven.dashboard.data.Item

import coil.compose.SubcomposeAsyncImage

/**
 * Draws the slot's items in the order of slot.items. Takes no list state or item keys from the
 * caller.
 */
@Composable
fun LargePortraitCarrousel(slot: DashboardSlotData, onClick: (Item) -> Unit,onHeaderClick:()->Unit) {
    Column(
        modifier = Modifier
            .padding(dimensionResource(R.dimen.dashboard_slot_padding))
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header is drawn only when slot.showTitle is set. Otherwise the row starts at the top
        // of the padded column.
        if (slot.showTitle) {
            SlotTitleHeader(slot.title,slot.destination,slot.titleBackgroundColor,onHeaderClick = { onHeaderClick() })
        }
        // Remembered so the scroll offset survives recomposition of this slot.
        val listState = rememberLazyListState()
        LazyRow(
            state = listState,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // A fullBlockImage item fills the whole card height. Any other image takes 67% of it:
            // at a slot height of 240dp that is 160.8dp, leaving the lower part for the caption
            // band.
            items(slot.items) { item ->
                val modifier = if (item.fullBlockImage) Modifier.fillMaxHeight() else Modifier.height((slot.height.value * 0.67).dp)
                // Every card is 168dp wide and slot.height tall. Clipping comes before clickable,
                // so the image, the band and the touch ripple all keep the rounded corners.
                Box (
                    modifier = Modifier
                        .width(168.dp)
                        .height(slot.height)
                        .clip(RoundedCornerShape(10.dp))
                        .clickable { onClick(item) },
                    contentAlignment = Alignment.TopStart
                ){
                    // Crop fills the card width without distortion. A progress spinner stands in
                    // until the image loads.
                    SubcomposeAsyncImage(
                        model = item.imageUrl,
                        contentDescription = item.title,
                        modifier = modifier.fillMaxWidth(),
                        contentScale = ContentScale.Crop,
                        loading = {
                            CircularProgressIndicator()
                        }
                        
                    )
                    // A null or empty title draws no band, so the image stays uncovered.
                    if (!item.title.isNullOrEmpty()) {
                        // At a slot height of 240dp the band is 80dp tall with 12dp side padding.
                        // It is aligned to the card's bottom edge, in the item's colour.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(slot.height / 3)
                                .background(color = item.color)
                                .padding(horizontal = slot.height / 20)
                                .align(Alignment.BottomCenter),
                            contentAlignment = Alignment.TopStart
                        ) {

                            // Font size and line height are both slot.height/10 in sp, so 240dp
                            // gives 24sp. Titles are capped at two lines.
                            Text(
                                text = item.title,
                                modifier = Modifier.align(Alignment.CenterStart),
                                color = Color.White,
                                fontSize = (slot.height.value/10.0f).sp,
                                fontWeight = FontWeight(weight = 900),
                                fontFamily = FontFamily(Font(R.font.roboto_regular)),
                                lineHeight = (slot.height.value/10.0f).sp,
                                maxLines = 2,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The theme wrapper has no content, so the preview draws none of the carousel.
 */
@Preview(showBackground = true)
@Composable
private fun LargePortraitCarrouselPreview() {
    SportsbookTheme {
    }
}
