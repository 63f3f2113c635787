/*
 * Top-level web game message that pairs an action name with its data.
 */
package app.android.seven.webGame.data.payload

data class WebGamePayload(
    val action: String,
    val data: Data
)
