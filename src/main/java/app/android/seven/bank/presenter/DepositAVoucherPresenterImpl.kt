/*
 * Handles voucher deposits: a verification flag fed by an injected subject and an email cached
 * from the repository decide whether, and with what email, a new voucher is requested.
 * getVoucherCode fetches an existing code, while prepareCreateVoucherCode calls
 * sendCreateVoucherCode only after the subject last emitted true. Each request switches the view's
 * loading indicator on and off around the call and adds its subscription to the shared disposable
 * bag. If setUserEmail has not completed before a creation request, that request carries the empty
 * starting email.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.response.DepositAVoucherResponse
import app.android.seven.bank.view.DepositAVoucherView
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class DepositAVoucherPresenterImpl @Inject constructor(
    schedulers: AppRxSchedulers,
    disposableBag: CompositeDisposable,
    private val repository: BankRepository,
    @Named("user_verification_check")
    private val userVerificationCheckSubject: PublishSubject<Boolean>
) : BasePresenterImpl<DepositAVoucherView>(schedulers, disposableBag), DepositAVoucherPresenter {
    /**
     * Stays false until the subject emits, so voucher creation is blocked until then.
     */
    private var isUserVerified: Boolean = false
    private var userEmail: String = ""

    init {
        // Subscribing at construction catches every emission made while the presenter exists; a
        // PublishSubject does not replay values emitted before subscription.
        subscribeToUserVerification()
    }

    private fun subscribeToUserVerification() {
        disposableBag.add(
            userVerificationCheckSubject
                .subscribeOn(schedulers.io)
                .subscribe { isUserVerified = it }
        )
    }

    /**
     * Errors are only logged, and userEmail then keeps its previous value.
     */
    override fun setUserEmail() {
        disposableBag.add(
            repository.getUserEmail()
                .observeOn(schedulers.main)
                .subscribe({ userEmail = it }, { Timber.e(it) })
        )
    }

    override fun getVoucherCode() {
        disposableBag.addAll(
            repository.getAVoucherCode()
                .observeOn(schedulers.main)
                .doOnSubscribe { view?.showLoading(true) }
                .doAfterTerminate { view?.showLoading(false) }
                .subscribe({

                    // An unsuccessful response clears the shown code, but a successful response
                    // with a null body leaves the view unchanged.
                    if (it.isSuccessful) {
                        val verificationResponse: DepositAVoucherResponse? = it.body()

                        verificationResponse?.let {
                            view?.setVoucherCode(verificationResponse.voucherCode)
                        }
                    } else {
                        view?.setVoucherCode("")
                    }
                }, {
                    handleException(it)
                })
        )
    }

    override fun prepareCreateVoucherCode(voucherId: String) {
        // An unverified user gets no request and no message from this call.
        if (isUserVerified) {
            sendCreateVoucherCode(voucherId)
        }
    }

    override fun sendCreateVoucherCode(voucherId: String?) {
        disposableBag.add(
            repository.requestAVoucherCreation(voucherId, userEmail)
                .observeOn(schedulers.main)
                .subscribeOn(schedulers.io)
                .doOnSubscribe { view?.showLoading(true) }
                .doAfterTerminate { view?.showLoading(false) }
                .subscribe({

                    if (it.isSuccessful) {
                        val verificationResponse: DepositAVoucherResponse? = it.body()

                        verificationResponse?.let { response ->
                            val voucherCode = response.voucherCode

                            // A successful response with an empty code still counts as a failed
                            // generation.
                            if (voucherCode.isNotEmpty()) {
                                view?.setVoucherCode(voucherCode)
                                view?.showVoucherGenerationSuccessMsg()
                            } else {
                                view?.showVoucherGenerationErrorMsg()
                            }
                        }
                    } else {
                        // The error body is read into a string once and passed to
                        // handleErrorResponse before the view shows its error message.
                        it.errorBody()?.apply {
                            val errorJson = this.string()
                            handleErrorResponse(errorJson)

                        }
                        view?.showVoucherGenerationErrorMsg(false)
                    }
                }, {
                    // Transport errors go here, and doAfterTerminate still hides the loading
                    // indicator.
                    handleException(it)
                })
        )
    }
}
