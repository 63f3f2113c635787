/*
 * Passes every socket message that has a "type" into the mailbox. The Nothing return type means it
 * never returns normally.
 */
package app.android.seven.liveBase.utils

internal suspend fun LiveWorker.transmitSocketData(): Nothing =
    liveSocket.messages.collect(SocketDataCollector(this))
