/*
 * Shows a deposit form for one payment provider and passes the user's input to the presenter,
 * which answers through the view methods below. On view creation it reads the provider name and
 * title from the arguments, wires the widgets, attaches itself to the presenter, then asks it to
 * configure the amount field and load article content. Submitting sends the amount, detail text
 * and terms checkbox state to the presenter. When the presenter supplies gateway data, a gateway
 * activity is launched and its result code picks the follow-up. Returning from the gateway or a
 * success message resets the amount field and unchecks the terms box.
 */
package app.android.seven.bank.view.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import app.android.seven.bank.R
import app.android.seven.bank.databinding.FragmentNestpayDepositBinding
import app.android.seven.bank.presenter.DepositTelnozaPresenter
import app.android.seven.bank.view.DepositTelnozaView
import app.android.seven.bank.view.activity.DepositGatewayActivity
import app.android.seven.base.R as BaseR
import app.android.seven.base.util.disableButton
import app.android.seven.base.util.enableAmountValidator
import app.android.seven.base.util.enableButton
import app.android.seven.base.util.enableCurrencyInputFilter
import app.android.seven.base.util.formatDecimalSeparator
import app.android.seven.base.util.hideKeyboard
import app.android.seven.base.util.onFormButtonClick
import app.android.seven.base.util.show
import app.android.seven.base.util.toast
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DepoTelnozaFragment :
    Hilt_DepoTelnozaFragment<DepositTelnozaView, DepositTelnozaPresenter>(R.layout.fragment_nestpay_deposit),
    DepositTelnozaView {

    companion object {
        /**
         * Arguments go under "provider_name" and "provider_title", the same keys onViewCreated
         * reads back, so the two must stay in step.
         */
        fun newInstance(name: String, title: String) =
            DepoTelnozaFragment().withArguments("provider_name" to name, "provider_title" to title)
    }

    /**
     * Assigned in onViewCreated, before any listener or presenter callback reads them.
     */
    private lateinit var providerName: String
    private lateinit var providerTitle: String
    private val binding by viewBinding(FragmentNestpayDepositBinding::bind)

    /**
     * Registered during construction, since the Activity Result API requires registration before
     * the fragment starts; proceedToPaymentGateway launches it.
     */
    private val resultListener = activityResultLauncher()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The default and orEmpty keep this from failing when the arguments or the key are
        // missing.
        providerName = arguments?.getString("provider_name", "").orEmpty()
        providerTitle = arguments?.getString("provider_title", "").orEmpty()

        setupWidgets()

        // attachView comes before the presenter calls below because they report back through this
        // view.
        presenter.attachView(this)
        presenter.setupAmountField(providerName)
        presenter.getTelnozaArticles()
    }

    private fun setupWidgets() = with(binding) {
        // Tapping the label both flips the checkbox and opens the terms page, so a tap here
        // changes the acceptance state.
        tvNestPayTerms.setOnClickListener {
            cbNestPayTerms.isChecked = !cbNestPayTerms.isChecked
            openTermsAndConditions("https://casino.example/company/terms")
        }

        // Checking the box clears an earlier required-field error; unchecking sets none, as that
        // comes only through setCheckBoxError.
        cbNestPayTerms.setOnCheckedChangeListener { v, isChecked ->
            v.rootView?.hideKeyboard()
            if (isChecked) {
                setCheckBoxError(false)
            }
        }

        btnNestPayDeposit.onFormButtonClick {
            // The amount text goes through formatDecimalSeparator first, and the checkbox state is
            // passed along for the presenter to judge.
            presenter.sendPaymentRequest(
                providerName,
                tilNestPayAmount.editText?.text.toString().formatDecimalSeparator(),
                tilNestPayDetail.editText?.text.toString(),
                cbNestPayTerms.isChecked
            )
        }

        tvNestpayDepoInfoMsg.apply {
            text = getString(BaseR.string.bank_deposit_info, providerTitle)
            show()
        }
    }

    private fun activityResultLauncher() =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            presenter.setupAmountField(providerName)
            binding.cbNestPayTerms.isChecked = false
            when (activityResult.resultCode) {
                // The gateway reports a failed transaction with RESULT_FIRST_USER
                Activity.RESULT_FIRST_USER -> showTransactionFailMsg()
                // On RESULT_OK the presenter checks the transaction status instead of success
                // being shown here; other codes do nothing beyond the reset above.
                Activity.RESULT_OK -> presenter.checkTransactionStatus()
                else -> { }
            }
        }

    override fun setAmountField(currency: String, minAmount: Double, maxAmount: Double, defAmount: String) {
        with(binding.tilNestPayAmount) {
            // With currency "EUR", for example, the hint is the general amount label followed by "
            // (EUR)".
            hint = StringBuilder(getString(BaseR.string.general_amount)).append((" ($currency)")).toString()
            editText?.setText(defAmount)
            // The validator bounds are the minimum and maximum the presenter passes for this
            // provider.
            enableAmountValidator(minAmount, maxAmount)
            enableCurrencyInputFilter()
        }
    }

    override fun showLoading(loading: Boolean) {
        with(binding) {
            // Both loading modes disable the deposit button; this one shows the full loader
            // overlay, while showLoadingInsideBtn shows the small progress bar.
            btnNestPayDeposit.apply { if (loading) disableButton() else enableButton() }
            flNestPayLoaderHolder.visibility = if (loading) View.VISIBLE else View.GONE
        }
    }

    override fun showLoadingInsideBtn(loading: Boolean) {
        with(binding) {
            btnNestPayDeposit.apply { if (loading) disableButton() else enableButton() }
            pbNestPayLoading.visibility = if (loading) View.VISIBLE else View.GONE
        }
    }

    override fun showTransactionSuccessMsg() {
        val msg = getString(BaseR.string.general_payment_deposit_success, providerTitle)
        snackSuccess(msg)
        // Success resets the form in the same way as a return from the gateway.
        presenter.setupAmountField(providerName)
        binding.cbNestPayTerms.isChecked = false
    }

    override fun showTransactionPartialSuccessMsg() {
        val msg = getString(BaseR.string.general_payment_deposit_partial_success)
        snackSuccess(msg)
        presenter.setupAmountField(providerName)
        binding.cbNestPayTerms.isChecked = false
    }

    /**
     * Unlike the success paths, this method leaves the amount and checkbox as they are.
     */
    override fun showTransactionFailMsg() {
        val msg = getString(BaseR.string.general_payment_deposit_error, providerTitle)
        snackError(msg)
    }

    override fun showErrorMsg(msg: String) {
        toast(msg)
    }

    override fun proceedToPaymentGateway(data: String) {
        val intent = Intent(requireContext(), DepositGatewayActivity::class.java)
            .putExtra("depo_gateway_data", data)
        resultListener.launch(intent)
    }

    override fun setCheckBoxError(hasError: Boolean) {
        // A null error removes the indicator from the terms label.
        binding.tvNestPayTerms.error =
            if (hasError) getString(BaseR.string.general_required_field)
            else null
    }

    override fun showArticleContent(content: String) {
        with(binding.wViewNestPayArticle) {
            // WebView timers are global to the process, so this resumes them for every WebView,
            // not just this one.
            resumeTimers()
            // This plain client is replaced a few lines below by the custom one.
            webViewClient = WebViewClient()
            setBackgroundColor(ContextCompat.getColor(context, BaseR.color.background_color_home))
            settings.apply {
                userAgentString += " - Android native app"
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            }

            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // After each page finishes, injected JavaScript sets the body text colour to a
                    // fixed grey against the background set above.
                    loadUrl("javascript:document.body.style.setProperty(\"color\", \"#acacad\");")
                    super.onPageFinished(view, url)
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // Each link tapped in the article is handed to an outside ACTION_VIEW
                    // activity; returning true stops the WebView from loading it itself.
                    startActivity(Intent(Intent.ACTION_VIEW, request!!.url))
                    return true
                }
            }
            // The article HTML is loaded as UTF-8 with no base URL and no history URL.
            loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
            show()
        }
    }

    private fun openTermsAndConditions(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }
}
