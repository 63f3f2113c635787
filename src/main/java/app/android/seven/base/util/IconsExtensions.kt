/*
 * Maps sport keys, either numeric ids or hyphenated name slugs, to Android resource ids for icons
 * and colours, and says which sport ids show a points score. The id functions return a string
 * resource for the icon and a colour resource. The name functions return a drawable and a colour
 * resource. Each lookup is a plain when with an else fallback, so every call returns some resource
 * id. The icon and colour tables for each key type are separate, so a sport added to only one of
 * them falls to the other's default.
 */
package app.android.seven.base.util

import app.android.seven.base.R

/**
 * Returns a string resource id rather than a drawable, picked by exact id match; branch order does
 * not matter because every key is distinct. Example: 137 gives ic_sport_e_soccer, while 7, which
 * has no branch, gives ic_wild_sport.
 */
fun getSportIcon(sportId: Int): Int {
    return when (sportId) {
        1 -> R.string.ic_sport_soccer
        2 -> R.string.ic_sport_basketball
        3 -> R.string.ic_sport_baseball
        4 -> R.string.ic_sport_ice_hockey
        5 -> R.string.ic_sport_tennis
        6 -> R.string.ic_sport_handball
        9 -> R.string.ic_sport_golf
        12 -> R.string.ic_sport_rugby
        13 -> R.string.ic_sport_aussie_rules
        16 -> R.string.ic_sport_football
        19 -> R.string.ic_sport_snooker
        20 -> R.string.ic_sport_table_tennis
        21 -> R.string.ic_sport_cricket
        22 -> R.string.ic_sport_darts
        23 -> R.string.ic_sport_volleyball
        24 -> R.string.ic_sport_field_hockey
        137 -> R.string.ic_sport_e_soccer
        138 -> R.string.ic_sport_kabaddi
        190 -> R.string.ic_sport_motorcycle
        191 -> R.string.ic_sport_nascar
        153 -> R.string.ic_sport_e_basketball
        109 -> R.string.ic_sport_counter_strike
        110 -> R.string.ic_sport_league_of_legends
        111 -> R.string.ic_sport_dota_2
        117 -> R.string.ic_sport_mma
        195 -> R.string.ic_sport_e_ice_hockey
        29 -> R.string.ic_sport_futsal
        31 -> R.string.ic_sport_badminton
        32 -> R.string.ic_sport_bowls
        34 -> R.string.ic_sport_beach_volley
        37 -> R.string.ic_sport_squash
        40 -> R.string.ic_sport_f1
        43 -> R.string.ic_sport_alpine_skiing
        48 -> R.string.ic_sport_ski_jumping
        // Ids 888 and 999 have icons here but no branch in getSportColorById, so their colour is
        // sport_default.
        888 -> R.string.ic_osai
        // The negative ids below return resources that are not sport icons, such as general_all
        // for -4. Any other unlisted id, including 0, gets ic_wild_sport.
        999 -> R.string.ic_oddin
        -1 -> R.string.n_i_star
        -2 -> R.string.ic_interactive_stream
        -3 -> R.string.ic_live_stream
        -4 -> R.string.general_all
        else -> R.string.ic_wild_sport
    }
}

/**
 * Colour resource for a numeric sport id. The e-sport ids reuse their base sport's colour: 137
 * uses soccer, 153 uses basketball and 195 uses ice hockey. Id 16 maps to sport_american_football,
 * while its icon is ic_sport_football. Negative ids and 888/999 fall to sport_default.
 */
fun getSportColorById(sportId: Int): Int {
    return when (sportId) {
        1 -> R.color.sport_soccer
        2 -> R.color.sport_basketball
        3 -> R.color.sport_baseball
        4 -> R.color.sport_ice_hockey
        5 -> R.color.sport_tennis
        6 -> R.color.sport_handball
        9 -> R.color.sport_golf
        12 -> R.color.sport_rugby
        13 -> R.color.sport_aussie_rules
        16 -> R.color.sport_american_football
        19 -> R.color.sport_snooker
        20 -> R.color.sport_table_tennis
        21 -> R.color.sport_cricket
        22 -> R.color.sport_darts
        23 -> R.color.sport_volleyball
        24 -> R.color.sport_field_hockey
        137 -> R.color.sport_soccer
        138 -> R.color.sport_kabaddi
        190 -> R.color.sport_motorcycle
        191 -> R.color.sport_nascar
        153 -> R.color.sport_basketball
        195 -> R.color.sport_ice_hockey
        109 -> R.color.sport_counter_strike
        110 -> R.color.sport_league_of_legends
        111 -> R.color.sport_dota2
        117 -> R.color.sport_mma
        29 -> R.color.sport_futsal
        31 -> R.color.sport_badminton
        32 -> R.color.sport_bowls
        34 -> R.color.sport_beach_volley
        37 -> R.color.sport_squash
        // Id 40 shares sport_motor_sport with several name slugs in getSportColorBySportName, not
        // a colour of its own.
        40 -> R.color.sport_motor_sport
        43 -> R.color.sport_alpine_skiing
        48 -> R.color.sport_ski_jumping
        else -> R.color.sport_default
    }
}

