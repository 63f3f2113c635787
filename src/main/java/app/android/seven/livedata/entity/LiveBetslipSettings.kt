package app.android.seven.livedata.entity

import app.android.seven.bettingbase.TicketType

/**
 * Betslip Settings
 *
 * [ticketType] selected betslip type
 * [ticketStake] entered stake value
 * [ticketSystemSelection] system selection values
 */
data class LiveBetslipSettings (
    val id: Int = 0,
    val ticketType: TicketType,
    val ticketStake: Double,
    val ticketSystemSelection: List<SystemAdapterData>,
    val predefinedStakeSet: Boolean = false
)
