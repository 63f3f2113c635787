// Stand-in for the Zendesk SDK, which no reachable registry serves: only the members the app calls.
package zendesk.android

class Zendesk private constructor() {

    val messaging: Messaging = Messaging()

    companion object {
        private val instance = Zendesk()

        @JvmStatic
        fun getInstance(): Zendesk = instance
    }
}
