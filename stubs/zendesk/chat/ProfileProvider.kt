// Stand-in for the Zendesk Chat SDK, which no reachable registry serves: only the members the app
// calls.
package zendesk.chat

interface ProfileProvider {
    fun setVisitorInfo(visitorInfo: VisitorInfo, callback: ZendeskCallback<Void>?)
}
