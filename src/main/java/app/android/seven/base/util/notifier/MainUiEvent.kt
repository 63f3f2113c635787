/*
 * Sealed set of main UI events sent through InfoMessageNotifier.
 */
package app.android.seven.base.util.notifier

sealed class MainUiEvent {
    data object WebViewError : MainUiEvent()
}
