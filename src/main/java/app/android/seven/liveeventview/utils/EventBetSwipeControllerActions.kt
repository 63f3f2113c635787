/*
 * Left-button handler; the bet id may be null.
 */
package app.android.seven.liveeventview.utils

abstract class EventBetSwipeControllerActions {
    abstract fun onLeftClicked(idBet: String?)
}
