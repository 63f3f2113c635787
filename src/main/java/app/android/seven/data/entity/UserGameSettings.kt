/*
 * Holds a user's game and notification preferences as mutable flags with defaults, and can copy
 * three of them into a CashOutSettingsData.
 */
package app.android.seven.data.entity

import app.android.seven.data.response.CashOutSettingsData

data class UserGameSettings(
        var id: Int = 1,
        var isTwoStepsVerificationActive: Boolean = false,
        var isAcceptAnyChangesActive: Boolean = true,
        var isAcceptHigherChangesActive: Boolean = false,
        var showPersonalizedOffer: Boolean = false,
        var isLMTVisualizationActive: Boolean = true,
        var shoudlSubscribeToBetslipBetsNotifications: Boolean = true


) {

    /**
     * The arguments are positional, so their order must match CashOutSettingsData's parameters.
     */
    fun mapToCashOutSettingsData() = CashOutSettingsData(
            isTwoStepsVerificationActive,
            isAcceptAnyChangesActive,
            isAcceptHigherChangesActive
    )
}
