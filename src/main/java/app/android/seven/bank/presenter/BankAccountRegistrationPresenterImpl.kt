/*
 * Drives a bank-wire withdrawal account registration screen: it loads the user's profile and the
 * "bankWire" payment provider, builds the form for the chosen domestic or foreign type, optionally
 * collects verification documents, and submits the account. Construction starts the chain: the
 * user data load is followed by the provider load, which fills the type spinner. A type selection
 * then builds the fields and fetches the verification policy and the personal-info setting. That
 * policy decides whether registration first uploads documents and which success exit is used.
 * Every Rx subscription goes into one CompositeDisposable, and view callbacks are dropped while no
 * view is attached.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.mapper.BankDocumentItem
import app.android.seven.bank.mapper.BankRegistrationData
import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.view.BankAccountRegistrationView
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.exeptions.NoNetworkException
import app.android.seven.data.entity.NameValue
import app.android.seven.data.entity.PaymentProvidersItem
import app.android.seven.data.entity.User
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber

/**
 * Keeps the loaded provider, user, selected type, document list and verification policy between
 * calls, so later steps depend on earlier responses having arrived.
 */
class BankAccountRegistrationPresenterImpl @Inject constructor(private val rxSchedulers: AppRxSchedulers,
                                                               private val disposableBag: CompositeDisposable,
                                                               private val repository: BankRepository) : BankAccountRegistrationPresenter
{

    private var view : BankAccountRegistrationView? = null
    private var providerItem : PaymentProvidersItem? = null
    // Stays empty until onTypeSelection runs, and registerBank sends whatever value it holds at
    // that moment.
    private var selectedType : String = ""
    private var uData : User? = null
    // removeImage replaces this with a new filtered list, so the view gets a different instance
    // after each removal.
    private var documentList : MutableList<BankDocumentItem> = mutableListOf()
    // Only "enabledWithDocument" makes registration require documents. The value "disabled"
    // selects the redirecting success exit, and any other value uses the plain success exit.
    private var bankAccountVerificationPolicy = "disabled"

    override fun attachView(view : BankAccountRegistrationView) { this.view = view }

    override fun detachView() {
        this.view = null
    }

    override fun clearDisposable() { disposableBag.clear() }

    // A 403 HttpException is treated as an auth failure, while any other HTTP status shows
    // nothing. Other errors show their message only when it is non-null.
    fun handleException(throwable: Throwable) {
        when (throwable){
            is HttpException -> if (throwable.code() == 403) view?.onAuthError()
            is NoNetworkException -> view?.noInternetMessage()
            else -> throwable.message?.let { view?.snackError(it) }
        }
    }

    // Parses a server error body. For example, {"httpCode":403} triggers onAuthError,
    // {"message":"x"} shows "x", and input that is not JSON, or JSON without "message" when the
    // code isn't 403, throws JSONException. The catch then yields null, so "Unknown error!" is
    // shown.
    fun handleErrorResponse(response: String) {
        try {
            val jsonObject = JSONObject(response)
            if (jsonObject.optInt("httpCode") == 403) view?.onAuthError()
            else view?.snackError(jsonObject.getString("message"))
        }
        catch (e : JSONException) { e.message?.let { Timber.e(it) }; null }
        ?: view?.snackError("Unknown error!")
    }

    // Runs during construction, after view has been set to null, so the loader call in
    // doOnSubscribe reaches no view at this point. The untagged load goes on to call
    // getProviderData on success.
    init { getUserData() }

    // Spinner items are the domestic title followed by the foreign title, skipping any that is
    // null. Later, onTypeSelection compares the chosen string against these same titles.
    override fun getProviderData() {
        disposableBag.add(
                repository.getPaymentProvider("bankWire")
                        .observeOn(rxSchedulers.main)
                        .subscribe({ provider ->
                            providerItem = provider
                            provider.withdrawal.types?.let {types ->
                                view?.let {view ->
                                    val items = mutableListOf<String>()
                                    types.domestic?.title?.let {
                                        items.add(it)
                                    }
                                    types.foreign?.title?.let {
                                        items.add(it)
                                    }
                                    view.setupSpinner(items)
                                }
                            }
                            // Pushes the current document list even when no withdrawal types
                            // exist, so the view always gets the list once the provider has
                            // loaded.
                            view?.updateDocumentList(documentList)
                        }, { error -> Timber.e("getProviderData: ERROR")
                            Timber.e(error)}))
    }

    // Any selection that doesn't equal the domestic title is treated as foreign. For example, data
    // ["amount","iban","accountName"] becomes ["iban","firstName","lastName","address","city"],
    // and the four personal fields are appended whatever the provider lists.
    override fun onTypeSelection(type: String) {
        view?.clearFormHolder()

        providerItem?.let { payProviderItem ->
            payProviderItem.withdrawal?.let { withdrawal ->
                withdrawal.types?.let { types ->
                    val fieldNames = (if (type == types.domestic?.title) {
                        selectedType = types.domestic!!.name
                        types.domestic!!.data
                    } else {
                        selectedType = types.foreign!!.name
                        types.foreign!!.data
                    })?.filter { it != "amount" }
                            ?.filter { it != "accountName" }
                            ?.toMutableList()
                            ?.apply {
                                // These four names are added after the filtering, so they are
                                // present even if the provider's list omits them.
                                add("firstName")
                                add("lastName")
                                add("address")
                                add("city")
                            }

                    // Each name is looked up as a declared field of the details object. Only a
                    // field whose type is exactly NameValue adds an input, labelled from that
                    // NameValue's value and name.
                    fieldNames?.forEach { fieldName ->
                        // Access the nested data using reflection
                        val nestedField = withdrawal.details?.javaClass?.declaredFields?.find { it.name == fieldName }
                        if (nestedField != null && nestedField.type == NameValue::class.java) {
                            try {
                                nestedField.isAccessible = true // Allow private property access
                                val nameValue = nestedField.get(withdrawal.details) as? NameValue

                                // Use the extracted 'value' and 'name' for further processing
                                nameValue?.let {
                                    view?.addInputField(it.value, it.name)
                                    // The input is set up by the NameValue's value rather than by
                                    // the field name, so the key handed to the view is that value.
                                    setupInputField(it.value)
                                }
                            } catch (e: IllegalAccessException) {
                                Timber.e(e)
                            }
                        }
                        // The personal fields get their own extra inputs here and are prefilled
                        // from the user data, whether or not a NameValue field matched them.
                        when (fieldName) {
                            // always show below variables
                            "firstName", "lastName", "address", "city" -> {
                                view?.addExtraWithdrawalFields(fieldName)
                                setupInputField(fieldName)
                            }
                        }
                    }

                    // Policy and settings are fetched only when the selected type produced a field
                    // list, and they are fetched again on every selection.
                    if (fieldNames != null) {
                        getBankVerificationPolicy()
                        getBankAccountSettings()
                    }
                }
            }
        }
    }

    // Personal fields are filled from the user profile, and every other field is only set up empty
    // in the view.
    private fun setupInputField(fieldName : String) {
        when (fieldName) {
            "firstName", "lastName", "address", "city" -> {
                setUserData(fieldName)
            }
            else -> { view?.setupInputField(fieldName) }
        }
    }

    // With a tag, a successful load fills just that one personal field. Without a tag, it
    // continues to getProviderData. Errors in both cases go to handleException.
    private fun getUserData(tag : String? = null) {
        disposableBag.add(
                repository.getFullUserData()
                        .observeOn(rxSchedulers.main)
                        .doOnSubscribe { view?.showScreenLoader(true) }
                        .doAfterTerminate { view?.showScreenLoader(false) }
                        .subscribe({user ->
                            uData = user
                            if (tag != null)
                                when (tag) {
                                    "firstName" -> { view?.setupInputField(tag, user.firstName) }
                                    "lastName" -> { view?.setupInputField(tag, user.lastName) }
                                    "address" -> { view?.setupInputField(tag, user.address) }
                                    "city" -> { view?.setupInputField(tag, user.city) }
                                }
                            else getProviderData()
                        }, { error -> Timber.e(error)
                            handleException(error)
                        }))
    }

    // Uses the cached user when present. Otherwise it reloads the user with the tag, so the field
    // is filled once the response arrives.
    private fun setUserData(tag : String) {
        val user = uData
        if (user != null) {
            when (tag) {
                "firstName" -> { view?.setupInputField(tag, user.firstName) }
                "lastName" -> { view?.setupInputField(tag, user.lastName) }
                "address" -> { view?.setupInputField(tag, user.address) }
                "city" -> { view?.setupInputField(tag, user.city) }
            }
        } else getUserData(tag)
    }

    // A successful response without the key resets the policy to "disabled" and hides the upload.
    // A failed response or a null body leaves the policy and the view unchanged.
    private fun getBankVerificationPolicy() {
        disposableBag.add(
                repository.getBankAccountConfig()
                        .observeOn(rxSchedulers.main)
                        .subscribe({ response ->
                            if (response.isSuccessful) {
                                response?.body()?.string()?.let { responseStr ->
                                    val jsonObj = JSONObject(responseStr)
                                    if (jsonObj.has("bankAccountVerificationPolicy")) {
                                        bankAccountVerificationPolicy = jsonObj.getString("bankAccountVerificationPolicy")

                                        if (bankAccountVerificationPolicy == "enabledWithDocument") view?.showDocumentUpload()
                                        else view?.hideDocumentUpload()
                                    }
                                    else {
                                        bankAccountVerificationPolicy = "disabled"
                                        view?.hideDocumentUpload()
                                    }
                                }
                            }
                            }, { error -> Timber.e("getBankVerificationPolicy: ERROR")
                            Timber.e(error) }))
    }

    // Personal info stays editable only when the key is present and true, and a missing key
    // disables editing. A non-successful response enables editing, while a successful one with a
    // null body changes nothing.
    private fun getBankAccountSettings() {
        disposableBag.add(
                repository.getBankAccountSettings()
                        .observeOn(rxSchedulers.main)
                        .subscribe({ response ->
                            if (response.isSuccessful) {
                                response?.body()?.string()?.let { responseStr ->
                                    val jsonObj = JSONObject(responseStr)
                                    if (jsonObj.has("isPersonalInfoChangeable")) {
                                        if (jsonObj.getBoolean("isPersonalInfoChangeable")) view?.enableUserChanges()
                                        else view?.disableUserChanges()
                                    }
                                    else view?.disableUserChanges()
                                }}
                            else view?.enableUserChanges()

                        }, { error -> Timber.e("getBankAccountSettings: ERROR")
                            Timber.e(error) }))
    }

    // At two or more documents the camera and gallery are disabled, so the count normally tops out
    // at two.
    override fun addNewDocument(documentPath: String, filePath: String) {
        documentList.add(BankDocumentItem(documentPath, filePath))

        if (documentList.size >= 2) view?.disableCameraGallery()

        view?.updateDocumentList(documentList)
    }

    // Removes every entry with that image path, duplicates included. Dropping below two entries
    // re-enables capture.
    override fun removeImage(documentPath: String) {
        documentList = documentList.filter { it.imageUlr != documentPath }.toMutableList()
        if (documentList.size < 2) view?.enableCameraGallery()

        view?.updateDocumentList(documentList)
    }

    // Shows the loader first, and each branch below is responsible for hiding it. Under
    // "enabledWithDocument", documents with an empty image path don't count, and with none left
    // the loader is hidden and the view is told to pick a document.
    override fun registerBankAccount(formData: HashMap<String, String>) {
        view?.showScreenLoader(true)

        if (bankAccountVerificationPolicy == "enabledWithDocument") {
            val finalDocumentList = documentList.filter { it.imageUlr != "" }
            if (finalDocumentList.isNotEmpty()) uploadUserDocuments(finalDocumentList, formData)
            else { view?.showScreenLoader(false)
                view?.documentNotSelected() }
        }
        else registerBank(formData)
    }

    // On success the returned document IDs are passed to registerBank. If the body is null, the
    // flow stops after the loader is hidden. Failures are routed through handleErrorResponse or
    // handleException.
    private fun uploadUserDocuments(
        finalDocumentList: List<BankDocumentItem>,
        formData: HashMap<String, String>
    ) {
        disposableBag.add(
            repository.postBankDocuments(finalDocumentList)
                .observeOn(rxSchedulers.main)
                .doAfterTerminate { view?.showScreenLoader(false) }
                .subscribe(
                    { response ->
                        if (response.isSuccessful) {
                            Timber.i("uploadUserDocuments: SUCCESS")
                            val documentIdList = response.body()?.map { it.documentId }
                            // The loader is hidden when the upload finishes, and registerBank
                            // shows it again when it subscribes.
                            if (documentIdList != null) registerBank(formData, documentIdList)
                        } else {
                            Timber.e("uploadUserDocuments: FAILED")
                            response.errorBody()?.string()?.let { handleErrorResponse(it) }
                        }
                    },
                    { error ->
                        Timber.e("uploadUserDocuments: ERROR")
                        Timber.e(error)
                        handleException(error)
                    })
        )
    }

    // Builds the request inside flatMap, so selectedType is read when the chain is subscribed. The
    // account number comes from "accountNo", falls back to "iban", then to "", and swift and
    // documents may be null.
    private fun registerBank(formData: HashMap<String, String>, documentIdList: List<Int>? = null) {
        disposableBag.add(
                Single.just(formData)
                        .flatMap { form ->
                            val bankRegisData = BankRegistrationData(
                                type = selectedType,
                                bankAccountTitle = form["bankAccountTitle"] ?: "",
                                bankAccountNumber = form["accountNo"] ?: form["iban"] ?: "",
                                bankName = form["bankName"] ?: "",
                                firstName = form["firstName"] ?: "",
                                lastName = form["lastName"] ?: "",
                                address = form["address"] ?: "",
                                city = form["city"] ?: "",
                                swift = form["swift"],
                                documents = documentIdList
                            )
                            repository.postNewBankAccount(bankRegisData)
                        }
                        .observeOn(rxSchedulers.main)
                        .doOnSubscribe { view?.showScreenLoader(true) }
                        .doAfterTerminate { view?.showScreenLoader(false) }
                        .subscribe({ response ->
                            if (response.isSuccessful) {
                                Timber.i("registerBank: SUCCESS")
                                view?.showScreenLoader(false)
                                // A "disabled" policy leads to exitWithSuccessAndRedirect, and
                                // every other policy leads to exitWithSuccess.
                                if (bankAccountVerificationPolicy == "disabled") view?.exitWithSuccessAndRedirect()
                                else view?.exitWithSuccess()
                            }
                            else {
                                Timber.e("registerBank: FAILED")
                                response.errorBody()?.string()?.let { handleErrorResponse(it) }
                            }}, { error -> Timber.e("registerBank: ERROR")
                            Timber.e(error)
                            handleException(error)
                        }))
    }

    // Validity defaults to false, so a failed response, a null body or a missing "isValid" all
    // report the number as invalid. Passing null formData only validates, while a valid number
    // with formData goes on into registerBankAccount.
    override fun checkBankAccountNumber(bankAccountNumber: String, formData: HashMap<String, String>?, key : String) {
        disposableBag.add(
                repository.checkBankAccountNumber(bankAccountNumber)
                        .observeOn(rxSchedulers.main)
                        .subscribe({ response ->
                            var isValid = false
                            if (response.isSuccessful) {
                                Timber.i("checkBankAccountNumber: SUCCESS")
                                response?.body()?.string()?.let {responseStr ->
                                    val jsonObj = JSONObject(responseStr)
                                    isValid = jsonObj.optBoolean("isValid")
                                }
                            }
                            else {
                                Timber.e("checkBankAccountNumber: FAILED")
                            }
                            view?.bankAccountNumberIsValid(isValid, key)

                            if (isValid && formData != null) registerBankAccount(formData)
                        }, { error ->
                            Timber.e("checkBankAccountNumber: ERROR")
                            Timber.e(error)
                            // Errors are reported as invalid without going through
                            // handleException, so no auth or network message is shown here.
                            view?.bankAccountNumberIsValid(false, key)
                        }))
    }
}
