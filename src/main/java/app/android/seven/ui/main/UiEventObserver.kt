/*
 * observe collects the notifier's UI events into a UiEventCollector bound to the activity,
 * suspending while collection runs.
 */
package app.android.seven.ui.main

internal class UiEventObserver(private val activity: MainActivity) {

    suspend fun observe() {
        with(activity) {
            infoMessageNotifier.uiEvent.collect(UiEventCollector(this))
        }
    }
}
