/*
 * Lists the user's bank accounts for a wire withdrawal, lets them register a new account, and
 * opens the wire form for the account they tap. onViewCreated reads the arguments set by
 * newInstance, builds the list, asks the presenter for config and tells the listener that no bank
 * is selected. The view-interface overrides then take loading state, the account list and
 * messages. setBankSelectedListener must be called before the view is created, because
 * onViewCreated already uses the callback.
 */
package app.android.seven.bank.view.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.seven.bank.R
import app.android.seven.bank.databinding.FragmentWithdrawalBankWireSelectionBinding
import app.android.seven.bank.presenter.WithdrawalBankWireSelectionPresenterView
import app.android.seven.bank.response.BankAccountItem
import app.android.seven.bank.view.BankSelectionListener
import app.android.seven.bank.view.WithdrawalBankWireSelectionView
import app.android.seven.bank.view.activity.BankAccountRegistrationActivity
import app.android.seven.bank.view.activity.WithdrawalActivity
import app.android.seven.bank.view.adapter.BankAccountsAdapter
import app.android.seven.base.data.Destination
import app.android.seven.base.util.Internals
import app.android.seven.base.util.remove
import app.android.seven.base.util.replaceFragment
import app.android.seven.base.util.show
import app.android.seven.base.util.successSnackbarWithAction
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WithdrawalBankWireSelectionFragment : Hilt_WithdrawalBankWireSelectionFragment<WithdrawalBankWireSelectionView, WithdrawalBankWireSelectionPresenterView>(
    R.layout.fragment_withdrawal_bank_wire_selection
),
    WithdrawalBankWireSelectionView {

    /**
     * Lateinit with no default, so any use before setBankSelectedListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callback: BankSelectionListener
    private var isUserVerified: Boolean = false
    private lateinit var providerName: String
    private lateinit var providerTitle: String
    private lateinit var wAdapter: BankAccountsAdapter
    private val binding by viewBinding(FragmentWithdrawalBankWireSelectionBinding::bind)
    /**
     * Forwarded unchanged both to the registration screen and to the wire fragment.
     */
    private var hasTypes: Boolean = true

    companion object {
        /**
         * Tags the registration launch so onActivityResult reacts only to that screen's result.
         */
        private const val BANK_CREATION_REQUEST = 1556

        /**
         * The argument keys here must match the ones read in onViewCreated; callers that omit
         * hasTypes get true.
         */
        fun newInstance(
            name: String,
            title: String,
            isUserVerified: Boolean,
            hasTypes: Boolean = true
        ) = WithdrawalBankWireSelectionFragment().withArguments(
            "provider_name" to name,
            "provider_title" to title,
            "is_user_verified" to isUserVerified,
            "provider_has_types" to hasTypes
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before getConfig so the presenter has a view to report back to.
        presenter.attachView(this)
        providerName = arguments?.getString("provider_name", "") ?: ""
        providerTitle = arguments?.getString("provider_title", "") ?: ""
        // getBoolean without a default gives false for a missing key, and == true turns null
        // arguments into false, so an absent flag means unverified.
        isUserVerified = arguments?.getBoolean("is_user_verified") == true
        hasTypes = arguments?.getBoolean("provider_has_types", true) ?: true
        setupUi()
        presenter.getConfig()
        // Sends null so the listener starts from a cleared selection each time this list's view is
        // created.
        callback.onBankSelected(null)
    }

    fun setBankSelectedListener(callback: BankSelectionListener) {
        this.callback = callback
    }

    private fun setupUi() {
        binding.apply {
            // Starts empty until updateBankListAdapterData supplies accounts; a tapped row goes to
            // openBankWithdrawal.
            wAdapter = BankAccountsAdapter(
                listOf(),
                ::openBankWithdrawal
            )
            bCreateBank.setOnClickListener {
                Internals.internalStartActivityForResultFromFragment(
                    this@WithdrawalBankWireSelectionFragment,
                    BankAccountRegistrationActivity::class.java, BANK_CREATION_REQUEST,
                    "provider_has_types" to hasTypes
                )
            }
            rvBankList.layoutManager = LinearLayoutManager(requireContext())
            rvBankList.adapter = wAdapter

            val verifyHolder = binding.iUnverifiedPlayerInfo
            // Hidden at setup; nothing in this class makes it visible again.
            verifyHolder.llUnverifiedPlayerHolder.visibility = View.GONE
            verifyHolder.btnVerifyUser.setOnClickListener {
                // The implicit intent throws when no activity handles the action, and the catch
                // handles that.
                try { startActivity(Intent("app.android.seven.USER_IDENTITY_VERIFICATION")) }
                catch (exception: Exception) {
                    // No handler for the verification action: leave and let the host activity route there
                    with(requireActivity()) {
                        if (this is WithdrawalActivity) {
                            setDestination(Destination.VerifyIdentity)
                            this.finishUserActivity()
                        }
                        // Runs for any host activity; only a WithdrawalActivity gets the
                        // VerifyIdentity destination set first.
                        finish()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed registration, or any other request code, leaves the screen
        // unchanged.
        if (requestCode == BANK_CREATION_REQUEST && resultCode == Activity.RESULT_OK) {
            showInfoMessage()
        }
    }

    private fun showInfoMessage() {
        // Delegates to the presenter, which presumably picks between the plain and the redirecting
        // success message.
        presenter.checkPolicy()
    }

    override fun showLoading(showIt: Boolean) {
        binding.apply {
            flWithSelectionLoaderHolder.visibility = if (showIt) View.VISIBLE else View.GONE
        }
    }

    override fun showNoBanksMessage() {
        binding.tvAddBankMessage.show()
    }

    override fun hideNoBanksMessage() {
        binding.tvAddBankMessage.remove()
    }

    override fun updateBankListAdapterData(data: List<BankAccountItem>) {
        wAdapter.updateData(data)
    }

    /**
     * The listener gets the account title before the form replaces this fragment in
     * bank_deposit_container, with all provider and verification values carried along.
     */
    private fun openBankWithdrawal(dankData: BankAccountItem) {
        callback.onBankSelected(dankData.bankAccountTitle)
        replaceFragment(
            WithdrawalBankWireFragment.newInstance(providerName, providerTitle, dankData, isUserVerified, hasTypes),
            R.id.bank_deposit_container,
            true
        )
    }

    override fun showSuccessMessage() {
        snackSuccess(getString(app.android.seven.base.R.string.bank_account_created))
    }

    override fun showSuccessMessageWithRedirect() {
        // The Go action calls redirectToAccounts, which hands navigation to the listener.
        successSnackbarWithAction(
            resources.getString(app.android.seven.base.R.string.bank_account_created_redirect),
            0,
            resources.getString(app.android.seven.base.R.string.general_go),
            ::redirectToAccounts
        )
    }

    private fun redirectToAccounts() {
        callback.goToAccounts()
    }
}
