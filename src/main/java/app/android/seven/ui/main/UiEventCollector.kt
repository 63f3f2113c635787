/*
 * Reacts to main UI events from the notifier: a WebViewError shows the web view error dialog, and
 * every other event is ignored.
 */
package app.android.seven.ui.main

import app.android.seven.base.util.notifier.MainUiEvent

import kotlinx.coroutines.flow.FlowCollector

internal class UiEventCollector(private val activity: MainActivity) : FlowCollector<MainUiEvent> {

    override suspend fun emit(value: MainUiEvent) {
        if (value is MainUiEvent.WebViewError) {
            activity.showWebViewErrorDialog()
        }
    }
}
