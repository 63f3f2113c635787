/*
 * Shows the deposit screen for one payment provider. It reads a ProviderItem from the launching
 * intent, along with an optional voucher code, fragment name and transaction id. It fills the
 * header with the provider's title and either its subtitle or its min/max limits, then puts the
 * fragment that matches the provider's name into bank_deposit_container. checkDepositLimit and
 * checkUserVerification pass requests on to UserVerificationViewModel, and a true showDialog value
 * opens a UserVerificationFragment dialog. closeDeposit ends the screen with RESULT_OK.
 */
package app.android.seven.bank.view.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import app.android.seven.bank.databinding.ActivityBankDepositBinding
import app.android.seven.bank.mapper.ProviderItem
import app.android.seven.bank.ui.UserVerificationFragment
import app.android.seven.bank.view.fragments.DepoMonriFragment
import app.android.seven.bank.view.fragments.DepoTelnozaFragment
import app.android.seven.bank.view.fragments.DepositAVoucherFragment
import app.android.seven.bank.view.fragments.DepositBankWireFragment
import app.android.seven.bank.view.fragments.DepositCPayFragment
import app.android.seven.bank.view.fragments.DepositIpayFragment
import app.android.seven.bank.view.fragments.DepositIpsFragment
import app.android.seven.bank.view.fragments.DepositMPesaFragment
import app.android.seven.bank.view.fragments.DepositMoncashFragment
import app.android.seven.bank.view.fragments.DepositMtsFragment
import app.android.seven.bank.view.fragments.DepositNestPayFragment
import app.android.seven.bank.view.fragments.DepositNovaBankaFragment
import app.android.seven.bank.view.fragments.DepositPaysafecardFragment
import app.android.seven.bank.view.fragments.DepositTelnozaCseFragment
import app.android.seven.bank.view.fragments.DepositTelnozaCseNewCardFragment
import app.android.seven.bank.view.fragments.DepositRefNumberHolderFragment
import app.android.seven.bank.view.fragments.DepositSkrillFragment
import app.android.seven.bank.view.fragments.DepositVoucherFragment
import app.android.seven.bank.view.fragments.DepositWebPayFragment
import app.android.seven.bank.viewModel.UserVerificationViewModel
import app.android.seven.base.util.numberFormatterDecimalCommaSeparator
import app.android.seven.base.util.replaceFragment
import app.android.seven.base.util.setAppLanguage
import app.android.seven.base.util.setNFontIcon
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * The annotation makes Hilt generate Hilt_DepositActivity, and this class extends that generated
 * base directly.
 */
@AndroidEntryPoint
class DepositActivity : Hilt_DepositActivity() {

    /**
     * The binding is first used at setContentView in onCreate, on the main thread, so the
     * unsynchronized lazy is enough.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBankDepositBinding.inflate(layoutInflater)
    }

    /**
     * viewModels() scopes the view model to this activity, so its state, including showDialog,
     * survives configuration changes.
     */
    private val viewModel: UserVerificationViewModel by viewModels()

