/*
 * Starts the app at its main screen and passes it support links one at a time through run.link,
 * checking where each one leads. The four results are a screen seen only in the log, a browser
 * view intent, a share intent and an article activity. The links are followed in order on the same
 * running app, and each check takes the intent it expects, so the next nextIntent sees only the
 * following link's result.
 */
package app.android.seven.shell

import android.content.Intent
import app.android.seven.StartedApp
import app.android.seven.promotions.view.activity.ArticleDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/**
 * Support (job 17), from the start by its links: the chat (Zendesk, a stand-in in stubs/ that only
 * logs the screen it would open), the help site (the device's browser), sharing the app (the
 * device's share sheet) and the company's articles (contact; about and rules take the same way).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SupportTest {

    private val run = StartedApp("support")

    @After
    fun close() = run.close()

    @Test
    fun supportLinksOpenTheChatHelpShareAndContact() {
        val main = run.start()
        run.link("https://client.example/chat")
        // The chat screen shows up only as output under the log tag MessagingActivity, so the wait
        // polls ShadowLog rather than the started activities.
        run.await("the chat") { ShadowLog.getLogsForTag("MessagingActivity").isNotEmpty() }

        run.link("https://client.example/info")
        val help = run.nextIntent()
        assertEquals(Intent.ACTION_VIEW, help.action)
        assertEquals("https://sportsbook.example/company/help", help.dataString)

        run.link("https://client.example/tell-a-friend")
        val share = run.nextIntent()
        assertEquals(Intent.ACTION_SEND, share.action)
        // The share text is only required to contain the site address, so the wording around it
        // can change without breaking the test.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://sportsbook.example/"))

        run.link("https://client.example/contact")
        val contact = run.next<ArticleDetailsActivity>(main)
        // The article body arrives asynchronously, so every poll searches all web views in the
        // activity for loaded HTML that holds the contact address.
        run.await("the contact article") {
            run.webViews(contact).any { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains("help@client.example") == true }
        }
    }
}
