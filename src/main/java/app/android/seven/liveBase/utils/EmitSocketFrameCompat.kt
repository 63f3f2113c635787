/*
 * Emits a list of adapter items as one snapshot on the socket frames stream.
 */
package app.android.seven.liveBase.utils

import app.android.seven.liveBase.response.AdapterItemData

import java.util.ArrayList

suspend fun LiveWorker.emitSocketFrameCompatJob(snapshot: ArrayList<AdapterItemData>) {
    _socketFrames.emit(snapshot)
}
