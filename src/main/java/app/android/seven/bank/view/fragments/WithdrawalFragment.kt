/*
 * Lists withdrawal payment providers and the user's pending withdrawals, and sends each provider
 * tap either to a native withdrawal screen or to a web redirect. The presenter drives the data
 * flow: once the view exists it is attached and asked for the user token and verification status,
 * and providers are reloaded on every resume. Results arrive through the WithdrawalView overrides,
 * which fill the two adapters, store the token and set the verification flags. Outcomes from the
 * launched withdrawal screen come back through closeLauncher, which refreshes pending withdrawals,
 * finishes the host activity or switches the parent to another position.
 */
package app.android.seven.bank.view.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.seven.bank.R
import app.android.seven.bank.databinding.FragmentWithdrawalBinding
import app.android.seven.bank.databinding.UnverifiedPlayerInfoContentBinding
import app.android.seven.bank.mapper.ProviderItem
import app.android.seven.bank.presenter.WithdrawalPresenter
import app.android.seven.bank.response.WithdrawalData
import app.android.seven.bank.utils.redirectToWeb
import app.android.seven.bank.utils.showRedirectInfoDialog
import app.android.seven.bank.view.PositionCallBack
import app.android.seven.bank.view.WithdrawalView
import app.android.seven.bank.view.activity.WithdrawalActivity
import app.android.seven.bank.view.adapter.PaymentMethodsAdapter
import app.android.seven.bank.view.adapter.PendingWithdrawalsAdapter
import app.android.seven.bank.view.callback.PaymentMethodCallback
import app.android.seven.bank.view.callback.PendingWithdrawalCallback
import app.android.seven.bank.viewModel.UserVerificationViewModel
import app.android.seven.base.data.Destination
import app.android.seven.base.ui.dialog.UisSelfExcludedFragment
import app.android.seven.base.util.BankConstants
import app.android.seven.base.util.remove
import app.android.seven.base.util.snackbar
import app.android.seven.base.util.viewBinding
import com.google.android.material.snackbar.BaseTransientBottomBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WithdrawalFragment :
    Hilt_WithdrawalFragment<WithdrawalView, WithdrawalPresenter>(R.layout.fragment_withdrawal),
    WithdrawalView,
    PaymentMethodCallback,
    PendingWithdrawalCallback {
    private val binding: FragmentWithdrawalBinding by viewBinding(FragmentWithdrawalBinding::bind)
    private val viewModel: UserVerificationViewModel by activityViewModels()
    /**
     * Assigned in onAttach from the parent fragment and used only by goToAccounts, so the parent
     * must be set before any account navigation.
     */
    private lateinit var fragmentCallback: PositionCallBack
    /**
     * Overwritten by setUserToken; until the presenter delivers a token, web redirects get the
     * initial value.
     */
    private var token = ""
    /**
     * Both flags start as true and are replaced only when setUserVerificationStatus runs, so taps
     * before that call are treated as fully verified.
     */
    private var isUserIdentityVerified = true
    private var isUserFullyVerified = true
    /**
     * Both adapters are built with the fragment instance, so they outlive the view; setupWidgets
     * reattaches them to fresh RecyclerViews on every onViewCreated.
     */
    private val paymentMethodsAdapter = PaymentMethodsAdapter(this@WithdrawalFragment)
    private val pendingWithdrawalsAdapter = PendingWithdrawalsAdapter(this@WithdrawalFragment)

    // Reacts to the result codes returned by the withdrawal screen
    private val closeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            when (activityResult.resultCode) {
                // A successful return means a withdrawal may have been created, so the pending
                // list is fetched again.
                Activity.RESULT_OK -> presenter.getPendingWithdrawals()
                1 -> activity?.finish()
                BankConstants.ACCOUNTS_CODE -> goToAccounts()
                BankConstants.CLOSE_PLUGIN_CODE -> activity?.finish()
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Widgets are set up before the presenter is attached so the adapters are already in place
        // when presenter callbacks start updating them.
        setupWidgets()
        presenter.attachView(this)
        presenter.getUserToken()
        presenter.checkUserVerificationStatus()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from WithdrawalActivity, so the provider list
        // is refreshed each time.
        presenter.getWithdrawalProviders()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time if the parent does not implement PositionCallBack, including when
        // there is no parent fragment at all.
        fragmentCallback =
            parentFragment as? PositionCallBack
                ?: throw ClassCastException("Parent Fragment must implement PositionCallBack")
    }

    /**
     * The chained apply calls return the included notice binding; onViewCreated ignores that
     * value.
     */
    private fun setupWidgets(): UnverifiedPlayerInfoContentBinding =
        binding.apply {
            rvWithdrawal.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = paymentMethodsAdapter
                setHasFixedSize(true)
            }
            rvPendingWithdrawals.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = pendingWithdrawalsAdapter
                setHasFixedSize(true)
            }
        }.iUnverifiedPlayerInfo.apply {
            btnVerifyUser.setOnClickListener {
                try {
                    // If no activity handles the action, the exception path records
                    // Destination.VerifyIdentity with the presenter and closes the host activity
                    // instead.
                    startActivity(Intent(IDENTITY_VERIFICATION_ACTION))
                } catch (e: Exception) {
                    presenter.setDestination(Destination.VerifyIdentity)
                    requireActivity().finish()
                }
            }
        }

    override fun showLoading(loading: Boolean) {
        binding.pbWithdrawal.isVisible = loading
    }

    override fun populateAdapterList(items: List<ProviderItem>) {
        paymentMethodsAdapter.updateItems(items)
    }

    override fun updatePendingWithdrawalsList(items: List<WithdrawalData>) {
        with(binding) {
            // The whole section is hidden when there are no pending withdrawals.
            llWithdrawalsHolder.isVisible = items.isNotEmpty()
            pendingWithdrawalsAdapter.updateListData(withdrawals = items)
        }
    }

    override fun deleteCanceledWithdrawal(id: String) {
        pendingWithdrawalsAdapter.apply {
            deleteItemWithId(id)
            // After the last pending item is deleted, the holder is dropped with remove, matching
            // the empty case above.
            if (itemCount == 0) binding.llWithdrawalsHolder.remove()
        }
    }

    override fun onPaymentMethodClick(paymentProvider: ProviderItem) {
        // Taps are silently ignored unless both email and identity are verified. The identity flag
        // sent to WithdrawalActivity is therefore true here.
        if (isUserFullyVerified) {
            presenter.logPayoutIntentEvent(paymentProvider.name)
            if (!paymentProvider.isWebRedirect) {
                val intent =
                    Intent(requireContext(), WithdrawalActivity::class.java).apply {
                        putExtra("provider_data", paymentProvider)
                        putExtra("is_user_verified", isUserIdentityVerified)
                    }
                closeLauncher.launch(intent)
            } else {
                // A redirect provider without withdrawalUrlParams does nothing.
                paymentProvider.withdrawalUrlParams?.let { redirectToWeb(this, it, token) }
            }
        }
    }

    override fun onWithdrawalCancelClick(
        providerName: String,
        withdrawalId: String,
    ) {
        presenter.cancelPendingWithdrawal(providerName, withdrawalId)
    }

    override fun onPendingWithdrawalClick(providerName: String) {
        presenter.getPendingWithdrawalProviderItem(providerName)
    }

    override fun showNoInternet() {
        val view = activity?.findViewById<ViewGroup>(android.R.id.content)
        // The snackbar is anchored to the first child of the activity content view and stays until
        // dismissed. Its settings action opens Wi-Fi settings only while the fragment is still
        // added.
        snackbar(
            view = view!!.getChildAt(0),
            text = getString(app.android.seven.base.R.string.general_volley_no_connection),
            duration = BaseTransientBottomBar.LENGTH_INDEFINITE,
        ) {
            setAction(getString(app.android.seven.base.R.string.general_settings)) {
                if (isAdded) {
                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                }
            }
        }
    }

    override fun showRedirectDialog() {
        showRedirectInfoDialog(requireContext())
    }

    /**
     * Asks the parent to move to position 3.
     */
    private fun goToAccounts() = fragmentCallback.setToPosition(3)

    override fun setUserToken(token: String) {
        this.token = token
    }

    override fun openPendingWithdrawalProvider(providerItem: ProviderItem) {
        // Reuses the tap path, so reopening a pending withdrawal passes the same verification gate
        // and routing as a fresh provider tap.
        onPaymentMethodClick(providerItem)
    }

    override fun setUserVerificationStatus(
        email: Boolean,
        identity: Boolean,
    ) {
        isUserIdentityVerified = identity
        // Full verification needs both email and identity; for example, email true and identity
        // false gives false and blocks provider taps.
        isUserFullyVerified = email && identity
        // The unverified-player notice shows unless both email and identity are verified.
        binding.iUnverifiedPlayerInfo.llUnverifiedPlayerHolder.isVisible = !isUserFullyVerified
    }

    override fun showUisSelfExcludedDialog(excludedUntil: String) {
        // Dismissing the self-exclusion dialog finishes the host activity.
        UisSelfExcludedFragment.newInstance(excludedUntil) {
            requireActivity().finish()
        }.show(parentFragmentManager, "UisSelfExcludedFragment")
    }

    companion object {
        private const val IDENTITY_VERIFICATION_ACTION =
            "app.android.seven.USER_IDENTITY_VERIFICATION"
    }
}
