/*
 * Holds the action field parsed from a JSON message sent by the web page.
 */
package app.android.seven.gamification.mapper

data class JsCommunicationData(val action: String?)
