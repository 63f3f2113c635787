/*
 * Opens product screens by replacing fragments in a caller-supplied container, or by starting the
 * casino game activity. While opening, it records in process-wide mutable fields which casino
 * mode, web game and promotion type were chosen. DestinationUtils reads those fields later to name
 * the current destination, so each open call overwrites the value the previous one left. The
 * fields are plain vars with no synchronization, so they are meant to be written and read on the
 * same thread as the fragment transactions.
 */
package app.android.seven.util

import androidx.appcompat.app.AppCompatActivity

import app.android.seven.base.util.Internals
import app.android.seven.base.util.replaceFragment
import app.android.seven.casinointegration.ui.game.CasinoGameActivity
import app.android.seven.casinointegration.ui.lobby.CasinoIntegrationFragment
import app.android.seven.casinointegration.util.CasinoHelper
import app.android.seven.promotions.view.fragment.PromotionsListFragment
import app.android.seven.webGame.view.fragment.WebGameFragment

object ProductOpener {
    /**
     * Read by DestinationUtils to choose between LiveCasino and Casino.
     */
    var isLiveCasino = false
    var webGameTag = ""
    var promotionType = ""

    fun openCasino(
        a: AppCompatActivity,
        containerId: Int,
        isLive: Boolean,
        path: String?,
        launchSource: String?,
        forceReplace: Boolean = false,
    ) {
        // The mode is stored before the fragment is replaced, so a destination lookup made during
        // the transaction already sees it.
        isLiveCasino = isLive
        a.replaceFragment(
            CasinoIntegrationFragment.newInstance(isLive, path, launchSource),
            containerId,
            additionalTag = isLive.toString(), backStack = true, forceReplace = forceReplace,
        )
    }

    /**
     * This path starts an activity and leaves all three shared fields unchanged. The lobby URL is
     * formatted from an empty first argument plus the params, and it is always launched with demo
     * set to false.
     */
    fun openBetGamesTvLobby(a: AppCompatActivity, params: Map<String, String>) {
        val gameUrl = CasinoHelper.formatBetGamesTvURL("", params)
        Internals.startActivity(a, CasinoGameActivity::class.java, "game_url" to gameUrl, "demo" to false)
    }

    fun openWebGame(a: AppCompatActivity, containerId: Int, name: String) {
        // Stored before the replace for the same reason as isLiveCasino, and the name also serves
        // as the fragment's additional tag.
        webGameTag = name
        a.replaceFragment(
            WebGameFragment.newInstance(name), containerId,
            additionalTag = name, backStack = true
        )
    }

    fun openPromotions(a: AppCompatActivity, containerId: Int, promotionType: String) {
        // The assignment uses this. because the parameter shadows the field of the same name.
        this.promotionType = promotionType
        a.replaceFragment(
            PromotionsListFragment.newInstance(promotionType),
            containerId, additionalTag = promotionType
        )
    }

    fun openPmSM(a: AppCompatActivity, containerId: Int) {}
    fun openRetailClubAccount(a: AppCompatActivity, containerId: Int) {}
}
