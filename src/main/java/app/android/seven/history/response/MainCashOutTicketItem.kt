/*
 * Holds one ticket's cash-out data: fixed payin, maximum win and status, plus mutable amounts
 * before and after tax, progress flags, a rule amount and a win range, defaulting tax payer to
 * "Player".
 */
package app.android.seven.history.response

import app.android.seven.base.response.Status

data class MainCashOutTicketItem(
    val ticketHash: String,
    val payin: String,
    val maxPossibleWin: String,
    val resolutionStatus: Status?,
    var cashoutEnabled: Boolean = false,
    var cashoutAmountBeforeTax: Double = 0.0,
    var cashoutAmountAfterTax: Double = 0.0,
    var taxPayer: String? = "Player",
    var cashoutInProgress: Boolean = false,
    var creationDatetime: Long = 0,
    var rStatus: String?,
    var autoCashoutAmount: Double?,
    var currency: String,
    var ruleSettingInProgress: Boolean = false,
    var tempRuleAmount: String?,
    var showRuleHolder: Boolean = false,
    var winningAmountMin: Double = 0.0,
    var winningAmountMax: Double = 0.0
)
