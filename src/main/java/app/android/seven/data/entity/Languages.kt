/*
 * Holds one language entry; all four fields are non-null and have no defaults.
 */
package app.android.seven.data.entity

data class Languages (
    val name: String,
    val value: String,
    val active: Boolean,
    val title: String
)
