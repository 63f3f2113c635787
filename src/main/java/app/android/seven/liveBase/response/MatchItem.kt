/*
 * Holds one live match's identifiers, team names, bet list, status and flags as a data class, so
 * the generated equals, hashCode and copy cover every constructor property, including the mutable
 * ones.
 */
package app.android.seven.liveBase.response

import app.android.seven.base.response.CurrentStatus

/**
 * The generated copy is shallow, so a copied item shares the same matchBets list.
 */
data class MatchItem(
    val idMatch: Int,
    val idSport: Int,
    val idCategory: Int,
    val idTournament: Int,
    val matchDateTime: Long,
    val idTeam1: String,
    val idTeam2: String,
    val team1Name: String,
    val team1ShortName: String,
    val team2Name: String,
    val team2ShortName: String,
    var tournamentPrefix: String?,
    var matchBets: MutableList<MatchBet>,
    var currentStatus: CurrentStatus,
    var active: Boolean,
    var matchActive: Boolean,
    var bettingStatus: Boolean,
    var activeBets: Int,
    var hasScout: Boolean,
    val hasStream: Boolean,
    var tournamentName: String = "",
    var categoryName: String = "",
    var categoryIsoName: String?,
    var isFavorite: Boolean,
    var mainSportBet: String = "",
    var matchRemoved: Boolean = false,
    var outcomeCount: Int = 0
)
