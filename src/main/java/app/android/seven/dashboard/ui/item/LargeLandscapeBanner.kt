/*
 * Shows a dashboard slot as a swipeable landscape banner: an optional title header, then a
 * horizontal pager with one page per slot item. Each page is a clickable box in the item's color
 * holding a cropped image loaded asynchronously, with a white text overlay when the item has a
 * non-empty title. Most sizes are derived from slot.height, so one value scales the whole banner.
 * PagerIndicator reads the same PagerState the pager drives, so the highlighted dot follows
 * swipes. Page clicks pass the tapped item to onClick, and header clicks go to onHeaderClick.
 */
package app.android.seven.dashboard.ui.item

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import app.android.seven.base.ui.component.view.ShimmerBox
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.android.seven.base.R
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.dashboard.data.DashboardSlotData
import app.android.seven.dashboard.data.Item
import coil.compose.SubcomposeAsyncImage

@Composable
fun LargeLandscapeBanner(
    slot: DashboardSlotData,
    onClick: (Item) -> Unit,
    onHeaderClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(dimensionResource(id = R.dimen.dashboard_slot_padding))
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (slot.showTitle) {
            SlotTitleHeader(slot.title, slot.destination, slot.titleBackgroundColor, onHeaderClick)
        }
        // The page-count lambda reads slot.items.size, so the pager has one page per item; an
        // empty list gives zero pages and no indicator.
        val pagerState =
            rememberPagerState(initialPage = 0) { slot.items.size }
        // Clipping the Box to rounded corners also clips the pager pages and the indicator drawn
        // over them.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(slot.height),
                pageContent = { page ->
                    val item = slot.items[page]
                    val imageModifier =
                        if (item.fullBlockImage) Modifier.fillMaxHeight() else Modifier.height(
                            slot.height * 0.63f
                        )
                    val itemModifier =
                        Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .background(item.color)
                            .clickable { onClick(item) }
                    Box(
                        modifier = itemModifier,
                        contentAlignment = Alignment.TopStart
                    ) {
                        // A ShimmerBox stands in while the image loads, and Crop fills the full
                        // width without distortion.
                        SubcomposeAsyncImage(
                            model = item.imageUrl,
                            contentDescription = item.title,
                            modifier = imageModifier.fillMaxWidth(),
                            loading = { ShimmerBox() },
                            contentScale = ContentScale.Crop
                        )
                        // A null or empty title skips the whole overlay, so the subtitle is not
                        // shown either.
                        item.title?.let { title ->
                            if(title.isNotEmpty()) {
                                // The overlay sits at the bottom of the page and is a third of the
                                // slot height; for 200.dp that is about 66.7.dp tall with 12.dp
                                // padding.
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(slot.height / 3)
                                        .padding(slot.height * 0.06f)
                                        .align(Alignment.BottomCenter),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                ) {
                                    // The font size is a tenth of the slot height's dp value read
                                    // as sp, so 200.dp gives 20.sp; line height equals the font
                                    // size, keeping the two allowed lines tight.
                                    val textSize = (slot.height.value / 10).sp
                                    val font = FontFamily(Font(R.font.roboto_regular))
                                    Text(
                                        text = title,
                                        color = androidx.compose.ui.graphics.Color.White,
                                        fontSize = textSize,
                                        fontWeight = FontWeight(900),
                                        fontFamily = font,
                                        lineHeight = textSize,
                                        maxLines = 2
                                    )
                                    Spacer(modifier = Modifier.padding(4.dp))
                                    // A null subtitle is shown as empty text.
                                    Text(
                                        text = item.subtitle ?: "",
                                        color = androidx.compose.ui.graphics.Color.White,
                                        style = MaterialTheme.typography.labelSmall
                                    )
                                }
                            }
                        }
                    }
                }
            )
            // The indicator is drawn over the top of the pager in the same Box and is left out
            // when there is only one item.
            if (slot.items.size > 1) PagerIndicator(slot.height, pagerState, slot.items.size)
        }
    }
}

@Composable
private fun PagerIndicator(height: Dp, pagerState: PagerState, size: Int) {
    // Spacing and dot size scale with the banner height; for 180.dp the row padding is 4.dp, each
    // dot has 2.dp padding and is 10.dp wide, and End arrangement pushes the dots to the right.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(height / 45),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        repeat(size) {
            // Reading currentPage makes the dots recompose on each page change; the current dot
            // takes the tertiary color and the others take the background color.
            val color = if (pagerState.currentPage == it) MaterialTheme.colorScheme.tertiary
            else MaterialTheme.colorScheme.background
            Box(
                modifier = Modifier
                    .padding(height / 90)
                    .clip(CircleShape)
                    .background(color)
                    .size(height / 18)
            )
        }
    }
}

/**
 * Preview of the banner with DashboardSlotData.previewData inside the app theme, with click
 * handlers that do nothing.
 */
@Composable
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
private fun LargeLandscapeBannerPreview() {
    SportsbookTheme {
        LargeLandscapeBanner(DashboardSlotData.previewData, onClick = {}, onHeaderClick = { })
    }
}
