/*
 * Shows a dialog whose content comes from two strings passed in the fragment arguments. For one
 * specific article name, it also offers accept and maybe-later buttons. Callers build it through
 * startPromptDialog, which stores both strings, and onCreateView reads them back when composing
 * PromptDialogScreen. Accepting starts the notification permission request and then dismisses the
 * dialog. onCreateDialog supplies the rounded window that hosts the composed view.
 */
package app.android.seven.appsplash.ui.splash

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import app.android.seven.base.R
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.base.util.withArguments
import timber.log.Timber

/**
 * Dialog prompting the user to allow notifications.
 */
class PromptDialog : DialogFragment() {
    /**
     * Registered as a property initializer so it exists before the fragment is started, which the
     * Activity Result API requires.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { _ ->
            Timber.i("POST_NOTIFICATIONS permission granted!")
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                SportsbookTheme {
                    // A missing key falls back to an empty string, so the non-null assertion below
                    // receives "" rather than null.
                    val articleData: String? = requireArguments().getString(ARTICLE_DATA, "")
                    val articleName = requireArguments().getString(ARTICLE_NAME, "")
                    // Buttons appear only when articleName equals "android-xp-custom-prompt"
                    // exactly; any other name, including the empty default, hides both.
                    PromptDialogScreen(
                        articleData = articleData!!,
                        showButtons = articleName == "android-xp-custom-prompt",
                        acceptAction = {
                            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                            dismiss()
                        },
                        maybeLaterAction = { dismiss() }
                    )
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), R.style.AlertDialogThemeBackground).apply {
            window?.setBackgroundDrawableResource(R.drawable.dialog_bg_rounded)
            // Taps outside the window do not close it.
            setCanceledOnTouchOutside(false)
        }

    companion object {
        private const val ARTICLE_DATA = "prompt_data"
        private const val ARTICLE_NAME = "article_name"
        
        /**
         * Returns an unshown dialog with both strings in its arguments; the caller must still show
         * it.
         */
        fun startPromptDialog(articleData: String, articleName: String): PromptDialog =
            PromptDialog().withArguments(
                ARTICLE_DATA to articleData,
                ARTICLE_NAME to articleName
            )
    }
}
