/*
 * Helpers that let a Fragment run fragment transactions, show dialogs, build argument bundles,
 * show snackbars and toasts, start activities, ask for runtime permissions and remove fragments.
 * Every transaction goes through inTransaction, which commits at once. The add and replace helpers
 * tag each fragment with its class simple name, optionally with a suffix. When that tag is already
 * present, they pop the back stack to it instead of adding a second copy. Snackbar helpers with a
 * nullable return do nothing when the fragment has no view; the others need a view to exist.
 */
package app.android.seven.base.util

import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import app.android.seven.base.R
import com.google.android.material.snackbar.Snackbar
import java.io.Serializable

/**
 * The lambda must return the transaction it builds, which is usually the result of the last
 * builder call. It uses commit rather than commitAllowingStateLoss, so calling it after the
 * manager has saved its state throws IllegalStateException.
 */
inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    beginTransaction().func().commit()
}

fun <T : Fragment> T.addFragment(fragment: Fragment, frameId: Int, backStack: Boolean = true) {
    // All instances of one class share this tag, so a second call with another instance of the
    // same class pops back instead of adding.
    val tag = fragment.javaClass.simpleName


    if (parentFragmentManager.findFragmentByTag(tag) == null) {
        parentFragmentManager.inTransaction { add(frameId, fragment, tag).apply { if (backStack) addToBackStack(tag) } }
    } else {
        // Flag 0 pops only the entries above the one named by tag and keeps that entry on the
        // stack.
        parentFragmentManager.popBackStack(tag, 0)
    }
}

fun <T : Fragment> T.replaceFragment(fragment: Fragment, frameId: Int, backStack: Boolean = true,
                                     ignoreResume: Boolean = false, additionalTag: String? = null) {
    // Unless ignoreResume is set, the call does nothing while the fragment is not resumed, and the
    // caller gets no signal that nothing happened.
    if (!ignoreResume && !isResumed) return

    var tag = fragment.javaClass.simpleName
    // For example, a DetailFragment with additionalTag "42" gets the tag "DetailFragment_42", so
    // several instances of one class can sit in the manager side by side.
    if (additionalTag != null) tag = "${tag}_$additionalTag"

    if (parentFragmentManager.findFragmentByTag(tag) == null) {
        parentFragmentManager.inTransaction {
            replace(frameId, fragment, tag).apply {
                if (backStack) addToBackStack(tag)
            }
        }
    } else {
        parentFragmentManager.popBackStack(tag, 0)
    }
}

fun <T : Fragment> T.replaceChildFragment(fragment: Fragment, frameId: Int, backStack: Boolean = true,
                                          additionalTag: String? = null) {
    // This uses the same tag scheme as replaceFragment but on this fragment's own child manager,
    // and it has no resumed check.
    val tag = if (additionalTag == null) {
        fragment.javaClass.simpleName
    } else {
        "${fragment.javaClass.simpleName}_$additionalTag"
    }

    if (childFragmentManager.findFragmentByTag(tag) == null) {
        childFragmentManager.inTransaction { replace(frameId, fragment, tag).apply { if (backStack) addToBackStack(tag) } }
    } else {
        childFragmentManager.popBackStack(tag, 0)
    }
}

/**
 * This always replaces and never checks for an existing tag, so each call pushes another
 * back-stack entry.
 */
fun <T : Fragment> T.forceChildFragmentReplacement(fragment: Fragment, frameId: Int) {
    val tag = fragment.javaClass.simpleName

    // The "ReBet" suffix is used both as the fragment tag and as the back-stack name, so these
    // entries never match the plain tags used by replaceChildFragment.
    childFragmentManager.inTransaction { replace(frameId, fragment, "${tag}ReBet").apply { addToBackStack("${tag}ReBet") } }
}

