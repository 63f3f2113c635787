/*
 * Holds a nullable list of game id strings and a nullable page string.
 */
package app.android.seven.casinointegration.data.payload

data class Value(
    val gameIds: List<String>?,
    val page: String?
)
