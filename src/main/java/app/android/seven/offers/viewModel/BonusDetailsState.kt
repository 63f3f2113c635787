/*
 * States that the bonus-details view model publishes: loading, no network, one goal on success, or
 * an error message.
 */
package app.android.seven.offers.viewModel

import app.android.seven.offers.response.Goal

sealed class BonusDetailsState {

    object Loading : BonusDetailsState()
    object NoInternet : BonusDetailsState()
    data class Success(val activatedBonusGoal: Goal) : BonusDetailsState()
    data class Error(val message: String) : BonusDetailsState()
}
