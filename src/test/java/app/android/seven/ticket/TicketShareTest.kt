package app.android.seven.ticket

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import app.android.seven.R
import app.android.seven.ticket.ui.smTicket.SmTicketShareFragment
import java.time.Duration
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 52: a sports ticket is shared as a link. */
@RunWith(RobolectricTestRunner::class)
class TicketShareTest {

    @Test
    fun shareSendsTheTicketLinkWithOrWithoutTheAmounts() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val share = activity.getString(R.string.general_share).uppercase(Locale.ROOT)
        val sharedText = { hideAmounts: Boolean ->
            val sheet = SmTicketShareFragment.newInstance("T-9")
            sheet.show(activity.supportFragmentManager, null)
            shadowOf(Looper.getMainLooper()).idle()
            val root = ((sheet.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
            if (hideAmounts) {
                root.click(activity.getString(R.string.ticket_share_show_amount))
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // recomposes the screen
            }
            root.click(share)
            shadowOf(Looper.getMainLooper()).idle()
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            @Suppress("DEPRECATION")
            (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)
        }
        assertEquals("https://share.example/prematch?ticket=T-9", sharedText(false))
        // Unticking "show amount" marks the link so that the amounts are not shown
        assertEquals("https://share.example/prematch?ticket=T-9&nswp", sharedText(true))
    }

    /** Clicks the node of this tree whose (merged) text is [text]. */
    private fun SemanticsNode.click(text: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && n.config.getOrNull(SemanticsActions.OnClick) != null }
                ?: node.children.firstNotNullOfOrNull(::find)
        find(this)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