/**
 * True only for the eight listed ids. By the icon table above, these are tennis, snooker, table
 * tennis, darts, volleyball, badminton, beach volley and squash. Example: 5 gives true and 1
 * (soccer) gives false. Unknown ids give false.
 */
fun showPointsScore(sportId: Int) =
    sportId in listOf(5, 19, 20, 22, 23, 31, 34, 37)

/**
 * Drawable resource for a sport name slug. The match is exact and case-sensitive, so "Soccer" or
 * "soccer " falls to ic_all_sports. Some slugs share one drawable, such as "beach-soccer" and
 * "beach-soccer-a".
 */
fun getSportIconBySportName(sportName: String): Int {
    // Non-sport slugs such as "favorites", "virtual-sports" and "more-sports" also have icons
    // here.
    return when (sportName) {
        "specials" -> R.drawable.ic_sport_specials
        "snooker" -> R.drawable.ic_sport_snooker
        "badminton" -> R.drawable.ic_sport_badminton
        "ice-hockey" -> R.drawable.ic_sport_ice_hockey
        "winter-sports" -> R.drawable.ic_winter_sports
        "other-motor-sports" -> R.drawable.ic_sport_other_motor_sports
        "virtual-sports" -> R.drawable.ic_virtual_sports
        "favorites" -> R.drawable.ic_favorite
        "baseball" -> R.drawable.ic_sport_baseball
        "handball-scorer" -> R.drawable.ic_sport_handball_scorer
        "floorball" -> R.drawable.ic_sport_floorball
        "soccer-special" -> R.drawable.ic_sport_soccer_special
        "beach-soccer-a" -> R.drawable.ic_sport_beach_soccer
        "basketball-special" -> R.drawable.ic_sport_basketball_special
        "rugby-league" -> R.drawable.ic_sport_rugby_league
        "handball-special" -> R.drawable.ic_sport_handball_special
        "boxing" -> R.drawable.ic_sport_boxing
        "soccer-field" -> R.drawable.ic_sport_soccer_field
        "rugby-union" -> R.drawable.ic_sport_rugby_union
        "futsal" -> R.drawable.ic_sport_futsal
        "basketball-scorer" -> R.drawable.ic_sport_basketball_scorer
        "volleyball" -> R.drawable.ic_sport_volleyball
        "v-greyhounds" -> R.drawable.ic_v_greyhounds
        "alpine-skiing" -> R.drawable.ic_sport_alpine_skiing
        "nascar" -> R.drawable.ic_sport_nascar
        "ski-jumping" -> R.drawable.ic_sport_ski_jumping
        "kabaddi" -> R.drawable.ic_sport_kabaddi
        "soccer" -> R.drawable.ic_sport_soccer
        "squash" -> R.drawable.ic_sport_squash
        "tennis" -> R.drawable.ic_sport_tennis
        "overwatch" -> R.drawable.ic_sport_overwatch
        "gaelic-sport" -> R.drawable.ic_sport_gaelic_sport
        "penalty" -> R.drawable.ic_sport_penalty
        "virtual-games" -> R.drawable.ic_sport_virtual_games
        "beach-soccer" -> R.drawable.ic_sport_beach_soccer
        "v-cycling" -> R.drawable.ic_sport_v_cycling
        "call-of-duty" -> R.drawable.ic_sport_call_of_duty
        "v-basketball" -> R.drawable.ic_sport_v_basketball
        "beach-volley" -> R.drawable.ic_sport_beah_volley
        "soccer-field-a" -> R.drawable.ic_sport_soccer_field_a
        "soccer-field-b" -> R.drawable.ic_soccer_field_b
        "drag-race" -> R.drawable.ic_sport_virtual_drag_race
        "cross-country-skiing" -> R.drawable.ic_sport_cross_country_skiing
        "v-motors" -> R.drawable.ic_v_motors
        "waterpolo" -> R.drawable.ic_sport_waterpolo
        "v-soccer" -> R.drawable.ic_sport_v_soccer
        "v-tennis" -> R.drawable.ic_sport_v_tennis
        "mma" -> R.drawable.ic_sport_mma
        "handball" -> R.drawable.ic_sport_handball
        "golf" -> R.drawable.ic_sport_golf
        "osai" -> R.drawable.ic_osai
        "bandy" -> R.drawable.ic_sport_bandy
        "bowls" -> R.drawable.ic_sport_bowls
        "chess" -> R.drawable.ic_sport_chess
        "darts" -> R.drawable.ic_sport_darts
        "oddin" -> R.drawable.ic_oddin
        "rally" -> R.drawable.ic_rally
        "table-tennis" -> R.drawable.ic_sport_table_tennis
        "motorbikes" -> R.drawable.ic_sport_motorbikes
        "motorcycle" -> R.drawable.ic_sport_motorcycle
        "football" -> R.drawable.ic_sport_am_football
        "formula1" -> R.drawable.ic_sport_formula1
        "biathlon" -> R.drawable.ic_sport_biathlon
        "horse-racing" -> R.drawable.ic_sport_horse_racing
        "motor-sports" -> R.drawable.ic_motor_sports
        "basketball" -> R.drawable.ic_sport_basketball
        "v-horse-racing" -> R.drawable.ic_v_horse_racing
        "e-games" -> R.drawable.ic_sport_e_games
        "australian-rules" -> R.drawable.ic_sport_australian_rules
        "cricket" -> R.drawable.ic_sport_cricket
        "curling" -> R.drawable.ic_sport_curling
        "soccer-a" -> R.drawable.ic_sport_soccer_a
        "pesapallo" -> R.drawable.ic_sport_pesapallo
        "cycling" -> R.drawable.ic_sport_cycling
        "soccer-scorer" -> R.drawable.ic_sport_soccer_scorer
        "trotting" -> R.drawable.ic_sport_trotting
        "more-sports" -> R.drawable.ic_more_sports
        "netball" -> R.drawable.ic_sport_netball
        else -> R.drawable.ic_all_sports
    }
}

