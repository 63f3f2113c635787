package app.android.seven.liveBase.utils

import kotlinx.coroutines.flow.FlowCollector

import org.json.JSONObject

class SocketDataCollector(private val worker: LiveWorker) : FlowCollector<JSONObject> {
    override suspend fun emit(value: JSONObject) {
        // Messages without a "type" are skipped so the collection keeps running.
        if (!value.has("type")) return
        val eventName = value.getString("type")
        // Routing through the mailbox keeps socket events in order with other worker messages.
        worker.mailbox.send(Message.Socket(eventName, value))
    }
}
