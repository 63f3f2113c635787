/*
 * Handles each info message from the notifier by closing the bottom navigation dialog and then
 * showing the text as a success snackbar.
 */
package app.android.seven.ui.main

import app.android.seven.base.util.successSnackbarSimple

import kotlinx.coroutines.flow.FlowCollector

internal class MessageEventCollector(private val activity: MainActivity) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        with(activity) {
            closeBottomNavigationDialog()
            successSnackbarSimple(value)
        }
    }
}
