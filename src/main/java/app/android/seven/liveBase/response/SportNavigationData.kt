/*
 * A sport entry for navigation, with its list position and a mutable selection flag.
 */
package app.android.seven.liveBase.response

data class SportNavigationData(
    val sportId: Int,
    val position: Int,
    val sportName:String,
    var isSelected: Boolean = false
)
