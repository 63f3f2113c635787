/*
 * Defines event names as compile-time string constants, each a dotted category and action, so they
 * can be compared with == or used as when branch labels.
 */
package app.android.seven.base.util

object WebViewEventConstants {
    const val EVENT_GO_TO = "Router.GoTo"

    /**
     * Holds the same value as EVENT_USER_LOGIN, so string comparison cannot tell the two apart and
     * a when listing both matches only the branch written first.
     */
    const val EVENT_LOGIN_REQUIRED = "User.LoginRequired"

    const val EVENT_NAVIGATION_GO_TO = "Navigation.GoTo"
    const val EVENT_NAVIGATION_BACK = "Navigation.Back"

    const val EVENT_UI_HIDE = "UI.Hide"

    const val EVENT_USER_BALANCE_CHANGED = "User.BalanceChanged"
    const val EVENT_USER_AUTH_CHANGED = "User.AuthorizationChanged"
    const val EVENT_TICKETS_RESOLVED = "Tickets.Resolved"
    const val EVENT_ANALYTICS_SEND = "Analytics.Send"
    const val EVENT_JACKPOT_WIN = "JackpotWidget.Win"

    const val EVENT_GAME_OPEN = "Game.Open"
    const val EVENT_GAME_OPEN_ERROR = "Game.OpenError"
    const val EVENT_GAME_CLOSE = "Game.Close"

    const val EVENT_SIGN_IN = "LoginActivity.SignIn"

    const val EVENT_SLAVE_INIT = "Slave.Init"
    const val EVENT_SLAVE_LOAD = "Slave.Load"
    const val EVENT_SLAVE_LOADED = "Slave.Loaded"

    // auth events
    const val EVENT_USER_LOGIN = "User.LoginRequired"
}
