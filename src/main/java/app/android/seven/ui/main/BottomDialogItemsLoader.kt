/*
 * Rebuilds each bottom-dialog section so that navigation items matching the given destination are
 * selected, then posts the result to the view model.
 */
package app.android.seven.ui.main

import app.android.seven.base.data.Destination
import app.android.seven.data.entity.BottomDialogSection
import app.android.seven.data.entity.NavigationItem

internal class BottomDialogItemsLoader(private val viewModel: MainViewModel) {

    fun load(data: List<BottomDialogSection>, destination: Destination) {
        val items =
            data.map { section ->
                section.copy(navigationItems = section.navigationItems.map {
                    // Every item is recomputed, so an item selected earlier is cleared.
                    it.copy(isSelected = it.destination == destination)
                })
            }

        viewModel._bottomDialogItems.postValue(items)
    }
}
