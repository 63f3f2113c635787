/*
 * Parcelable bundle of selected systems, an IndependentBets value and a stake amount.
 */
package app.android.seven.pmsmdata.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReBetUnits(
    val selectedSystems: List<Int>,
    val independentBets: IndependentBets,
    val stakeAmount: Double
)  : Parcelable
