/*
 * Draws the accent-colored underline beneath the selected tab of a tab row, placing it from the
 * pager's current page.
 */
package app.android.seven.usermodule.view.ui.sportnotifications

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.android.seven.base.R

class TabIndicator(
    private val pagerState: PagerState,
) {
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        // tabIndicatorOffset is defined inside TabRowDefaults, hence the with block; indexing by
        // currentPage requires at least as many tabs as pages, e.g. page 2 uses the third tab's
        // position.
        TabRowDefaults.SecondaryIndicator(
            modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]) },
            color = colorResource(id = R.color.colorAccent),
        )
    }
}
