/*
 * Runs a card deposit in which the card details are encrypted on the device with the CSE library
 * before they are sent. getSessionToken must succeed first, because it stores the session token,
 * transaction id and nonce that encryption and every later request use. prepareDeposit checks the
 * verification flag and calls doDeposit. doDeposit loads the user profile, encrypts the card and
 * calls checkShouldDo3d. That step either opens a 3D web page or calls depositUserMoney, which
 * hands over to checkTransactionStatus polling. The steps pass state only through the mutable
 * fields below.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.response.TelnozaCseNavigationState
import app.android.seven.bank.utils.TelnozaCseDestinations
import app.android.seven.bank.view.DepositTelnozaCseNewCardView
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.notifier.InfoMessageNotifier
import app.android.seven.base.util.removeAllWhitespace
import com.telnoza.msu.cse.CSE
import com.telnoza.msu.cse.CardBrand
import com.telnoza.msu.cse.EncryptCallback
import com.telnoza.msu.cse.EncryptException
import io.reactivex.subjects.PublishSubject
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

class DepositTelnozaCseNewCardPresenterImpl @Inject constructor(
  schedulers: AppRxSchedulers,
  disposableBag: CompositeDisposable,
  private val bankRepo: BankRepository,
  @Named(value = "telnoza_cse_navigation") private val telnozaCseNavBus: PublishSubject<TelnozaCseNavigationState>,
  private val cseLib: CSE,
  private val analyticsManager: AnalyticsManager,
  @Named(value = "user_verification_check") private val userVerificationCheckSubject: PublishSubject<Boolean>,
  private val infoMessageNotifier: InfoMessageNotifier
) : BasePresenterImpl<DepositTelnozaCseNewCardView>(schedulers, disposableBag),
  DepositTelnozaCseNewCardPresenter {

  /**
   * Set only when a session token request succeeds. It is reused for analytics, the success
   * message and the repeat token request in refreshSessionData.
   */
  private var userAmount = 0.0
  /**
   * Stays false until the verification subject emits, and while it is false prepareDeposit does
   * nothing.
   */
  private var isUserVerified = false

  private var userSessionToken = ""
  private var userTransactionId = ""
  /**
   * Holds the result string from the CSE encrypt call. It goes to moneyDeposit, or to the 3D web
   * page together with the session token.
   */
  private var encryptCardData = ""
  /**
   * Set by setupAmountField and used only in analytics and the success message.
   */
  private var currency = ""
  private var nonce = ""
  private var providerName = ""

  /**
   * Subscribing at construction means any verification value emitted later is caught. A
   * PublishSubject does not replay values emitted before that.
   */
  init {
    subscribeToUserVerification()
  }

  private fun subscribeToUserVerification() {
    disposableBag.add(userVerificationCheckSubject.subscribeOn(schedulers.io).subscribe { isVerified ->
        this.isUserVerified = isVerified
      })
  }

  override fun navigateToSavedCardsOrExit() {
    telnozaCseNavBus.onNext(TelnozaCseNavigationState.NavigateTo(TelnozaCseDestinations.GO_BACK))
  }

  /**
   * On error the failure is only logged, so the amount field is not set and currency keeps its
   * previous value.
   */
  override fun setupAmountField(providerName: String) {
    disposableBag.add(
      bankRepo.getDepoAmountFieldSetupData(providerName).observeOn(schedulers.main).subscribe(
        { data ->
          currency = data.currency
          view?.setAmountField(
            data.currency,
            data.minAmount,
            data.maxAmount,
            data.defaultAmount
          )
        }, { Timber.e(it) }
      )
    )
  }

  override fun getSessionToken(amount: String) {
    disposableBag.add(
      bankRepo.getUserSessionToken(amount.toDouble(), false)
        .subscribeOn(schedulers.io)
        .observeOn(schedulers.main)
        .doOnSubscribe { view?.showHideLoader(true) }
        .doAfterTerminate { view?.showHideLoader(false) }.subscribe({ response ->
          if (response.isSuccessful) {
            // A successful reply with no body changes nothing: no fields are set and step two is
            // neither shown nor hidden.
            response.body()?.let { data ->
              userAmount = amount.toDouble()
              userSessionToken = data.sessionToken
              userTransactionId = data.transactionId
              nonce = data.nonce
              view?.showHideStepTwo(true)
            }
          } else {
            view?.showHideStepTwo(false)
            response.errorBody()?.string()?.let {
              handleErrorResponse(it)
            }
          }
        }, { error ->
          Timber.e("getSessionToken: ERROR - $error")
          view?.showHideLoader(false)
          handleException(error)
        })
    )
  }

  override fun checkCardBrand(firstSixCharacters: String) {
    // Brand detection needs only the card prefix, so the caller passes the first six characters.
    val cardBrand: CardBrand = cseLib.detectBrand(firstSixCharacters)
    view?.setCardBrand(cardBrand)
  }

  override fun checkCardNumber(fullCardNumber: String): Boolean {
    return cseLib.isValidPan(fullCardNumber)
  }

  override fun checkExpiryData(fullExpiryDate: String): Boolean {
    val expiryData = fullExpiryDate.split("/")

    return when (expiryData.size) {
      2 -> {
        val month = expiryData.first().toIntOrNull() ?: return false
        // Treats the two-digit year as 20xx, so "07/29" checks month 7 of year 2029. A month that
        // is not numeric returns false, a year that is not numeric throws NumberFormatException,
        // and an input with no "/" returns false.
        val year = "20${expiryData.last()}".toInt()

        cseLib.isValidExpiry(month, year)
      }
      else -> false
    }
  }

  override fun checkCvc2(cvc2: String): Boolean {
    return cseLib.isValidCVV(cvc2)
  }

  /**
   * An unverified user gets no loader and no message; the call simply returns. A verified user
   * sees the loader, which later steps hide on error or on a final status.
   */
  override fun prepareDeposit(provider: String, fullCardNumber: String, expiryDate: String, cardCvc2: String, saveCard: Boolean) {
    if (!isUserVerified) return

    view?.showHideLoader(true)
    doDeposit(provider, fullCardNumber, expiryDate, cardCvc2, saveCard)
  }

  /**
   * providerName is kept in a field because later steps log analytics with it. The expiry is
   * parsed the same way as in checkExpiryData, so "07/29" gives month 7 and year 2029.
   */
  override fun doDeposit(provider: String, fullCardNumber: String, expiryDate: String, cardCvc2: String, saveCard: Boolean) {
    providerName = provider
    disposableBag.add(
      bankRepo.getFullUserData()
        .subscribeOn(schedulers.io)
        .observeOn(schedulers.main)
        .doOnSubscribe {
          // The start event is logged on subscribe, before the user data arrives, using the amount
          // and currency stored by earlier calls.
          analyticsManager.logPaymentStartedEvent(providerName, userAmount.toString(), currency)
        }
        .subscribe({ user ->
          // FIRST encrypt the data
          val cardNumber = fullCardNumber.removeAllWhitespace()
          val expiryData = expiryDate.split("/")
          val expiryMonth = expiryData.first().toInt()
          val expiryYear = "20${expiryData.last()}".toInt()
          // The cardholder name sent for encryption comes from the user profile, not from any
          // entered field.
          val cardholderName = user.fullName
          cseLib.encrypt(
            cardNumber,
            cardholderName,
            expiryYear,
            expiryMonth,
            cardCvc2,
            nonce,
            object : EncryptCallback {
              override fun onSuccess(result: String) {
                this@DepositTelnozaCseNewCardPresenterImpl.encryptCardData = result
                // The prefix comes from the number with whitespace removed, so "4111 1111 1111
                // 1111" gives "411111".
                checkShouldDo3d(cardNumber.take(6), saveCard)
              }
              override fun onError(encryptException: EncryptException) {
                // Errors collected by the library are reported first and the exception message
                // after them, so the user may see several messages.
                if (cseLib.hasErrors()) {
                  cseLib.errors.forEach { error ->
                    handleErrorResponse(error)
                  }
                }
                encryptException.message?.let {
                  handleErrorResponse(it)
                }
                // The flow stops here without the auth check; the callback may run off the main
                // thread, so the loader is hidden on main.
                CoroutineScope(Dispatchers.Main).launch {
                  view?.showHideLoader(false)
                }
              }
            })
        }, { error ->
          Timber.e("doDeposit: ERROR - $error")
          view?.showHideLoader(false)
          handleException(error)
        }))
  }

  private fun checkShouldDo3d(cardPrefix: String, addCard: Boolean) {
    disposableBag.add(
      bankRepo.checkCardAuth(
          cardPrefix,
          userTransactionId,
          null,
          addCard
        )
        .subscribeOn(schedulers.io)
        .observeOn(schedulers.main)
        .subscribe({ response ->
          if (response.isSuccessful) {
            response.body()?.let { data ->
              if (data.shouldDo3d) {
                // In this branch the presenter starts neither the deposit nor status polling, and
                // the loader stays on. checkTransactionStatus is public, so it can be called once
                // the 3D step returns.
                view?.open3dWeb(userSessionToken, encryptCardData, data.callbackUrl)
              } else {
                // With no 3D step, the deposit is sent straight away with the same card-saving
                // flag.
                depositUserMoney(addCard)
              }
            }
          } else {
            view?.showHideLoader(false)
            response.errorBody()?.string()?.let {
              handleErrorResponse(it)
            }
          }
        }, { error ->
          Timber.e("checkShouldDo3d: ERROR - $error")
          view?.showHideLoader(false)
          handleException(error)
        })
    )
  }

  private fun depositUserMoney(addCard: Boolean) {
    disposableBag.add(
      bankRepo.moneyDeposit(userTransactionId, encryptCardData, null, addCard)
        .subscribeOn(schedulers.io)
        .observeOn(schedulers.main)
        .subscribe({ response ->
          if (response.isSuccessful) {
            // On success the loader stays on and polling takes over; polling hides it on a final
            // status or a failure.
            checkTransactionStatus()
          } else {
            view?.showHideLoader(false)
            response.errorBody()?.string()?.let { response ->
              handleErrorResponse(response)
            }
          }
        }, { error ->
          Timber.e("depositUserMoney: ERROR - $error")
          view?.showHideLoader(false)
          handleException(error)
        })
    )
  }

  /**
   * The delay holds each reply for 5 seconds before it is handled, so each polling round is one
   * request plus a 5 second wait. Every round adds a new subscription to the bag, and the number
   * of rounds has no limit.
   */
  override fun checkTransactionStatus() {
    disposableBag.add(
      bankRepo.getTelnozaCseTransactionStatus(userTransactionId)
        .delay(5, TimeUnit.SECONDS)
        .subscribeOn(schedulers.io)
        .observeOn(schedulers.main)
        .subscribe({ response ->
          if (response.isSuccessful) {
            val transactionStatus = response.body()?.status

            when {
              // The nullable-string equals returns false for null, so a missing body or status
              // falls through to the else branch and polls again.
              transactionStatus.equals("COMPLETED") -> {
                view?.showHideLoader(false)
                // The amount is printed as a Double, so 50 EUR shows as "50.0 EUR".
                view?.showTransactionSuccessMessage("${userAmount} $currency")
                analyticsManager.logAccountPaymentEvent(providerName, userAmount.toString())
              }
              transactionStatus.equals("FAILED") -> {
                view?.showHideLoader(false)
                // If the details or the error code are missing, an empty code is passed to the
                // view.
                val errorCode = response.body()?.details?.errorCode ?: ""
                view?.showTransactionErrorCodeMsg(errorCode)
                analyticsManager.logAccountPaymentEventFailed(providerName, userAmount.toString())
              }
              else -> {
                // Any status other than COMPLETED or FAILED, such as a pending one, schedules
                // another delayed request.
                checkTransactionStatus()
              }
            }
          } else {
            // A non-2xx status reply stops the polling, hides the loader and logs a failure.
            view?.showHideLoader(false)
            analyticsManager.logAccountPaymentEventFailed(providerName, userAmount.toString())
            response.errorBody()?.string()?.let { response ->
              handleErrorResponse(response)
            }
          }
        }, {
          Timber.e("checkTransactionStatus: ERROR")
          view?.showHideLoader(false)
          analyticsManager.logAccountPaymentEventFailed(providerName, userAmount.toString())
          handleException(it)
        })
    )
  }

  /**
   * Reads 0.0 until a session token request has succeeded.
   */
  override val amount: Double
    get() = userAmount

  override fun emitSuccessInfoMsg(msg: String) {
    // Launching on the Main dispatcher makes the message go out on the main thread whichever
    // thread called this.
    CoroutineScope(Dispatchers.Main).launch {
      infoMessageNotifier.emitMessage(msg)
    }
  }

  /**
   * Clears the values tied to the old session, keeps userAmount and requests a new token for it.
   * For example, 50.0 is sent back as "50.0" and parsed again.
   */
  override fun refreshSessionData() {
    userSessionToken = ""
    userTransactionId = ""
    encryptCardData = ""
    nonce = ""

    getSessionToken(userAmount.toString())

    // The loader is hidden after the new token request has been started.
    view?.showHideLoader(false)
  }
}
