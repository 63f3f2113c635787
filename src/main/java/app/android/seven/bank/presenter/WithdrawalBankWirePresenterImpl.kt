/*
 * Drives a bank-wire withdrawal form: it loads a payment provider, builds the input fields for the
 * provider's withdrawal type, pre-fills them from a saved bank account, and submits the
 * withdrawal. setBankData must run before getProviderData's result arrives, because the type match
 * and every pre-fill read bankAccountData. getProviderData stores the provider and hands the
 * matching type title to onTypeSelection, which asks the view for fields and fills each one
 * through setupInputField. A withdrawal is only sent through prepareWithdrawalRequest when the
 * verification subject's last value was true.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.mapper.AmountData
import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.response.BankAccountItem
import app.android.seven.bank.view.WithdrawalBankWireView
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.numberFormatterDecimalCommaSeparator
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.notifier.InfoMessageNotifier
import app.android.seven.data.entity.NameValue
import app.android.seven.data.entity.PaymentProvidersItem

import com.google.gson.JsonParser

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class WithdrawalBankWirePresenterImpl @Inject constructor(
    schedulers: AppRxSchedulers,
    disposableBag: CompositeDisposable,
    private val repository: BankRepository,
    private val infoMessageNotifier: InfoMessageNotifier,
    private val analyticsManager: AnalyticsManager,
    @Named("user_verification_check") private val userVerificationCheckSubject: PublishSubject<Boolean>
) : BasePresenterImpl<WithdrawalBankWireView>(schedulers, disposableBag),
    WithdrawalBankWirePresenter {

    /**
     * Starts false and is changed only by userVerificationCheckSubject, so
     * prepareWithdrawalRequest does nothing until that subject emits true.
     */
    private var isUserVerified: Boolean = false
    private var providerItem: PaymentProvidersItem? = null
    /**
     * When false, the type spinner is not shown, but the form is still built for the matched type.
     */
    private var hasTypes: Boolean = true
    /**
     * Reading this before setBankData throws UninitializedPropertyAccessException; the provider
     * callback, sendWithdrawalRequest and getAccountNameFieldTxt all read it.
     */
    private lateinit var bankAccountData: BankAccountItem

    init {
        // Subscribing at construction matters because a PublishSubject does not replay earlier
        // values, so an emission sent before this point would be lost.
        subscribeToUserVerification()
    }

    override fun setTypesFlag(hasTypes: Boolean) {
        this.hasTypes = hasTypes
    }

    private fun subscribeToUserVerification() {
        disposableBag.add(
            userVerificationCheckSubject.subscribeOn(schedulers.io)
                .subscribe(
                    { isUserVerified = it }
                )
        )
    }

    override fun setBankData(wData: BankAccountItem) {
        bankAccountData = wData
    }

    override fun getProviderData(name: String) {
        disposableBag.add(
            repository.getPaymentProvider(name)
                .observeOn(schedulers.main)
                .subscribe(
                    { provider ->
                        providerItem = provider
                        // Collects the titles of the domestic and foreign types whose name equals
                        // the account's type, checking domestic first. If both match, firstOrNull
                        // picks the domestic title. If neither matches, no spinner is set and no
                        // form is built.
                        provider.withdrawal?.types?.let { types ->
                            mutableListOf<String?>().apply {
                                types.domestic?.let {
                                    if (it.name == bankAccountData.type)
                                        add(types.domestic!!.title)
                                }

                                types.foreign?.let {
                                    if (it.name == bankAccountData.type)
                                        add(types.foreign!!.title)
                                }
                            }.firstOrNull()?.let { defaultSpinnerItem ->
                                if (hasTypes) {
                                    view?.setupSpinner(defaultSpinnerItem)
                                }
                                // Runs whatever hasTypes is, so the fields appear even when the
                                // spinner is skipped.
                                onTypeSelection(defaultSpinnerItem)
                            }
                        }
                    },
                    { e ->
                        Timber.e(e)
                        // The loader is normally hidden by setupInputField, which never runs on
                        // failure, so it is hidden here instead.
                        view?.showScreenLoader(false)
                        handleException(e)
                    }
                )
        )
    }

    /**
     * The domestic field list is used only when the given title equals the domestic title; any
     * other title takes the foreign list.
     */
    private fun onTypeSelection(type: String) {
        view?.clearFormHolder()
        providerItem?.withdrawal?.types?.let {
            val dataList =
                if (type == it.domestic?.title) it.domestic!!.data
                else it.foreign!!.data
            // Drops "accountName" and appends the four personal fields. For example,
            // ["iban","accountName","swift"] becomes
            // ["iban","swift","firstName","lastName","address","city"].
            dataList?.filterNot { value -> value == "accountName" }?.toMutableList()?.apply {
                add("firstName")
                add("lastName")
                add("address")
                add("city")
            }?.forEach { fieldName ->
                // Withdrawal details are matched to the field by property name
                providerItem?.withdrawal?.details?.let { details ->
                    details::class.java.declaredFields.find { field ->
                        field.name == fieldName
                    }?.let { field ->
                        if (field.type == NameValue::class.java) {
                            try {
                                // Kotlin properties are backed by private Java fields, so
                                // reflective reads need access enabled first.
                                field.isAccessible = true
                                (field.get(details) as? NameValue)?.let { nameValue ->
                                    view?.addInputField(
                                        nameValue.value,
                                        nameValue.name
                                    )
                                    // The NameValue's value, not the property name, is the key, so
                                    // a value like "accountNo" or "{playerName}" chooses the
                                    // pre-fill in setupInputField.
                                    setupInputField(nameValue.value)
                                }
                            } catch (e: IllegalAccessException) {
                                Timber.e(e)
                            }
                        }
                    }
                }
                // The four appended names always get extra fields here. If details also has a
                // NameValue property of the same name, that field is added as well.
                when (fieldName) {
                    "firstName",
                    "lastName",
                    "address",
                    "city" -> {
                        view?.addExtraWithdrawalFields(fieldName)
                        setupInputField(fieldName)
                    }
                }
            }
        }
    }

    override fun prepareWithdrawalRequest(providerName: String, params: HashMap<String, String>) {
        // When the user is not verified, the call returns without any request or view feedback.
        if (isUserVerified) sendWithdrawalRequest(providerName, params)
    }

    override fun sendWithdrawalRequest(providerName: String, params: HashMap<String, String>) {
        disposableBag.add(
            repository.requestWithdrawal(providerName, params.apply {
                // Writes into the caller's own map, so the caller sees bankAccountId in it
                // afterwards.
                this["bankAccountId"] = bankAccountData.bankAccountId.toString()
            })
                .observeOn(schedulers.main)
                .doOnSubscribe {
                    view?.showLoading(true)
                    // The start event is logged when the request is subscribed, before any
                    // response. It is skipped when params has no "amount".
                    params["amount"]?.let {
                        analyticsManager.logPayoutStartedEvent(providerName, it)
                    }
                }
                .doAfterTerminate {
                    view?.showLoading(false)
                }
                .subscribe(
                    { response ->
                        if (response.isSuccessful) {
                            // The success body is read as a JSON object and its "code" string is
                            // shown. The payout event is logged only after that succeeds, and a
                            // null body is reported as an error message.
                            response.body()?.string()?.also { code ->
                                JsonParser.parseString(code).asJsonObject.get("code").asString.also {
                                    view?.showSuccessMsg(it)
                                }
                                params["amount"]?.let { amount ->
                                    analyticsManager.logAccountPayoutEvent(providerName, amount)
                                }
                            } ?: handleErrorResponse("SendWithdrawalRequest success: Null body")
                        } else {
                            // If the error body is null, nothing is reported.
                            response.errorBody()?.string()?.let(::handleErrorResponse)
                        }
                    },
                    ::handleException
                )
        )
    }

    override fun emitSuccessInfoMsg(msg: String) {
        // A new Main-dispatcher scope is created on each call and is not tied to the presenter's
        // disposableBag.
        CoroutineScope(Dispatchers.Main).launch {
            infoMessageNotifier.emitMessage(msg)
        }
    }

    /**
     * Picks the pre-fill text for each field key. Three keys are remapped to other account
     * properties: "{playerName}" to bankAccountName, "accountNo" to bankAccountNumber and
     * "accountName" to bankAccountTitle. "amount" instead gets the provider's min, max and
     * formatted default amount, and unknown keys get no text.
     */
    private fun setupInputField(fieldName: String) {
        when (fieldName) {
            "lastName" -> view?.setupInputField(fieldName, getAccountNameFieldTxt(fieldName))
            "address" -> view?.setupInputField(fieldName, getAccountNameFieldTxt(fieldName))
            "city" -> view?.setupInputField(fieldName, getAccountNameFieldTxt(fieldName))
            "firstName" -> view?.setupInputField(fieldName, getAccountNameFieldTxt(fieldName))
            "iban" -> view?.setupInputField(fieldName, getAccountNameFieldTxt(fieldName))
            "swift" -> view?.setupInputField(fieldName, getAccountNameFieldTxt(fieldName))
            "{playerName}" -> view?.setupInputField(fieldName, getAccountNameFieldTxt("bankAccountName"))
            "accountNo" -> view?.setupInputField(fieldName, getAccountNameFieldTxt("bankAccountNumber"))
            "accountName" -> view?.setupInputField(fieldName, getAccountNameFieldTxt("bankAccountTitle"))
            "bankName" -> view?.setupInputField(fieldName, getAccountNameFieldTxt(fieldName))
            "amount" -> providerItem?.withdrawal?.let { withdrawal ->
                view?.setupInputField(
                    fieldName,
                    AmountData(
                        "",
                        withdrawal.minAmount,
                        withdrawal.maxAmount,
                        withdrawal.defaultAmount.numberFormatterDecimalCommaSeparator(),
                        withdrawal.showQrCodeOnWithdrawalForm
                    )
                )
            }
            else -> view?.setupInputField(fieldName)
        }
        // Runs after every field, so the first field set up already hides the screen loader.
        view?.showScreenLoader(false)
    }

    /**
     * "iban" returns the bank account number, a null swift becomes an empty string, and any tag
     * not listed, such as "bankAccountName", yields an empty string.
     */
    private fun getAccountNameFieldTxt(tag: String) = when (tag) {
        "firstName" -> bankAccountData.firstName
        "lastName" -> bankAccountData.lastName
        "address" -> bankAccountData.address
        "city" -> bankAccountData.city
        "bankAccountNumber" -> bankAccountData.bankAccountNumber
        "iban" -> bankAccountData.bankAccountNumber
        "swift" -> bankAccountData.swift.orEmpty()
        "bankName" -> bankAccountData.bankName
        "bankAccountTitle" -> bankAccountData.bankAccountTitle
        else -> ""
    }
}
