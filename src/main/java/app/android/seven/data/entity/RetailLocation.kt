/*
 * Pairs a location type string with its uuid; neither may be null.
 */
package app.android.seven.data.entity

data class RetailLocation(
    val type: String,
    val uuid: String
)
