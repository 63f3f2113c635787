/*
 * Holds stateless helpers for app updates. One shows a dialog asking the user to update and
 * reports the chosen button through a callback. Another launches the installer for a downloaded
 * file path, and a third shows a prompt dialog fragment.
 */
package app.android.seven.ui

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import androidx.fragment.app.FragmentManager

import app.android.seven.appsplash.ui.splash.PromptDialog
import app.android.seven.appsplash.util.ButtonClick
import app.android.seven.base.R
import app.android.seven.base.util.MainHelper

object UpdateHandler {

    fun newAppUpdateAvailable(context: Context, mandatoryUpdate: Boolean, actionClick: (result: ButtonClick) -> Unit) {
        val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        builder.setTitle(context.getString(R.string.general_update_title))
                .setMessage(context.getString(R.string.general_volley_new_app_version_available))
        builder.setPositiveButton(context.getString(R.string.general_update)) { _, _ ->
            actionClick(ButtonClick.POSITIVE)
        }
        // For a mandatory update only the update button exists, so the user cannot skip it.
        if (!mandatoryUpdate) {
            builder.setNegativeButton(context.getString(R.string.general_skip)) { _, _ ->
                actionClick(ButtonClick.NEGATIVE)
            }
        }
        val alert = builder.create()
        // Together with setCancelable(false), this blocks outside taps and the back key, so the
        // dialog ends only through a button, which reports its choice to actionClick.
        alert?.setCanceledOnTouchOutside(false)
        alert?.setCancelable(false)
        alert?.show()
    }

    fun initializeUpdate(context: Context, filePath: String) {
        val installIntent = MainHelper.setUpAppInstallIntent(
            context, filePath
        )
        // If no activity can handle the install intent, the stack trace is printed and the caller
        // gets no other signal.
        try {
            context.startActivity(installIntent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * The fragment is shown under the tag "promptDialog" in the given manager.
     */
    fun openPromptDialog(articleData: String, articleName: String, supportFragmentManager: FragmentManager) {
        PromptDialog.startPromptDialog(articleData, articleName)
            .show(supportFragmentManager, "promptDialog")
    }

}
