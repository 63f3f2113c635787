/*
 * Identifies a betslip match by its match and sport ids and holds its current status.
 */
package app.android.seven.liveBase.response

import app.android.seven.base.response.CurrentStatus

data class BetslipMatchData(
        val idMatch: Int,
        val idSport: Int,
        val currentStatus: CurrentStatus,
)
