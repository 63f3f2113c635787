package app.android.seven.ticket.response

data class BetOutcome(
    val providerBetOutcomeId: String?,
    val matchBetOutcomeShortcut: String?,
    val betOutcomeShortName: String?
) {
    // First non-blank of short name, shortcut and provider id; empty if none
    fun getBetOutcomeOdd(): String {
        // Blank strings are skipped just like nulls.
        return betOutcomeShortName?.takeIf { it.isNotBlank() }
            ?: matchBetOutcomeShortcut?.takeIf { it.isNotBlank() }
            ?: providerBetOutcomeId?.takeIf { it.isNotBlank() }
            ?: ""
    }
}
