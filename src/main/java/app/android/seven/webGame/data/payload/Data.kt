/*
 * Holds a web game payload's acceptance flag, its ticket and an optional URL.
 */
package app.android.seven.webGame.data.payload

data class Data(
    val accepted: Boolean,
    val ticket: Ticket,
    val url: String?
)
