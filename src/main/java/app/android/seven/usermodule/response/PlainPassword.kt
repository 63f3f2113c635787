/*
 * Holds a password and its repeated entry as two plain strings.
 */
package app.android.seven.usermodule.response

data class PlainPassword(
    val first: String,
    val second: String
)
