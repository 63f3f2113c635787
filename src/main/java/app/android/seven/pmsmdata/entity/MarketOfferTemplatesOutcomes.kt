/*
 * Parcelable holder pairing an outcome id with an optional position.
 */
package app.android.seven.pmsmdata.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketOfferTemplatesOutcomes(
    var id: Long = 0L,
    var position: Int? = 0
) : Parcelable
