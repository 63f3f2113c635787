package app.android.seven.ticket.response

/**
 * Both outcome names are nullable, so either may be missing.
 */
data class NumbersBettingBetOutcome(
    val betOutcomeDisplayName: String?, val betOutcomeShortName: String?
)
