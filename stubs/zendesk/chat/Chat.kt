// Stand-in for the Zendesk Chat SDK, which no reachable registry serves: only the members the app
// calls. Chat is never initialised here, so it has no providers.
package zendesk.chat

class Chat private constructor() {

    private var providers: Providers? = null

    /**
     * Null until chat is initialised, which the stand-in never is.
     */
    fun providers(): Providers? = providers

    companion object {
        @JvmField
        val INSTANCE = Chat()
    }
}
