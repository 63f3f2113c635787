/*
 * Drives the started app to each game page and then acts as the page's script by hand. page waits
 * for a WebView in an activity whose last loaded URL matches. send calls the app's JavaScript
 * interface. event reads what the app delivered back to the page as an onParentMessage javascript:
 * URL. Tests therefore keep a fixed order: reach the page, send the page's message, then wait for
 * the app's answering event or screen. The backend supplies the bootstrap products, the player and
 * the balance changes that the assertions compare against.
 */
package app.android.seven.shell

import android.app.Activity
import android.net.Uri
import android.webkit.WebView
import app.android.seven.StartedApp
import app.android.seven.backend.PlayerRoutes
import app.android.seven.backend.objects
import app.android.seven.base.jsinterface.WebAppInterface
import app.android.seven.base.util.compose.ComposeUtils
import app.android.seven.casinointegration.ui.game.CasinoGameActivity
import app.android.seven.gamification.ui.GamificationActivity
import app.android.seven.ui.ajs.AjsJackpotActivity
import java.net.URLDecoder
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The games, from the start: the virtual games lobby (job 4), the casino and live-casino lobbies
 * (job 6) and their game player (job 7), the web games (job 8), the AJS jackpot (job 9) and
 * gamification (job 10). Their pages are hand-overs: each test runs up to the page and gives its
 * bridge calls as the page's script would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GamesTest {

    private val run = StartedApp("games")

    @After
    fun close() = run.close()

    /** The page that [activity] shows, once it has loaded one of [host]. */
    private fun page(activity: Activity, host: String): WebView = page(activity, host) { it.host == host }

    /** The page that [activity] shows, once it has loaded one that [matches] ([what] it is). */
    private fun page(activity: Activity, what: String, matches: (Uri) -> Boolean): WebView {
        // Only each view's most recent loadUrl is checked. Once the app delivers an event as a
        // javascript: URL, the view stops matching, so tests fetch the page before sending to it.
        fun found() = run.webViews(activity).firstOrNull { view -> shadowOf(view).lastLoadedUrl?.let { matches(Uri.parse(it)) } == true }
        run.await("the page of $what") { found() != null }
        // The await returns no value, so the view is looked up again; it is non-null because the
        // await has just seen it.
        return found()!!
    }

    /** The cpv uuid of the bootstrap's product [name]. */
    private fun product(name: String): String =
        run.back.data.bootstrap().getJSONArray("products").objects().single { it.getString("name") == name }.getString("cpvUuid")

    /** The casino lobby's page ([kind]: standard or live). */
    private fun lobby(activity: Activity, kind: String) = page(activity, "the $kind lobby") { it.pathSegments == listOf("lobby", kind) }

    /** The page's script calling the app's JavaScript interface. */
    private fun WebView.send(activity: Activity, message: String) {
        (shadowOf(this).getJavascriptInterface(activity.getString(app.android.seven.R.string.web_view_tag)) as WebAppInterface)
            .sendMessage(message)
        // Settling lets the app act on the message before the test reads the page.
        run.settle()
    }

    /** The last event that the app sent the page (`onParentMessage(name, payload)`), once it is [name] and [matches]. */
    private fun WebView.event(name: String, matches: (JSONObject) -> Boolean = { true }): JSONObject {
        // This is the start of the URL the app loads for an event; the JSON payload sits between
        // this prefix and the closing parenthesis.
        val call = "javascript:onParentMessage('$name',"
        // Worked example: javascript:onParentMessage('Slave.Load',{…}) gives the object {…}. Any
        // other last URL gives null, so the wait goes on.
        fun last() = shadowOf(this).lastLoadedUrl.takeIf { it.startsWith(call) }?.let { JSONObject(it.removePrefix(call).removeSuffix(")")) }
        // The failure message includes the last URL, so a wrong or missing event can be seen.
        run.await("the page to get $name (it got ${shadowOf(this).lastLoadedUrl})") { last()?.let(matches) == true }
        return last()!!
    }

    @Test
    fun virtualGamesLobbyShowsTheMenusGamesAndOpensOne() {
        val main = run.start()
        run.link("https://client.example/virtual-games")
        run.shows(main, "Lucky Six")
        run.click(main, text = "Keno")
        // The game opens in the main activity's WebView on its game host, with productId set to
        // the product's cpv uuid.
        val game = Uri.parse(shadowOf(page(main, "games-client-keno.webgames.example")).lastLoadedUrl)
        assertEquals(product("Keno"), game.getQueryParameter("productId"))
    }

    @Test
    fun webGameGetsThePlayerAndTheirBalance() {
        val main = run.start()
        run.login()
        run.shows(main, "150,00")
        run.click(main, text = "Menu")
        run.click(main, text = "Lucky Six")
        val page = page(main, "luckysix.webgames.example")
        assertEquals(product("LuckySix"), Uri.parse(shadowOf(page).lastLoadedUrl).getQueryParameter("productId"))

        // The page's script asks for its data: the app loads the player (the session check) and
        // then keeps the page told of their balance.
        page.send(main, "Slave.Init")
        // The web game's first event reports the starting balance, 150. Unlike the lobby messages
        // below, this message is plain text.
        page.event("User.BalanceChanged") { it.getJSONObject("data").getDouble("balance") == 150.0 }
        // A login_check request carrying the player shows that the session was checked before the
        // balance was sent.
        assertNotNull(run.back.request("GET", PlayerRoutes.API, "/jwt/login_check")?.player)
        PlayerRoutes.changeBalance(run.back, run.back.player, 25.0)
        // Adding 25 to 150 gives 175, pushed to the page as a new event without any message from
        // the page.
        page.event("User.BalanceChanged") { it.getJSONObject("data").getDouble("balance") == 175.0 }
    }

    @Test
    fun casinoLobbyGetsThePlayerAndItsLinksOpenInTheApp() {
        val main = run.start()
        run.login()
        run.click(main, text = "Menu")
        run.click(main, text = "Live casino")
        val lobby = lobby(main, "live")

        lobby.send(main, """{"action":"Slave.Init"}""")
        // Slave.Init is answered by Slave.Load, whose user carries the uuid and an auth token.
        val user = lobby.event("Slave.Load").getJSONObject("data").getJSONObject("user")
        assertEquals(run.back.player.getString("uuid"), user.getString("uuid"))
        // The token resolves in the backend to the same player, so the page receives a working
        // session.
        assertEquals(run.back.player, run.back.data.playerByToken(user.getJSONObject("auth").getString("token")))

        // A link of the lobby's page goes out as a link, and the device hands it back to the app.
        lobby.send(main, """{"action":"Navigation.GoTo","data":{"url":"https://client.example/promotions"}}""")
        // nextIntent takes the intent the app fired for the link, and run.link feeds it back as if
        // the device had opened it.
        run.link(run.nextIntent(main))
        run.shows(main, "Summer bonus")
    }

    @Test
    fun casinoLobbyAsksForALoginAndIsToldOfThePlayer() {
        val main = run.start()
        run.link("https://client.example/casino")
        val lobby = lobby(main, "standard")
        lobby.send(main, """{"action":"Slave.Loaded"}""")
        // The lobby reports that it loaded and then asks for a login. The app opens the sign-in
        // screen, which run.next(main) takes and signIn fills in.
        lobby.send(main, """{"action":"User.LoginRequired"}""")
        run.signIn(run.next(main))
        // After sign-in, the lobby is told of the new player through AuthorizationChanged.
        val user = lobby.event("User.AuthorizationChanged").getJSONObject("data").getJSONObject("user")
        assertEquals(run.back.player.getString("uuid"), user.getString("uuid"))
    }

    @Test
    fun casinoLinkOpenedInTheCasinoOpensItsPage() {
        val main = run.start()
        run.link("https://client.example/casino")
        lobby(main, "standard")
        // A game link opened while the casino lobby shows loads the game's page under the lobby
        // path.
        run.link("https://client.example/casino/book-of-gold")
        page(main, "the linked casino page") { it.pathSegments == listOf("lobby", "standard", "book-of-gold") }
    }

    @Test
    fun lobbyGameOpensInThePlayerAndTheLobbyHearsItClose() {
        val main = run.start()
        run.link("https://client.example/casino")
        val lobby = lobby(main, "standard")
        // Game.Open makes the app start CasinoGameActivity, which loads the game's URL with its
        // query intact.
        lobby.send(main, """{"action":"Game.Open","data":{"game":{"id":"41","productDisplayId":"book-of-gold","demo":true,
            "url":"https://games.example/play?game=41&lobbyUrl=https%3A%2F%2Fcasino.example","providerName":"Northwind games",
            "title":"Book of Gold","isLive":false}}}""")

        val player = run.next<CasinoGameActivity>()
        val game = page(player, "games.example")
        assertEquals("41", Uri.parse(shadowOf(game).lastLoadedUrl).getQueryParameter("game"))
        // The game's own script closes it.
        (shadowOf(game).getJavascriptInterface("Android") as CasinoGameActivity.WebAppInterface).receiveMessage("GAME_MODE:CLOSED")
        // The game's close message ends the player activity. After that, the lobby gets Game.Close
        // carrying the same game id.
        run.await("the player to close") { player.isFinishing }
        run.finished(player)
        assertEquals("41", lobby.event("Game.Close").getJSONObject("data").getJSONObject("game").getString("id"))
    }

    @Test
    fun ajsJackpotShowsThePluginOfTheClient() {
        val main = run.start()
        run.click(main, text = "Menu")
        run.click(main, text = "Jackpot")
        val jackpot = run.next<AjsJackpotActivity>()
        // The plugin URL carries the client's uuid as company and the cm object, URL-encoded as
        // JSON, in scm.
        val plugin = Uri.parse(shadowOf(page(jackpot, "plugin.example")).lastLoadedUrl)
        val bootstrap = run.back.data.bootstrap()
        assertEquals(bootstrap.getJSONObject("client").getString("uuid"), plugin.getQueryParameter("company"))
        // The scm parameter is decoded and parsed, and its url is compared with the bootstrap's cm
        // url.
        assertEquals(bootstrap.getJSONObject("cm").getString("url"), JSONObject(URLDecoder.decode(plugin.getQueryParameter("scm"), "UTF-8")).getString("url"))
    }

    @Test
    fun gamificationOpensFromTheToolbarForAPlayer() {
        val main = run.start()
        // The toolbar button is found by its text, the glyph that ComposeUtils builds from this
        // entity.
        val button = ComposeUtils.getUnicodeIcon("&#xe708;")
        // The button is absent before login, so it shows only for a logged-in player.
        assertFalse(run.texts(main).contains(button))
        run.login()
        run.click(main, text = button)
        val gamification = run.next<GamificationActivity>()
        val widget = Uri.parse(shadowOf(page(gamification, "widget-host.example")).lastLoadedUrl)
        // The widget URL carries the logged-in player's uuid in its player parameter.
        assertEquals(run.back.player.getString("uuid"), widget.getQueryParameter("player"))
        // The widget's script hides it.
        page(gamification, "widget-host.example").send(gamification, """{"action":"UI.Hide"}""")
        // UI.Hide finishes the activity. It can be checked at once because send has already
        // settled.
        assertTrue(gamification.isFinishing)
    }
}
