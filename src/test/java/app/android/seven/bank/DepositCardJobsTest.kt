package app.android.seven.bank

import app.android.seven.StartedApp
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
 * Job 36 from the start, the card deposit (Telnoza CSE) with a saved card: the card's CVV is
 * encrypted with the key host's public key (a hand-over: the stand-in answers for it) and the
 * card processor's outcome shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DepositCardJobsTest {

    private val run = StartedApp("bank-deposit-card")

    @After
    fun close() = run.close()

    private fun text(id: Int) = run.app.getString(id)

    @Test
    fun savedCardDepositTakesTheCardsCvv() {
        run.start()
        val player = run.back.data.playerNamed("marko@mail.example")!!
        run.login(player.getString("username"), player.getString("password"))
        run.link("https://client.example/deposit/telnoza-cse")
        val card = run.next<DepositActivity>()
        run.tapRow(card, "savedCardList", text(R.string.card_ending))
        run.type(card, "tilAmount", "25")
        // A wrong CVV: the card processor declines it and the screen says why.
        run.type(card, "tilCardCvc2", "999")
        run.tapView(run.view(card, "bNext"))
        run.shows(card, text(R.string.general_incorrect_cvv), seconds = 20)
        assertEquals(80.0, player.getDouble("balance"), 0.001)

        run.tapRow(card, "savedCardList", text(R.string.card_ending))
        run.type(card, "tilAmount", "25")
        run.type(card, "tilCardCvc2", "123")
        run.tapView(run.view(card, "bNext"))
        run.shows(card, text(R.string.money_deposit_success_message), seconds = 20)
        assertEquals(105.0, player.getDouble("balance"), 0.001)
        assertEquals("card-visa-1111", run.back.request("POST", "int-telnoza-cse.de-3.platform.example", "/api/v1/deposit/create")!!.json.getString("cardToken"))
        assertEquals("COMPLETED", DepositRoutes.latest(run.back, "telnoza cse").getString("status"))
    }
}
