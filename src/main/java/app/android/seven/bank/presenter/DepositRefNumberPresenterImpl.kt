/*
 * Drives a deposit screen that needs a provider URL, the user's reference number, a vendor id and
 * a code. Each repository call is kept in disposableBag, and its result goes to the view on the
 * main scheduler, with failures going to handleException. A verification flag, fed by an injected
 * subject, gates prepareDepositRequest, which passes to sendDepositRequest. That method checks the
 * code's format before building the gateway URL.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.view.DepositRefNumberView
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import java.net.URL
import javax.inject.Inject
import javax.inject.Named

class DepositRefNumberPresenterImpl @Inject constructor(
    schedulers: AppRxSchedulers,
    disposableBag: CompositeDisposable,
    private val repository: BankRepository,
    @Named("user_verification_check") private val userVerificationCheckSubject: PublishSubject<Boolean>
) : BasePresenterImpl<DepositRefNumberView>(
    schedulers,
    disposableBag
), DepositRefNumberPresenter {

    /**
     * Stays false until the verification subject emits, and only the latest emitted value counts.
     */
    private var isUserVerified: Boolean = false

    init {
        // Subscribing at construction means values emitted before this presenter exists are never
        // seen, because a PublishSubject does not replay them.
        subscribeToUserVerification()
    }

    override fun getProviderData(providerName: String) {
        // Both singles must succeed before the view is updated, so a failure in either one skips
        // both setters.
        disposableBag += repository.getQuicktellerUrl()
            .zipWith(repository.getUserReferenceNumberSingle()) { url, referenceNumber ->
                arrayOf(url, referenceNumber)
            }
            .observeOn(schedulers.main)
            .subscribe(
                { viewModelArray ->
                    if (viewModelArray.isNotEmpty()) {
                        view?.setUrl(viewModelArray.first())
                        view?.setReferenceNumber(viewModelArray.last())
                    }
                },
                { handleException(it) }
            )
    }

    override fun getReferenceNumber() {
        disposableBag += repository.getUserReferenceNumberSingle()
            .observeOn(schedulers.main)
            .subscribe(
                { view?.setReferenceNumber(it) },
                {
                    handleException(it)
                }
            )
    }

    override fun getVcashCodeFromUrl(url: String) {
        try {
            // Any parse problem, including a URL with no query, lands in the catch and gives the
            // view an empty code.
            with(URL(url)) {
                view?.setVcashCode(query!!.split("&")
                    .map {
                        // A pair without '=' throws an index error, so 'code=abc&x' yields an
                        // empty code rather than abc, and a query lacking code also gives an empty
                        // code.
                        it.split("=").let { it[0] to it[1] }
                    }.toMap()["code"] ?: "")
            }
        } catch (exception: Exception) {
            view?.setVcashCode("")
        }
    }

    override fun getVCashConfigurationData() {
        disposableBag += repository.requestVCashDepositConfiguration()
            .observeOn(schedulers.main)
            .subscribe(
                { response ->
                    if (response.isSuccessful) {
                        // A non-successful response or a null body leaves the vendor id unset and
                        // reports no error.
                        response.body()?.let {
                            view?.setVendorId(it.vendorId)
                        }
                    }
                },
                { handleException(it) }
            )
    }

    override fun prepareDepositRequest(vendorId: String, referenceNumber: String, code: String) {
        // Calls made before a true verification value arrives are dropped silently.
        if (isUserVerified) {
            sendDepositRequest(vendorId, referenceNumber, code)
        }
    }

    override fun sendDepositRequest(vendorId: String, referenceNumber: String, code: String) {
        if (isValidFormat(code)) {
            view?.proceedToPaymentGateway(
                "https://voucher.vcash.rs?toWallet=$vendorId&identifier=$referenceNumber&code=$code"
            )
        } else {
            view?.showErrorMsg()
        }
    }

    private fun subscribeToUserVerification() {
        disposableBag += userVerificationCheckSubject.subscribeOn(schedulers.io)
            .subscribe {
                isUserVerified = it
            }
    }

    private fun isValidFormat(input: String): Boolean {
        // Accepts exactly three groups of three digits joined by hyphens, so 123-456-789 passes
        // while 123456789 or 12-3456-789 fail.
        return Regex("^[0-9]{3}-[0-9]{3}-[0-9]{3}$").matches(input)
    }

}
