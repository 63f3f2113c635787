/*
 * Draws the toolbar from the view model's LiveData state and wires each toolbar action to an
 * activity or view model call. Nothing is drawn while the state is still null. Callbacks are
 * remembered so that Toolbar gets the same objects across recompositions.
 */
package app.android.seven.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState

internal class ToolbarContent(private val activity: MainActivity) {

    @Composable
    fun Content() {
        val state = activity.viewModel.toolbarState.observeAsState().value
        if (state != null) {
            // The callback is keyed on the state too, so a new state yields a lambda that sets
            // that state's logoDestination instead of one captured earlier.
            val onLogoClick = remember(activity, state) {
                {
                    activity.viewModel.logToolbarLogoClick()
                    activity.viewModel.setDestination(state.logoDestination)
                }
            }
            val onLoginClick: () -> Unit = remember(activity) { { activity.loginWithDestination() } }
            // These bound references are remembered per activity, so a recomposition with the same
            // activity reuses the same callback objects.
            val onRegistrationClick = remember(activity) { activity::openRegistrationView }
            val viewModel = activity.viewModel
            // The callback is keyed on the view model read just above, so a different view model
            // instance produces a fresh bound reference.
            val onFastDepositClick = remember(viewModel) { viewModel::checkFastDepositUisSelfExclusion }
            val onBalanceClick = remember(activity) { activity::showBalanceMenu }
            val onGamificationClick = remember(activity) { activity::openGamificationView }
            Toolbar(
                state = state,
                onLogoClickAction = onLogoClick,
                onLoginClickAction = onLoginClick,
                onRegisterClickAction = onRegistrationClick,
                onFastDepositClickAction = onFastDepositClick,
                onBalanceClickAction = onBalanceClick,
                onGamificationClickAction = onGamificationClick
            )
        }
    }
}
