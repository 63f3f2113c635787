/*
 * Marks the bottom navigation item matching the current screen, reads title visibility, and posts
 * both into the view model's bottom bar state.
 */
package app.android.seven.ui.main

import app.android.seven.base.data.Destination
import app.android.seven.data.entity.BottomNavigationItem

internal class BottomNavigationItemsLoader(private val viewModel: MainViewModel) {
    suspend operator fun invoke(
        items: List<BottomNavigationItem>,
        screen: Destination?,
    ) {
        // Items match on their runtime class's simple name, so destinations of one type with
        // different arguments all count as selected.
        val newItemList = items.map { item ->
            item.copy(isSelected = item.destination::class.java.simpleName == screen!!::class.java.simpleName)
        }

        val isBottomNavigationTitleVisible =
            try {
                // A failing read falls back to visible titles.
                viewModel.appSettingsRepository.getBottomNavigationTitleVisibility()
            } catch (e: Exception) {
                true
            }

        viewModel._bottomNavigationBarState.postValue(
            viewModel.bottomNavigationBarState.value?.copy(
                items = newItemList,
                isTitleVisible = isBottomNavigationTitleVisible,
            ),
        )
    }
}
