/*
 * Plain data holder for a sport, whose mutable position defaults to 0.
 */
package app.android.seven.pmsmdata.entity

data class Sport(
    val id: Int,
    val name: String,
    val shortName: String?,
    val iconCode: String,
    val numberOfEvents: Int,
    var position: Int? = 0,
)
