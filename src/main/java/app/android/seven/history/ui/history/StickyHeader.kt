/*
 * Draws a full-width header row in a lazy list item that shows the state's date filter text on a
 * dark card background, followed by a thin gap below it.
 */
package app.android.seven.history.ui.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import app.android.seven.base.R
import app.android.seven.base.ui.component.text.SecondaryLargeText
import app.android.seven.history.response.TicketHistoryState

@Composable
internal fun LazyItemScope.StickyHeader(index: Int, state: TicketHistoryState) {
    // Modifier order matters: clipping before the background rounds the colored area's corners,
    // and padding after the background keeps the padding area filled with that color.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(2.dp))
            .fillMaxWidth()
            .background(colorResource(R.color.darkCardBackground))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The text comes only from the ticket history state, so every header drawn from the same
        // state shows the same label.
        SecondaryLargeText(state.dateFilterInfo)
    }
    // Emitted after the Box in the same item, so 2dp of empty space separates the header from the
    // content that follows.
    Spacer(modifier = Modifier.height(2.dp))
}
