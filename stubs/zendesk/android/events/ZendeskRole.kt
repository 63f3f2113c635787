// Stand-in for part of the Zendesk SDK, which no reachable registry serves: the author role of a
// ZendeskMessage.
package zendesk.android.events

enum class ZendeskRole {
    USER,
    AGENT,
    SYSTEM,
}
