/*
 * Holds a market's data; every property has a default, so a Market can be built with no arguments,
 * and only outcomes is read-only.
 */
package app.android.seven.pmsmdata.entity

/**
 * equals, hashCode and copy cover all fifteen properties, collapsed included.
 */
data class Market (
    var id : Long? = 0,
    var sportId : Int? = 0,
    var isSpecial : Boolean? = false,
    var name : String? = null,
    var shortName: String? = null,
    var externalName: String? = null,
    var position : Int? = 0,
    var displayModeType : Int? = 1,
    var marketGroups : List<Int> = emptyList(),
    val outcomes: List<Outcome>? = emptyList(),
    var outcomesSize : Int? = 0,
    var userFavoriteBet: Boolean? = false,
    var description: String? = null,
    var isPromo: Boolean = false,
    var collapsed: Boolean = false
)
