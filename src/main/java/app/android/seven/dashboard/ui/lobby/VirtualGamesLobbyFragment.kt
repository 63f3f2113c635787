/*
 * Hosts the virtual games lobby as a Compose screen. On creation the fragment asks its view model
 * to load games, then renders whatever state the view model exposes. Marketing-slot clicks hand a
 * destination straight to the view model. Game clicks log the game's title and tag before setting
 * its destination.
 */
package app.android.seven.dashboard.ui.lobby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels

import app.android.seven.base.ui.theme.SportsbookTheme

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VirtualGamesLobbyFragment : Hilt_VirtualGamesLobbyFragment() {


    /**
     * Scoped to this fragment, so the same instance and its loaded state are kept across
     * configuration changes.
     */
    private val viewModel: VirtualGamesLobbyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Placed in onCreate rather than onCreateView, so recreating only the view, for example on
        // return from the back stack, does not reload.
        viewModel.loadVirtualGames()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Ties disposal of the composition to the view's lifecycle rather than the
                // fragment's, so a destroyed view releases its composition.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                SportsbookTheme {
                    // Each new value from the view model's state triggers recomposition of the
                    // screen below.
                    val state = viewModel.state.collectAsState()

                    VirtualGameLobbyScreen(
                        state = state.value,
                        marketingSlotClickAction = viewModel::setDestination,
                        gameClickAction = { game ->
                            viewModel.logVirtualLobbyGameClick(game.title, game.destination.tag)
                            viewModel.setDestination(game.destination)
                        }
                    )
                }
            }
        }
    }

}
