/*
 * Home retail location identified by a type string and a UUID string.
 */
package app.android.seven.data.entity

data class HomeRetailLocation(
    val type: String,
    val uuid: String
)