fun <T : DialogFragment> T.showDialogFragment(fm: FragmentManager?, forceReplace: Boolean = false) {
    // A null fm makes the comparison false, so nothing is shown when there is no manager or its
    // state is already saved.
    if (fm?.isStateSaved == false) {
        // Every dialog shown here uses one fixed tag, so at most one dialog is tracked at a time.
        val prev = fm.findFragmentByTag("dialog_frag_tag") as? DialogFragment
        if (forceReplace && prev != null) {
            prev.dismissAllowingStateLoss()
        }

        // Without forceReplace, an existing dialog blocks the new one. With forceReplace, the old
        // dialog has already been dismissed, allowing state loss, and the new one is shown.
        if (forceReplace || prev == null) {
            show(fm, "dialog_frag_tag")
        }
    }
}

/**
 * This overwrites any arguments already set and returns the receiver for chaining, for example
 * MyFragment().withArguments("id" to 5).
 */
fun <T : Fragment> T.withArguments(vararg params: Pair<String, Any?>): T {
    arguments = bundleOf(*params)
    return this
}

// FRAGMENT SNACK BAR

fun <T : Fragment> T.snackbar(
        text: CharSequence,
        duration: Int = Snackbar.LENGTH_LONG,
        init: Snackbar.() -> Unit = {}): Snackbar {
    // The !! throws NullPointerException when called before onCreateView or after the view is
    // destroyed.
    return view!!.snackbar(text, duration, init)
}

fun <T : Fragment> T.snackbar(
        view: View,
        text: CharSequence,
        duration: Int = Snackbar.LENGTH_LONG,
        init: Snackbar.() -> Unit = {}): Snackbar {
    return view.snackbar(text, duration, init)
}

fun <T : Fragment> T.successSnackbarSimple(
        text: CharSequence,
        duration: Int = Snackbar.LENGTH_LONG,
        init: Snackbar.() -> Unit = {}): Snackbar? {
    // This returns null and shows nothing when the fragment currently has no view.
    return view?.successSnackbarView(text, duration, init)
}

fun <T : Fragment> T.successSnackbar(
        view: View,
        text: CharSequence,
        duration: Int = Snackbar.LENGTH_LONG,
        init: Snackbar.() -> Unit = {}): Snackbar {
    return view.successSnackbarView(text, duration, init)
}

fun <T : Fragment> T.successSnackbarWithCloseOption(
        emailVerification: Boolean,
        text: CharSequence,
        duration: Int = Snackbar.LENGTH_LONG,
        closeActivity: () -> Unit, init: Snackbar.() -> Unit = {}): Snackbar? {
    // The view extension takes the parameters in a different order: init before closeActivity, and
    // emailVerification last.
    return view?.successSnackbarWithAction(text, duration, init, closeActivity, emailVerification)
}

fun <T : Fragment> T.successSnackbarWithAction(
        text: CharSequence,
        duration: Int = Snackbar.LENGTH_LONG,
        buttonText: CharSequence, action: () -> Unit,
        init: Snackbar.() -> Unit = {}): Snackbar? {
    return view?.successSnackbarWithAction(text, duration, buttonText, action, init)
}

fun <T : Fragment> T.errorSnackbarSimple(
        text: CharSequence,
        duration: Int = Snackbar.LENGTH_LONG,
        init: Snackbar.() -> Unit = {}): Snackbar? {
    return view?.errorSnackbarView(text, duration, init)
}

fun <T : Fragment> T.errorSnackbar(
        view: View,
        text: CharSequence,
        duration: Int = Snackbar.LENGTH_LONG,
        init: Snackbar.() -> Unit = {}): Snackbar {
    return view.errorSnackbarView(text, duration, init)
}

fun <T : Fragment> T.errorSnackbarWithCloseOption(text: CharSequence,
                                                  duration: Int = Snackbar.LENGTH_LONG,
                                                  init: Snackbar.() -> Unit = {}): Snackbar? {
    return view?.errorSnackbarWithAction(text, duration, init)
}

