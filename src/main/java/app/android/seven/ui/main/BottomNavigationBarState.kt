package app.android.seven.ui.main

import app.android.seven.data.entity.BottomNavigationItem

/**
 * The bottom bar's items (with the selected one marked) and whether their titles are shown.
 */
data class BottomNavigationBarState(
    val items: List<BottomNavigationItem> = emptyList(),
    val isTitleVisible: Boolean = true,
)
