package app.android.seven.presenter

import android.net.Uri
import app.android.seven.ShellJobsKit
import app.android.seven.data.entity.Auth
import app.android.seven.data.entity.BootCM
import app.android.seven.data.entity.BootClient
import app.android.seven.data.repositorie.ClientRepo
import app.android.seven.data.repositorie.CompanyCMRepositoryImpl
import app.android.seven.repositories.AjsRepositoryImpl_Factory
import app.android.seven.ui.ajs.AjsJackpotView
import app.android.seven.util.AnalyticsManagerImpl_Factory
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URLDecoder

/**
 * AJS jackpot: the presenter hands the screen the jackpot plugin's URL for the stored client and
 * its content-management URL, and shows the content once it has it.
 */
@RunWith(RobolectricTestRunner::class)
class AjsJackpotPresenterTest {

    private val kit = ShellJobsKit()

    @Test
    fun givesTheScreenThePluginUrlForTheStoredClient() {
        kit.firebase()
        kit.offMain {
            runBlocking {
                kit.mainDb.clientDao().addNewClient(BootClient(id = 1, language = "sr", uuid = "client-1"))
                kit.mainDb.companyCmDao().addNewCM(BootCM("https://cm.example/", Auth("u", "t")))
            }
        }
        val presenter = AjsJackpotPresenterImpl_Factory.newInstance(
            kit.schedulers, CompositeDisposable(),
            AjsRepositoryImpl_Factory.newInstance(ClientRepo(kit.mainDb), CompanyCMRepositoryImpl(kit.mainDb)),
            AnalyticsManagerImpl_Factory.newInstance(kit.context)
        )
        val shown = mutableListOf<Any>()
        presenter.attachView(object : AjsJackpotView {
            override fun showHideProgressBar(visible: Boolean) { shown += visible }
            override fun loadUrl(url: String) { shown += url }
            override fun showError(message: String?) { shown += "error $message" }
        })

        presenter.getJackpotParameters()
        kit.await("the plugin URL") { shown.size == 3 }

        assertEquals(false, shown[0])
        assertEquals(true, shown[1])
        val url = Uri.parse(shown[2] as String)
        assertEquals("client-1", url.getQueryParameter("company"))
        assertEquals("sr", url.getQueryParameter("lang"))
        val scm = JSONObject(URLDecoder.decode(url.getQueryParameter("scm"), "UTF-8"))
        assertEquals("https://cm.example/", scm.getString("url"))
    }
}
