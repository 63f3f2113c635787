/*
 * Wraps a match id; as a data class, two instances with equal ids compare equal.
 */
package app.android.seven.livedata.entity

data class LiveFavoriteMatchItem(
    val idMatch: Int
)
