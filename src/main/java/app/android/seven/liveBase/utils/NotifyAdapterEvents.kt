package app.android.seven.liveBase.utils

/**
 * Emits a batch of data changes to the adapter events flow.
 *
 * @param events A map of [LiveEntityKey]s to the set of payload keys that changed.
 */
internal suspend fun LiveWorker.notifyAdapterEvents(events: Map<LiveEntityKey, Set<String>>) {
    // Suspends while the shared flow's buffer is full, so callers wait for collectors.
    _adapterEvents.emit(events)
}
