/*
 * One entry of a slot's items: optional texts and image URL, a color, a destination, and date
 * strings that default to null.
 */
package app.android.seven.dashboard.data

import androidx.compose.ui.graphics.Color

import app.android.seven.base.data.Destination

data class Item(
    val position: Int,
    val title: String?,
    val subtitle: String?,
    val destination: Destination,
    val imageUrl: String?,
    val color: Color,
    val fullBlockImage: Boolean,
    val startDate: String? = null,
    val endDate: String? = null,
)
