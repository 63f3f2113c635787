// Stand-in for the Zendesk Chat SDK, which no reachable registry serves: only the members the app
// calls.
package zendesk.chat

interface ZendeskCallback<T> {
    fun onSuccess(result: T?)

    fun onError(error: Throwable)
}
