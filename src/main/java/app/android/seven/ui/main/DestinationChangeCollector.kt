/*
 * Routes each emitted destination by login state and its nullable isRestricted flag, sending
 * logged-out users to login for restricted targets.
 */
package app.android.seven.ui.main

import app.android.seven.base.data.Destination
import app.android.seven.base.util.navigation.Action
import app.android.seven.base.util.navigation.Params
import kotlinx.coroutines.flow.FlowCollector

internal class DestinationChangeCollector(private val viewModel: MainViewModel) : FlowCollector<Destination> {
    override suspend fun emit(value: Destination) {
        val isUserLoggedIn = viewModel.userSettingsRepository.isUserLoggedInSuspend()

        if (value.isRestricted == true && !isUserLoggedIn) {
            val params = Params()
            params.putAny("destination", value)
            viewModel._action.postValue(Action(Destination.Login(), params))
        } else if (value.isRestricted == false && !isUserLoggedIn) {
            viewModel._action.postValue(Action(value))
        } else if (!(value.isRestricted == false && isUserLoggedIn)) {
            // With updateParams set, only LiveBetting and SportsbookSm send filter updates.
            if (value.updateParams) {
                if (value is Destination.LiveBetting) {
                    viewModel.sendLiveFilterParams(value)
                } else if (value is Destination.SportsbookSm) {
                    viewModel.sendSmFilterEvent(value)
                }
            } else {
                viewModel.handleDestination(value)
            }
        }
    }
}
