/*
 * Holds the settings and content of one dashboard slot: its layout type, order, visibility, title
 * styling, navigation target, height and the list of Item entries it shows.
 */
package app.android.seven.dashboard.data

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import app.android.seven.base.data.Destination

/**
 * Only height is a var, so it can be changed on an existing instance without copying; isStretched
 * defaults to false.
 */
data class DashboardSlotData(
    val type: DashboardSlotType,
    val position: Int,
    val active: Boolean,
    val title: String,
    val destination: Destination,
    val showTitle: Boolean,
    val titleBackgroundColor: Color,
    var height: Dp,
    val isStretched: Boolean = false,
    val items: List<Item>,
) {
    companion object {
        /**
         * Being a getter, each read builds a fresh instance; height comes from the type's
         * defaultHeight, and the three items mix fullBlockImage false and true.
         */
        val previewData: DashboardSlotData
            get() = DashboardSlotData(
                type = DashboardSlotType.SMALL_LANDSCAPE_BANNER,
                position = 1,
                active = true,
                title = "Title",
                destination = Destination.None,
                showTitle = true,
                titleBackgroundColor = Color.Gray,
                height = DashboardSlotType.SMALL_LANDSCAPE_BANNER.defaultHeight,
                isStretched = false,
                items = listOf(
                    Item(1, "Item #1", null, Destination.None, "", Color.Red, false),
                    Item(2, "Item #2", null, Destination.None, "", Color.Transparent, true),
                    Item(3, "Item #3", null, Destination.None, "", Color.Green, true),
                )
            )
    }
}
