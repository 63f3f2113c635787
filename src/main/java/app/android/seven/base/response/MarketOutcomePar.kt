/*
 * Parcelable outcome holding a required name and an optional betslip name.
 */
package app.android.seven.base.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketOutcomePar(val name: String, val betslipName: String?) : Parcelable
