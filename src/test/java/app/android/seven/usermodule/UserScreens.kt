package app.android.seven.usermodule

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.android.seven.StartedApp

/** The view [id] of [activity] (a view of the app's resources). */
fun <T : View> StartedApp.view(activity: Activity, id: String): T = activity.findViewById(resId(activity, id))

/** Types [text] into the field [id] as a player would: the field gets the focus, the text, then loses the focus. */
fun StartedApp.type(activity: Activity, id: String, text: String) {
    val field = view<TextView>(activity, id)
    field.requestFocus()
    field.text = text
    field.clearFocus()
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
    view<CheckBox>(login, "cbRememberUser").isChecked = rememberMe
    tap(login, "btnLogin")
}

/** The fragment of [activity] (or of its fragments) that is a [T], once it is there. */
inline fun <reified T> StartedApp.fragment(activity: Activity): T {
    var found: T? = null
    await("a ${T::class.java.simpleName} in ${activity.javaClass.simpleName}") {
        found = fragments((activity as FragmentActivity).supportFragmentManager).filterIsInstance<T>().firstOrNull()
        found != null
    }
    return found!!
}

/** The fragments of [manager] and of their own managers. */
fun fragments(manager: FragmentManager): List<Any> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
