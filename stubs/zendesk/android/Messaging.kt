// Stand-in for the Zendesk SDK, which no reachable registry serves: only the members the app calls.
// Without the SDK there is no conversation screen, so showMessaging only logs.
package zendesk.android

import android.content.Context
import android.util.Log

class Messaging internal constructor() {
    fun showMessaging(context: Context) {
        Log.w("Zendesk", "Messaging is not available")
    }
}
