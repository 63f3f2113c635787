/*
 * Collects a deposit amount, a detail text and a terms agreement for one payment provider, and
 * hands them to a presenter. The presenter calls back through the view methods to fill the amount
 * field, toggle loaders, flag the terms checkbox and show article HTML. The fragment must be
 * attached to the presenter before the amount setup and article load are requested. A valid
 * request launches a gateway activity for a result, and onActivityResult turns its result code
 * into a success or error snackbar plus a logged event. The provider name and title come from the
 * arguments that newInstance stores.
 */
package app.android.seven.bank.view.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import app.android.seven.bank.R
import app.android.seven.bank.databinding.FragmentNestpayDepositBinding
import app.android.seven.bank.presenter.DepositNestPayPresenter
import app.android.seven.bank.view.DepositNestPayView
import app.android.seven.bank.view.activity.DepositNestPayActivity
import app.android.seven.base.util.Internals
import app.android.seven.base.util.disableButton
import app.android.seven.base.util.enableAmountValidator
import app.android.seven.base.util.enableButton
import app.android.seven.base.util.enableCurrencyInputFilter
import app.android.seven.base.util.formatDecimalSeparator
import app.android.seven.base.util.hideKeyboard
import app.android.seven.base.util.onFormButtonClick
import app.android.seven.base.util.show
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments
import app.android.seven.promotions.view.activity.ArticleDetailsActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DepositNestPayFragment : Hilt_DepositNestPayFragment<DepositNestPayView, DepositNestPayPresenter>(R.layout.fragment_nestpay_deposit), DepositNestPayView {

    private val binding: FragmentNestpayDepositBinding by viewBinding(FragmentNestpayDepositBinding::bind)

    /**
     * Both are lateinit and are assigned at the start of onViewCreated, before any listener or
     * presenter callback can read them; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var providerName: String
    private lateinit var providerTitle: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //region > Get bundle data
        providerName = arguments?.getString("provider_name", "").orEmpty()
        // orEmpty covers a null arguments bundle, so a fragment built without newInstance gets
        // empty strings instead of crashing.
        providerTitle = arguments?.getString("provider_title", "").orEmpty()
        //endregion

        //region > Setup view widgets
        setupWidgets()
        //endregion

        //region > Attach view to the presenter
        presenter.attachView(this)
        //endregion

        //region > Initialize the pay amount view
        presenter.setupAmountField(providerName)
        //endregion

        //region > Load articles
        presenter.getTelnozaArticles()
        //endregion
    }

    private fun setupWidgets() = with(binding) {
        //region > Terms and conditions
        tvNestPayTerms.setOnClickListener { openTermsConditions() }
        // Checking the box only clears the error; unchecking leaves it unchanged, and the error is
        // raised again only through setCheckBoxError.
        cbNestPayTerms.setOnCheckedChangeListener { buttonView, isChecked ->
            buttonView.rootView?.hideKeyboard()
            if (isChecked) {
                setCheckBoxError(false)
            }
        }
        //endregion

        //region > Deposit button
        btnNestPayDeposit.onFormButtonClick {
            // The amount stays a string after separator formatting; min/max checks for submission
            // are left to the presenter.
            val amount = tilNestPayAmount.editText?.text.toString().formatDecimalSeparator()
            val details = tilNestPayDetail.editText?.text.toString()
            val isAgreed = cbNestPayTerms.isChecked
            // The agreement flag is sent rather than checked here, so the presenter decides
            // whether to call setCheckBoxError(true) or proceedToPaymentGateway.
            presenter.sendPaymentRequest(providerName, amount, details, isAgreed)
        }
        //endregion

        //region > Setup deposit message
        tvNestpayDepoInfoMsg.apply {
            // The message reads providerTitle, which is why onViewCreated assigns the arguments
            // before calling setupWidgets.
            text = getString(app.android.seven.base.R.string.bank_deposit_info, providerTitle)
            show()
        }
        //endregion
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the request started in proceedToPaymentGateway is handled; results for other
        // request codes are ignored.
        if (requestCode == NEST_PAY_REQ) {
            when (resultCode) {
                // On success the event is logged before the snackbar; on 404 the order is
                // reversed.
                Activity.RESULT_OK -> {
                    //region > Log this event
                    presenter.logPaymentSuccessEvent()
                    //endregion

                    //region > Perform operation if payment is success
                    val successCompleteMessage = getString(app.android.seven.base.R.string.general_payment_deposit_success, providerTitle).format()
                    snackSuccess(successCompleteMessage)
                    //endregion
                }
                // 404 is a result code set by the gateway activity; any other code, such as
                // RESULT_CANCELED (0), shows no message and logs nothing.
                404 -> {
                    //region > Show payment error message
                    val errorMsg = getString(app.android.seven.base.R.string.general_payment_deposit_error, providerTitle).format()
                    snackError(errorMsg)
                    //endregion

                    //region > Log this event
                    presenter.logPaymentFailedEvent()
                    //endregion
                }
            }
        }
    }

    /**
     * The hint is the general amount string followed by the currency in parentheses, and the
     * validator is bound to the presenter's min and max.
     */
    override fun setAmountField(currency: String, minAmount: Double, maxAmount: Double, defAmount: String) {
        binding.tilNestPayAmount.apply {
            hint = getString(app.android.seven.base.R.string.general_amount).plus(" ($currency)")
            editText?.setText(defAmount)
            enableAmountValidator(minAmount, maxAmount)
            enableCurrencyInputFilter()
        }
    }

    /**
     * This toggles the full-screen loader overlay, separate from the spinner inside the deposit
     * button.
     */
    override fun showLoading(loading: Boolean) {
        binding.flNestPayLoaderHolder.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * The button is disabled while its spinner is visible, so a second tap cannot send a duplicate
     * request.
     */
    override fun showLoadingInsideBtn(loading: Boolean) {
        binding.apply {
            if (loading) binding.btnNestPayDeposit.disableButton() else binding.btnNestPayDeposit.enableButton()
            pbNestPayLoading.visibility = if (loading) View.VISIBLE else View.GONE
        }
    }

    override fun setCheckBoxError(hasError: Boolean) {
        // Passing false sets the error to null, which removes the error icon from the terms text.
        binding.tvNestPayTerms.error = if (hasError) getString(app.android.seven.base.R.string.general_required_field) else null
    }

    /**
     * The three strings are passed as extras, and NEST_PAY_REQ ties the returned result back to
     * onActivityResult.
     */
    override fun proceedToPaymentGateway(okUrl: String, failUrl: String, data: String) {
        val bundle = arrayOf("ok_url" to okUrl, "fail_url" to failUrl, "data" to data)
        Internals.internalStartActivityForResultFromFragment(this, DepositNestPayActivity::class.java, NEST_PAY_REQ, *bundle)
    }

    override fun showArticleContent(content: String) {
        binding.wViewNestPayArticle.apply {
            resumeTimers()
            webViewClient = WebViewClient()
            setBackgroundColor(ContextCompat.getColor(context, app.android.seven.base.R.color.background_color_home))

            // Append the app marker to the User-Agent
            settings.userAgentString = settings.userAgentString + " - Android native app"
            // JavaScript must be on for the javascript: URL in onPageFinished to run.
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // set color
                    this@apply.loadUrl("javascript:document.body.style.setProperty(\"color\", \"#acacad\");")
                    super.onPageFinished(view, url)
                }

                // Every link is handed to an external app through ACTION_VIEW, and returning true
                // stops the WebView from loading it. The !! throws if the request is null.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val url = request!!.url
                    startActivity(Intent(Intent.ACTION_VIEW, url))
                    return true
                }
            }

            // The HTML string is loaded with a null base URL, so it is rendered directly rather
            // than fetched.
            loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
            show()
        }
    }

    //region > Private functions
    private fun openTermsConditions() {
        // The article screen reads these keys from the nested bundle stored under the articleInfo
        // extra.
        val bundle = Bundle().apply {
            putString("id", "company_terms")
            putString("contentType", "player_offers")
        }
        val intent = Intent(requireActivity(), ArticleDetailsActivity::class.java).putExtra("articleInfo", bundle)
        startActivity(intent)
    }
    //endregion

    companion object {
        /**
         * Activity request codes
         */
        private const val NEST_PAY_REQ = 1010

        /**
         * The argument keys must match the ones read in onViewCreated; otherwise the name and
         * title fall back to empty strings.
         */
        fun newInstance(name: String, title: String) =
            DepositNestPayFragment().withArguments(
                "provider_name" to name,
                "provider_title" to title,
            )
    }
}
