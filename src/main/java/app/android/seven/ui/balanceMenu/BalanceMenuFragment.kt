/*
 * Shows the balance menu as a Compose dialog whose content comes from two state flows in
 * BalanceMenuViewModel, with the installed app version added to the balance data. Each click hands
 * the view model the choice, and a few also set a destination before dismissing. The dismissal is
 * then forwarded to the hosting activity.
 */
package app.android.seven.ui.balanceMenu

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.android.seven.base.data.Destination
import app.android.seven.base.ui.theme.SportsbookTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BalanceMenuFragment : Hilt_BalanceMenuFragment() {

    private val viewModel: BalanceMenuViewModel by viewModels()
    /**
     * Empty until onCreate fills it, which runs before onCreateView, so the composable always sees
     * the real value.
     */
    var version = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onCreateView, so items load once per fragment instance,
        // not on every view recreation.
        viewModel.loadMenuItems()
        // A null versionName becomes the text "null" here.
        version = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName.toString()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                SportsbookTheme {
                    val balanceData = viewModel.balanceData.collectAsState().value
                    val menuItems = viewModel.menuItems.collectAsState().value

                    // Runs on every recomposition, writing the version onto whatever balance
                    // object the flow last emitted.
                    balanceData.appVersion = version

                    // Navigating clicks store the destination before dismiss(), so the view model
                    // already holds it when the activity hears of the dismissal; only item clicks
                    // get a launchSource tag.
                    BalanceMenu(
                        balanceData = balanceData,
                        navigationItems = menuItems,
                        onActionClick = {
                            viewModel.menuActionSelected(it)
                        },
                        onItemClick = {
                            val destination = it.destination
                            destination.launchSource = "balance_menu"
                            viewModel.logNavigationButtonClick(it)
                            viewModel.setDestination(destination)
                            dismiss()
                        },
                        onDepositClick = {
                            viewModel.logDepositButtonClick()
                            viewModel.setDestination(Destination.Deposit)
                            dismiss()
                        },
                        onRetailLoyaltyClubClick = {
                            viewModel.setDestination(Destination.RetailLoyaltyClub)
                            dismiss()
                        }
                    )
                }
            }
        }
    }

    /**
     * The safe cast means activities that don't implement OnDismissListener are simply not
     * notified.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Let the hosting activity react to the sheet being closed
        (activity as? DialogInterface.OnDismissListener)?.onDismiss(dialog)
    }

    override fun getTheme(): Int {
        return zendesk.ui.android.R.style.BottomSheetDialogTheme
    }
}
