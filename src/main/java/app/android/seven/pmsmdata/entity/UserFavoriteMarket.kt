/*
 * A user's favorite-bet flag for a sport; every field is nullable with a zero or false default.
 */
package app.android.seven.pmsmdata.entity

data class UserFavoriteMarket(
        var id: Long? = 0,
        var sportId: Int? = 0,
        var userFavoriteBet: Boolean? = false
)
