/*
 * Pays deposits with the named player's saved card, once from the card deposit screen and once
 * from a casino game's fast deposit sheet, and after each one checks the balance that the back end
 * keeps for that player. The first test drives classic views by their ids. The second reaches its
 * CVV field through Compose semantics nodes, searched across every window. The player object is
 * the back end's own JSON record, so reading its balance after a step shows what that step
 * changed.
 */
package app.android.seven.bank

import android.net.Uri
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.android.seven.StartedApp
import app.android.seven.nodes
import app.android.seven.base.jsinterface.WebAppInterface
import app.android.seven.casinointegration.ui.game.CasinoGameActivity
import org.robolectric.Shadows.shadowOf
import app.android.seven.backend.DepositRoutes
import app.android.seven.bank.view.activity.DepositActivity
import app.android.seven.base.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Jobs 36 and 37 from the start, the card deposit (Telnoza CSE) with a saved card: the card's CVV
 * is encrypted with the key host's public key (a hand-over: the stand-in answers for it) and the
 * card processor's outcome shows; the casino game's header opens the same deposit as a sheet.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DepositCardJobsTest {

    private val run = StartedApp("bank-deposit-card")

    @After
    fun close() = run.close()

    /**
     * Formats a string resource with arguments, so expected texts such as a card's label are built
     * exactly as the app builds them.
     */
    private fun text(id: Int, vararg args: Any) = run.app.getString(id, *args)

    @Test
    fun savedCardDepositTakesTheCardsCvv() {
        run.start()
        // The player's record is looked up once and its balance is read again after each step; the
        // !! fails the test at once if the data has no such player.
        val player = run.back.data.playerNamed("marko@mail.example")!!
        run.login(player.getString("username"), player.getString("password"))
        run.link("https://client.example/deposit/telnoza-cse")
        val card = run.next<DepositActivity>()
        run.tapRow(card, "savedCardList", text(R.string.card_ending, "1111"))
        run.type(card, "tilAmount", "25")
        // A wrong CVV: the card processor declines it and the screen says why.
        run.type(card, "tilCardCvc2", "999")
        run.tapView(run.view(card, "bNext"))
        run.shows(card, text(R.string.general_incorrect_cvv), seconds = 20)
        // The declined attempt leaves the player's starting balance of 80 unchanged.
        assertEquals(80.0, player.getDouble("balance"), 0.001)

        // The saved card is chosen and the amount typed again before the second try.
        run.tapRow(card, "savedCardList", text(R.string.card_ending, "1111"))
        run.type(card, "tilAmount", "25")
        run.type(card, "tilCardCvc2", "123")
        run.tapView(run.view(card, "bNext"))
        run.shows(card, text(R.string.money_deposit_success_message, "25.0 BAM"), seconds = 20)
        // 80 plus the 25 paid gives 105.
        assertEquals(105.0, player.getDouble("balance"), 0.001)
        // The create request recorded for the card processor's host must carry the chosen saved
        // card's token.
        assertEquals("card-visa-1111", run.back.request("POST", DepositRoutes.CSE, "/api/v1/deposit/create")!!.json.getString("cardToken"))
        // latest gives the newest payment recorded for that provider, whose status must have
        // reached COMPLETED.
        assertEquals("COMPLETED", DepositRoutes.latest(run.back, "telnoza cse").getString("status"))
    }

    /** Types [value] into the shown composable text field labelled [label] (in any window). */
    private fun typeInField(label: String, value: String) {
        // Matches a node whose own text, or any descendant's text, equals the label, because a
        // field's label may sit on a child node rather than on the field.
        fun SemanticsNode.shows(text: String): Boolean =
            config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || children.any { it.shows(text) }
        lateinit var field: SemanticsNode
        // The block is true once a node with a SetText action and the label is found; field is set
        // inside the block and read only after await returns, so the lateinit is never read unset.
        run.await("a text field \"$label\"") {
            run.windows().flatMap { nodes(it) }
                .firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null && it.shows(label) }?.also { field = it } != null
        }
        // Invoking the SetText action sets the field's text without a focused keyboard; settle
        // then lets the app react before the next step.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        run.settle()
    }

    @Test
    fun casinoGamesFastDepositPaysWithTheSavedCard() {
        // start returns the main activity, whose web views hold the casino lobby.
        val main = run.start()
        val player = run.back.data.playerNamed("marko@mail.example")!!
        run.login(player.getString("username"), player.getString("password"))
        // A game opened from the casino lobby's page (its script asks the app to open it).
        run.link("https://client.example/casino")
        lateinit var lobby: WebView
        run.await("the casino lobby") {
            // The lobby is picked by its URL's path segments, lobby then standard; a web view with
            // no loaded URL parses as an empty string and never matches.
            run.webViews(main).firstOrNull { Uri.parse(shadowOf(it).lastLoadedUrl ?: "").pathSegments == listOf("lobby", "standard") }
                ?.also { lobby = it } != null
        }
        (shadowOf(lobby).getJavascriptInterface(main.getString(app.android.seven.R.string.web_view_tag)) as WebAppInterface)
            .sendMessage("""{"action":"Game.Open","data":{"game":{"id":"41","productDisplayId":"book-of-gold","demo":false,
                "url":"https://games.example/play?game=41","providerName":"Northwind games","title":"Book of Gold","isLive":false}}}""")
        // The message above goes straight to the app's JavaScript interface registered under the
        // web_view_tag name, and its JSON describes the game to open; settle lets the app act on
        // it before next looks for the game activity.
        run.settle()
        val game = run.next<CasinoGameActivity>()

        // The header's fast deposit: the saved card, a preset amount of the card plugin, the CVV.
        run.click(game, text = text(R.string.general_fast_deposit))
        // The sheet must show the saved card before a preset amount is chosen.
        run.shows(game, text(R.string.card_ending, "1111"))
        // Taps the preset amount 50; the deposit button's label then includes that amount, which
        // is how it is found below.
        run.click(game, text = "50")
        typeInField(text(R.string.card_cvc2), "123")
        run.click(game, text = "${text(R.string.general_deposit)} 50")
        run.shows(game, text(R.string.general_funds_deposited), seconds = 20)
        // 80 plus 50 gives 130.
        assertEquals(130.0, player.getDouble("balance"), 0.001)
    }
}
