/*
 * Turns nested-scroll events from the scrolling content into calls on a PullRefreshState: vertical
 * user drags adjust the pull through onPull, and the fling that ends a gesture goes to onRelease.
 * The modifier also registers its state and enabled flag for the layout inspector.
 */
package app.android.seven.history.util.temp

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.platform.inspectable
import androidx.compose.ui.unit.Velocity

/**
 * Hands vertical pulls of the content below to [state]: a downward pull at the top of the list
 * moves the indicator, and releasing it past the threshold starts a refresh.
 */
fun Modifier.pullRefresh(
    state: PullRefreshState,
    enabled: Boolean = true
) = inspectable(inspectorInfo = debugInspectorInfo {
    name = "pullRefresh"
    properties["state"] = state
    properties["enabled"] = enabled
}) {
    // Only the state's onPull and onRelease are handed over, so the connection keeps no state of
    // its own.
    Modifier.nestedScroll(PullRefreshNestedScrollConnection(state::onPull, state::onRelease, enabled))
}

private class PullRefreshNestedScrollConnection(
    private val onPull: (pullDelta: Float) -> Float,
    private val onRelease: suspend (flingVelocity: Float) -> Float,
    private val enabled: Boolean
) : NestedScrollConnection {

    // An upward scroll first takes back any pull already made, before the list scrolls.
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = when {
        // When disabled, no scroll is taken, so the list scrolls as if the modifier were absent.
        !enabled -> Offset.Zero
        // With 30 px already pulled and 50 px of upward scroll available, onPull consumes -30 and
        // the list gets the other -20.
        source == NestedScrollSource.UserInput && available.y < 0 -> Offset(0f, onPull(available.y))
        else -> Offset.Zero
    }

    // A downward scroll the list could not use (it is at the top) becomes a pull.
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset = when {
        !enabled -> Offset.Zero
        source == NestedScrollSource.UserInput && available.y > 0 -> Offset(0f, onPull(available.y))
        else -> Offset.Zero
    }

    /**
     * Whatever velocity onRelease reports as consumed is withheld from the list's own fling.
     */
    override suspend fun onPreFling(available: Velocity): Velocity {
        return Velocity(0f, onRelease(available.y))
    }
}
