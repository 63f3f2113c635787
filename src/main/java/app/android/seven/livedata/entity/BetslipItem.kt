/*
 * Holds one betslip selection, pairing match and bet identifiers and odds from the constructor
 * with mutable stake, live-score and ticket-type state declared in the body.
 */
package app.android.seven.livedata.entity

import app.android.seven.bettingbase.TicketType
import kotlin.math.abs

/**
 * The generated equals, hashCode and copy cover only constructor properties, so items differing
 * only in body fields compare equal and copy resets those fields. randomId draws from the Long
 * range 0..9999999999, so its default is never negative.
 */
data class BetslipItem(
        var idMbo:String,
        val idMatch: Int,
        val idSport: Int,
        val team1Name: String,
        val team1ShortName: String,
        val team2Name: String,
        val team2ShortName: String,
        var tournamentPrefix: String?,
        var active: Boolean,
        var matchActive: Boolean,
        var bettingStatus : Boolean,
        var idMb: String,
        var idBet: String,
        var mbActive: Boolean,
        var betName: String,
        var idBo: String,
        var mboType: String,
        var mboOddValue: Double,
        var outcomeName: String,
        var oldOddValue: Double,
        var mboActive: Boolean,
        var isFix: Boolean = false,
        val betAddedTime: Long ,
        var isCustomBet: Boolean = false,
        var hasCustomMatchName: Boolean = false,
        var customOdd: Double = 1.0,
        var customOutcomeId: String? = null,
        var matchBetOutcomeId: String? = null,
        var isChecked: Boolean = true,
        var randomId : Long = abs((0..9999999999).random())

){
    /**
     * Starts at zero until a stake is assigned.
     */
    var singleStakePerBet = 0.0
    var hasNotifications = false
    var matchTime: String? = null
    var score1: String? = null
    var score2: String? = null
    var server: Int? = null
    var resultData: HashMap<Int, ResultData>? = null
    /**
     * Every new item starts as a combo ticket.
     */
    var ticketType =  TicketType.COMBO
}
