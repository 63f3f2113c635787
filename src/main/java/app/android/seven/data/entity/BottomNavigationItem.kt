/*
 * Describes one bottom navigation entry by position, title, icon and destination, with a mutable
 * selection flag. getPreviewData returns five fixed entries, positions 1 to 5, all aimed at
 * Destination.None and none selected.
 */
package app.android.seven.data.entity

import app.android.seven.base.data.Destination

data class BottomNavigationItem(
    val position: Int,
    val title: String,
    val icon: String,
    val destination: Destination,
    var isSelected: Boolean = false
) {
    companion object {
        /**
         * Position 3 has a single-space title and shares its icon string with positions 2 and 4.
         */
        fun getPreviewData(): List<BottomNavigationItem> {
            return listOf(
                BottomNavigationItem(
                    position = 1,
                    title = "Dashboard",
                    icon = "\ue61b",
                    destination = Destination.None,
                ),
                BottomNavigationItem(
                    position = 2,
                    title = "Live",
                    icon = "\ue660",
                    destination = Destination.None,
                ),
                BottomNavigationItem(
                    position = 3,
                    title = " ",
                    icon = "\ue660",
                    destination = Destination.None,
                ),
                BottomNavigationItem(
                    position = 4,
                    title = "SM",
                    icon = "\ue660",
                    destination = Destination.None,
                ),
                BottomNavigationItem(
                    position = 5,
                    title = "Casino",
                    icon = "\ue66b",
                    destination = Destination.None,
                ),
            )
        }
    }
}
