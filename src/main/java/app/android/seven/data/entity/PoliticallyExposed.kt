/*
 * Pairs a checked flag with a negate flag, both false by default.
 */
package app.android.seven.data.entity

data class PoliticallyExposed(
    val isChecked: Boolean = false,
    val negateValue: Boolean = false,
)
