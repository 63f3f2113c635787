/*
 * Shows the virtual games lobby based on a state value. While loading, nothing is drawn. On
 * success, a two-column grid shows an optional full-width marketing banner above one square tile
 * per game. Click callbacks pass unchanged from the public screen down to the banner and the
 * tiles, so navigation stays with the caller. Each tile shows the game image, or a placeholder
 * chosen by tag when the URL is empty, with the title drawn over its bottom edge.
 */
package app.android.seven.dashboard.ui.lobby

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.android.seven.base.data.Destination
import app.android.seven.base.response.MarketingSlotData
import app.android.seven.base.ui.component.slot.MarketingSlotComponent
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.dashboard.data.VirtualGameItem
import coil.compose.SubcomposeAsyncImage

@Composable
fun VirtualGameLobbyScreen(
    state: VirtualGamesLobbyState,
    marketingSlotClickAction: (Destination) -> Unit,
    gameClickAction: (VirtualGameItem) -> Unit,
) {

    // The Loading branch draws nothing at all, not even a spinner; only Success produces content.
    when (state) {
        VirtualGamesLobbyState.Loading -> Unit
        is VirtualGamesLobbyState.Success -> VirtualGamesLobby(
            data = state.slot,
            list = state.items,
            marketingSlotClickAction = { marketingSlotClickAction(it) },
            gameClickAction = { gameClickAction(it) },
        )
    }
}

@Composable
private fun VirtualGamesLobby(
    data: MarketingSlotData?,
    list: List<VirtualGameItem>,
    marketingSlotClickAction: (Destination) -> Unit,
    gameClickAction: (VirtualGameItem) -> Unit,
) {
    // The nested-scroll interop connection lets this grid share scrolling with a View-based
    // scrolling parent. Each cell's width is the width left after the fixed two columns take off
    // padding and spacing. For example, on a 360dp-wide screen each cell is (360 - 4 - 4 - 4) / 2
    // = 174dp.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .fillMaxWidth()
            .nestedScroll(connection = rememberNestedScrollInteropConnection()),
        contentPadding = PaddingValues(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Spanning both columns puts the banner on its own row before the games. The item is
        // emitted even when data is null; it just has no content then.
        item(span = { GridItemSpan(2) }) {
            data?.let {
                MarketingSlotComponent(
                    slot = data,
                    onClick = { marketingSlotClickAction(it.destination) },
                    modifier = Modifier.height(200.dp),
                )
            }
        }
        // Games fill the two columns in list order, left then right, row by row.
        items(list) { game ->
            VirtualGame(item = game, gameClickAction = { gameClickAction(game) })
        }
    }
}

/**
 * Two previews render a single tile at 180 by 180 dp, one in light mode and one in dark mode.
 */
@Preview("Demo lightTheme", showBackground = true, heightDp = 180, widthDp = 180)
@Preview(
    "Demo darkTheme",
    showBackground = true,
    heightDp = 180,
    widthDp = 180,
    uiMode = UI_MODE_NIGHT_YES,
    showSystemUi = true,
)
@Composable
private fun VirtualGamePreview() {
    SportsbookTheme {
        VirtualGame(
            item = VirtualGameItem.previewData.copy(
                title = "My virtual game",
                tag = "ltte@noProvider",
            ),
            gameClickAction = {}
        )
    }
}

@Composable
internal fun VirtualGame(
    item: VirtualGameItem,
    gameClickAction: (VirtualGameItem) -> Unit,
) {
    // aspectRatio(1f) makes the tile as tall as its grid cell is wide. Clipping before
    // combinedClickable keeps the press feedback inside the rounded corners.
    Box(
        Modifier
            .fillMaxSize()
            .aspectRatio(1f)
            .clip(shape = RoundedCornerShape(2.dp))
            .combinedClickable(
                onClick = { gameClickAction(item) }
            )
    ) {

        val title = item.title
        // An empty imageUrl falls back to the placeholder picked by the item's tag. A spinner
        // shows while the remote image loads, and Crop fills the square without distorting it.
        SubcomposeAsyncImage(
            model = item.imageUrl.takeIf { it.isNotEmpty() } ?: PlaceholderImagesHelper.getDrawableByTag(item.tag),
            loading = { CircularProgressIndicator() },
            contentDescription = title,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize(),
        )

        // This is declared after the image inside the Box, so the white title is drawn on top of
        // the image.
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(2.dp),
            color = Color.White,
            textAlign = TextAlign.Center,
            fontSize = 14.sp,
        )
    }
}
