/*
 * One option entry with a name, a mutable value and an integer priority.
 */
package app.android.seven.registration.response

data class SourceUrl(
    val name: String,
    var value: String,
    val priority: Int
)
