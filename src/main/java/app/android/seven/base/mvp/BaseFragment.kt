/*
 * Base fragment for MVP screens. It holds injected analytics and a presenter, reports its runtime
 * class name as the current screen on resume, detaches the presenter when its view goes and clears
 * subscriptions on destroy. It also implements the BaseView callbacks with snackbars, an info
 * dialog and an auth-failure exit.
 */
package app.android.seven.base.mvp

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import app.android.seven.base.R
import app.android.seven.base.util.AppLinkConstants
import app.android.seven.base.util.errorSnackbarSimple
import app.android.seven.base.util.errorSnackbarWithCloseOption
import app.android.seven.base.util.successSnackbarSimple
import app.android.seven.base.util.toast
import app.android.seven.base.util.analytics.AnalyticsManager

import javax.inject.Inject

open class BaseFragment<V : BaseView, P : BasePresenter<V>>(@LayoutRes layoutId: Int) :
    Fragment(layoutId), BaseView {

    @Inject lateinit var analytics: AnalyticsManager

    @Inject lateinit var presenter: P

    override fun onResume() {
        super.onResume()
        // simpleName of the runtime class, so each subclass reports its own name.
        analytics.setCurrentScreen("${this::class.java.simpleName}")
    }

    /**
     * Detaching before the view is destroyed keeps the presenter from calling into a gone layout,
     * while subscriptions run on until onDestroy.
     */
    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.clearDisposable()
        super.onDestroy()
    }

    override fun snackSuccess(msg: String) {
        successSnackbarSimple(msg)
    }

    override fun snackErrorWithRetry(
        error: String,
        action: () -> Unit,
    ) = Unit

    /**
     * A null code shows a snackbar with a close option; code 11000, as sent by BasePresenterImpl,
     * shows one that opens the resend link when tapped; any other non-null code matches no branch
     * and shows nothing.
     */
    override fun snackError(error: String, code: Int?) {

        if (code == null) {
            errorSnackbarWithCloseOption(error)
        } else {
            when (code) {
                11000 -> {
                    // The block's receiver supplies view and dismiss(), so a tap anywhere on that
                    // view closes the snackbar and launches the link.
                    errorSnackbarSimple(error) {
                        this.view.setOnClickListener { _ ->
                            dismiss()
                            // The link is the base address with its trailing slash removed
                            // followed by the first element of PLAYER_RESEND; first() throws if
                            // that constant is empty.
                            val urlIntent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(
                                    "https://casino.example/".removeSuffix("/") +
                                            AppLinkConstants.PLAYER_RESEND.first()
                                )
                            )
                            startActivity(urlIntent)
                        }
                    }
                }
            }
        }
    }

    override fun dialogMsg(title: String, msg: String) {
        // requireContext throws when the fragment is not attached; the neutral OK button only
        // dismisses.
        AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            .setTitle(title)
            .setMessage(msg)
            .setNeutralButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .setIcon(android.R.drawable.ic_dialog_info)
            .show()
    }

    /**
     * Does nothing when detached; otherwise it returns RESULT_FIRST_USER to the caller, shows the
     * auth-failure text and finishes the activity.
     */
    override fun onAuthError() {
        activity?.let { activity ->
            activity.setResult(Activity.RESULT_FIRST_USER)
            toast(activity.getString(R.string.general_volleyerror_authfailure))
            activity.finish()
        }
    }
}
