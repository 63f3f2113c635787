/*
 * Shows a bottom sheet that draws the shared view model's verification state with Compose and acts
 * on the user's choice. The view model is scoped to the host activity, so its state, destination
 * and Blinking session URL are shared with that activity and with any later sheet. Resend email
 * and verify identity first try an implicit intent and, if starting it throws, hand a destination
 * to the view model instead. The Blinking path asks the view model for a session URL, opens
 * BlinkingActivity with it, and passes the returned code back to the view model as a
 * BlinkingResult.
 */
package app.android.seven.bank.ui

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged

import app.android.seven.bank.view.activity.BlinkingActivity
import app.android.seven.bank.viewModel.UserVerificationViewModel
import app.android.seven.base.data.Destination
import app.android.seven.base.ui.theme.SportsbookTheme

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserVerificationFragment : BottomSheetDialogFragment() {

    /**
     * Scoped to the activity, so values set here are still there after this sheet is dismissed.
     */
    private val viewModel: UserVerificationViewModel by activityViewModels()

    override fun getTheme(): Int = app.android.seven.base.R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle owner is destroyed, not when the
        // view is detached from its window.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            SportsbookTheme {
                // Null until the view model posts a state, and nothing is drawn until then.
                val state = viewModel.userVerificationState.observeAsState().value

                state?.let {
                    UserVerificationScreen(
                        state = it,
                        onResendEmail = {
                            try {
                                // If no activity handles this action, startActivity throws, and
                                // the catch routes the user through the view model's destination
                                // instead.
                                startActivity(Intent("app.android.seven.EMAIL_VERIFICATION"))
                            } catch (e: Exception) {
                                viewModel.setDestination(Destination.ResendVerificationEmail)
                                // The class name must equal MainActivity exactly; any other host
                                // is finished, and the view model is told through finishActivity.
                                if (requireActivity().javaClass.simpleName != "MainActivity") {
                                    requireActivity().finish()
                                    viewModel.finishActivity()
                                }
                            }
                            dismiss()
                        },
                        onVerifyIdentity = {
                            try {
                                startActivity(Intent("app.android.seven.USER_IDENTITY_VERIFICATION"))
                            } catch (e: Exception) {
                                // Same fallback as resend email, with the identity destination.
                                viewModel.setDestination(Destination.VerifyIdentity)
                                if (requireActivity().javaClass.simpleName != "MainActivity") {
                                    requireActivity().finish()
                                    viewModel.finishActivity()
                                }
                            }
                            dismiss()
                        },
                        onBlinking = { openBlinkingSession() },
                        onClose = {
                            if (requireActivity().javaClass.simpleName.contains("UserIdentityVerificationActivity")) {
                                // Hosts whose class name contains UserIdentityVerificationActivity
                                // close entirely; any other host only loses the sheet.
                                requireActivity().finish()
                            } else {
                                dismiss()
                            }
                        }
                    )
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the dismiss calls in the callbacks above, so such a
        // host closes whichever way the sheet goes away.
        if (requireActivity().javaClass.simpleName.contains("UserIdentityVerificationActivity")) {
            requireActivity().finish()
        }
    }

    /**
     * Each call requests a URL and adds an observer tied to the view lifecycle;
     * distinctUntilChanged drops a value equal to the one before it.
     */
    fun openBlinkingSession() {
        viewModel.getBlinkingSessionUrl()
        viewModel.sessionUrl.distinctUntilChanged().observe(viewLifecycleOwner) { url ->
            url?.let {
                // The session's outcome comes back to the activity, as this sheet is dismissed by
                // then; a host that shows the view model's sheet shows it, otherwise a new sheet.
                val host = requireActivity()
                // The result callback uses these locals rather than fragment members, because it
                // runs after the sheet is dismissed below.
                val model = viewModel
                // Registered on the activity's registry without a lifecycle owner, which allows
                // registering and launching at this point.
                host.activityResultRegistry.register(BlinkingActivity::class.java.name, ActivityResultContracts.StartActivityForResult()) {
                    // The code goes through the Int overload: 111 gives COMPLETED, while
                    // RESULT_CANCELED (0) or RESULT_OK (-1) gives NONE.
                    val result = getBlinkingStatusResult(it.resultCode)
                    model.showBlinkingResult(result)
                    // A NONE result, e.g. from a back press, never opens a new sheet.
                    if (result != BlinkingResult.NONE && !model.showDialog.hasActiveObservers()) {
                        UserVerificationFragment().show(host.supportFragmentManager, UserVerificationFragment::class.simpleName)
                    }
                }.launch(
                    Intent(requireActivity(), BlinkingActivity::class.java)
                        .putExtra(
                            "url",
                            Uri.parse(it).buildUpon()
                                .appendQueryParameter("redirectURL", "https://app.example/redirect")
                                .appendQueryParameter("params", "status")
                                .build()
                                .toString()
                        )
                )
                // Dismissed right after the launch; handling the result then depends only on the
                // captured host and model.
                dismiss()
            }
        }
    }
}
