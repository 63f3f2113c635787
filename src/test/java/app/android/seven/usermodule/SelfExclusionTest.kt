/*
 * Tests the self-exclusion presenter with a recording fake view. Two products and three menu
 * entries are stored, and the player has one exclusion. getWebContent then shows the intro without
 * its HTML tags, along with the product list. excludeProduct is next called four times with one
 * input missing each time, to check its validation. A final full call posts to the server and
 * keeps the product with the user.
 */
package app.android.seven.usermodule

import app.android.seven.data.entity.BootProductItem
import app.android.seven.data.entity.SelfExcludedProduct
import app.android.seven.data.entity.User
import app.android.seven.base.util.formatMillisToFormat
import app.android.seven.usermodule.presenter.SelfExclusionPresenterImpl_Factory
import app.android.seven.usermodule.response.SelfExcludedItemProduct
import app.android.seven.usermodule.view.SelfExclusionView
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelfExclusionTest {

    private val kit = UserKit()

    @After
    fun close() = kit.close()

    /**
     * Only the name, used as both first fields, and the company product id vary between products.
     */
    private fun product(name: String, id: Int) = BootProductItem(name, name, "", "", "", "", true, false, companyProductId = id, routes = null)

    /** The products offered for exclusion: the company's, then main-menu entries without a product, marked as excluded. */
    @Test
    fun listsTheProductsWithTheirExclusions() {
        // An exclusion end in epoch milliseconds, formatted as yyyy-MM-dd in the expected list.
        val until = 1_900_000_000_000L
        offMain {
            runBlocking {
                kit.mainDb.productDao().addMultipleProduct(listOf(product("Casino", 1), product("Sport", 2)))
                kit.mainDb.menuDao().addMenu(listOf(mainMenu("Sport", "Sport", 1), mainMenu("NEW_Lotto", "Lotto", 2), mainMenu("Bet", "Bet", 3)))
            }
            kit.userSettings.addUser(User(uuid = "u-1", selfExcludedProducts = listOf(SelfExcludedProduct("s-1", "Casino", false, until))))
        }
        val presenter = SelfExclusionPresenterImpl_Factory.newInstance(CompositeDisposable(), kit.userRepository)
        val view = recorder<SelfExclusionView>()
        presenter.attachView(view.view)
        // The intro is served as HTML. The view gets only its text, "Take a break".
        kit.answer(200, "<b>Take a break</b>")
        presenter.getWebContent()
        view.await("showWebContent")
        val (content, shown) = view.last.getValue("showWebContent")
        assertEquals("Take a break", content)
        // Products come first, Casino with its end date and Sport with none. Then come the menu
        // entries without a product, NEW_Lotto and Bet; menu entry Sport matches a product and
        // isn't repeated.
        assertEquals(
            listOf("Casino" to until.formatMillisToFormat("yyyy-MM-dd"), "Sport" to "", "NEW_Lotto" to "", "Bet" to ""),
            (shown as List<*>).map { (it as BootProductItem).let { p -> p.title to (if (p.excluded) p.excludedUntil else "") } }
        )
        // The intro is fetched from a path that carries the company's name.
        assertEquals("/public/${kit.company.name}/html/en/self-exclusion.html", kit.server.takeRequest().path)

        // Clears the recorded calls, so only the validation calls below are compared.
        view.calls.clear()
        val products = mapOf(0 to SelfExcludedItemProduct("Sport", "p-2"))
        // Each call leaves out one input in turn: password, products, a period of 0, reason. Each
        // yields its own error and sends nothing, so the next request taken is the exclusion's.
        presenter.excludeProduct(false, 3, "", "tired", products)
        presenter.excludeProduct(false, 3, "Secret12", "tired", emptyMap())
        presenter.excludeProduct(false, 0, "Secret12", "tired", products)
        presenter.excludeProduct(false, 3, "Secret12", "", products)
        assertEquals(
            listOf("showPasswordErrorMessage()", "showSelectedProductsErrorMessage()", "showPeriodErrorMessage()", "showReasonErrorMessage()"),
            view.calls
        )
        kit.answer(200)
        presenter.excludeProduct(true, 3, "Secret12", "tired", products)
        view.await("successfullyExcludedFromProducts")
        val request = kit.server.takeRequest()
        assertEquals("/web/self-exclude.json", request.path)
        // Only the start of the body is compared. Products are keyed by their position in the
        // list.
        assertEquals(true, request.body.readUtf8().startsWith("""{"isPermanentlyExcluded":true,"password":"Secret12","products":{"0":{"name":"Sport","uuid":"p-2"}}"""))
        // The exclusion is kept with the user.
        assertEquals(listOf("Casino", "Sport"), offMain { kit.userSettings.getData().selfExcludedProducts!!.map { it.product } })
    }
}
