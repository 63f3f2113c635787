/*
 * observe collects the notifier's message events into a MessageEventCollector for the activity,
 * suspending while collection runs.
 */
package app.android.seven.ui.main

internal class MessageEventObserver(private val activity: MainActivity) {

    suspend fun observe() {
        with(activity) {
            infoMessageNotifier.messageEvent.collect(MessageEventCollector(this))
        }
    }
}
