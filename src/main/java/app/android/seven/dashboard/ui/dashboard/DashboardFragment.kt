/*
 * Shows the dashboard as Compose content inside a fragment. Slots are loaded from the view model
 * when the fragment is created, and its state is collected to draw the screen. Each header or item
 * tap is logged first, then its destination is set.
 */
package app.android.seven.dashboard.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import app.android.seven.base.ui.theme.SportsbookTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment to hold the Dashboard [DashboardScreen] and View Model
 */
@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment() {

    private val viewModel: DashboardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called in onCreate rather than onCreateView, so rebuilding only the view does not start
        // another load.
        viewModel.loadDashboardSlots()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // Disposes the composition when the view's lifecycle ends, so a fragment whose view is
        // torn down on the back stack does not keep the composition alive.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            SportsbookTheme {
                DashboardScreen(
                    state = viewModel.state.collectAsState().value,
                    onHeaderClick = {
                        viewModel.logSlotHeaderClick(it)
                        viewModel.setDestination(it.destination)
                    },
                    onItemClick = { section, item ->
                        viewModel.logSlotItemClick(section, item)
                        viewModel.setDestination(item.destination)
                    }
                )
            }
        }
    }
}
