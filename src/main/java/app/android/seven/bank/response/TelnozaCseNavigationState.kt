/*
 * Describes a navigation request: a destination plus an optional string payload that defaults to
 * null.
 */
package app.android.seven.bank.response

import app.android.seven.bank.utils.TelnozaCseDestinations

sealed class TelnozaCseNavigationState {
    data class NavigateTo(
        val destination: TelnozaCseDestinations,
        val extraData: String? = null
    ) : TelnozaCseNavigationState()
}