    /**
     * The PROVIDER_DATA key is the string "provider_name", but it carries the whole parcelable
     * ProviderItem, not just a name.
     */
    companion object {
        const val PROVIDER_DATA = "provider_name"
        const val VOUCHER_CODE = "voucher_code"
        const val FRAGMENT_NAME = "fragment_name"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // "bs" is used both when the key is absent and when the stored value is null.
        val language: String = sharedPreference.getString("language", "bs") ?: "bs"
        // The language is set before setContentView, so the layout is inflated after the locale
        // change.
        setAppLanguage(this, language)

        setContentView(binding.root)

        // With edge-to-edge on, the root gets the side and bottom system-bar insets as padding.
        // Top padding is kept at 0.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBarsInsets.left,
                0,
                systemBarsInsets.right,
                systemBarsInsets.bottom
            )
            // Returning the insets instead of consuming them lets child views still receive them.
            insets
        }

        setSupportActionBar(binding.toolbarDeposit)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Missing extras become empty strings, so every later comparison or pass-through works
        // with "" rather than null.
        val voucherCode = intent?.extras?.getString(VOUCHER_CODE) ?: ""
        val fragmentName = intent?.extras?.getString(FRAGMENT_NAME) ?: ""
        // This key is a literal rather than a constant, and only the "ips-payment" branch uses its
        // value.
        val transactionId = intent?.extras?.getString("transactionId") ?: ""

        intent?.extras?.let {
            // From API 33 the typed getParcelable is used. On older APIs the untyped call plus a
            // safe cast turns a value of the wrong type into null.
            val providerItem: ProviderItem? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(PROVIDER_DATA, ProviderItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(PROVIDER_DATA) as? ProviderItem
            }

            // With no ProviderItem, the header keeps its layout defaults and no payment fragment
            // is opened.
            providerItem?.let { provider ->
                setTitle(provider.title)
                binding.content.headerBankDeposit.apply {
                    titleBankPayTextview.text = provider.title

                    // A non-blank subtitle takes over the min line and hides the max line. A null
                    // or blank subtitle shows both limits instead.
                    if (provider.subtitle.isNullOrBlank().not()) {
                        minBankPayTextview.text = provider.subtitle
                        maxBankPayTextview.visibility = View.GONE
                    } else {
                        // minAmount is formatted with a comma decimal separator and placed into
                        // the bank_min_amount string template.
                        minBankPayTextview.text = String.format(
                            getString(app.android.seven.base.R.string.bank_min_amount),
                            provider.minAmount.numberFormatterDecimalCommaSeparator()
                        )
                        maxBankPayTextview.text = String.format(
                            getString(app.android.seven.base.R.string.bank_max_amount),
                            provider.maxAmount.numberFormatterDecimalCommaSeparator()
                        )
                    }

                    // A missing logo becomes an empty string, and missing colours fall back to
                    // white on black.
                    ivBankItem.setNFontIcon(
                        provider.logo ?: "",
                        provider.logoColor ?: "#FFFFFF",
                        provider.logoBackgroundColor ?: "#000000"
                    )

                    // The "new" badge follows the provider's hasLabelNew flag.
                    tvNewLabel.visibility = if (provider.hasLabelNew) View.VISIBLE else View.GONE
                }

                // The match on provider.name is exact and case-sensitive. An unknown name only
                // logs an error, so the container stays empty. "kliker" and "xBon" share the
                // voucher fragment with a null code and false. "voucher" passes the intent's
                // voucher code and hasPlayerTransfer. "vcash" passes the voucher code to the
                // reference-number fragment, while "quickteller" uses that fragment's defaults.
                when (provider.name) {
                    "avoucher" -> openPaymentMethod(
                        DepositAVoucherFragment.newInstance(
                            provider.name,
                            provider.title
                        )
                    )
                    "bankWire" -> openPaymentMethod(
                        DepositBankWireFragment.newInstance(
                            provider.name,
                            provider.hasTypes,
                            provider.hasBanks
                        )
                    )
                    "mts-mobile-payment" -> openPaymentMethod(
                        DepositMtsFragment.newInstance(
                            provider.name,
                            provider.title
                        )
                    )
                    "ips-payment" -> openPaymentMethod(DepositIpsFragment.newInstance(provider.name, transactionId))
                    "vodafone m-pesa" -> openPaymentMethod(DepositMPesaFragment.newInstance(provider.name, provider.title))
                    "kliker",
                    "xBon" -> openPaymentMethod(
                        DepositVoucherFragment.newInstance(provider.name, null, false)
                    )
                    "telnoza" -> openPaymentMethod(
                        DepoTelnozaFragment.newInstance(
                            provider.name,
                            provider.title
                        )
                    )
                    "skrill" -> openPaymentMethod(
                        DepositSkrillFragment.newInstance(
                            provider.name,
                            provider.title
                        )
                    )
                    "webPay" -> openPaymentMethod(
                        DepositWebPayFragment.newInstance(
                            provider.name,
                            provider.title
                        )
                    )
                    "telnoza cse" -> {
                        // The "telnoza cse" provider opens the new-card form only when the caller
                        // passed exactly this fragment name under FRAGMENT_NAME; any other value,
                        // including the empty default, opens the regular DepositTelnozaCseFragment.
                        if (fragmentName == "DepositTelnozaCseNewCardFragment")
                            // Passing the exact string "DepositTelnozaCseNewCardFragment" in
                            // FRAGMENT_NAME skips the stored-card screen.
                            openPaymentMethod(DepositTelnozaCseNewCardFragment.newInstance(provider.name))
                        else openPaymentMethod(DepositTelnozaCseFragment.newInstance(provider.name))
                    }
                    "iPay" -> openPaymentMethod(DepositIpayFragment.newInstance(provider.name))
                    "c-pay" -> openPaymentMethod(
                        DepositCPayFragment.newInstance(
                            provider.name,
                            provider.title
                        )
                    )
                    "monri" -> openPaymentMethod(
                        DepoMonriFragment.newInstance(
                            provider.name,
                            provider.title
                        )
                    )
                    "vcash" -> openPaymentMethod(
                        DepositRefNumberHolderFragment.newInstance(provider.name, false, true, voucherCode)
                    )
                    "voucher" -> openPaymentMethod(
                        DepositVoucherFragment.newInstance(
                            provider.name,
                            voucherCode,
                            provider.hasPlayerTransfer
                        )
                    )
                    "moncash-mobile-payment" -> openPaymentMethod(DepositMoncashFragment.newInstance(provider.name, provider.title))
                    "paysafecard" -> openPaymentMethod(DepositPaysafecardFragment.newInstance(provider.name, provider.title))
                    "quickteller" -> openPaymentMethod(DepositRefNumberHolderFragment.newInstance(provider.name))
                    "nova banka" -> openPaymentMethod(DepositNovaBankaFragment.newInstance(provider.name, provider.title))
                    "nestPay" -> openPaymentMethod(DepositNestPayFragment.newInstance(provider.name, provider.title))
                    else -> Timber.e("Payment method ${provider.name} not supported!")
                }
            }
        }

        // The observer is tied to this activity's lifecycle. Each true value shows a new dialog
        // instance, and false values do nothing.
        viewModel.showDialog.observe(this) {
            if (it) {
                // The dialog is tagged with its class's simple name in supportFragmentManager.
                UserVerificationFragment().show(supportFragmentManager, UserVerificationFragment::class.simpleName)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The call is passed to super, which in FragmentActivity sends results on to fragments
        // that started activities for a result.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar Up arrow goes through the back dispatcher, so any registered back
            // callbacks run just as they do for the system Back button.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Every provider fragment is placed into bank_deposit_container through this one method, with
     * the same false flag for every provider.
     */
    private fun openPaymentMethod(fragment: Fragment) {
        replaceFragment(fragment, app.android.seven.bank.R.id.bank_deposit_container, false)
    }

    /**
     * A null amount, the default, is passed to the view model unchanged.
     */
    fun checkDepositLimit(amount: Double? = null) {
        viewModel.checkDepositLimit(amount)
    }

    /**
     * The result of this check reaches the screen through showDialog, which the observer in
     * onCreate watches.
     */
    fun checkUserVerification() {
        viewModel.checkUserVerificationStatus()
    }

    fun closeDeposit() {
        // The result is set before finish so the launching activity receives RESULT_OK when this
        // screen closes.
        setResult(RESULT_OK)
        finish()
    }
}
