// Stand-in for the Zendesk classic messaging SDK, which no reachable registry serves: only the
// members the app calls.
package zendesk.classic.messaging

interface Configuration
