/*
 * Each constant ties a slot layout to the text that names it and to the height it starts from.
 */
package app.android.seven.dashboard.data

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The dashboard slot layouts. typeName is the part after "<position>_" in a marketing slot's name;
 * defaultHeight is the slot's height before fixed-height scaling.
 */
enum class DashboardSlotType(val typeName: String, val defaultHeight: Dp) {
    SMALL_LANDSCAPE_BANNER("small_landscape_banner", 80.dp),
    LARGE_LANDSCAPE_BANNER("large_landscape_banner", 200.dp),
    MEDIUM_PORTRAIT_CARROUSEL("medium_portrait_carrousel", 160.dp),
    MEDIUM_PORTRAIT_ICON_CARROUSEL("medium_portrait_icon_carrousel", 120.dp),
    MEDIUM_SQUARE_CARROUSEL("medium_square_carrousel", 120.dp),
    LARGE_PORTRAIT_CARROUSEL("large_portrait_carrousel", 240.dp),
    /**
     * Two pairs share a height, 240.dp and 120.dp, so a height alone does not identify a type.
     */
    LARGE_PORTRAIT_THUMBNAIL("large_portrait_thumbnail", 240.dp),
}
