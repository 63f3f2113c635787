/*
 * States for bonus activation and the selected-bonus list. BonusActivationError defaults to an
 * empty message, and BonusViewModel also passes an empty message when a thrown error has none.
 */
package app.android.seven.offers.viewModel

import app.android.seven.offers.response.SelectedBonus

sealed class BonusState {

    object Loading : BonusState()
    object BonusActivationSuccess : BonusState()
    object NoInternet : BonusState()
    data class Bonuses(val selectedBonuses: List<SelectedBonus>) : BonusState()
    data class Error(val message: String) : BonusState()
    data class BonusActivationError(val bonusActivationMessage: String = "") : BonusState()
}
