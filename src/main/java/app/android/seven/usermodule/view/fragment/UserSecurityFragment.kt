/*
 * Shows a security settings screen made of cards. Each card logs an analytics item click through
 * the presenter and then opens a settings activity. The presenter answers through
 * showChangeSecurityQuestion, hideShowViews and exitApplication. Several activities are started
 * with one shared request code, and onActivityResult tells them apart only by result codes 1111
 * and 1112. A view model scoped to the host activity decides, through showDialog, whether a
 * verification dialog opens or the self exclusion activity starts.
 */
package app.android.seven.usermodule.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.android.seven.bank.ui.UserVerificationFragment
import app.android.seven.bank.viewModel.UserVerificationViewModel
import app.android.seven.base.util.Internals
import app.android.seven.base.util.formatActivityNameForAnalytics
import app.android.seven.base.util.hide
import app.android.seven.base.util.remove
import app.android.seven.base.util.show
import app.android.seven.base.util.successSnackbar
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments
import app.android.seven.usermodule.R
import app.android.seven.usermodule.databinding.FragmentSecurityBinding
import app.android.seven.usermodule.presenter.UserSecurityPresenter
import app.android.seven.usermodule.view.UserSecurityView
import app.android.seven.usermodule.view.activity.AccountClosureActivity
import app.android.seven.usermodule.view.activity.AccountLimitsActivity
import app.android.seven.usermodule.view.activity.ChangePasswordActivity
import app.android.seven.usermodule.view.activity.ChangeSecurityQuestionActivity
import app.android.seven.usermodule.view.activity.ResendEmailVerificationActivity
import app.android.seven.usermodule.view.activity.SelfExclusionActivity
import app.android.seven.usermodule.view.activity.SsbtLoginActivity
import app.android.seven.usermodule.view.activity.UisSelfExclusionActivity
import app.android.seven.usermodule.view.activity.UserIdentityVerificationActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserSecurityFragment :
    Hilt_UserSecurityFragment<UserSecurityView, UserSecurityPresenter>(R.layout.fragment_security),
    UserSecurityView {

    //region Constants
    companion object {
        /**
         * The flag is stored in the fragment's arguments bundle under ARG_EMAIL_VERIFICATION, so
         * it stays with the fragment when the system recreates it.
         */
        fun newInstance(emailVerification: Boolean) =
            UserSecurityFragment().withArguments(ARG_EMAIL_VERIFICATION to emailVerification)

        private const val ARG_EMAIL_VERIFICATION = "email_verification"

        /**
         * Identity verification, account closure and both self exclusion launches all pass this
         * code, so onActivityResult cannot tell which card started the activity.
         */
        private const val CHANGE_PASSWORD_CODE = 1 // activity result request code
    }
    //endregion

    //region Private Vars
    private val binding by viewBinding(FragmentSecurityBinding::bind)
    /**
     * Scoped to the host activity rather than to this fragment, so any other user of that
     * activity's view model sees the same showDialog state.
     */
    private val viewModel by activityViewModels<UserVerificationViewModel>()

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment reaches the created state.
     */
    private val securityQAResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A cancelled or any other non-OK result shows nothing.
        if (it.resultCode == Activity.RESULT_OK) {
            successSnackbar(
                binding.root,
                getString(app.android.seven.base.R.string.general_success_security_question_changed)
            )
        }
    }
    //endregion

    //region Public functions
    override fun exitApplication() {
        // When the fragment is detached, activity is null and the call does nothing.
        activity?.finish()
    }
    //region Override Functions
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached first so the presenter has a view to call back into when the
        // visibility check runs on the next line.
        presenter.attachView(this)

        presenter.checkSecurityQuestionChangeVisibility()

        with(binding) {
            cvResendVerificationEmail.setOnClickListener {
                // simpleName is nullable, so when it is null the analytics call is skipped but the
                // activity still starts.
                ResendEmailVerificationActivity::class.simpleName?.let {
                    presenter.logItemClick(it.formatActivityNameForAnalytics())
                }
                requireActivity().startActivity(
                    Intent(requireActivity(), ResendEmailVerificationActivity::class.java)
                )
            }

            cvChangePassword.setOnClickListener {
                ChangePasswordActivity::class.simpleName?.let {
                    presenter.logItemClick(it.formatActivityNameForAnalytics())
                }
                ChangePasswordActivity.start(requireActivity(), false)
            }

            cvIdentityVerification.setOnClickListener {
                UserIdentityVerificationActivity::class.simpleName?.let {
                    presenter.logItemClick(it.formatActivityNameForAnalytics())
                }
                // The shared request code routes the returned result into onActivityResult below.
                Internals.internalStartActivityForResultFromFragment(
                    this@UserSecurityFragment,
                    UserIdentityVerificationActivity::class.java,
                    CHANGE_PASSWORD_CODE
                )
            }

            cvAccountLimits.remove()

            cvAccountClosure.setOnClickListener {
                AccountClosureActivity::class.simpleName?.let {
                    presenter.logItemClick(it.formatActivityNameForAnalytics())
                }
                Internals.internalStartActivityForResultFromFragment(
                    this@UserSecurityFragment,
                    AccountClosureActivity::class.java,
                    CHANGE_PASSWORD_CODE
                )
            }

            cvSelfExclusion.setOnClickListener {
                SelfExclusionActivity::class.simpleName?.let {
                    presenter.logItemClick(it.formatActivityNameForAnalytics())
                }
                Internals.internalStartActivityForResultFromFragment(
                    this@UserSecurityFragment,
                    SelfExclusionActivity::class.java,
                    CHANGE_PASSWORD_CODE
                )
            }
            cvUisSelfExclusion.remove()
            cvSsbtLogin.remove()

            // Observed with viewLifecycleOwner, so the observer goes away with the view. When
            // check is true, the verification dialog is shown in the parent fragment manager. When
            // it is false, the self exclusion activity is logged and started with the shared
            // request code.
            viewModel.showDialog.observe(viewLifecycleOwner) { check ->
                if (check) {
                    UserVerificationFragment().show(
                        parentFragmentManager,
                        UserVerificationFragment::class.simpleName
                    )
                } else {
                    UisSelfExclusionActivity::class.simpleName?.let {
                        presenter.logItemClick(it.formatActivityNameForAnalytics())
                    }
                    Internals.internalStartActivityForResultFromFragment(
                        this@UserSecurityFragment,
                        UisSelfExclusionActivity::class.java,
                        CHANGE_PASSWORD_CODE
                    )
                }
            }
        }
    }

    /**
     * The listener is attached whether the card is shown or removed, so a later call with true
     * leaves the card clickable.
     */
    override fun showChangeSecurityQuestion(visible: Boolean) {
        with(binding.cvChangeSecurityQuestion) {
            if (visible) show() else remove()
            setOnClickListener(::showChangeSecurityQuestionClick)
        }
    }


    /**
     * visible means loading here: true hides the options and shows the progress bar, and false
     * does the reverse.
     */
    override fun hideShowViews(visible: Boolean) {
        with(binding){
            if (visible) clSecurityOptions.hide() else clSecurityOptions.show()
            if (visible) pbSecurity.show() else pbSecurity.hide()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CHANGE_PASSWORD_CODE) {
            when (resultCode) {
                // For example, a result bundle "accountClosure" with closedUntil set passes that
                // string to removeUser. A missing extra, bundle or key becomes an empty string
                // through orEmpty and is passed on unchanged.
                1111 -> {
                    val closeUntil =
                        data?.getBundleExtra("accountClosure")?.getString("closedUntil")
                            .orEmpty()
                    presenter.removeUser(closeUntil)
                }
                1112 -> {
                    // The dashboard destination is set before the activity finishes.
                    presenter.setDestinationDashboard()
                    exitApplication()
                }
            }
        }
    }

    private fun onViewCreatedCheckVerificationClick(view: View) = viewModel.checkUserVerificationStatus()

    private fun onViewCreatedAccountLimitsClick(view: View) {
        AccountLimitsActivity::class.simpleName?.let {
            presenter.logItemClick(it.formatActivityNameForAnalytics())
        }
        requireActivity().startActivity(Intent(requireActivity(), AccountLimitsActivity::class.java))
    }

    private fun onViewCreatedSsbtLoginClick(view: View) {
        requireActivity().startActivity(Intent(requireActivity(), SsbtLoginActivity::class.java))
    }

    /**
     * This path uses the registered launcher instead of the request code, so an OK result shows
     * the success snackbar from securityQAResult rather than going through onActivityResult.
     */
    private fun showChangeSecurityQuestionClick(view: View) {
        ChangeSecurityQuestionActivity::class.simpleName?.let {
            presenter.logItemClick(it.formatActivityNameForAnalytics())
        }
        securityQAResult.launch(Intent(requireActivity(), ChangeSecurityQuestionActivity::class.java))
    }
    //endregion
}
