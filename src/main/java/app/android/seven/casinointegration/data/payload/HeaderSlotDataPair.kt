/*
 * Carries a DiffUtil diff result together with the new HeaderSlotData it accompanies.
 */
package app.android.seven.casinointegration.data.payload

import androidx.recyclerview.widget.DiffUtil

data class HeaderSlotDataPair(
    val slotDataDiffResult: DiffUtil.DiffResult,
    val newSlotAdapterData: HeaderSlotData
)