/**
 * Colour resource for a name slug, using the same exact, case-sensitive match as the icon lookup.
 * Variant slugs reuse a base colour: "rugby-league" and "rugby-union" both give sport_rugby, and
 * "v-soccer" and "soccer-a" give sport_soccer.
 */
fun getSportColorBySportName(sportName: String): Int {
    // Slugs that have an icon but no branch here, such as "chess", "oddin", "specials" or
    // "favorites", get sport_default through the else.
    return when(sportName) {
        "snooker" -> R.color.sport_snooker
        "badminton" -> R.color.sport_badminton
        "ice-hockey" -> R.color.sport_ice_hockey
        "winter-sports" -> R.color.sport_winter
        "other-motor-sports" -> R.color.sport_motor_sport
        "baseball" -> R.color.sport_baseball
        "handball-scorer" -> R.color.sport_handball
        "floorball" -> R.color.sport_floorball
        "soccer-special" -> R.color.sport_soccer
        "beach-soccer-a" -> R.color.sport_beach_soccer
        "basketball-special" -> R.color.sport_basketball
        "rugby-league" -> R.color.sport_rugby
        "handball-special" -> R.color.sport_handball
        "boxing" -> R.color.sport_boxing
        "soccer-field" -> R.color.sport_soccer
        "rugby-union" -> R.color.sport_rugby
        "futsal" -> R.color.sport_futsal
        "basketball-scorer" -> R.color.sport_basketball
        "volleyball" -> R.color.sport_volleyball
        "alpine-skiing" -> R.color.sport_alpine_skiing
        "nascar" -> R.color.sport_nascar
        "ski-jumping" -> R.color.sport_ski_jumping
        "kabaddi" -> R.color.sport_kabaddi
        "soccer" -> R.color.sport_soccer
        "squash" -> R.color.sport_squash
        "tennis" -> R.color.sport_tennis
        "beach-soccer" -> R.color.sport_beach_soccer
        "v-cycling" -> R.color.sport_cycling
        "v-basketball" -> R.color.sport_basketball
        "beach-volley" -> R.color.sport_beach_volley
        "soccer-field-a" -> R.color.sport_soccer
        "soccer-field-b" -> R.color.sport_soccer
        "v-motors" -> R.color.sport_motor_sport
        "waterpolo" -> R.color.sport_waterpolo
        "v-soccer" -> R.color.sport_soccer
        "v-tennis" -> R.color.sport_tennis
        "mma" -> R.color.sport_mma
        "handball" -> R.color.sport_handball
        "golf" -> R.color.sport_golf
        "bandy" -> R.color.sport_bandy
        "bowls" -> R.color.sport_bowls
        "darts" -> R.color.sport_darts
        "table-tennis" -> R.color.sport_table_tennis
        "motorbikes" -> R.color.sport_motor_sport
        "motorcycle" -> R.color.sport_motorcycle
        "football" -> R.color.sport_american_football
        "motor-sports" -> R.color.sport_motor_sport
        "basketball" -> R.color.sport_basketball
        "australian-rules" -> R.color.sport_aussie_rules
        "cricket" -> R.color.sport_cricket
        "curling" -> R.color.sport_curling
        "soccer-a" -> R.color.sport_soccer
        "pesapallo" -> R.color.sport_posapalo
        "cycling" -> R.color.sport_cycling
        "soccer-scorer" -> R.color.sport_soccer
        "trotting" -> R.color.sport_trotting
        "more-sports" -> R.color.sport_default
        else -> R.color.sport_default
    }
}
