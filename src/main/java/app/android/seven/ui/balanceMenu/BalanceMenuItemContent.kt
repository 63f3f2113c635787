package app.android.seven.ui.balanceMenu

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.android.seven.base.ui.theme.DividerColor
import app.android.seven.data.entity.BalanceMenuNavigationItem

/**
 * Renders one navigation entry per index; items and itemIndex must agree or the lookup throws.
 */
private class BalanceMenuItemContent(
    private val items: List<BalanceMenuNavigationItem>,
    private val onItemClick: (BalanceMenuNavigationItem) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        itemIndex: Int,
    ) {
        val item = items[itemIndex]
        // The match ignores case, so "Separator" and "SEPARATOR" both draw a 4dp-padded divider
        // instead of a button.
        if (item.title.lowercase() == "separator") {
            HorizontalDivider(Modifier.padding(vertical = 4.dp), thickness = 1.dp, color = DividerColor)
        } else NavigationButton(item) { onItemClick(item) }
    }
}
