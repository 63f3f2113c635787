/*
 * Shows the player's bank accounts and runs their add and remove flows through a presenter. On
 * view creation it attaches to the presenter, binds an initially empty adapter, and asks for
 * provider data and the account list. The presenter answers through showLoading,
 * updateBankAdapterData and setBankTypeVisibility. The registration and details screens are
 * started for a result: a successful registration reloads the list. A details result that carries
 * an account id opens a confirmation dialog, and its yes button asks the presenter to delete that
 * account. The hasTypes flag set by the presenter is passed to both screens.
 */
package app.android.seven.bank.view.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.seven.bank.R
import app.android.seven.bank.databinding.FragmentAccountsBinding
import app.android.seven.bank.presenter.AccountsPresenter
import app.android.seven.bank.response.BankAccountItem
import app.android.seven.bank.view.activity.BankAccountDetailsActivity
import app.android.seven.bank.view.activity.BankAccountRegistrationActivity
import app.android.seven.bank.view.adapter.BankAccountsAdapter
import app.android.seven.bank.view.viewholder.AccountsView
import app.android.seven.base.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The player's bank accounts: a tap opens the account details, whose remove button comes back here
 * to be confirmed; a new account is registered on its own screen.
 */
@AndroidEntryPoint
class AccountsFragment : Hilt_AccountsFragment<AccountsView, AccountsPresenter>(R.layout.fragment_accounts),
    AccountsView {

    private val binding by viewBinding(FragmentAccountsBinding::bind)
    /**
     * Starts empty; rows arrive through updateBankAdapterData, and a tap on a row goes to
     * openBankDetails.
     */
    private val bankAdapter = BankAccountsAdapter(listOf(), ::openBankDetails)
    /**
     * True until the presenter reports otherwise. It is read when either screen is launched, so a
     * launch before that report passes true.
     */
    private var hasTypes = true

    // A registered account (RESULT_OK, or 1733 with redirect) reloads the list.
    private val registrationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK || result.resultCode == 1733) {
                presenter.getBankList()
            }
        }

    // The details screen returns the account to remove under "bId", with its title under "bName".
    private val detailsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A result without the id opens no dialog; a missing title becomes an empty string
                // in the message.
                val bankId = result.data?.getStringExtra("bId")
                val bankName = result.data?.getStringExtra("bName").orEmpty()
                bankId?.let { openRemoveDialog(it, bankName) }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached before the presenter requests below are made.
        presenter.attachView(this)
        binding.rvBankListHolder.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = bankAdapter
        }
        binding.bCreateBankAccount.setOnClickListener {
            registrationLauncher.launch(
                Intent(requireContext(), BankAccountRegistrationActivity::class.java)
                    .putExtra("provider_has_types", hasTypes)
            )
        }
        presenter.getProviderData()
        presenter.getBankList()
    }

    private fun openBankDetails(bankAccount: BankAccountItem) {
        detailsLauncher.launch(
            Intent(requireContext(), BankAccountDetailsActivity::class.java)
                .putExtra(BankAccountDetailsActivity.BANK_DATA, bankAccount)
                .putExtra("provider_has_types", hasTypes)
        )
    }

    private fun openRemoveDialog(bankId: String, bankName: String) {
        AlertDialog.Builder(requireContext(), app.android.seven.base.R.style.MyDialogTheme).apply {
            setTitle(getString(app.android.seven.base.R.string.remove_account_title))
            // bankName fills the placeholder in the confirmation text.
            setMessage(String.format(getString(app.android.seven.base.R.string.remove_this_bank), bankName))
            // Only the yes button asks for deletion; the no button just closes the dialog.
            setPositiveButton(app.android.seven.base.R.string.general_yes) { dialog, _ ->
                presenter.deleteBankAccount(bankId)
                dialog.dismiss()
            }
            setNegativeButton(app.android.seven.base.R.string.general_no) { dialog, _ ->
                dialog.dismiss()
            }
            create().show()
        }
    }

    override fun showLoading(showIt: Boolean) {
        // Toggles the loader holder; GONE removes it from the layout rather than only hiding it.
        binding.flAccountsLoaderHolder.visibility = if (showIt) View.VISIBLE else View.GONE
    }

    override fun updateBankAdapterData(newData: List<BankAccountItem>) {
        bankAdapter.updateData(newData)
    }

    override fun setBankTypeVisibility(showType: Boolean) {
        // The value is only stored; screens launched after this call get the new value.
        hasTypes = showType
    }
}
