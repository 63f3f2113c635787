package app.android.seven.ticket.response

/**
 * UI state for the cash-out section. The defaults hide every option and show "0.00", so a default
 * instance renders nothing actionable.
 */
data class CashOutTicketData(
    /**
     * This is used to determine whether to show the cashout options section
     */
    val showCashOutOption: Boolean = false,
    val cashOutValueTxt: String = "0.00",
    val showLoaderOnCashOutButton: Boolean = false,
    val isCashOutActive: Boolean = false,
    /**
     * This is used to determine whether to show the cashout settings option
     */
    val showCashOutSettingsOption: Boolean = false,
    val isCashOutSettingsActive: Boolean = true,
    val showCashOutVerificationDialog: Boolean = false,
    val currency: String? = null,
    val cashOutSuccessMessage: String? = null,
    val showSetRuleDialog: Boolean = false,
    val showReadRuleDialog: Boolean = false,
    val ruleAmount: String = "",
    val ruleIsValid: Boolean = false,
    val ruleIsSet: Boolean = false,
) {
    companion object {
        /**
         * A getter, so each access builds a new instance. It enables both the cash-out option and
         * the settings option with a sample value.
         */
        val previewData: CashOutTicketData
            get() = CashOutTicketData(
                showCashOutOption = true,
                cashOutValueTxt = "99,888.76",
                isCashOutActive = true,
                showCashOutSettingsOption = true
            )
    }
}
