/*
 * Receives the matchId of the row whose revealed SwipeController button was tapped.
 */
package app.android.seven.livemainpage.utils

abstract class SwipeControllerActions {
    abstract fun onLeftClicked(matchId: Int)
}