fun <T : Fragment> T.warningSnackbarSimple(
        text: CharSequence,
        duration: Int = Snackbar.LENGTH_LONG,
        init: Snackbar.() -> Unit = {}): Snackbar? {
    return view?.warningSnackbarView(text, duration, init)
}

fun <T : Fragment> T.reOfferSnackbarSimple(
        text: CharSequence,
        duration: Int = Snackbar.LENGTH_LONG,
        init: Snackbar.() -> Unit = {}): Snackbar? {
    return view?.reOfferSnackbarView(text, duration, init)
}

fun <T : Fragment> T.reOfferSnackbar(
        view: View,
        text: CharSequence,
        duration: Int = Snackbar.LENGTH_INDEFINITE,
        init: Snackbar.() -> Unit = {}): Snackbar {
    // Unlike most helpers here, the default duration is LENGTH_INDEFINITE, so the snackbar stays
    // until it is dismissed.
    return view.reOfferSnackbarView(text, duration, init)
}

fun <T : Fragment> T.reOfferSnackbarWithAction(
        view: View,
        text: CharSequence,
        duration: Int = Snackbar.LENGTH_INDEFINITE,
        action: () -> Unit = {}): Snackbar {
    return view.reOfferSnackbarWithAction(text, duration, action)
}

/**
 * This evaluates to null and starts nothing when the fragment is not attached to an activity.
 */
inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) =
        activity?.internalStartActivity(T::class.java, params)

/**
 * requireContext throws IllegalStateException if the fragment is not attached.
 */
inline fun <reified T : Activity> Fragment.createIntent(vararg params: Pair<String, Any?>) =
        requireContext().createIntent(T::class.java, params)

@Deprecated("Dont use this")
inline fun <reified T : Activity> Fragment.startActivityForResult(requestCode: Int, vararg params: Pair<String, Any?>) =
        internalStartActivityForResultFromFragment(T::class.java, requestCode, params)

/**
 * The order of the branches matters. A String matches before the CharSequence branch, and an
 * object that is both Parcelable and Serializable is stored as a parcelable. A null value is
 * stored through putSerializable. A repeated key overwrites the earlier value. Any other type
 * throws RuntimeException.
 */
fun bundleOf(vararg params: Pair<String, Any?>): Bundle {
    val bundle = Bundle()
    for ((k, v) in params) {
        when (v) {
            null -> bundle.putSerializable(k, null)
            is Boolean -> bundle.putBoolean(k, v)
            is Byte -> bundle.putByte(k, v)
            is Char -> bundle.putChar(k, v)
            is Short -> bundle.putShort(k, v)
            is Int -> bundle.putInt(k, v)
            is Long -> bundle.putLong(k, v)
            is Float -> bundle.putFloat(k, v)
            is Double -> bundle.putDouble(k, v)
            is String -> bundle.putString(k, v)
            is CharSequence -> bundle.putCharSequence(k, v)
            is Parcelable -> bundle.putParcelable(k, v)
            is Serializable -> bundle.putSerializable(k, v)
            is BooleanArray -> bundle.putBooleanArray(k, v)
            is ByteArray -> bundle.putByteArray(k, v)
            is CharArray -> bundle.putCharArray(k, v)
            is DoubleArray -> bundle.putDoubleArray(k, v)
            is FloatArray -> bundle.putFloatArray(k, v)
            is IntArray -> bundle.putIntArray(k, v)
            is LongArray -> bundle.putLongArray(k, v)
            is ShortArray -> bundle.putShortArray(k, v)
            is Bundle -> bundle.putBundle(k, v)
            is Array<*> -> {
                // The choice follows the array's runtime component type, not its contents. For
                // example, an Array<Any> that holds only parcelables has component Object and
                // reaches the throwing else branch.
                val ofType = v.javaClass.componentType
                when {
                    Parcelable::class.java.isAssignableFrom(ofType) -> bundle.putParcelableArray(k, v as Array<Parcelable>)
                    CharSequence::class.java.isAssignableFrom(ofType) -> bundle.putCharSequenceArray(k, v as Array<CharSequence>)
                    String::class.java.isAssignableFrom(ofType) -> bundle.putStringArray(k, v as Array<String>)
                    else -> throw RuntimeException("Unsupported bundle component (${v.javaClass})")
                }
            }
            else -> throw RuntimeException("Unsupported bundle component (${v.javaClass})")
        }
    }
    return bundle
}

