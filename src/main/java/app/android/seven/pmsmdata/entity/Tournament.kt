/*
 * Tournament data that carries copies of its category and sport fields, so one object can be shown
 * on its own or passed between Android components as a Parcelable.
 */
package app.android.seven.pmsmdata.entity

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel only from constructor properties, so isSelected always comes back
 * false after unparceling, and data-class equals and hashCode ignore it.
 */
@Parcelize
data class Tournament(
        val id: Int,
        val categoryId: Int,
        var shortName: String? = null,
        val name: String,
        var abbreviation: String? = null,
        var position: Int? = 0,
        var numberOfEvents: Int? = 0,
        val sportId: Int,
        val isGrouped: Boolean,
        val prefix: String?,
        val description: String? = null,
        var sportName: String? = "",
        var isoCode: String? = null,
        var categoryName: String?,
        var categoryShortName: String? = null,
        var categoryPosition: Int?,
        var sportPosition: Int? = 0,
        var sportIconCode: String?,
        var isFavorite: Boolean = false
) : Parcelable {
    // UI selection state, kept out of the parcel
    @IgnoredOnParcel
    var isSelected: Boolean = false
}
