/*
 * Holds immutable header values for one match, with required time and scores and optional extras.
 */
package app.android.seven.liveBase.response

import app.android.seven.livedata.entity.ResultData
import java.util.HashMap

/**
 * Only matchTime, both scores and hasMoreOption are non-null.
 */
data class MatchHeaderData(
    val matchTime:String,
    val score1:String,
    val score2:String,
    val cornerRes:String?,
    val yellowCardsRes:String?,
    val redCardTeam1:Int?,
    val redCardTeam2:Int?,
    val resData:HashMap<Int,ResultData>?,
    val longResult:String?,
    val server:Int?,
    val hasMoreOption:Boolean
)
