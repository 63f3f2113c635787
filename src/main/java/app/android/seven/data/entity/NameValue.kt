/*
 * Plain pair of two required strings, value and name.
 */
package app.android.seven.data.entity

data class NameValue(
    val value: String,
    val name: String
)
