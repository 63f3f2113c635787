/*
 * Carries a new betslip list with an optional diff, so the adapter can swap its data and then
 * dispatch the changes.
 */
package app.android.seven.livebetslip.response

import androidx.recyclerview.widget.DiffUtil
import app.android.seven.livedata.entity.BetslipItem

data class BetslipDataForAdapter(
    val diffResult: DiffUtil.DiffResult? = null,
    val newAdapterData: List<BetslipItem> = listOf()
)
