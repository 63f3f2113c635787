/*
 * Pairs a system list with the diff computed for it; here, unlike the betslip version, the diff is
 * required.
 */
package app.android.seven.livebetslip.response

import androidx.recyclerview.widget.DiffUtil
import app.android.seven.livedata.entity.SystemAdapterData

data class SystemDataForAdapter(
    val diffResult: DiffUtil.DiffResult,
    val newSystemAdapterData: List<SystemAdapterData>
)
