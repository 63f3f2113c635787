/*
 * Groups optional settings as read-only nullable properties, so an absent value stays null and
 * each reader must pick its own default.
 */
package app.android.seven.base.response

data class CustomData(
    val timeout: Long?,
    val slideDelay: Long?,
    val footer: Boolean?,
    val odds: Boolean?,
    val marketId: Long?,
    val matchId: Int?,
    val color: String?,
    val betId: String?,
    val keepAlive: Boolean?,
    val betName: Boolean?,
)
