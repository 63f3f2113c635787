/*
 * Maps sport names and dot-separated sport event keys to string resource IDs from the base module,
 * so callers get a localisable label. Both functions return an Int resource ID, not text. Any
 * input they do not match falls back to a generic resource instead of failing.
 */
package app.android.seven.usermodule.util

import app.android.seven.base.R

/**
 *     Get string resources from sports name
 */
fun getSportNameStringResource(sportName: String): Int {
    // Matching is exact and case-sensitive: "soccer" gives general_sport_soccer, but "Soccer" or
    // "tennis" falls through to general_sport.
    return when (sportName) {
        "soccer" -> R.string.general_sport_soccer
        "basketball" -> R.string.general_sport_basketball
        else -> R.string.general_sport
    }
}

/**
 *     Get string resources from sports events
 */
fun getSportEventStringResource(sportEvent: String): Int {
    // Keys take the form sport.event, and only the fourteen listed keys have their own text, so
    // "soccer.corner" or "tennis.match_started" yields general_sport_event.
    return when (sportEvent) {
        "basketball.ejection" -> R.string.basketball_ejection
        "basketball.match_end" -> R.string.basketball_match_end
        "basketball.match_ended" -> R.string.basketball_match_ended
        "basketball.match_started" -> R.string.basketball_match_started
        "basketball.period_ended" -> R.string.basketball_period_ended
        "basketball.period_start" -> R.string.basketball_period_start
        "soccer.break_start" -> R.string.soccer_break_start
        "soccer.match_ended" -> R.string.soccer_match_ended
        "soccer.match_started" -> R.string.soccer_match_started
        "soccer.yellow_card" -> R.string.soccer_yellow_card
        "soccer.yellow_red_card" -> R.string.soccer_yellow_red_card
        "soccer.red_card" -> R.string.soccer_red_card
        "soccer.period_start" -> R.string.soccer_period_start
        "soccer.score_change" -> R.string.soccer_score_change
        else -> R.string.general_sport_event
    }
}
