/*
 * Builds the navigation graph for the account limits flow, which opens on the limits list and has
 * one more route for adding a new limit. The caller owns every state object and passes each one
 * unchanged to its screen. The add-limit screen reports user actions back through callbacks bound
 * to the view model.
 */
package app.android.seven.usermodule.view.ui.limits

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.android.seven.usermodule.response.AccountLimitsBottomSheetState
import app.android.seven.usermodule.response.AccountLimitsState
import app.android.seven.usermodule.response.NewAccountLimitInputState
import app.android.seven.usermodule.response.NewAccountLimitState
import app.android.seven.usermodule.util.AccountLimitsDestinations
import app.android.seven.usermodule.viewmodel.AccountLimitsViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SetupAccountLimitsNavHost(
    navController: NavHostController,
    viewModel: AccountLimitsViewModel,
    accountLimitsState: AccountLimitsState,
    newAccountLimitState: NewAccountLimitState,
    newAccountLimitInputState: NewAccountLimitInputState,
    bottomSheetState: AccountLimitsBottomSheetState,
) {

    // The start route is one of the two routes registered inside this builder, so the host opens
    // on the limits list.
    NavHost(
        navController = navController,
        startDestination = AccountLimitsDestinations.ACCOUNT_LIMITS.route
    ) {
        composable(AccountLimitsDestinations.ACCOUNT_LIMITS.route) {
            // This screen gets only the controller and its state, so leaving it for the add-limit
            // route goes through that controller.
            AccountLimitsScreen(
                navController, accountLimitsState,
            )
        }
        composable(AccountLimitsDestinations.ADD_NEW_LIMIT.route) {
            // Each method reference is remembered with viewModel as its key, so recompositions
            // reuse the same callback instances while the view model stays the same.
            NewAccountLimitScreen(
                navController = navController,
                newAccountLimitState = newAccountLimitState,
                newAccountLimitInputState = newAccountLimitInputState,
                bottomSheetState = bottomSheetState,
                onOpenBottomSheet = remember(viewModel) { viewModel::openSheetDialog },
                onUserSelectedProduct = remember(viewModel) { viewModel::onUserSelectedLimitProduct },
                onUserSelectedInterval = remember(viewModel) { viewModel::onUserSelectedLimitInterval },
                onUserEnteredAmount = remember(viewModel) { viewModel::onUserEnteredAmount },
                onSaveNewLimit = remember(viewModel) { viewModel::saveNewAccountLimit },
            )
        }
    }

}
