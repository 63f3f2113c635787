/*
 * Stores virtual-games menu items through the main database's menu DAO, then builds
 * VirtualGamesLobbyViewModel over a repository that reads the same database. The test reads the
 * view model's state. Each item becomes a tile with its title, its image URL and a Destination
 * picked by its tag. Storing a further item after loading must update the state with no
 * duplicates.
 */
package app.android.seven.dashboard.ui.lobby

import app.android.seven.ShellJobsKit
import app.android.seven.base.data.Destination
import app.android.seven.dashboard.data.VirtualGamesLobbyRepositoryImpl
import app.android.seven.data.entity.BootMenuItem
import app.android.seven.data.entity.CustomData
import app.android.seven.data.repositorie.MenuRepositoryImpl
import app.android.seven.di.AppModule
import app.android.seven.util.AnalyticsManagerImpl_Factory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Virtual games lobby: the menu's virtual games become the lobby's tiles, each leading to its
 * game, and the lobby follows the menu when it is stored again.
 */
@RunWith(RobolectricTestRunner::class)
class VirtualGamesLobbyViewModelTest {

    private val kit = ShellJobsKit()

    /**
     * Every item is in the virtual_games group with a priority, and its tag both picks the
     * destination and names its image.
     */
    private fun game(title: String, tag: String, priority: Int) = BootMenuItem(
        null, null, false, title, null, null,
        CustomData(0, customUrl = null, logoColor = null, logoBackgroundColor = null, depositUrlParams = null,
            withdrawalUrlParams = null, imageUrl = "https://img.example/$tag.png", tag = tag),
        "virtual_games", priority
    )

    /**
     * The insert runs off the main thread and blocks until it is done, so the rows exist before
     * the next step.
     */
    private fun store(vararg games: BootMenuItem) =
        kit.offMain { runBlocking { kit.mainDb.menuDao().addMenu(games.toList()) } }

    @Test
    fun showsTheMenusVirtualGamesAndFollowsTheMenu() {
        kit.firebase()
        // This item is stored before loading, so the first Success state already holds it.
        store(game("Lucky Six", "LuckySixV2", 1))
        val viewModel = VirtualGamesLobbyViewModel_Factory.newInstance(
            VirtualGamesLobbyRepositoryImpl(kit.mainDb, MenuRepositoryImpl(kit.mainDb)),
            AppModule.provideDestinationChangeNotifier(),
            AnalyticsManagerImpl_Factory.newInstance(kit.context)
        )
        viewModel.loadVirtualGames()
        kit.await("the lobby") { viewModel.state.value is VirtualGamesLobbyState.Success }
        val first = (viewModel.state.value as VirtualGamesLobbyState.Success).items.single()
        assertEquals("Lucky Six", first.title)
        // The tag LuckySixV2, not the title, leads to Destination.LuckySix.
        assertEquals(Destination.LuckySix, first.destination)
        assertEquals("https://img.example/LuckySixV2.png", first.imageUrl)

        // The bootstrap stores the menu again: the lobby shows the stored games, once each.
        store(game("Keno", "Keno", 2))
        // Only this second store happens after loading, so seeing Destination.Keno shows that the
        // state follows the database.
        kit.await("the second game") {
            (viewModel.state.value as VirtualGamesLobbyState.Success).items.any { it.destination == Destination.Keno }
        }
        // The order matches both the priority and the storing order, and each game appears once.
        assertEquals(
            listOf("Lucky Six", "Keno"),
            (viewModel.state.value as VirtualGamesLobbyState.Success).items.map { it.title }
        )
    }
}
