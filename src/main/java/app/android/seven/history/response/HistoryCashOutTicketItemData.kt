/*
 * Holds the display state of one cash-out ticket row in history: preformatted text values plus
 * mutable flags for cash-out, the auto-cash-out rule entry and its loaders, with two fixed sample
 * instances for previews.
 */
package app.android.seven.history.response

import app.android.seven.base.response.TicketStatusIcon

/**
 * The var properties can be changed in place, while the others need copy(); as a data class,
 * equals and hashCode include the var values, so changing one changes equality.
 */
data class HistoryCashOutTicketItemData(
    var statusValue: String,
    val rawDateTime: String,
    val dateAndTime: String,
    val stakeValue: String,
    val maxWinValueTxt: String,
    val maxWinValue: String?,
    var status: TicketStatusIcon = TicketStatusIcon.DEFAULT,
    val id: String,
    val productName: String,
    var isCashOutActive: Boolean,
    var cashOutAmount: String,
    var taxPayer: String,
    val currency: String,
    val winText: String,
    val enteredRuleAmount: String = "",
    val isAutoCashOutActive: Boolean = false,
    val showLoaderOnCashOutButton: Boolean = false,
    var ruleAmount: String? = null,
    val isCreateRuleButtonEnabled: Boolean = false,
    var showCreateRuleLoader: Boolean = false,
    var isSettingsSelected: Boolean = false
) {

    companion object {
        /**
         * The five positional arguments fill statusValue, rawDateTime (left empty), dateAndTime,
         * stakeValue and maxWinValueTxt, while status stays DEFAULT and ruleAmount stays null.
         */
        fun getPreviewData(): HistoryCashOutTicketItemData {
            return HistoryCashOutTicketItemData(
                "open", "", "123", "88.88", "888,888.88", maxWinValue = "888,888.88", id = "123",
                productName = "LiveBetting",
                isCashOutActive = true,
                cashOutAmount = "888,999.98",
                taxPayer = "",
                currency = "EUR",
                winText = "Max.win",
                isAutoCashOutActive = false,
                showLoaderOnCashOutButton = false,
                isCreateRuleButtonEnabled = false,
                showCreateRuleLoader = false,
                isSettingsSelected = false
            )
        }

        /**
         * Differs from getPreviewData by giving a min and max pair in maxWinValueTxt and winText,
         * and by turning on showCreateRuleLoader and isSettingsSelected.
         */
        fun getPreviewDataWithRule(): HistoryCashOutTicketItemData {
            return HistoryCashOutTicketItemData(
                "open", "", "123", "88.88", "1.00 / 888,888.88", maxWinValue = "888,888.88", id = "123",
                productName = "LiveBetting",
                isCashOutActive = true,
                cashOutAmount = "888,999.98",
                taxPayer = "",
                currency = "EUR",
                winText = "Min.win / Max.win",
                isAutoCashOutActive = false,
                showLoaderOnCashOutButton = false,
                isCreateRuleButtonEnabled = false,
                showCreateRuleLoader = true,
                isSettingsSelected = true
            )
        }
    }
}
