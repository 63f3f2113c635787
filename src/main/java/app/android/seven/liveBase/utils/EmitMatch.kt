/*
 * Emits a single match item on the worker's match stream.
 */
package app.android.seven.liveBase.utils

import app.android.seven.liveBase.response.MatchItem

suspend fun LiveWorker.emitMatchJob(item:MatchItem){
    _matchEmitter.emit(item)
}
