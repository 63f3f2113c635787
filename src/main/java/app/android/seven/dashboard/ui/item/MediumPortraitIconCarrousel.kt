/*
 * Renders a dashboard slot as an optional header above a horizontally scrolling row of cards, one
 * card per entry in the slot's item list. The card's padding, image size and title size are all
 * derived from the slot height, so that one value scales the whole card. A click on a card passes
 * that item to onClick, and a click on the header calls onHeaderClick.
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.android.seven.base.R
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.dashboard.data.DashboardSlotData
import app.android.seven.dashboard.data.Item

import coil.compose.SubcomposeAsyncImage

@Composable
fun MediumPortraitIconCarrousel(
    slot: DashboardSlotData,
    onClick: (Item) -> Unit,
    onHeaderClick: () -> Unit,
) {
    // The outer padding comes from a shared dimension resource, so every slot type using it lines
    // up the same way.
    Column(
        modifier = Modifier
            .padding(dimensionResource(R.dimen.dashboard_slot_padding))
            .fillMaxWidth(),
    ) {
        // Título de la categoría
        if (slot.showTitle) {
            // The header is shown only when showTitle is true; otherwise the row starts directly
            // under the slot padding.
            SlotTitleHeader(
                title = slot.title,
                destination = slot.destination,
                titleBackgroundColor = slot.titleBackgroundColor,
                onHeaderClick = onHeaderClick,
            )
        }

        // The scroll position is remembered across recompositions. Each card is 100.dp wide and
        // slot.height tall. Clip comes before background so the colour fills only the rounded
        // shape, and clickable comes before padding so the padded edge can also be tapped. The
        // padding is height/12, so a 120.dp slot gets 10.dp.
        val listState = rememberLazyListState()

        // Carrusel horizontal
        LazyRow(
            state = listState,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            content = { items(slot.items) { item ->
                // Tarjeta de cada item
                Column(modifier = Modifier
                    .width(100.dp)
                    .height(slot.height)
                    .clip(RoundedCornerShape(10.dp))
                    .background(item.color)
                    .clickable { onClick(item) }
                    .padding(slot.height/12),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The image is a square with sides of half the slot height (60.dp for a 120.dp
                    // slot). It is cropped to fill, and the loading content is empty, so nothing
                    // shows until the image arrives.
                    SubcomposeAsyncImage(
                        model = item.imageUrl,
                        contentDescription = item.title,
                        loading = { },
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.width(slot.height/2).height(slot.height/2).clip(RoundedCornerShape(25.dp))
                    )
                    // The Box takes the rest of the card below the image. The Text's own align
                    // modifier centres it despite the TopStart content alignment.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(),
                        contentAlignment = Alignment.TopStart) {
                        // A null title leaves this area empty but still sized.
                        item.title?.let {
                            // The font size in sp is the height in dp divided by 10, so 120.dp
                            // gives 12.sp. The line height equals the font size to keep wrapped
                            // titles compact.
                            val fontSize = (slot.height.value/10f).sp
                            Text(
                                text = it,
                                modifier = Modifier.align(Alignment.Center),
                                color = Color.White,
                                fontSize = fontSize,
                                fontFamily = FontFamily(Font(R.font.roboto_regular)),
                                fontWeight = FontWeight(500),
                                textAlign = TextAlign.Center,
                                lineHeight = fontSize
                            )
                        }
                    }
                }

            }
            }
        )
    }
}

@Composable
@Preview(device = Devices.NEXUS_5, showBackground = true)
private fun MediumPortraitIconCarrouselPreview(){
    SportsbookTheme {
    }
}
