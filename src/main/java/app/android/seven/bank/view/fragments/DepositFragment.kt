/*
 * Shows the list of deposit payment providers and sends a tapped provider either to a web redirect
 * or to DepositActivity. A tap is blocked behind a verification dialog while the user is not fully
 * verified. Once the view exists, the fragment attaches to the presenter and asks it for
 * providers, the user token and verification status. The presenter answers through the DepositView
 * callbacks, which fill the list, store the token and set the verification flag. The list's scroll
 * position is saved with the instance state and reapplied once, when the first provider list
 * arrives.
 */
package app.android.seven.bank.view.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.bank.R
import app.android.seven.bank.databinding.FragmentDepositBinding
import app.android.seven.bank.mapper.ProviderItem
import app.android.seven.bank.presenter.DepositPresenter
import app.android.seven.bank.ui.UserVerificationFragment
import app.android.seven.bank.utils.redirectToWeb
import app.android.seven.bank.utils.showRedirectInfoDialog
import app.android.seven.bank.view.DepositView
import app.android.seven.bank.view.activity.DepositActivity
import app.android.seven.bank.view.adapter.PaymentMethodsAdapter
import app.android.seven.bank.view.callback.PaymentMethodCallback
import app.android.seven.bank.viewModel.UserVerificationViewModel
import app.android.seven.base.ui.dialog.UisSelfExcludedFragment
import app.android.seven.base.util.showDialogFragment
import app.android.seven.base.util.snackbar
import app.android.seven.base.util.viewBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DepositFragment : Hilt_DepositFragment<DepositView, DepositPresenter>(R.layout.fragment_deposit),
    DepositView,
    PaymentMethodCallback {

    /**
     * Saved scroll state of the list's layout manager, kept until populateAdapterList applies it
     * once and clears it.
     */
    private var rvState: Parcelable? = null
    private val binding by viewBinding(FragmentDepositBinding::bind)

    private val viewModel by activityViewModels<UserVerificationViewModel>()

    private val mAdapter = PaymentMethodsAdapter(this)

    /**
     * Filled by setUserToken from the presenter and passed to redirectToWeb when a web-redirect
     * provider is tapped.
     */
    private var token = ""

    /**
     * Starts true, so taps go through until the presenter reports otherwise.
     */
    private var isUserFullyVerified = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rvState = savedInstanceState?.getParcelable(RV_STATE)

        setupWidgets()

        // Attach before the three requests so their results can reach this view.
        presenter.attachView(this)
        presenter.getDepositProviders()
        presenter.getUserToken()
        presenter.checkUserVerificationStatus()
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is created,
     * before it starts, as the Activity Result API requires. Only RESULT_OK closes the host
     * activity; any other result leaves the provider list open.
     */
    private val closeLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                activity?.finish()
            }
        }

    override fun onSaveInstanceState(outState: Bundle) {
        // The layout manager is reached through the view, so nothing is saved when the view no
        // longer exists.
        val savedRvState = view?.findViewById<RecyclerView>(R.id.rvDeposit)?.layoutManager?.onSaveInstanceState()
        if (savedRvState != null) {
            outState.putParcelable(RV_STATE, savedRvState)
        }
        super.onSaveInstanceState(outState)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Closes the host activity only for request code 122 with result code 1.
        if (requestCode == DEPOSIT_REQUEST && resultCode == 1) {
            activity?.finish()
        }
    }

    private fun setupWidgets() {
        binding.rvDeposit.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            setHasFixedSize(true)
        }
    }

    override fun showLoading(loading: Boolean) {
        binding.pbDeposit.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * The saved position is applied after the new items are set, then dropped, so later list
     * refreshes keep the current scroll instead of jumping back.
     */
    override fun populateAdapterList(items: List<ProviderItem>) {
        mAdapter.updateItems(items)
        if (rvState != null) {
            binding.rvDeposit.layoutManager?.onRestoreInstanceState(rvState)
        }
        rvState = null
    }

    /**
     * An unverified user gets a status refresh on the shared activity view model and the
     * verification dialog, and no event is logged. A verified user's tap is logged, then either
     * redirected to the web (silently skipped when depositUrlParams is null) or opened in
     * DepositActivity with the whole ProviderItem under "provider_name".
     */
    override fun onPaymentMethodClick(paymentProvider: ProviderItem) {
        if (!isUserFullyVerified) {
            viewModel.checkUserVerificationStatus()
            UserVerificationFragment().showDialogFragment(childFragmentManager)
            return
        }
        presenter.logPaymentIntentEvent(paymentProvider.name)

        if (paymentProvider.isWebRedirect) {
            paymentProvider.depositUrlParams?.let { redirectToWeb(this, it, token) }
        } else {
            Intent(requireContext(), DepositActivity::class.java).also { intent ->
                intent.putExtra("provider_name", paymentProvider)
                closeLauncher.launch(intent)
            }
        }
    }

    override fun showNoInternetError() {
        // The indefinite snackbar is anchored on the first child of the activity's content view.
        // Its action opens Wi-Fi settings only while the fragment is still added.
        snackbar(
            activity?.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0),
            getString(app.android.seven.base.R.string.general_volley_no_connection),
            Snackbar.LENGTH_INDEFINITE,
            init = { setAction(getString(app.android.seven.base.R.string.general_settings)) { if (isAdded) { startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) }} }
        )
    }

    override fun onResume() {
        super.onResume()
    }

    override fun showRedirectDialog() {
        showRedirectInfoDialog(requireContext())
    }

    override fun setUserToken(token: String) {
        this.token = token
    }

    override fun setUserVerificationStatus(email: Boolean, identity: Boolean) {
        // Both must hold, for example email true and identity false gives false.
        isUserFullyVerified = identity && email
    }

    override fun showUisSelfExcludedDialog(excludedUntil: String) {
        // Dismissing the dialog closes the hosting activity.
        UisSelfExcludedFragment.newInstance(excludedUntil) {
            requireActivity().finish()
        }.show(parentFragmentManager, "UisSelfExcludedFragment")
    }

    companion object {
        private const val DEPOSIT_REQUEST = 122
        private const val RV_STATE = "rv_state"
    }
}
