/*
 * A Parcelable market group; isSelected sits in the class body, so it is neither written to the
 * parcel nor compared by equals.
 */
package app.android.seven.pmsmdata.entity

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * After unparcelling, isSelected starts as false again.
 */
@Parcelize
data class MarketGroup(
        val id: Int,
        val sportId: Int,
        val name: String,
        val shortName: String?,
        val position: Int,
        val isSpecial: Int
): Parcelable {

        // UI selection state, not written to the parcel
        @IgnoredOnParcel
        var isSelected: Boolean = false
}
