/*
 * Draws one tappable card row for a lazy list; a tap writes the card into the caller's selection
 * state and clears the caller's expanded flag, closing the list.
 */
package app.android.seven.bank.view.ui.fastDeposit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.android.seven.bank.response.TelnozaCseCardItem

@Composable
fun LazyItemScope.CardItemListItem(
    index: Int,
    items: List<TelnozaCseCardItem>,
    selectedCardItem: MutableState<TelnozaCseCardItem?>,
    expanded: MutableState<Boolean>,
) {
    // The index must lie inside items; an out-of-range index throws here.
    val item = items[index]
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.clickable {
            selectedCardItem.value = item
            expanded.value = false
        }
    ) {
        CardItemView(
            item,
        )
    }
    // The gap sits outside the clickable Column, so tapping it selects nothing.
    Spacer(Modifier.height(8.dp))
}
