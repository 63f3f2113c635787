/*
 * Immutable data for one navigation entry, pairing a title and icon with a target Destination and
 * an ordering position.
 */
package app.android.seven.data.entity

import androidx.compose.ui.graphics.Color
import app.android.seven.base.data.Destination

/**
 * Flags default to false, image and label text to null, and both label colors to transparent.
 */
data class NavigationItem(
    val position: Int,
    val title: String,
    val icon: String,
    val destination: Destination,
    val accenture: Boolean = false,
    val isSelected: Boolean = false,
    val imageUrl: String? = null,
    val labelText: String? = null,
    val labelTextColor: Color = Color.Transparent,
    val labelBackgroundColor: Color = Color.Transparent
)
