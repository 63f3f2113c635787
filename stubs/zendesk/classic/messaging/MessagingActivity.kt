// Stand-in for the Zendesk classic messaging SDK, which no reachable registry serves: only the
// members the app calls. Without the SDK there is no conversation screen to open, so show() only
// logs what would have been opened.
package zendesk.classic.messaging

import android.content.Context
import android.util.Log

class MessagingActivity private constructor() {

    class Builder internal constructor() {
        private val engines = mutableListOf<Engine>()

        fun withEngines(vararg engines: Engine) = apply { this.engines += engines }

        /**
         * The context goes unused here, while the SDK starts its conversation activity from it.
         */
        fun show(context: Context, vararg configurations: Configuration) {
            Log.w(TAG, "Messaging is not available (engines: ${engines.map { it.id }}, configurations: ${configurations.size})")
        }
    }

    companion object {
        private const val TAG = "MessagingActivity"

        @JvmStatic
        fun builder() = Builder()
    }
}
