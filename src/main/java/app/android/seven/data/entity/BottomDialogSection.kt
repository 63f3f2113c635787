/*
 * Pairs a section title with its list of NavigationItem entries, for grouping entries under a
 * heading. getPreviewData builds sample content: one section named "Section Title" holding five
 * items with positions 1 to 5, all aimed at Destination.None. Only the first item passes
 * isSelected = true, and the rest leave that argument out.
 */
package app.android.seven.data.entity

import app.android.seven.base.data.Destination

data class BottomDialogSection(
    val title: String,
    val navigationItems: List<NavigationItem>
) {

    companion object {
        /**
         * A new list is built on each call, so a caller that changes an item's selection does not
         * affect later calls.
         */
        fun getPreviewData(): List<BottomDialogSection> {
            return listOf(
                BottomDialogSection(
                    title = "Section Title",
                    navigationItems = listOf(
                        NavigationItem(
                            position = 1,
                            title = "Profile",
                            icon = "\ue673",
                            destination = Destination.None,
                            isSelected = true
                        ),
                        NavigationItem(
                            position = 2,
                            title = "Transactions",
                            icon = "\ue713",
                            destination = Destination.None,
                        ),
                        NavigationItem(
                            position = 3,
                            title = "Deposit",
                            icon = "\ue711",
                            destination = Destination.None,
                        ),
                        NavigationItem(
                            position = 4,
                            title = "Withdraw",
                            icon = "\ue715",
                            destination = Destination.None,
                        ),
                        NavigationItem(
                            position = 5,
                            title = "Log Out",
                            icon = "\ue69c",
                            destination = Destination.None,
                        )
                    )
                ),
            )
        }
    }
}
