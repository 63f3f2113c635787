/*
 * Holds the fixed base addresses of each embedded web game, plus two lottery display options, as
 * compile-time constants that callers inline.
 */
package app.android.seven.webGame.utils

object WebGameConstants {
    const val PREMATCH_BETTING_GAME_URL = "https://sports-prematch.games-host.example/"
    const val RACES_GAME_URL = "https://races.games-host.example/"
    const val KENO_GAME_URL = "https://keno.games-host.example/"
    const val LUCKY_SIX_GAME_URL = "https://lucky-six.games-host.example/"
    const val NEXT_SIX_GAME_URL = "https://next-six.games-host.example/"
    const val VIRTUAL_DRAG_RACE_GAME_URL =
        "https://virtual-drag-races.games-host.example/"
    /**
     * This is the only address that already carries theme and palette query parameters; every
     * other address ends at its path.
     */
    const val ROULETTE_GAME_URL =
        "https://roulette.games-host.example/web?theme=dark&palette=blue"
    const val VIRTUAL_SOCCER_GAME_URL =
        "https://virtual-soccer.games-host.example/"
    const val POCKET_ROCKET_GAME_URL =
        "https://pocket-rocket.games-host.example/"
    const val VIRTUAL_PENALTY_SHOOTOUT_GAME_URL =
        "https://virtual-penalty-shootout.games-host.example/"
    const val LIW_GAMES_URL = "https://liw-games.games-host.example/"
    const val LUCKY_X_GAME_URL = "https://lucky-x.games-host.example/"
    const val OSAI_GAME_URL = "https://osai-table-tennis.games-host.example/"
    const val ODDIN_GAME_URL =
        "https://oddin-esports.games-host.example/"
    const val LOTTERY_GAME_URL =
        "https://lottery.games-host.example/"
    /**
     * The lottery address has no query string, so these theme and palette values are kept
     * separately rather than embedded in it.
     */
    const val LOTTERY_THEME = "dark"
    const val LOTTERY_PALETTE = "default"
}
