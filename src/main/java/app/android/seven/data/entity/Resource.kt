/*
 * Holds a name and a URL, either of which may be null.
 */
package app.android.seven.data.entity

data class Resource(
    val name: String?,
    val url: String?
)
