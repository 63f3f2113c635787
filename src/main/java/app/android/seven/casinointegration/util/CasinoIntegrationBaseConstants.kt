/*
 * Shared string keys and values for casino integration: the keys under which callers pass
 * language, JWT token and timezone offset to CasinoHelper, feature names and message strings.
 */
package app.android.seven.casinointegration.util

object CasinoIntegrationBaseConstants {

    const val EXIT_URL = "https://www.google.com/"
    /**
     * Same URL as EXIT_URL, prefixed with "exit=" so it can go straight into a query string.
     */
    const val EXIT_URL_QUERY_PARAM = "exit=https://www.google.com/"
    const val BACK_BUTTON = "BACK_BUTTON"
    const val JWT_TOKEN = "jwtToken"
    const val LANGUAGE = "lang"
    const val TIME_ZONE_OFFSET = "timezoneOffset"
    const val ZIQNI = "ZIQNI"
    const val BOOST = "BOOST"
    const val FAST_DEPOSIT = "FAST_DEPOSIT"
    const val MARKETING_SLOT = "MARKETING_SLOT"
    const val FULL_SCREEN = "FULL_SCREEN"
    /**
     * Not const, since an ArrayList cannot be a compile-time constant.
     */
    val GAME_EXIT_PROPERTIES = arrayListOf(
        "referrerUrl", "homeUrl", "lobbyUrl"
    )

    const val MSG_WIDGET_RELOAD = "Widget.Reload"
    const val MSG_CLOSE_GAME = "close game"
    const val MSG_CLOSE_GAME_2 = "closeGame"
    const val MSG_CLOSE_GAME_3 = "{\"wpgaction\":\"close\"}"
    const val MSG_CLOSE_MODE_CLOSED = "GAME_MODE:CLOSED"
    const val MSG_CLOSE_SCRIPTS_CLOSE = "Scripts may close only the windows that were opened by it."
    const val MSG_CLOSE_DISCONNECTED = "COMM:disconnected"


}
