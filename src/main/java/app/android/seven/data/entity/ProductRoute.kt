/*
 * Wraps one route string as Parcelable, with Parcelize generating the parcel code.
 */
package app.android.seven.data.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductRoute(
    val offerRoute: String
) : Parcelable
