/*
 * Watches web page console output and calls the given callback when a message contains both
 * "error" and "sport", in any case.
 */
package app.android.seven.base.util

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import timber.log.Timber

class CustomWebChromeClient(private val onLicenceError: () -> Unit) : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        consoleMessage?.message()?.let {
            if (it.contains("error", ignoreCase = true) && it.contains("sport", ignoreCase = true)) {
                // Exceptions from the callback are logged, not rethrown, and the superclass result
                // is still returned.
                try {
                    onLicenceError()
                } catch (e: Exception) {
                    Timber.e("Error getting binding: $e")
                }
            }
        }

        return super.onConsoleMessage(consoleMessage)
    }
}
