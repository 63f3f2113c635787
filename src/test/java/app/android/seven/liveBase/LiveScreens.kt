/*
 * Finds what the live screens show in a Robolectric activity. It finds resumed fragments at any
 * depth, the list row that holds a given text, and the nearest tappable view around a text. Each
 * finder retries under StartedApp.await until it finds a match or the time runs out.
 */
package app.android.seven.liveBase

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.StartedApp
import app.android.seven.allViews
import app.android.seven.fragments
import app.android.seven.shownTexts

/** The views of the live screens as a player sees them: their fragments and the rows of their lists. */

/** The fragment of type [T] that [activity] shows (in any depth of child fragments), or null. */
inline fun <reified T : Fragment> shownFragment(activity: FragmentActivity): T? =
    fragments(activity.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isResumed }

/** Waits for [activity] to show a fragment of type [T]. */
inline fun <reified T : Fragment> StartedApp.awaitFragment(activity: FragmentActivity, seconds: Int = 20): T {
    // The fragment is looked up again after the wait, because the predicate only reports whether
    // one exists.
    await("${T::class.java.simpleName} on ${activity.javaClass.simpleName}", seconds) { shownFragment<T>(activity) != null }
    return shownFragment<T>(activity)!!
}

/** The row of a list under [root] that shows [text] (the list's own child, which a tap selects). */
fun StartedApp.row(root: View, text: String, seconds: Int = 15): View {
    var found: View? = null
    // The failure description is built once, when the wait starts, so it lists the texts shown at
    // that moment.
    await("a row showing \"$text\" (it shows ${shownTexts(root)})", seconds) {
        // Only shown TextViews with exactly this text count. The walk goes up from the text to the
        // ancestor whose parent is a RecyclerView, which is the row's item view; text outside any
        // list yields null and the wait goes on.
        found = allViews(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }
            ?.let { view -> generateSequence(view as View) { it.parent as? View }.firstOrNull { it.parent is RecyclerView } }
        found != null
    }
    return found!!
}

/** Taps the view under [root] that shows [text] (or the nearest one around it that takes taps), as a player does. */
fun StartedApp.tap(root: View, text: String, seconds: Int = 15) {
    var found: View? = null
    await("a view showing \"$text\" to tap (it shows ${shownTexts(root)})", seconds) {
        found = allViews(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }
            ?.let { view -> generateSequence(view as View) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } }
        found != null
    }
    found!!.performClick()
    // settle runs after the click so that whatever the tap started is done before the caller
    // checks the screen.
    settle()
}
