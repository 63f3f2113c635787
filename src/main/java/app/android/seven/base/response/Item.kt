/*
 * An entry with an id, priority and Destination; imageUrl is nullable and url may be omitted.
 */
package app.android.seven.base.response

import app.android.seven.base.data.Destination

data class Item (
    val id: Int,
    val priority: Int,
    val destination: Destination,
    val imageUrl: String?,
    val url: String = ""
)
