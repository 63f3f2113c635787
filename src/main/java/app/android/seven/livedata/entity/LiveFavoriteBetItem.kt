/*
 * Wraps a bet id string; as a plain class, two instances are equal only by reference.
 */
package app.android.seven.livedata.entity

class LiveFavoriteBetItem (
    val idBet: String
)
