/*
 * Emits one key with its value set as a single-entry map.
 */
package app.android.seven.liveBase.utils

suspend fun LiveWorker.emitEventPayloadJob(key:String,value:Set<String>){
    _eventAdapterEvents.emit(mapOf(key to value))
}
