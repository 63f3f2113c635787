// Stand-in for the Zendesk Chat SDK, which no reachable registry serves: only the members the app
// calls.
package zendesk.chat

import zendesk.classic.messaging.Configuration

class ChatConfiguration private constructor(
    val isPreChatFormEnabled: Boolean,
) : Configuration {

    class Builder internal constructor() {
        private var preChatFormEnabled = true

        fun withPreChatFormEnabled(enabled: Boolean) = apply { preChatFormEnabled = enabled }

        fun build() = ChatConfiguration(preChatFormEnabled)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
