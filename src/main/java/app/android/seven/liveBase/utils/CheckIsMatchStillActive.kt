/*
 * Reports whether a match id is in the worker's current match list and records it as the
 * subscribed match, or 0 when absent or unset.
 */
package app.android.seven.liveBase.utils

import app.android.seven.liveBase.response.MatchItem

suspend fun LiveWorker.checkIsMatchStillActive(matchId:Int):Boolean{
    // aMatchList is lateinit and may not be set yet
    val currentList = try {
        aMatchList.toList()
    } catch (e: UninitializedPropertyAccessException) {
        emptyList<MatchItem>()
    }
    val result = currentList.find {
        it.idMatch == matchId
    } != null
    matchSubscribedTo = if(result) matchId else 0
   return result
}
