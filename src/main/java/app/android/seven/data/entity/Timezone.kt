/*
 * Holds a mutable visibility flag, which is true by default.
 */
package app.android.seven.data.entity

data class Timezone(
    var visible: Boolean = true
)
