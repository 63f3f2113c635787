/*
 * Emits a whole key-to-value-set map on the event stream at once.
 */
package app.android.seven.liveBase.utils

suspend fun LiveWorker.emitEventPayloadsJob(map:Map<String,Set<String>>){
    _eventAdapterEvents.emit(map)
}
