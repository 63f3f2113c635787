/*
 * Shows one withdrawal payout method, picked from the ProviderItem passed in the launching intent.
 * onCreate applies the stored language, fills the header with the provider's title, limits or
 * subtitle and icon, then places the fragment that matches the provider name. The public methods
 * forward to UserVerificationViewModel, and the activity observes that view model to show the
 * verification dialog or the security question container. Exits report to the caller through
 * setResult codes before finish.
 */
package app.android.seven.bank.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import app.android.seven.bank.R
import app.android.seven.bank.databinding.ActivityBankDepositBinding
import app.android.seven.bank.mapper.ProviderItem
import app.android.seven.bank.ui.UserVerificationFragment
import app.android.seven.bank.view.BankSelectionListener
import app.android.seven.bank.view.fragments.SecurityQuestionFragment
import app.android.seven.bank.view.fragments.WithdrawalBankWireSelectionFragment
import app.android.seven.bank.view.fragments.WithdrawalDepozitronFragment
import app.android.seven.bank.view.fragments.WithdrawalMPesaFragmet
import app.android.seven.bank.view.fragments.WithdrawalMoncashFragmet
import app.android.seven.bank.view.fragments.WithdrawalPayspotFragment
import app.android.seven.bank.view.fragments.WithdrawalPlayerTransferFragment
import app.android.seven.bank.view.fragments.WithdrawalRetailFragmentNewDesign
import app.android.seven.bank.view.fragments.WithdrawalSkrillFragmet
import app.android.seven.bank.viewModel.UserVerificationViewModel
import app.android.seven.base.data.Destination
import app.android.seven.base.util.BankConstants
import app.android.seven.base.util.hideKeyboard
import app.android.seven.base.util.replaceFragment
import app.android.seven.base.util.setAppLanguage
import app.android.seven.base.util.numberFormatterDecimalCommaSeparator
import app.android.seven.base.util.setNFontIcon
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class WithdrawalActivity : Hilt_WithdrawalActivity(), BankSelectionListener {

    companion object {
        /**
         * Intent extra key for the ProviderItem parcelable read in onCreate.
         */
        const val PROVIDER_DATA = "provider_data"
    }

    /**
     * Created on first access, which in onCreate is setContentView, after the language call. NONE
     * skips locking, so this must only be touched from the main thread.
     */
    val binding: ActivityBankDepositBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBankDepositBinding.inflate(layoutInflater)
    }

    private val viewModel: UserVerificationViewModel by viewModels()
    /**
     * Starts as true but is always overwritten in onCreate; a missing extra gives false because of
     * the == true check.
     */
    private var isUserVerified = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        // Falls back to "bs" both when the key is absent and when the stored value is null.
        val language = sharedPreference.getString("language", "bs")
        setAppLanguage(this, language ?: "bs")

        setContentView(binding.root)

        // Left, right and bottom padding follow the system bars while top padding stays 0. The
        // insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
            insets
        }

        setSupportActionBar(binding.toolbarDeposit)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Example: no extras gives null, and null == true is false, so the user is treated as
        // unverified.
        isUserVerified = intent?.extras?.getBoolean("is_user_verified") == true
        // When this is null, the header keeps its layout defaults and no payout fragment is added.
        val providerItem = intent?.extras?.getParcelable<ProviderItem>(PROVIDER_DATA)
        providerItem?.let { item ->

            title = item.title
            binding.content.headerBankDeposit.run {
                titleBankPayTextview.text = item.title
                // A non-blank subtitle takes the min line's place and hides the max line. A null
                // or blank subtitle shows formatted min and max amounts instead.
                if (item.subtitle?.isNotBlank() == true)
                {
                    minBankPayTextview.text = item.subtitle
                    maxBankPayTextview.visibility = View.GONE
                } else {
                    minBankPayTextview.text = String.format(
                        getString(app.android.seven.base.R.string.bank_min_amount),
                        item.minAmount.numberFormatterDecimalCommaSeparator()
                    )
                    maxBankPayTextview.text = String.format(
                        getString(app.android.seven.base.R.string.bank_max_amount),
                        item.maxAmount.numberFormatterDecimalCommaSeparator()
                    )
                }

                // A null logo becomes an empty string, and missing colors default to white on
                // black.
                ivBankItem.setNFontIcon(
                    item.logo.orEmpty(),
                    item.logoColor ?: "#FFFFFF",
                    item.logoBackgroundColor ?: "#000000"
                )
                tvNewLabel.visibility = if (item.hasLabelNew) View.VISIBLE else View.GONE
            }

            // Exact, case-sensitive match on the provider name. Any other name leaves the
            // container empty. The factories take different extras: bank wire gets verification
            // and hasTypes, retail gets minAmount and verification, and depozitron gets
            // defaultWithdrawAmount and verification.
            when (item.name) {
                "bankWire" -> {
                    openPayoutMethod(
                        WithdrawalBankWireSelectionFragment.newInstance(
                            item.name,
                            item.title,
                            isUserVerified,
                            item.hasTypes
                        )
                    )
                }

                "retailWithdrawal" -> {
                    openPayoutMethod(
                        WithdrawalRetailFragmentNewDesign.newInstance(
                            item.name,
                            item.title,
                            item.minAmount,
                            isUserVerified
                        )
                    )
                }

                "vodafone m-pesa" -> {
                    openPayoutMethod(
                        WithdrawalMPesaFragmet.newInstance(
                            item.name, item.title
                        )
                    )
                }

                "skrill" -> {
                    openPayoutMethod(
                        WithdrawalSkrillFragmet.newInstance(item.name, item.title)
                    )
                }

                "payspot" -> {
                    openPayoutMethod(
                        WithdrawalPayspotFragment.newInstance(item.name, item.title)
                    )
                }

                "depozitron" -> {
                    openPayoutMethod(
                        WithdrawalDepozitronFragment.newInstance(
                            item.name,
                            item.title,
                            item.defaultWithdrawAmount,
                            isUserVerified
                        )
                    )
                }

                "moncash-mobile-payment" -> {
                    openPayoutMethod(WithdrawalMoncashFragmet.newInstance(item.name, item.title))
                }

                "player-transfer" -> {
                    openPayoutMethod(
                        WithdrawalPlayerTransferFragment.newInstance(item.name, item.title)
                    )
                }

                else -> {}
            }
        }

        // The dialog is shown only for true emissions and is tagged with the fragment's simple
        // class name.
        viewModel.showDialog.observe(this) { showDialog ->
            if (showDialog) {
                UserVerificationFragment().show(
                    supportFragmentManager,
                    UserVerificationFragment::class.simpleName
                )
            }
        }

        // Every emission shows the container, whatever the emitted value; onSecurityQuestionClosed
        // hides it again.
        viewModel.showSecurityQuestionFragment.observe(this) {
            binding.securityQuestionContainer.visibility = View.VISIBLE
            replaceFragment(SecurityQuestionFragment(), R.id.security_question_container)
        }
    }

    /**
     * Hides the keyboard before the default back handling closes the screen or pops a fragment.
     */
    override fun onBackPressed() {
        hideKeyboard()
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Routes the toolbar up arrow through onBackPressed so the keyboard is hidden
                // there too.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun openPayoutMethod(fragment: Fragment) {
        // Every payout fragment goes into bank_deposit_container through this one helper.
        replaceFragment(fragment, R.id.bank_deposit_container, false)
    }

    /**
     * Runs on every attach, including re-attach after recreation, so a bank wire fragment always
     * gets this activity as its listener. Other fragments get no listener.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        if (fragment is WithdrawalBankWireSelectionFragment) {
            fragment.setBankSelectedListener(this)
        }
    }

    override fun onBankSelected(name: String?) {
        // A null name restores the activity title, which onCreate set from the provider title.
        binding.content.headerBankDeposit.titleBankPayTextview.text = name ?: title
    }

    override fun goToAccounts() {
        // Tells the caller to go to accounts, then closes this screen.
        setResult(BankConstants.ACCOUNTS_CODE)
        finish()
    }

    /**
     * A null amount is passed on unchanged to the view model.
     */
    fun checkWithdrawalLimit(amount: Double? = null) {
        viewModel.checkWithdrawalLimit(amount)
    }

    fun setDestination(destination: Destination) {
        viewModel.setDestination(destination)
    }

    fun finishUserActivity() {
        viewModel.finishActivity()
    }

    /**
     * Asks the view model whether this provider needs a security question; a positive result
     * reaches the showSecurityQuestionFragment observer.
     */
    fun checkSecurityQuestion(providerName: String) {
        viewModel.checkIfSecurityQuestionNeeded(providerName)
    }

    fun closeWithdrawal() {
        // Returns the close-plugin code so the caller can dismiss the whole flow rather than only
        // this screen.
        setResult(BankConstants.CLOSE_PLUGIN_CODE)
        finish()
    }

    /**
     * Reverses the security question display: shows the header again and hides the question
     * container.
     */
    fun onSecurityQuestionClosed() {
        binding.content.headerBankDeposit.root.visibility = View.VISIBLE
        binding.securityQuestionContainer.visibility = View.GONE
    }
}
