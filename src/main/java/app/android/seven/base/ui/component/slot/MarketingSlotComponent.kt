/*
 * Shows a marketing slot as a swipeable image carousel, with an optional row of dots that
 * highlights the current page and jumps to a page when tapped. When there is more than one item, a
 * coroutine counts seconds and moves to the next page once the slot's slide delay has passed,
 * wrapping back to the first page. A separate effect watches the current page and resets that
 * counter, so a swipe or a dot tap restarts the countdown. Each image passes its item to the click
 * and impression callbacks.
 */
package app.android.seven.base.ui.component.slot

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.android.seven.base.response.Item
import app.android.seven.base.response.MarketingSlotData
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.base.util.compose.ComposeUtils
import app.android.seven.base.util.compose.addVisibilityThresholdListener
import coil.compose.AsyncImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Composable
fun MarketingSlotComponent(
    slot: MarketingSlotData,
    onClick: (Item) -> Unit,
    modifier: Modifier = Modifier,
    onItemImpression: (Item) -> Unit = {}
) {
    // The page count is read through a lambda, so the pager follows the current size of
    // slot.items.
    val pagerState = rememberPagerState(
        pageCount = { slot.items.size }
    )
    val scope = rememberCoroutineScope()

    // Seconds since the last page change; the ticker increments it and the page-change effect
    // resets it.
    val timerState = remember { mutableIntStateOf(0) }
    // It starts at the initial page, so the first run of the page effect does not count as a
    // change.
    val lastScrollPosition = remember { mutableIntStateOf(pagerState.currentPage) }

    // With zero or one item there is no timer, no dots and no modulo by the item count.
    if (slot.items.size > 1) {
        // Advance to the next page once the slide delay has elapsed, counted in seconds
        DisposableEffect(Unit) {
            val timerJob = scope.launch {
                while (isActive) {
                    delay(1000)
                    timerState.intValue += 1

                    // slideDelay is in milliseconds and integer-divided, e.g. 5000 advances on the
                    // 5th tick, 2500 on the 2nd, and anything under 1000 on every tick.
                    if (timerState.intValue >= (slot.slideDelay / 1000)) {
                        timerState.intValue = 0
                        // With 3 items on page 2, (2 + 1) % 3 = 0, so it wraps to the first page.
                        val nextPage = (pagerState.currentPage + 1) % slot.items.size
                        // This suspends until the scroll animation ends, so the next tick only
                        // starts after that.
                        pagerState.animateScrollToPage(nextPage)
                    }
                }
            }
            onDispose { timerJob.cancel() }
        }

        // Restart the countdown whenever the page changes
        LaunchedEffect(pagerState.currentPage) {
            // Comparing with the stored page skips the reset when the effect runs on the page it
            // already recorded.
            if (pagerState.currentPage != lastScrollPosition.intValue) {
                lastScrollPosition.intValue = pagerState.currentPage
                timerState.intValue = 0
            }
        }
    }

    Box(modifier = modifier.fillMaxWidth()) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
        ) { page ->
            val item = slot.items[page]
            AsyncImage(
                model = item.imageUrl,
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .addVisibilityThresholdListener(
                        threshold = 50,
                        onVisibilityChange = { onItemImpression(item) }
                    )
                    .clickable { onClick(item) },
                placeholder = ComposeUtils.debugPlaceholder(),
                contentScale = ContentScale.Crop
            )
        }

        // Dots are drawn only when the slot enables them and there is more than one page.
        if (slot.showDots && slot.items.size > 1) {
            PagerIndicator(pagerState, slot.items.size)
        }
    }
}

@Composable
private fun PagerIndicator(
    pagerState: PagerState,
    count: Int
) {
    // Tapping a dot animates the pager in this scope; the parent's page effect then resets the
    // countdown.
    val scope = rememberCoroutineScope()
    Row(
        Modifier
            .fillMaxWidth()
            .padding(4.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
    ) {
        repeat(count) { iteration ->
            val color = if (pagerState.currentPage == iteration)
                MaterialTheme.colorScheme.tertiary
            else MaterialTheme.colorScheme.background

            Box(
                modifier = Modifier
                    .padding(2.dp)
                    .clip(CircleShape)
                    .background(color)
                    .size(10.dp)
                    .clickable {
                        scope.launch {
                            pagerState.animateScrollToPage(iteration)
                        }
                    }
            )
        }
    }
}

@Preview(showBackground = true, name = "Marketing Slot Component")
@Composable
private fun MarketingSlotComponentPreview() {
    // The preview applies the theme but has no content inside it.
    SportsbookTheme {

    }
}
