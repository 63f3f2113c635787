/*
 * Draws one skeleton row for the loading list, chosen by its index, followed by a 2 dp gap.
 */
package app.android.seven.history.ui.history

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One placeholder row of the first load: every third row stands in for a cash-out ticket, the
 * others for plain tickets, so the skeleton looks like a mixed list.
 */
@Composable
fun TicketLoadingItem(index: Int) {
    // Indexes 2, 5, 8 and so on get the cash-out shimmer.
    if (index % 3 == 2) {
        ShimmerHistoryCashOutTicketItem()
    } else {
        ShimmerHistoryTicketItem()
    }
    Spacer(modifier = Modifier.height(2.dp))
}
