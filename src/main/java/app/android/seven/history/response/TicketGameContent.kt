/*
 * Pairs one ticket's history payload with the game kind it belongs to, so callers can branch on
 * the variant and get a correctly typed ticket. Most variants hold TicketHistory, a few hold
 * game-specific ticket types, and the two cash-out variants hold CashOutTicketHistory.
 */
package app.android.seven.history.response

import app.android.seven.ticket.response.RouletteTicket
import app.android.seven.ticket.response.SMTicket
import app.android.seven.ticket.response.TicketHistory
import app.android.seven.ticket.response.VirtualDragRacesTicket
import app.android.seven.ticket.response.VirtualSoccerTicket

/**
 * Because the class is sealed, a when expression that covers every subclass needs no else branch.
 */
sealed class TicketGameContent {
    data class Sm(val ticketData: SMTicket) : TicketGameContent()
    /**
     * Cash-out variants expose cashOutTicketData rather than ticketData, so code reading
     * ticketData must handle them separately.
     */
    data class SmCashOut(val cashOutTicketData: CashOutTicketHistory) : TicketGameContent()
    data class Race(val ticketData: TicketHistory) : TicketGameContent()
    data class Vps(val ticketData: TicketHistory) : TicketGameContent()
    data class Live(val ticketData: TicketHistory) : TicketGameContent()
    data class PreMatchMts(val ticketData: TicketHistory) : TicketGameContent()
    data class LiveCashOut(val cashOutTicketData: CashOutTicketHistory) : TicketGameContent()
    data class NumbersBetting(val ticketData: TicketHistory) : TicketGameContent()
    data class LuckyX(val ticketData: TicketHistory) : TicketGameContent()
    data class NextSix(val ticketData: TicketHistory) : TicketGameContent()
    data class LuckySix(val ticketData: TicketHistory) : TicketGameContent()
    data class Keno(val ticketData: TicketHistory) : TicketGameContent()
    data class Roulette(val ticketData: RouletteTicket) : TicketGameContent()
    data class VirtualSoccer(val ticketData: VirtualSoccerTicket) : TicketGameContent()
    data class VirtualDragRaces(val ticketData: VirtualDragRacesTicket) : TicketGameContent()
    /**
     * None carries no ticket data and is a single shared instance.
     */
    object None : TicketGameContent()
}
