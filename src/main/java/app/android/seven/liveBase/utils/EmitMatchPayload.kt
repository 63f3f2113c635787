/*
 * Emits a value set keyed by the match's LiveEntityKey as a one-entry map.
 */
package app.android.seven.liveBase.utils

suspend fun LiveWorker.emitMatchPayloadJob(matchId:Int,value:Set<String>){
    _adapterEvents.emit(mapOf(LiveEntityKey.Match(matchId) to value))
}
