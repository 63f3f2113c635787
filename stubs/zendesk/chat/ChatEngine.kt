// Stand-in for the Zendesk Chat SDK, which no reachable registry serves: only the members the app
// calls.
package zendesk.chat

import zendesk.classic.messaging.Engine

class ChatEngine private constructor() : Engine {

    override val id: String = "chat"

    companion object {
        @JvmStatic
        fun engine(): Engine = ChatEngine()
    }
}
