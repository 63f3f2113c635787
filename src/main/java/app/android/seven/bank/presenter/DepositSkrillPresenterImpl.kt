/*
 * Runs a deposit form. setEmailAndDefaultAmount fills the email and amount fields and caches the
 * currency. sendPaymentRequest posts the email and amount to the repository and logs analytics for
 * start, success and failure. On success it turns the JSON in the response message into an
 * auto-submitting HTML form for the view to open.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.view.DepositSkrillView
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.analytics.AnalyticsManager
import android.text.TextUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber

class DepositSkrillPresenterImpl @Inject constructor(
    schedulers: AppRxSchedulers,
    disposableBag: CompositeDisposable,
    private val repository: BankRepository,
    private val analyticsManager: AnalyticsManager
) : BasePresenterImpl<DepositSkrillView>(
    schedulers,
    disposableBag
), DepositSkrillPresenter {

    /**
     * Stays empty until the amount setup in setEmailAndDefaultAmount succeeds, so a payment sent
     * earlier logs its start event with an empty currency.
     */
    private var currency = ""

    override fun setEmailAndDefaultAmount(name: String) {
        // Both requests run in parallel and independently, the screen loader follows only the
        // email request, and each failure is only logged.
        disposableBag.addAll(
            repository.getUserEmail()
                .observeOn(schedulers.main)
                .doOnSubscribe { view?.showScreenLoader(true) }
                .doAfterTerminate { view?.showScreenLoader(false) }
                .subscribe({
                    view?.setEmailField(it)
                }, {
                    Timber.e(it)
                }),

            repository.getDepoAmountFieldSetupData(name)
                .observeOn(schedulers.main)
                .subscribe({
                    currency = it.currency
                    view?.setAmountField(it.currency, it.minAmount, it.maxAmount, it.defaultAmount)
                }, { Timber.e(it) })
        )
    }

    override fun sendPaymentRequest(providerName: String, email: String, amount: String) {
        disposableBag += repository.requestDeposit(
            providerName,
            mapOf(
                "email" to email,
                "amount" to amount
            )
        )
            .observeOn(schedulers.main)
            .doOnSubscribe {
                // Runs on subscription, so the start event is logged before any response arrives.
                view?.showLoading(true)
                analyticsManager.logPaymentStartedEvent(providerName, amount, currency)
            }
            .doAfterTerminate { view?.showLoading(false) }
            .subscribe({ response ->

                if (response.isSuccessful) {
                    // A successful response with no body or no message triggers neither the
                    // success event nor the gateway.
                    response.body()?.message?.let {
                        analyticsManager.logAccountPaymentEvent(providerName, amount)
                        // The message text is the gateway's fields as JSON.
                        val msg = JSONObject(it)
                        view?.openSkrillGateway(getDataForPaymentGateway(msg))
                    }
                } else {
                    analyticsManager.logAccountPaymentEventFailed(providerName, amount)
                    // Error responses pass the raw error body text to handleErrorResponse.
                    response.errorBody()?.string()?.let { handleErrorResponse(it) }
                }
            }, {
                analyticsManager.logAccountPaymentEventFailed(providerName, amount)
                handleException(it)
            })
    }

    // Builds an auto-submitting HTML form that posts the string fields of msg to its callbackUrl.
    private fun getDataForPaymentGateway(msg: JSONObject): String {
        return buildString {
            // The onload handler submits the form as soon as the page loads.
            append("<html><head></head><body onload='form1.submit()'>")
            append(
                "<form id='form1' action='%s' method='%s'>".format(
                    TextUtils.htmlEncode(msg.getString("callbackUrl")),
                    "POST"
                )
            )
            // Only string values become hidden inputs, and callbackUrl is one of them, so
            // {callbackUrl:'u', amount:'10', n:5} yields inputs callbackUrl and amount while n is
            // skipped.
            msg.keys().forEach {
                if (msg[it] is String) {
                    // Names and values are HTML-encoded, so quotes inside them cannot end the
                    // single-quoted attributes.
                    append("<input name='%s' type='hidden' value='%s' />".format(
                        TextUtils.htmlEncode(it),
                        TextUtils.htmlEncode(msg[it].toString())
                    ))
                }
            }
            append("</form>")
            append("</body></html>")
        }
    }
}
