/*
 * Extension functions for activities that add or replace fragments through the support fragment
 * manager, show toasts, and ask for runtime permissions. Fragments are tagged by class simple
 * name, optionally suffixed, and these tags drive duplicate checks and back-stack lookups.
 * replaceFragment may first clear the back stack, keeping a bottom lobby entry for some fragments.
 * It then either returns to an existing tagged fragment or replaces the container's content.
 * askForPermission returns true only when the permission is already granted. Otherwise it starts a
 * request or an explanation dialog and returns false, so the outcome comes later through the
 * activity's permission callback.
 */
package app.android.seven.base.util

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.android.seven.base.R

fun AppCompatActivity.addFragment(fragment: Fragment, frameId: Int) {
    val TAG = fragment.javaClass.simpleName
    val host = supportFragmentManager
    // A second fragment of the same class is not added while one with this tag exists.
    if (host.findFragmentByTag(TAG) == null) {
        host.beginTransaction()
            .add(frameId, fragment, TAG)

            .commit()
    }
}

fun <T : AppCompatActivity> T.toast(text: CharSequence, duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(this, text, duration).show()
}

fun <T : AppCompatActivity> T.toast(textId: Int, duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(this, textId, duration).show()
}

fun AppCompatActivity.replaceFragment(
    fragment: Fragment,
    frameId: Int,
    backStack: Boolean = true,
    additionalTag: String? = null,
    popBackStackFirst: Boolean = false,
    forceReplace: Boolean = false) {

    // With additionalTag "2" and class X, the tag is "X_2", so several instances of one class get
    // distinct tags.
    val TAG = additionalTag?.let {
        "${fragment.javaClass.simpleName}_$it"
    } ?: fragment.javaClass.simpleName

    if (popBackStackFirst) {
        val removeLobbyFragmentFromBackStack = fragment.javaClass.simpleName.startsWith("WebGameFragment")
            || fragment.javaClass.simpleName == "VirtualGamesLobbyFragment"

        val isLobbyFragmentExists = supportFragmentManager.backStackEntryCount > 0
            && supportFragmentManager.getBackStackEntryAt(0).name == "VirtualGamesLobbyFragment"

        // The lobby entry at the bottom of the back stack is kept for games and the lobby itself
        val startIndex = if (removeLobbyFragmentFromBackStack && isLobbyFragmentExists) 1 else 0
        // Each pass pops one entry. With 3 entries and startIndex 1, two pops leave the lobby at
        // index 0. Pops are queued, so executePendingTransactions applies them before the tag
        // lookup below.
        for (i in startIndex until supportFragmentManager.backStackEntryCount) {
            supportFragmentManager.popBackStack()
        }
        supportFragmentManager.executePendingTransactions()
    }

    val fragmentByTag = supportFragmentManager.findFragmentByTag(TAG)
    // commitNow removes the old instance synchronously, before the replace below runs.
    if (forceReplace && fragmentByTag != null) {
        supportFragmentManager.beginTransaction()
            .remove(fragmentByTag)
            .commitNow()
    }

    // Entries above the one named TAG are popped, and flag 0 keeps that entry. The passed fragment
    // is then discarded.
    if (!forceReplace && fragmentByTag != null) {
        supportFragmentManager.popBackStack(TAG, 0)
        return
    }
    val perform =  supportFragmentManager.beginTransaction()
        .replace(frameId, fragment, TAG)

    if (backStack) {
        perform.addToBackStack(TAG)
    }

    perform.commit()
}

fun <T: Activity> T.askForPermission(
    permission: String, permissionCode: Int
    , descriptionId: Int): Boolean {
    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            createPermissionExplanationDialog(permission, permissionCode, descriptionId)
        } else {
            // Below API 23 nothing is requested, yet false is still returned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(arrayOf(permission), permissionCode)
            }
        }
        return false
    }
    return true
}

fun <T: Activity> T.createPermissionExplanationDialog(
    permission: String, permissionCode: Int
    , descriptionId: Int) {
    val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        .setTitle(resources?.getString(R.string.sb_permission_requiered))
        .setMessage(resources?.getString(descriptionId))
        .setPositiveButton(resources?.getString(R.string.sb_continue)) { _, _ ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(arrayOf(permission), permissionCode)
            }
        }
        .setNegativeButton(resources?.getString(R.string.sb_not_now)) { _, _ ->
    }
    val dialog = builder.create()
    // The negative button only dismisses the dialog.
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
}
