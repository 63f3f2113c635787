/*
 * Activity and Context helpers that hide the soft keyboard and show snackbars. Each snackbar
 * helper anchors on the view it is given, or on the activity's content root when no view is
 * passed. It then hands the text, duration and init block to a matching View-level builder and
 * returns that builder's Snackbar. findActivity unwraps context wrappers to reach the hosting
 * activity.
 */
package app.android.seven.base.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.snackbar.Snackbar

fun Activity.hideKeyboard() {
    // currentFocus is null when nothing has focus. The content root shares the same window token,
    // so the keyboard still closes.
    hideKeyboard(currentFocus ?: getRootView())
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // A flags value of 0 hides the keyboard whether it was opened explicitly or implicitly.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Activity.getRootView(): View {
    return findViewById<View>(android.R.id.content)
}

fun Activity.snackbar(
    view: View,
    text: CharSequence,
    duration: Int = Snackbar.LENGTH_LONG,
    init: (Snackbar).() -> Unit = {}
): Snackbar {
    return view.snackbar(text, duration, init)
}

fun Activity.snackbar(
    text: String,
    duration: Int = Snackbar.LENGTH_LONG,
    init: (Snackbar).() -> Unit = {}
): Snackbar {
    // Unlike the other overloads, this one takes a String, so styled CharSequence text needs the
    // view overload.
    return getRootView().snackbar(text, duration, init)
}

fun Activity.successSnackbar(
    view: View,
    text: CharSequence,
    duration: Int = Snackbar.LENGTH_LONG,
    init: (Snackbar).() -> Unit = {}
): Snackbar {
    return view.successSnackbarWithAction(text, duration, init)
}

fun Activity.successSnackbar(
    text: CharSequence,
    duration: Int = Snackbar.LENGTH_LONG,
    init: (Snackbar).() -> Unit = {}
): Snackbar {
    return getRootView().successSnackbarWithAction(text, duration, init)
}

fun Activity.errorSnackbar(
    view: View,
    text: CharSequence,
    duration: Int = Snackbar.LENGTH_LONG,
    init: (Snackbar).() -> Unit = {}
): Snackbar {
    return view.errorSnackbarWithAction(text, duration, init)
}

fun Activity.errorSnackbar(
    text: CharSequence,
    duration: Int = Snackbar.LENGTH_LONG,
    init: (Snackbar).() -> Unit = {}
): Snackbar {
    return getRootView().errorSnackbarWithAction(text, duration, init)
}

fun Activity.successSnackbarSimple(
    text: CharSequence,
    duration: Int = Snackbar.LENGTH_LONG,
    init: (Snackbar).() -> Unit = {}
): Snackbar {
    return getRootView().successSnackbarView(text, duration, init)
}

fun Activity.customColorSnackbar(
    text: CharSequence,
    backgroundColor: Int? = null,
    backgroundColorInt: Int? = null,
    backgroundDrawable: Int? = null,
    bottomMargin: Int = 0,
    duration: Int = Snackbar.LENGTH_LONG,
    init: (Snackbar).() -> Unit = {},
    closeActivity: () -> Unit = {},
    emailVerification: Boolean = false
): Snackbar {
    // All arguments are passed on unchanged by name, including the three nullable background
    // options.
    return getRootView().customColorSnackbar(
        text = text,
        backgroundColor = backgroundColor,
        backgroundColorInt = backgroundColorInt,
        backgroundDrawable = backgroundDrawable,
        bottomMargin = bottomMargin,
        duration = duration,
        init = init,
        closeActivity = closeActivity,
        emailVerification = emailVerification
    )
}

/**
 * Activity is itself a ContextWrapper, so the Activity check must come first. Each unwrap is a
 * tail call that runs as a loop. For example, a ContextThemeWrapper around an Activity returns
 * that Activity after one step. A context chain with no Activity in it ends in an
 * IllegalStateException.
 */
tailrec fun Context.findActivity(): Activity {
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> error("Permissions should be called in the context of an Activity")
    }
}