/**
 * This evaluates to null and shows no toast when the fragment has no context.
 */
fun <T : Fragment> T.toast(text: CharSequence, duration: Int = Toast.LENGTH_LONG) = context?.let { Toast.makeText(it, text, duration).show() }

fun <T : Fragment> T.toast(textId: Int, duration: Int = Toast.LENGTH_LONG) = context?.let { Toast.makeText(it, textId, duration).show() }

/**
 * Returns true only when the permission is already granted. Otherwise it shows the rationale
 * dialog or requests the permission directly, and it returns false. The outcome then arrives
 * through onRequestPermissionsResult with permissionCode. The !! calls require the fragment to be
 * attached.
 */
fun <T : Fragment> T.askForPermission(permission: String, permissionCode: Int, descriptionId: Int): Boolean {
    var isEnabled = false

    if (ContextCompat.checkSelfPermission(context!!, permission) != PackageManager.PERMISSION_GRANTED) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity!!, permission)) {
            createPermissionExplanationDialog(permission, permissionCode, descriptionId)
        } else {
            // The request is skipped below API M, so on those levels a denied permission with no
            // rationale leads only to a false return.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(arrayOf(permission), permissionCode)
            }
        }
    } else {
        isEnabled = true
    }

    return isEnabled
}

fun <T : Fragment> T.createPermissionExplanationDialog(permission: String, permissionCode: Int, descriptionId: Int) {
    // The title, message and button labels all come from context resources. The positive button
    // repeats the same request with the same permissionCode, and the negative button only lets the
    // dialog close.
    var mDialogBuilder = AlertDialog.Builder(context)
    mDialogBuilder.setTitle(context?.resources?.getString(R.string.sb_permission_requiered))
        .setMessage(context?.resources?.getString(descriptionId))
        .setPositiveButton(context?.resources?.getString(R.string.sb_continue)) { dialog, id ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(arrayOf(permission), permissionCode)
            }
        }
        .setNegativeButton(context?.resources?.getString(R.string.sb_not_now)) { dialog, id ->
            //just cancel the dialog
        }

    var alertDialog = mDialogBuilder.create()
    // Touches outside the dialog do not dismiss it, but the back key still can, since the dialog
    // stays cancelable.
    alertDialog.setCanceledOnTouchOutside(false)
    alertDialog.show()
}

// ......................................Code for null checks...................//

fun <T : Fragment> T.isSafeFragment() =
        !isRemoving && activity != null && !isDetached && isAdded && view != null && lifecycle.currentState != Lifecycle.State.DESTROYED && lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)

/**
 * This does nothing if the fragment is not added. It removes through the receiver's parent
 * manager, so the target must belong to that same manager.
 */
fun <T : Fragment> T.removeFragment(fragment: Fragment, addToBackStack: Boolean = false) {
    if (fragment.isAdded) {
        parentFragmentManager.inTransaction {
            remove(fragment).apply {
                // A back-stack entry is recorded only when asked for and only when the fragment
                // has a tag, which then serves as the entry's name.
                if (addToBackStack && fragment.tag != null) addToBackStack(fragment.tag)
            }
        }
    }
}

/**
 * Removed fragment by tag. If no tag is passed then classname is used.
 */
inline fun <reified T : Fragment> Fragment.removeFragmentByTag(tag: String? = null) {
    (tag ?: T::class.java.simpleName).let { fragmentTag ->
        (parentFragmentManager.findFragmentByTag(fragmentTag) as? T)?.let { fragment ->
            removeFragment(fragment)
        }
    }
}
