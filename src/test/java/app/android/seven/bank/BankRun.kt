/*
 * Provides StartedApp extensions that drive screens the way the tests do: finding shown views by
 * id name or by tag, typing into fields, reading and tapping list rows, reading tabs, and acting
 * in dialogs and search windows. Each lookup waits through await until the wanted view is present
 * and shown, so callers don't settle first. RecyclerView rows are reached by scrolling each
 * position into view and letting the layout bind it before reading.
 */
package app.android.seven.bank

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.StartedApp
import app.android.seven.allViews
import app.android.seven.fragments
import app.android.seven.shownTexts
import app.android.seven.usermodule.view.activity.UserActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.fail

/** The shown view of [activity] with the id [name]. */
fun <T : View> StartedApp.view(activity: Activity, name: String): T {
    // Turns the id name into the app's resource id.
    val id = resId(activity, name)
    lateinit var found: View
    // found is set inside the check on the same pass that makes it true.
    await("a shown view $name in ${activity.javaClass.simpleName}") {
        allViews(activity.window.decorView).firstOrNull { it.id == id && it.isShown }?.also { found = it } != null
    }
    @Suppress("UNCHECKED_CAST")
    return found as T
}

/** Types [text] into the shown field with the id [name] (or the edit field inside it). */
fun StartedApp.type(activity: Activity, name: String, text: String) {
    // The first focusable TextView inside the view is the field itself, or the edit inside a
    // TextInputLayout; casting fail to Nothing lets it stand after the elvis.
    val field = view<View>(activity, name)
    (allViews(field).filterIsInstance<TextView>().firstOrNull { it.isFocusable } ?: fail("no field in $name") as Nothing).text = text
}

/**
 * What each row of the shown list [name] shows, scrolled through from the first (after at least
 * [least] rows came): the text of its view [field], or all its texts joined by " | ".
 */
fun StartedApp.rows(activity: Activity, name: String, field: String? = null, least: Int = 1): List<String> {
    // Waits until the adapter holds at least least items, then reads every position; each row is
    // scrolled into view first, since a RecyclerView binds only the rows it lays out.
    val list = view<RecyclerView>(activity, name)
    await("$name to list $least rows") { (list.adapter?.itemCount ?: 0) >= least }
    return (0 until list.adapter!!.itemCount).map { position -> read(row(list, position), field) }
}

/** Taps the row of the shown list [name] that shows [text] (or the view [inside] of that row). */
fun StartedApp.tapRow(activity: Activity, name: String, text: String, inside: String? = null) {
    val list = view<RecyclerView>(activity, name)
    // The message is built before waiting, so rows runs first and waits for at least one row.
    await("$name to list \"$text\" (it lists ${rows(activity, name)})") {
        (0 until (list.adapter?.itemCount ?: 0)).any { text in shownTexts(row(list, it)) }
    }
    // If several rows show the text, the first one is tapped.
    val position = (0 until list.adapter!!.itemCount).first { text in shownTexts(row(list, it)) }
    val row = row(list, position)
    tapView(if (inside == null) row else row.findViewById(resId(activity, inside)))
}

private fun StartedApp.row(list: RecyclerView, position: Int): View {
    // Scrolling and then settling lets the list lay out and bind the row; a position still unbound
    // has no view holder and fails.
    list.scrollToPosition(position)
    settle(2)
    return list.findViewHolderForAdapterPosition(position)?.itemView ?: fail("no row $position") as Nothing
}

/**
 * With no field, all shown texts are joined, for example "Visa | 10.00"; otherwise the text of the
 * view whose id name is field.
 */
private fun StartedApp.read(row: View, field: String?): String =
    if (field == null) shownTexts(row).joinToString(" | ")
    else row.findViewById<TextView>(app.resources.getIdentifier(field, "id", app.packageName)).text.toString()

/** Opens the transactions tab: the newest transaction is a deposit of [amount], and the balance shows [balance]. */
fun StartedApp.transactionsShow(amount: String, balance: String) {
    // The first row of the list is taken as the newest transaction.
    link("https://client.example/player/transactions")
    val transactions = next<UserActivity>()
    assertEquals("General amount: $amount", rows(transactions, "rvTransactions", "tvTransactionItemAmount").first())
    shows(transactions, balance)
}

/** The titles of the bank's tabs and the one that is selected. */
fun StartedApp.bankTabs(activity: FragmentActivity): Pair<List<String>, String> {
    // After the tabs exist, settle lets the selection be applied before it is read.
    val tabs = view<TabLayout>(activity, "bank_tablayout")
    await("the bank's tabs") { tabs.tabCount > 0 }
    settle()
    return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() } to tabs.getTabAt(tabs.selectedTabPosition)!!.text.toString()
}

/** Taps the composable that shows [text] in the dialog fragment [tag] of [activity] (a sheet has a window of its own). */
fun StartedApp.tapInDialog(activity: FragmentActivity, tag: String, text: String) {
    // The dialog is searched from its own window's decorView, because its views are not under the
    // activity's window.
    lateinit var root: View
    await("the dialog $tag") {
        (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.window?.decorView?.also { root = it } != null
    }
    click(root, text = text)
}

/** Types [text] into the shown form field tagged [tag] (the forms that the presenters build tag each field by its name). */
fun StartedApp.typeTagged(activity: Activity, tag: String, text: String) {
    // Only a shown field counts, so a hidden field with the same tag is skipped.
    lateinit var field: TextInputLayout
    await("a form field \"$tag\" in ${activity.javaClass.simpleName}") {
        activity.window.decorView.findViewWithTag<TextInputLayout>(tag)?.takeIf { it.isShown }?.also { field = it } != null
    }
    field.editText!!.setText(text)
}

/** The texts of the dialogs (dialog fragments, at any depth) that [activity] shows. */
fun dialogTexts(activity: FragmentActivity): List<String> {
    // Dialogs that are no longer showing, or that have no dialog yet, give no texts.
    return fragments(activity.supportFragmentManager).filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.takeIf { dialog -> dialog.isShowing }?.window?.decorView }
        .flatMap { shownTexts(it) }
}

/** Touches [view] (down, then up), as a finger's tap does for the views that act on their touches. */
fun StartedApp.touch(view: View) {
    // Both events land at (1, 1), inside the view's top-left corner.
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
    }
    settle()
}

/** Picks [text] in the shown search dialog (its list of choices), then accepts it. */
fun StartedApp.pick(text: String) {
    // The accept button's id marks the search dialog's window; the last such window that lists
    // text is taken.
    val accept = app.resources.getIdentifier("btnAccept", "id", app.packageName)
    lateinit var dialog: View
    await("a search dialog listing \"$text\"") {
        windows().lastOrNull { it.findViewById<View>(accept) != null }?.takeIf { text in shownTexts(it) }?.also { dialog = it } != null
    }
    // Taps the shown text view whose text equals text exactly, then presses accept.
    tapView(allViews(dialog).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text })
    tapView(dialog.findViewById(accept))
}
