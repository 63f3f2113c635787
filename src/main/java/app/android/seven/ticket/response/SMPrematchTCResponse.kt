/*
 * Gson-mapped model of a prematch ticket response: payment and tax amounts, payout and odd ranges,
 * paid-out data, bets, units, hashes, bonuses and an optional cashout. getDate turns the createdAt
 * text into epoch milliseconds. Properties without @SerializedName map under their own names by
 * Gson's default naming.
 */
package app.android.seven.ticket.response

import app.android.seven.base.response.Status
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * Gson fills objects reflectively, bypassing Kotlin's null checks, so a non-null property can
 * still hold null when its JSON key is missing.
 */
data class SMPrematchTCResponse(
		@SerializedName("cancellable") val cancellable: Boolean,
		@SerializedName("createdAt") val createdAt: String,
		@SerializedName("createdAtMs") val createdAtMs: Long,
		@SerializedName("deliveryPlatformId") val deliveryPlatformId: String,
		@SerializedName("displayPayoutAmount") val displayPayoutAmount: Double,
		@SerializedName("id") val id: String,
		@SerializedName("numberOfCombinations") val numberOfCombinations: Int,
		@SerializedName("oddMax") val oddMax: Double,
		@SerializedName("oddMin") val oddMin: Double,
		@SerializedName("paidOutAmount") val paidOutAmount: Double,
		@SerializedName("paidOutDatetime") val paidOutDatetime: String?,
		@SerializedName("paidOutDatetimeMs") val paidOutDatetimeMs: Long?,
		@SerializedName("paidOutOdd") val paidOutOdd: Double,
		@SerializedName("paidOutStatus") val paidOutStatus: Boolean,
		@SerializedName("paidOutTaxAmount") val paidOutTaxAmount: String,
		@SerializedName("paidOutWinningAmount") val paidOutWinningAmount: String,
		@SerializedName("paymentAmount") val paymentAmount: Double,
		@SerializedName("paymentMethodId") val paymentMethodId: String,
		@SerializedName("paymentTaxAmount") val paymentTaxAmount: String,
		@SerializedName("payoutAmountMax") val payoutAmountMax: Double,
		@SerializedName("payoutAmountMin") val payoutAmountMin: Double,
		@SerializedName("payoutTaxAmountMax") val payoutTaxAmountMax: Double,
		@SerializedName("payoutTaxAmountMin") val payoutTaxAmountMin: Double,
		@SerializedName("product") val product: String,
		@SerializedName("status") val status: Status,
		@SerializedName("ticketAppliedBonuses") val ticketAppliedBonuses: List<TicketAppliedBonuse>?,
		@SerializedName("ticketBets") val ticketBets: List<TicketBet>,
		@SerializedName("ticketHashes") val ticketHashes: List<TicketHashes>,
		@SerializedName("ticketRequest") val ticketRequest: TicketRequest,
		@SerializedName("ticketUnits") val ticketUnits: ArrayList<TicketUnit>,
		@SerializedName("type") val type: String,
		@SerializedName("winningAmountMax") val winningAmountMax: String,
		@SerializedName("winningAmountMin") val winningAmountMin: String,
		@SerializedName("cashout") val cashout: Cashout?,
		val stakeAmount: Double,
		val ticketBonusEligibles: List<BonusItem>?,
		val bonusWonAmount: Double,
		val cashBack: Int?
) {
	fun getDate(): Long {
		// The pattern's Z expects a zone such as +0200, so createdAt ending in a literal Z or in
		// +02:00 throws ParseException. A new formatter is built per call, so no SimpleDateFormat
		// instance is shared between threads.
		val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
		return try {
			// parse reads from the start of the string and ignores any text after a match.
			val date = format.parse(createdAt)
			date.time
		} catch (e: ParseException) {
			e.printStackTrace()
			// On failure the result is 0, the epoch start, which callers cannot tell apart from a
			// real timestamp.
			0
		}
	}
}
