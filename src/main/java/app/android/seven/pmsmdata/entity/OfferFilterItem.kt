/*
 * Plain filter entry with id, names, optional position and selection flag.
 */
package app.android.seven.pmsmdata.entity

data class OfferFilterItem(
    val id: Int,
    val name: String,
    val shortName:String?,
    var position: Int? = 0,
    var isSelected: Boolean = false )
