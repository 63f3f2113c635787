/*
 * Parcelable bet that bundles a status string with its stake and winnings objects.
 */
package app.android.seven.ticket.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VirtualDragRacesBet(
    val status: String,
    val stake: VirtualDragRacesStake,
    val winnings: VirtualDragRacesWinnings
) : Parcelable
