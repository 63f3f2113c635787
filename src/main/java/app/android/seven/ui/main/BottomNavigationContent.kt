/*
 * Draws the bottom navigation bar from the view model's LiveData state. Each item click is logged
 * and then sets that item's destination. For the dialog destination, the bottom navigation dialog
 * is opened before the log and destination calls.
 */
package app.android.seven.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState

import app.android.seven.base.data.Destination
import app.android.seven.data.entity.BottomNavigationItem

internal class BottomNavigationContent(private val activity: MainActivity) {

    @Composable
    fun Content() {
        val state = activity.viewModel.bottomNavigationBarState.observeAsState().value
        // observeAsState starts at null, so nothing is drawn until the LiveData holds a value.
        if (state != null) {
            val items = state.items
            val alwaysShowLabels = state.isTitleVisible
            // The callback is keyed only on the activity, so the same lambda is reused across
            // recompositions when the items or the label flag change.
            val onItemClick = remember(activity) {
                { item: BottomNavigationItem ->
                    if (item.destination == Destination.BottomNavigationDialog) {
                        activity.showBottomNavigationDialog()
                    }
                    activity.viewModel.logBottomNavigationBarClick(item)
                    activity.viewModel.setDestination(item.destination)
                }
            }
            BottomNavigationBar(items, alwaysShowLabels, onItemClick)
        }
    }
}
