/*
 * Renders one dashboard slot as a padded column holding an optional title header above a
 * horizontally swipeable pager of rounded, cropped remote images, one page per slot item. The slot
 * data drives the layout: its items set the page count and its height fixes the pager height.
 * Image taps send the matching Item to onClick, and header taps go to onHeaderClick. A bundled
 * drawable fills each page while its image loads.
 */
package app.android.seven.dashboard.ui.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.android.seven.base.R
import app.android.seven.dashboard.data.DashboardSlotData
import app.android.seven.dashboard.data.Item
import coil.compose.SubcomposeAsyncImage

/**
 * Holds no state except the pager position kept by rememberPagerState. Callers handle all clicks,
 * getting either the tapped Item or a bare header event.
 */
@Composable
fun SmallLandscapeBanner(
    slot: DashboardSlotData,
    onClick: (Item) -> Unit,
    onHeaderClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.dashboard_slot_padding)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header is drawn only when showTitle is true. When it is false, the pager sits
        // directly under the slot padding.
        if (slot.showTitle) SlotTitleHeader(
            slot.title,
            slot.destination,
            slot.titleBackgroundColor,
            onHeaderClick
        )
        // The page count is read lazily from slot.items.size, so an empty list gives zero pages
        // and items[page] is never evaluated. With three items, for example, pages 0 to 2 each
        // show one image.
        HorizontalPager(
            state = rememberPagerState { slot.items.size },
            modifier = Modifier
                .fillMaxWidth()
                .height(slot.height)
        ) { page ->
            val item = slot.items[page]
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
            ) {
                // Crop scales the image to fill the rounded frame and trims any overflow. Because
                // clip comes before clickable, the tap area follows the rounded corners.
                SubcomposeAsyncImage(
                    model = item.imageUrl,
                    contentDescription = item.title,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(10.dp))
                        .clickable { onClick(item) },
                    loading = {
                        Image(
                            painter = painterResource(R.drawable.ic_toolbar_default),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                )
            }
        }
    }
}
