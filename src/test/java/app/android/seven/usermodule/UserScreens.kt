/*
 * Helpers that work a started app's screens as a player would. They find views by resource name,
 * type into them and tap them, and fill the login form. For Compose screens they find semantics
 * nodes and invoke the nodes' own actions instead of sending touches. Lookups poll through await,
 * because fragments and composables appear only after asynchronous work. Each action ends with
 * settle, so that the work the action posts has run before the next step.
 */
package app.android.seven.usermodule

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import app.android.seven.StartedApp
import app.android.seven.fragments
import app.android.seven.nodes

/** The view [id] of [activity] (a view of the app's resources). */
fun <T : View> StartedApp.view(activity: Activity, id: String): T = activity.findViewById(resId(activity, id))

/** Types [text] into the field [id] as a player would: the field gets the focus, the text, then loses the focus. */
fun StartedApp.type(activity: Activity, id: String, text: String) {
    val field = view<TextView>(activity, id)
    field.requestFocus()
    // Setting the text between gaining and losing focus lets both text watchers and focus-change
    // listeners run, as they would for a real entry.
    field.text = text
    field.clearFocus()
    // settle runs only after the focus is lost, so the work the focus change posts has run when
    // type returns.
    settle(2)
}

/** Taps the view [id] of [activity]. */
fun StartedApp.tap(activity: Activity, id: String) {
    view<View>(activity, id).performClick()
    settle()
}

/** Fills the login screen and logs in; [rememberMe] is the screen's "remember me" box. */
fun StartedApp.logIn(login: Activity, username: String, password: String, rememberMe: Boolean = false) {
    type(login, "edtEmail", username)
    type(login, "edtPassword", password)
    // The box is set directly rather than tapped, so it ends up at the requested value whatever it
    // was before.
    view<CheckBox>(login, "cbRememberUser").isChecked = rememberMe
    tap(login, "btnLogin")
}

/** The fragment of [activity] (or of its fragments) that is a [T], once it is there. */
inline fun <reified T> StartedApp.fragment(activity: Activity): T {
    var found: T? = null
    await("a ${T::class.java.simpleName} in ${activity.javaClass.simpleName}") {
        // The cast throws for an activity that is not a FragmentActivity. The first fragment of
        // type T in fragments' order wins.
        found = fragments((activity as FragmentActivity).supportFragmentManager).filterIsInstance<T>().firstOrNull()
        found != null
    }
    // await returns only once found is set, so the non-null assertion holds.
    return found!!
}

/** Toggles the [index]-th switch or checkbox composable of [activity], as a tap would. */
fun StartedApp.toggle(activity: Activity, index: Int) {
    lateinit var toggles: List<SemanticsNode>
    await("${index + 1} toggles in ${activity.javaClass.simpleName}") {
        // Only nodes with a ToggleableState count, in the order nodes gives for the activity's
        // decor view, so index 0 is the first toggle found.
        toggles = nodes(activity.window.decorView).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        toggles.size > index
    }
    // The toggle's OnClick action is invoked directly, and the assertion fails if the node has no
    // action.
    toggles[index].config[SemanticsActions.OnClick].action!!.invoke()
    settle()
}

/**
 * Draws the windows shown as the display's next frame would. Robolectric draws nothing by itself, and Compose measures
 * and places a lazy list's items, which then show, when it draws.
 */
fun StartedApp.frame() = windows().forEach { draw(it) }

/** Waits until a drawn frame of [activity] shows [text]. */
fun StartedApp.drawnShows(activity: Activity, text: String) =
    await("${activity.javaClass.simpleName} to draw \"$text\"") { frame(); texts(activity).any { it.contains(text) } }

/** Taps the [index]-th composable described by [description] in [activity] (or the clickable one around it). */
fun StartedApp.clickDescribed(activity: Activity, description: String, index: Int) {
    lateinit var found: List<SemanticsNode>
    await("${index + 1} composables \"$description\"") {
        // This searches every window, including dialogs. The content description is a list of
        // strings, and contains checks for an element equal to description, not for a substring.
        found = windows().flatMap { nodes(it) }.filter { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(description) }
        found.size > index
    }
    var node: SemanticsNode? = found[index]
    // The search climbs to the nearest ancestor with a click action, such as a clickable row
    // around an icon; if no ancestor has one, node becomes null and the assertion below throws.
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    node!!.config[SemanticsActions.OnClick].action!!.invoke()
    settle()
}

/** Types [text] into the [index]-th text field composable of [activity], as the keyboard would. */
fun StartedApp.enter(activity: Activity, index: Int, text: String) {
    lateinit var fields: List<SemanticsNode>
    await("${index + 1} text fields in ${activity.javaClass.simpleName}") {
        // A text field is any node with the SetText action.
        fields = nodes(activity.window.decorView).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fields.size > index
    }
    // SetText replaces the field's whole text instead of appending to it.
    fields[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    settle()
}
