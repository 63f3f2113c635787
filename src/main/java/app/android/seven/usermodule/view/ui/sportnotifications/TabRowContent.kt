/*
 * Emits one Tab per entry in the state's notificationsTabItems. The tab whose index equals the
 * pager's current page is marked selected, and clicking a tab scrolls the pager to that index, so
 * tab order and page order must match.
 */
package app.android.seven.usermodule.view.ui.sportnotifications

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import app.android.seven.base.ui.component.text.PrimaryLargeText
import app.android.seven.usermodule.response.SportNotificationsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TabRowContent(
    private val sportNotificationsState: SportNotificationsState,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope,
) {
    @Composable
    operator fun invoke() {
        // withIndex pairs each item with its position, which serves as the page number; e.g. the
        // second item maps to page 1.
        for ((page, item) in sportNotificationsState.notificationsTabItems.withIndex()) {
            Tab(
                selected = pagerState.currentPage == page,
                onClick = { coroutineScope.launch { pagerState.animateScrollToPage(page) } },
                text = {
                    PrimaryLargeText(
                        text = item.title,
                    )
                },
            )
        }
    }
}
