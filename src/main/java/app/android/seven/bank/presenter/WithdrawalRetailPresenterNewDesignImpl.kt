/*
 * Drives the retail (betshop) withdrawal screen: it loads the amount-field setup and the betshop
 * list, then filters shops by whether their withdrawal limit covers the entered amount. From the
 * filtered shops it builds a city list and an address-by-city map, and the city/address pickers,
 * the map view and the withdrawal request all read that state. Construction starts the balance
 * socket, the verification flag, the balance updates and a debounced amount watcher before any
 * screen call. After a successful withdrawal it clears the selection and reloads pending
 * withdrawal info, whose uuid is stored and later used to cancel.
 */
package app.android.seven.bank.presenter

import app.android.seven.bank.repositories.BankRepository
import app.android.seven.bank.repositories.RetailLocationGeocodingRepository
import app.android.seven.bank.response.BetshopResponse
import app.android.seven.bank.response.RetailLocationData
import app.android.seven.bank.response.RetailPendingWithdrawalData
import app.android.seven.bank.response.VoucherError
import app.android.seven.bank.view.WithdrawalRetailViewNewDesign
import app.android.seven.base.R
import app.android.seven.base.data.Destination
import app.android.seven.base.mvp.BasePresenterImpl
import app.android.seven.base.response.BalanceData
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.ResourceManager
import app.android.seven.base.util.analytics.AnalyticsManager
import app.android.seven.base.util.formatDecimalSeparator
import app.android.seven.base.util.formatMillisToFormat
import app.android.seven.base.util.notifier.DestinationChangeNotifier
import app.android.seven.base.util.numberFormatter
import app.android.seven.base.util.numberFormatterDecimalCommaSeparator
import app.android.seven.base.util.roundTo2DecimalPlaces
import app.android.seven.base_user.repository.BalanceRepository
import app.android.seven.data.entity.RetailLocationGeocodingData
import app.android.seven.data.repositorie.CompanyCMRepository
import app.android.seven.data.repositorie.UserSettingsRepository
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import retrofit2.HttpException
import timber.log.Timber

/**
 * Every subscription made here is added to disposableBag; schedulers is handed to
 * BasePresenterImpl and used below as schedulers.io and schedulers.main.
 */
