/*
 * Pairs an integer id with a title for a bet.
 */
package app.android.seven.ticket.response

    data class BetInfo(
        var id:Int,
        var title:String
)
