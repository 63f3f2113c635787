/*
 * Holds fixed string keys as compile-time constants, which are inlined at each use and usable as
 * when branch labels.
 */
package app.android.seven.liveBase.utils

object OfferAdapterDataId {

    const val SPORT_COUNT = "sport_count"
    const val TOURNAMENT_NAME = "tournament_name"
    const val TOURNAMENT_BET_NAME = "tournament_bet_name"
    const val MATCH_FAV = "match_fav"
    const val MATCH_TIME = "match_time"
    const val MATCH_SCORE = "match_score"
    const val MATCH_VISUALISATION = "match_visualisation"
    const val MATCH_SERVER = "match_server"
    const val MATCH_RED_CARD_1 = "match_red_card_1"
    const val MATCH_RED_CARD_2 = "match_red_card_2"
    const val MATCH_YELLOW_CARD_1 = "match_yellow_card_1"
    const val MATCH_YELLOW_CARD_2 = "match_yellow_card_2"
    const val VAIX_STATUS = "vaix_status"
    const val MATCH_MAIN_BET = "match_main_bet"
    const val SPORT_BET = "sport_bet"
    /**
     * Unlike the other keys, these two are upper-case, and String comparison is case-sensitive, so
     * the exact spelling matters wherever they are matched.
     */
    const val ODDS_VALUE = "ODDS_VALUE"
    const val ODDS_SELECTION = "ODDS_SELECTION"
    const val STREAM_URL_CHANGED = "stream_url_changed"
    const val STREAM_SOUND_CHANGED = "stream_sound_changed"
    /**
     * Each key has a distinct value.
     */
    const val STREAM_MATCH_INFO_CHANGED = "stream_match_info_changed"
}