class WithdrawalRetailPresenterNewDesignImpl @Inject constructor(
    schedulers: AppRxSchedulers,
    disposableBag: CompositeDisposable,
    private val repository: BankRepository,
    private val analyticsManager: AnalyticsManager,
    @Named("user_verification_check") private val userVerificationCheckSubject: PublishSubject<Boolean>,
    @Named("balance_monitor") private val balanceSubject: BehaviorSubject<BalanceData>,
    private val balanceRepository: BalanceRepository,
    private val companyCmRepository: CompanyCMRepository,
    private val userSettingsRepository: UserSettingsRepository,
    val geocodingRepository: RetailLocationGeocodingRepository,
    private val resourceManager: ResourceManager,
    private val destinationChangeNotifier: DestinationChangeNotifier
) : BasePresenterImpl<WithdrawalRetailViewNewDesign>(schedulers, disposableBag), WithdrawalRetailPresenterNewDesign {

    /**
     * Full, unfiltered list from the last successful betshop request; while it is null,
     * filterBetshopList returns an empty list and getBetshop falls back to the server-supplied
     * name.
     */
    private var betshopList: List<BetshopResponse>? = null
    /**
     * Stays false until userVerificationCheckSubject emits, and while false
     * prepareWithdrawalRequest silently does nothing.
     */
    private var isUserVerified = false
    /**
     * Cleared together with selectedCity whenever the city disappears from the filtered list or a
     * withdrawal succeeds.
     */
    private var selectedAddress: RetailLocationData? = null
    private var selectedCity: RetailLocationData? = null
    /**
     * Copied from the amount-field setup; it decides whether the pending withdrawal shows a QR
     * code and whether the success message mentions it.
     */
    private var showQrCode = false
    private var betshopCityList: List<RetailLocationData> = emptyList()
    /**
     * Keys are lowercased city names, so every lookup must lowercase selectedCity.name first.
     */
    private var betshopAddressByCityMap: Map<String, List<RetailLocationData>> = emptyMap()
    /**
     * Empty until geocodeLocations finishes, and in that window onOpenMapView can only show an
     * error.
     */
    private var geocodedLocations: List<RetailLocationGeocodingData> = emptyList()
    private val amountWatcher = PublishSubject.create<String>()
    /**
     * Amount used for the first betshop filtering; getDataAndUpdateUi replaces it with the server
     * default, but only if that response arrives before the betshop list is mapped.
     */
    private var defAmount = "1,00"
    /**
     * Sent to analytics and to the cancel request; the withdrawal request itself always uses the
     * fixed provider "retail".
     */
    private var providerName = "retailwithdrawal"
    /**
     * Empty when no pending withdrawal is known; filled by handlePendingWithdrawalResponse and
     * emptied after a successful cancel.
     */
    private var withdrawalId = ""
    private var balanceCurrency = ""

    /**
     * All four subscriptions start at construction, so their view calls go through view?, which
     * may not be attached yet.
     */
    init {
        connectBalanceSocket()
        subscribeToUserVerification()
        balanceObserver()
        setAmountWatcher()
    }

    private fun subscribeToUserVerification() {
        val subscription = userVerificationCheckSubject.subscribeOn(schedulers.io)
            .subscribe {
                isUserVerified = it
            }
        disposableBag.add(subscription)
    }

    /**
     * Balance updates reach the view on the main thread. On error the stream ends, and only an
     * HttpException with code 403 closes the screen and triggers logout. Other errors are just
     * logged.
     */
    private fun balanceObserver() {
        val disposable = balanceRepository.getBalanceUpdateEvent()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe({
                view?.setUserBalance(it.balance, it.currency)
            },
                {
                    Timber.e("Error getting balance update event: $it")
                    if (it is HttpException) {
                        if (it.code() == 403) {
                            view?.exit()
                            setDestinationLogout()
                        }
                    }
                })
        disposableBag.add(disposable)
    }

    /**
     * The UUID is trimmed and blank values are filtered out, so a blank UUID completes the chain
     * without any socket call and still logs the success message.
     */
    fun connectBalanceSocket() {
        val disposable = companyCmRepository.getCompanyCmData()!!
            .flatMapCompletable { cm ->
                userSettingsRepository.getUuidSingle()
                    .map { it.trim() }
                    .filter(String::isNotEmpty)
                    .flatMapCompletable { userUuid ->
                        balanceRepository.connectBalanceSocket(
                            cm.url,
                            cm.auth.username,
                            cm.auth.token,
                            userUuid
                        )
                    }
            }
            .subscribeOn(schedulers.io)
            .subscribe({
                Timber.i("User Balance Socket Connection Requested")
            }, {
                Timber.e("Error connecting to balance socket: $it")
            })
        disposableBag.add(disposable)
    }

    /**
     * The 400 ms debounce means quick typing such as "1", "12", "125" triggers only one filtering,
     * for "125". Filtering runs on io and the UI update on main. A blank amount yields an empty
     * list, which extractCityAndAddressData ignores, so the previous cities remain while the
     * selection check still runs against them.
     */
    private fun setAmountWatcher() {
        val disposable = amountWatcher.debounce(400, TimeUnit.MILLISECONDS)
            .observeOn(schedulers.io)
            .map { amount ->
                if (amount.isNullOrBlank()) emptyList()
                else filterBetshopList(amount)
            }
            .observeOn(schedulers.main)
            .subscribe({
                extractCityAndAddressData(it)
                checkSelectedCityAndAddressLimits()
            }, {
                handleException(it)
            })

        disposableBag.add(disposable)
    }

    private fun filterBetshopList(amount: String): List<BetshopResponse> {
        return betshopList?.filter {
            it.limits.retailWithdrawal.withdrawal >= amount.formatDecimalSeparator().roundTo2DecimalPlaces()
                .toDouble()
        } ?: emptyList()
    }

    /**
     * The setup request and the betshop request run independently. If the betshops arrive first,
     * they are filtered with the previous defAmount.
     */
    override fun getDataAndUpdateUi(name: String) {
        providerName = name
        val withdrawDisposable = repository.getWithdrawAmountFieldSetupData(name)
            .observeOn(schedulers.main)
            .subscribe({ data ->
                data?.let {
                    defAmount = data.defaultAmount
                    balanceCurrency = data.currency
                    view?.setAmountField(
                        data.currency,
                        data.minAmount,
                        data.maxAmount,
                        data.defaultAmount
                    )
                    showQrCode = data.showQrCodeOnWithdrawalForm
                }
            }, {
                Timber.e(it)
            })

        // doOnSubscribe and doAfterTerminate sit above retry(3), so the loading indicator toggles
        // on each of up to four attempts. The map stores the full list as a side effect before
        // filtering it.
        val betshopsDisposable = repository.requestListOfBetshops()
            .observeOn(schedulers.main)
            .doOnSubscribe { view?.showLoading(true) }
            .doAfterTerminate { view?.showLoading(false) }
            .retry(3)
            .map {
                betshopList = it
                filterBetshopList(amount = defAmount)
            }
            .subscribe({
                extractCityAndAddressData(it)
                // Geocoding uses the full list, not the filtered one. Pending withdrawals are
                // fetched only after the list is stored, so getBetshop can resolve the shop name.
                betshopList?.let { list -> geocodeLocations(list) }
                getPendingRetailWithdrawals()
            }, { handleException(it) })

        disposableBag.addAll(withdrawDisposable, betshopsDisposable)
    }

    /**
     * runBlocking turns the suspend lookup into a Single value and blocks one io thread until
     * geocoding returns.
     */
    private fun geocodeLocations(betshops: List<BetshopResponse>) {
        val disposable =
            Single.fromCallable { runBlocking { geocodingRepository.getOrGeocodeLocations(betshops) } }
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe({
                    geocodedLocations = it
                }, { Timber.e(it, "Failed to geocode locations") })
        disposableBag.add(disposable)
    }

    /**
     * An empty or null input returns early and keeps the previous city and address state. Cities
     * are grouped case-insensitively, so "Split" and "SPLIT" become one entry named after the
     * first shop's spelling. The isSelected flags are restored from the current selection.
     */
    private fun extractCityAndAddressData(betshopData: List<BetshopResponse>?) {
        val list = betshopData ?: emptyList()
        if (list.isEmpty()) return

        betshopCityList = list.groupBy { it.city.lowercase() }.map {
            val firstItem = it.value.first()
            RetailLocationData(
                name = firstItem.city,
                isSelected = firstItem.city == selectedCity?.name,
                isLocationCity = true
            )
        }.sortedBy { it.name.lowercase() }

        betshopAddressByCityMap = list.groupBy { it.city.lowercase() }.map { city ->
            city.key to city.value.map {
                val item = it.mapToRetailLocationItem(it)
                item.copy(isSelected = it.uuid == selectedAddress?.uuid)
            }
        }.toMap()
    }

    /**
     * If the selected city no longer appears after filtering, both selections are cleared and
     * every field is reset. If only the address dropped out, for example a shop with limit 300
     * when 500 is entered, just the address is cleared. The city check compares names exactly,
     * while the address lookup lowercases them.
     */
    private fun checkSelectedCityAndAddressLimits() {
        if (selectedCity == null && selectedAddress == null) return
        val isSelectedCityExist = betshopCityList.any { it.name == selectedCity?.name }
        if (selectedCity != null && !isSelectedCityExist) {
            selectedCity = null
            selectedAddress = null
            view?.clearLocationSelectionAmountOverLimit(clearAllFields = true, shownLimits = true)
            return
        }

        if (selectedCity != null) {
            val filteredAddresses = betshopAddressByCityMap[selectedCity?.name?.lowercase()] ?: emptyList()
            val isSelectedAddressExist = filteredAddresses.any { it.uuid == selectedAddress?.uuid }
            if (selectedAddress != null && !isSelectedAddressExist) {
                selectedAddress = null
                view?.clearLocationSelectionAmountOverLimit(clearAllFields = false, shownLimits = true)
            }
        }
    }

    /**
     * An unverified user gets no request and no feedback from this method.
     */
    override fun prepareWithdrawalRequest(amount: String) {

        if (!isUserVerified) {
            return
        }

        sendWithdrawalRequest(amount = amount)
    }

    /**
     * An explicit shopUuid takes precedence over the selected address. With neither, the method
     * returns before any request.
     */
    override fun sendWithdrawalRequest(amount: String, shopUuid: String?) {

        val locationUuid = shopUuid ?: selectedAddress?.uuid ?: return

        val disposable = repository.requestWithdrawal(
            bodyParams = mapOf(
                Pair("amount", amount),
                Pair("locationUuid", locationUuid)
            ), providerName = "retail"
        )
            .observeOn(schedulers.main)
            .doOnSubscribe {
                view?.showBtnPbLoader(true)
                analyticsManager.logPayoutStartedEvent(providerName, amount)
            }
            .doAfterTerminate {
                view?.showBtnPbLoader(false)
            }
            .subscribe({
                if (it.isSuccessful) {
                    getPendingRetailWithdrawals()
                    clearLocationSelection()
                    view?.showWithdrawalSuccessMessage(showQRCodeInfo = showQrCode)

                    analyticsManager.logAccountPayoutEvent(providerName, amount)
                } else if (it.code() == 451) {
                    // errorBody().string() consumes the body, so it is read once into a local and
                    // reused in every handler.
                    val errorBody = it.errorBody()?.string()
                    if (errorBody != null) {
                        try {
                            // Gson reports malformed JSON as JsonSyntaxException, not org.json's
                            // JSONException, so both are caught here.
                            val voucherError = Gson().fromJson(errorBody, VoucherError::class.java)
                            // Only code 800002 shows the AML limit message; any other 451 body
                            // that parses produces no UI change.
                            if (voucherError.code == 800002) {
                                view?.showAmlLimitError(
                                    requestedAmount = voucherError.details.requestedAmount.numberFormatter(),
                                    totalAmountAllowed = voucherError.details.totalAmountAllowed.numberFormatter(),
                                    currentAmountAllowed = voucherError.details.currentAmountAllowed.numberFormatter(),
                                    days = voucherError.details.days.toString()
                                )
                            }
                        } catch (e: JSONException) {
                            handleErrorResponse(errorBody)
                        } catch (e: JsonSyntaxException) {
                            handleErrorResponse(errorBody)
                        }
                    }
                } else {
                    val errorBody = it.errorBody()?.string()
                    if (errorBody != null) {
                        handleErrorResponse(errorBody)
                    }
                }
            }, { handleException(it) })
        disposableBag.add(disposable)
    }

    /**
     * A non-successful response or a stream error hides the pending info. A successful response
     * with a null body changes nothing.
     */
    override fun getPendingRetailWithdrawals() {
        val disposable = repository.getRetailPendingWithdrawal()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe({ response ->
                if (response.isSuccessful) {
                    response.body()?.let { handlePendingWithdrawalResponse(it) }
                } else {
                    Timber.e("getPendingRetailWithdrawals: 1")
                    view?.hidePendingWithdrawalInfo()
                }
            }, {
                Timber.e("getPendingRetailWithdrawals: ERROR")
                Timber.e(it)
                view?.hidePendingWithdrawalInfo()
            })
        disposableBag.add(disposable)
    }

    /**
     * refId serves as both the QR content and the shown code. validFrom and validUntil are
     * seconds, multiplied by 1000 for millisecond formatting, so 1700000000 becomes 1700000000000.
     * withdrawalId is stored after the view update so cancel can use it.
     */
    private fun handlePendingWithdrawalResponse(pendingWithdrawalData: RetailPendingWithdrawalData) {
        view?.apply {
            if (showQrCode) {
                setWithdrawalQRCode(qrCode = pendingWithdrawalData.refId)
            }
            setWithdrawalCode(
                withdrawalCode = pendingWithdrawalData.refId
            )
            setWithdrawalAmount(
                formattedAmount = pendingWithdrawalData.amount
                    .numberFormatterDecimalCommaSeparator() + " " + pendingWithdrawalData.currency
            )
            setWithdrawalBetshop(
                betshopName = getBetshop(
                    betshopUuid = pendingWithdrawalData.retailLocationUuid,
                    betshopName = pendingWithdrawalData.retailLocationName
                ).orEmpty()
            )
            setWithdrawalValidFrom(
                dateFrom = (pendingWithdrawalData.validFrom * 1000).formatMillisToFormat("dd/MM/yyyy HH:mm")
            )
            setWithdrawalValidUntil(
                dateTo = (pendingWithdrawalData.validUntil * 1000).formatMillisToFormat("dd/MM/yyyy HH:mm")
            )

            showPendingWithdrawalInfo()
        }
        withdrawalId = pendingWithdrawalData.uuid
    }

    /**
     * The retry error appears only when both values are blank. Otherwise the request starts, and
     * the cancel loading is hidden right away, before any response.
     */
    override fun cancelPendingWithdrawal() {
        if (providerName.isBlank() && withdrawalId.isBlank()) {
            view?.showCancelPendingErrorMessageWithRetry()
        } else {
            proceedWithCancelPendingWithdrawal()
            view?.hideCancelPendingLoading()
        }
    }

    override fun disconnectBalanceSocket() {
        balanceRepository.disconnectBalanceSocket()
    }

    /**
     * On success withdrawalId is emptied and the pending info hidden. Failure paths hide the
     * loading again after reporting the error.
     */
    private fun proceedWithCancelPendingWithdrawal() {
        val disposable =
            repository.requestCancelPendingWithdrawal(providerName = providerName, withdrawalId = withdrawalId)
                .observeOn(schedulers.main)
                .subscribe({
                    if (it.isSuccessful) {
                        withdrawalId = ""
                        view?.hidePendingWithdrawalInfo()
                    } else {
                        val errorBody = it.errorBody()?.string()
                        if (errorBody != null) {
                            handleErrorResponse(errorBody)
                        }
                        view?.hideCancelPendingLoading()
                    }
                }, {
                    handleException(it)
                    view?.hideCancelPendingLoading()
                })
        disposableBag.add(disposable)
    }

    /**
     * Filtering does not happen here but after the watcher's debounce.
     */
    override fun onAmountChange(amount: String) {
        amountWatcher.onNext(amount)
    }

    /**
     * Prefers the name built from the local list with the city included. It falls back to
     * betshopName when the list is null, the uuid is not found, or the mapped name is null.
     */
    private fun getBetshop(betshopUuid: String?, betshopName: String?): String? {
        betshopList?.let { list ->
            val betshop = list.firstOrNull { it.uuid == betshopUuid }
            val name = betshop?.mapToRetailLocationItem(
                betshopResponse = betshop,
                includeCity = true
            )?.name
            if (name != null) {
                return name
            }
        }
        return betshopName
    }

    override fun onOpenCitySelection() {
        view?.openCitySelectionBottomSheet(betshopCityList)
    }

    /**
     * Flags are mutated in place on the existing city items, and the address field is reset
     * because an address belongs to the previous city.
     */
    override fun onCitySelected(newCitySelected: RetailLocationData) {
        selectedAddress = null
        betshopCityList.forEach { it.isSelected = it.name == newCitySelected.name }
        selectedCity = newCitySelected
        view?.updateSelectedCity(newCitySelected.name)
        view?.updateSelectedAddress("", null, null)
    }

    /**
     * If the selected city has no entry in the map, nothing opens and no error is shown.
     */
    override fun onOpenAddressSelection() {
        if (selectedCity != null) {
            betshopAddressByCityMap[selectedCity?.name?.lowercase()]?.let {
                view?.openAddressSelectionBottomSheet(it)
            }
        } else {
            view?.showNoCitySelectedError()
        }
    }

    /**
     * The limit is looked up in the full betshopList and formatted. It is null when the uuid is
     * not in that list.
     */
    override fun onAddressSelected(newAddressSelected: RetailLocationData) {
        betshopAddressByCityMap[selectedCity?.name?.lowercase()]?.forEach {
            it.isSelected = it.uuid == newAddressSelected.uuid
        }
        selectedAddress = newAddressSelected
        val limitsAmount = betshopList?.firstOrNull { it.uuid == newAddressSelected.uuid }?.limits?.retailWithdrawal?.withdrawal?.numberFormatterDecimalCommaSeparator()
        view?.updateSelectedAddress(newAddressSelected.name, newAddressSelected.uuid, limitsAmount)
    }

    /**
     * Runs after a successful withdrawal. Unlike the limit-driven clears, it passes shownLimits
     * false.
     */
    private fun clearLocationSelection() {
        selectedCity = null
        selectedAddress = null
        view?.clearLocationSelectionAmountOverLimit(
            clearAllFields = true,
            shownLimits = false
        )
    }

    /**
     * Three cases: with an address, one location matched by uuid; with a city only, every location
     * in that city ignoring case; otherwise all locations. An address without a city falls into
     * the last case.
     */
    override fun onOpenMapView() {
        if (selectedCity != null && selectedAddress != null) {
            val location =
                geocodedLocations.firstOrNull { it.uuid == selectedAddress?.uuid } // Finds geocoded data for the selected address
            if (location != null) {
                view?.openRetailLocationsMap(listOf(location))
            } else {
                view?.showErrorMsg(resourceManager.getStringFromResource(R.string.bank_retail_withdrawal_location_not_geocoded))
            }
        } else if (selectedCity != null && selectedAddress == null) {
            val filteredLocations = geocodedLocations.filter {
                it.city.equals(
                    selectedCity?.name,
                    ignoreCase = true
                )
            } // Finds geocoded data for the selected city
            if (filteredLocations.isNotEmpty()) {
                view?.openRetailLocationsMap(filteredLocations)
            } else {
                view?.showErrorMsg(
                    resourceManager.getStringFromResource(
                        R.string.bank_retail_withdrawal_location_not_found,
                        selectedCity?.name.orEmpty()
                    )
                )
            }
        } else {
            if (geocodedLocations.isNotEmpty()) {
                view?.openRetailLocationsMap(geocodedLocations)
            } else {
                view?.showErrorMsg(resourceManager.getStringFromResource(R.string.bank_retail_withdrawal_locations_not_loaded))
            }
        }
    }

    private fun setDestinationLogout() {
        // The coroutine runs in a fresh scope on Main that disposableBag does not track, so
        // disposing this presenter does not cancel the logout emission.
        CoroutineScope(Dispatchers.Main).launch { destinationChangeNotifier.emitDestination(Destination.Logout) }
    }
}
