/*
 * Holds three mutable cash-out toggles with no defaults, so each flag must be supplied.
 */
package app.android.seven.data.response

data class CashOutSettingsData(
    var isTwoStepsVerificationActive: Boolean,
    var isAcceptAnyChangesActive: Boolean,
    var isAcceptHigherChangesActive: Boolean
)
