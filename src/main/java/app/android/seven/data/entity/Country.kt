/*
 * Holds only a visibility flag, which defaults to true.
 */
package app.android.seven.data.entity

data class Country(
    var visible: Boolean = true,
)
