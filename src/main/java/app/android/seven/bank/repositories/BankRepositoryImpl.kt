/*
 * Gathers and merges the lists of deposit and withdrawal payment providers, and wraps the bank,
 * card, voucher, transfer and OTP endpoints as RxJava Singles or suspend calls. A provider list is
 * built in three stages: CMS menu items, stored boot providers and remote payment plugins are
 * zipped together, and plugins are turned into provider entries that are also saved through
 * providersRepo. The result then passes through a deposit or withdrawal mapper, and
 * getProviderList overlays the CMS display data, filters and sorts it. Most request methods build
 * a Gson JsonObject body, often inside Single.fromCallable, so that the token and user UUID are
 * read only at subscription. Most Singles subscribe on the io scheduler.
 */
package app.android.seven.bank.repositories

import app.android.seven.bank.api.BankApi
import app.android.seven.bank.api.BankInfoApi
import app.android.seven.bank.api.BlinkingApi
import app.android.seven.bank.api.MonriApi
import app.android.seven.bank.mapper.AmountData
import app.android.seven.bank.mapper.BankDocumentData
import app.android.seven.bank.mapper.BankDocumentItem
import app.android.seven.bank.mapper.BankRegistrationData
import app.android.seven.bank.mapper.BlinkingResponse
import app.android.seven.bank.mapper.DepositVoucherBody
import app.android.seven.bank.mapper.MtsVoucherData
import app.android.seven.bank.mapper.ProviderItem
import app.android.seven.bank.mapper.ProvidersListToDepositList
import app.android.seven.bank.mapper.ProvidersListToWithdrawalList
import app.android.seven.bank.mapper.UserProcessor
import app.android.seven.bank.response.ArticlesResponse
import app.android.seven.bank.response.BankAccountListResponse
import app.android.seven.bank.response.BankListResponse
import app.android.seven.bank.response.BankTransactionsResponse
import app.android.seven.bank.response.BetshopResponse
import app.android.seven.bank.response.CPayResponse
import app.android.seven.bank.response.CheckAnswerRequest
import app.android.seven.bank.response.CheckAnswerResponse
import app.android.seven.bank.response.DepositAVoucherResponse
import app.android.seven.bank.response.DepositIpsResponse
import app.android.seven.bank.response.DepositIpsStatusResponse
import app.android.seven.bank.response.DepositMonriResponse
import app.android.seven.bank.response.DepositNestResponse
import app.android.seven.bank.response.DepositNovaBankaResponse
import app.android.seven.bank.response.DepositTelnozaResponse
import app.android.seven.bank.response.DepositResponse
import app.android.seven.bank.response.DepositWebPayResponse
import app.android.seven.bank.response.DepozitronLocationsResponse
import app.android.seven.bank.response.DepozitronStatusResponse
import app.android.seven.bank.response.DepozitronWithdrawalResponse
import app.android.seven.bank.response.DepozitronWithdrawalsResponse
import app.android.seven.bank.response.KlikerXBonResponse
import app.android.seven.bank.response.LocationResponse
import app.android.seven.bank.response.MPesaResponse
import app.android.seven.bank.response.MoncashResponse
import app.android.seven.bank.response.MonriTransactionStatus
import app.android.seven.bank.response.NovaBankaTransactionStatus
import app.android.seven.bank.response.PaymentPlugin
import app.android.seven.bank.response.PaymentPluginsResponse
import app.android.seven.bank.response.PayspotResponse
import app.android.seven.bank.response.TelnozaCseConfig
import app.android.seven.bank.response.TelnozaCseResponse
import app.android.seven.bank.response.TelnozaCseSessionData
import app.android.seven.bank.response.TelnozaCseShouldDo3d
import app.android.seven.bank.response.TelnozaCseUserCardListData
import app.android.seven.bank.response.PendingWithdrawalsResponse
import app.android.seven.bank.response.PlayerTransferResponse
import app.android.seven.bank.response.PlayerTransferTransactionResponse
import app.android.seven.bank.response.RetailPendingWithdrawalData
import app.android.seven.bank.response.SecurityQuestionResponse
import app.android.seven.bank.response.TransactionResponse
import app.android.seven.bank.response.VCashConfigurationResponse
import app.android.seven.base.data.CompanyInfo
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.isFromCache
import app.android.seven.base.util.readBytesFromFile
import app.android.seven.base.util.numberFormatterDecimalCommaSeparator
import app.android.seven.base.util.search.roundDoubleTo2Decimals
import app.android.seven.data.entity.BootClient
import app.android.seven.data.entity.BootMenuItem
import app.android.seven.data.entity.Deposit
import app.android.seven.data.entity.PaymentProvidersItem
import app.android.seven.data.entity.User
import app.android.seven.data.entity.Withdrawal
import app.android.seven.data.repositorie.ClientRepoView
import app.android.seven.data.repositorie.MenuRepository
import app.android.seven.data.repositorie.PaymentProvidersRepo
import app.android.seven.data.repositorie.TokenRepository
import app.android.seven.data.repositorie.UserSettingsRepository
import app.android.seven.data.repositorie.api.UserSettingsApi

import com.google.gson.Gson
import com.google.gson.JsonObject

import io.reactivex.Single

import java.io.File
import java.util.Locale

import javax.inject.Inject
import javax.inject.Provider

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Response

import timber.log.Timber

/**
 * companyInfo.id is used as the tenant identifier in request bodies, query calls and URL paths.
 * appLanguage gives both the user locale and the language for provider articles. The mappers are
 * injected as javax.inject.Provider, and get() is called each time a list is built.
 */
class BankRepositoryImpl @Inject constructor(
   private val schedulers: AppRxSchedulers,
   private val menuRepository: MenuRepository,
   private val clientRepoView: ClientRepoView,
   private val providersRepo: PaymentProvidersRepo,
   private val userSettingsRepository: UserSettingsRepository,
   private val tokenRepository: TokenRepository,
   private val bankService: BankApi,
   private val monriService: MonriApi,
   private val bankInfoService: BankInfoApi,
   private val settingsApi: UserSettingsApi,
   private val blinkingApi: BlinkingApi,
   private val mapperDeposit: Provider<ProvidersListToDepositList>,
   private val mapperWithdrawal: Provider<ProvidersListToWithdrawalList>,
   private val appLanguage: String,
   private val companyInfo: CompanyInfo,
): BankRepository {

    /**
     * Emits only the providers that can be shown on the deposit screen. They must have a CMS item
     * in the deposit menu whose description matches their name, have deposit enabled, and not be
     * disabled after the CMS overlay. The list is ordered by CMS priority.
     */
    override fun getDepositPaymentProviders(): Single<List<ProviderItem>> {
        // The CMS entries in this menu are joined to providers through their description field,
        // compared case-insensitively with the provider name.
        val depositDisplayListMenuItems = menuRepository
            .getAllMenuItemsByMenuName("deposit_payment_providers")

        val providersListFromBoot = providersRepo
            .getDepositProviders()

        // The plugin list is requested on every call. Its Response also carries the cache flag
        // that getExtendedPaymentProviderList checks.
        val paymentPlugins = bankInfoService.getPaymentPlugins(companyInfo.id)

        // Single.zip waits for all three sources. If any of them fails, the whole list fails and
        // no partial list is emitted.
        return Single.zip(
            depositDisplayListMenuItems,
            providersListFromBoot,
            paymentPlugins
        ) { cmsResponse, bootProvidersData, plugins ->
            val paymentProvidersList = getExtendedPaymentProviderList(cmsResponse, bootProvidersData.filterNotNull(), plugins)
            // Unlike the withdrawal path, deposit providers are filtered before mapping. A
            // provider is kept only if some CMS item names it and its deposit section is enabled.
            // For example, a plugin with enabled=true and depositEnabled=false is dropped here.
            val mappedPaymentProviders = mapperDeposit.get().map(
                paymentProvidersList
                .filter { providerItem ->
                    cmsResponse.any { cmsItem ->
                        cmsItem.description.equals(providerItem.name, ignoreCase = true) && providerItem.deposit.isEnabled
                    }
                }
            )
            // A second CMS pass fills in the titles, logos and flags, and drops items that are
            // disabled either by the mapper or by the CMS.
            getProviderList(mappedPaymentProviders, cmsResponse)
        }
    }

    /**
     * Builds a provider entry from a remote plugin and saves it in providersRepo. It then puts the
     * entry into providerList, replacing any entry with the same name. The CMS lookup here uses
     * the raw plugin name, while the entry is stored under paymentName, which may be lowercased.
     */
    private fun generateAndStoreNewPaymentProvider(
        providerList: MutableList<PaymentProvidersItem>,
        cmsResponse: List<BootMenuItem>,
        plugin: PaymentPlugin,
        paymentName: String
    ){
        val matchingCMSItem = cmsResponse.find { it.description.equals(plugin.pluginName, ignoreCase = true) }

        // The CMS title takes precedence over the plugin's own name, so the name is shown only
        // when no CMS item matches or the item has no title.
        val title = matchingCMSItem?.title?: plugin.pluginName
        // A side counts as enabled only when the plugin as a whole and that side are both enabled.
        // enabled=false switches off deposits and withdrawals whatever the per-side flags say.
        val depositEnabled = plugin.enabled && plugin.depositEnabled
        val withdrawalEnabled = plugin.enabled && plugin.withdrawEnabled
        // The CMS default amount wins. Otherwise the default is the plugin minimum. For example,
        // with minDeposit 10 and no CMS defaultDepositAmount, the form starts at 10.
        val defaultDepositAmount =  matchingCMSItem?.customData?.defaultDepositAmount ?: plugin.minDeposit
        val defaultWithdrawalAmount = matchingCMSItem?.customData?.defaultWithdrawAmount ?: plugin.minWithdraw

        val newProvider = PaymentProvidersItem(
            name = paymentName,
            title = title,
            deposit = Deposit(
                isEnabled = depositEnabled,
                minAmount = plugin.minDeposit,
                maxAmount = plugin.maxDeposit,
                defaultAmount = defaultDepositAmount,
                details = null,
                types = null,
            ),
            withdrawal = Withdrawal(
                isEnabled = withdrawalEnabled,
                minAmount = plugin.minWithdraw,
                maxAmount = plugin.maxWithdraw,
                verificationLimitAmount = plugin.withdrawApproveLimit,
                defaultAmount = defaultWithdrawalAmount,
                details = null,
                types = null,
                showQrCodeOnWithdrawalForm = false
            )
        )
        // The entry is saved before the in-memory list changes. It is stored on every call, even
        // when an entry with that name already exists in the repository.
        providersRepo.addNewPaymentProvider(newProvider)
        // Names are compared exactly here, case included. A matching boot entry is removed and the
        // new one is appended, so a replaced provider moves to the end of the list. Order matters
        // little, because getProviderList sorts by priority later.
        val index = providerList.indexOfFirst { it.name == newProvider.name }
        if (index >= 0) {
            providerList.removeAt(index)
            providerList.add(newProvider)
        } else {
            providerList.add(newProvider)
        }
    }

    /**
     * Overlays CMS display data onto mapped providers, then drops disabled ones and orders by
     * priority, highest first. A provider that the mapper marked disabled stays disabled. With no
     * matching CMS item, disabled defaults to true, so such providers never appear. hasTypes and
     * hasBanks default to true. The label, redirect and player-transfer flags default to false.
     */
    private fun getProviderList(
        providerItems: List<ProviderItem>,
        cmsResponse: List<BootMenuItem>
    ): List<ProviderItem> {
        var newItemList = providerItems.map {
            val matchingCMSItem = cmsResponse.find { cmsItem ->
                cmsItem.description.equals(it.name, ignoreCase = true)
            }

            // With no CMS item, the title the mapper set is kept. Subtitle, logo and colours,
            // however, become null and are not kept from the input.
            val title = matchingCMSItem?.title?: it.title
            val subtitle = matchingCMSItem?.subtitle
            val icon = matchingCMSItem?.icon
            val logoColor = matchingCMSItem?.customData?.logoColor
            val logoBackgroundColor = matchingCMSItem?.customData?.logoBackgroundColor
            // The fallback of 0 matters only for items whose CMS entry exists but has no priority.
            // Items with no CMS entry are removed by the disabled filter below.
            val priority = matchingCMSItem?.priority ?: 0
            val disabled = it.disabled || (matchingCMSItem?.disabled ?: true)
            val isWebRedirect = matchingCMSItem?.customData?.isWebRedirect ?: false
            val depositUrlParams = matchingCMSItem?.customData?.depositUrlParams
            val withdrawalUrlParams = matchingCMSItem?.customData?.withdrawalUrlParams
            val hasLabelNew = matchingCMSItem?.customData?.hasLabelNew ?: false
            val hasTypes = matchingCMSItem?.customData?.hasTypes ?: true
            val hasBanks = matchingCMSItem?.customData?.hasBanks ?: true
            val hasPlayerTransfer = matchingCMSItem?.customData?.hasPlayerTransfer ?: false
            val defaultDepositAmount = matchingCMSItem?.customData?.defaultDepositAmount
            val defaultWithdrawalAmount = matchingCMSItem?.customData?.defaultWithdrawAmount
            it.copy(
                title = title,
                subtitle = subtitle,
                logo = icon,
                logoColor = logoColor,
                logoBackgroundColor = logoBackgroundColor,
                priority = priority,
                disabled = disabled,
                isWebRedirect = isWebRedirect,
                depositUrlParams = depositUrlParams,
                withdrawalUrlParams = withdrawalUrlParams,
                hasLabelNew = hasLabelNew,
                hasTypes = hasTypes,
                hasBanks = hasBanks,
                hasPlayerTransfer = hasPlayerTransfer,
                defaultDepositAmount = defaultDepositAmount,
                defaultWithdrawAmount = defaultWithdrawalAmount
            )
        }

        // Drops every item that the mapper marked disabled or whose CMS entry is missing or marked
        // disabled.
        newItemList = newItemList.filter { providerItem -> !providerItem.disabled }

        // sortedByDescending is a stable sort, so items with equal priority keep their mapped
        // order. For example, priorities 5, 10, 5 become 10, 5, 5, and the two 5s stay in their
        // original order.
        newItemList = newItemList.sortedByDescending { it.priority }
        return newItemList
    }

    /**
     * Works like the deposit path but reads the withdrawal menu. No provider is pre-filtered by
     * name or by an enabled withdrawal flag. Only the CMS disabled rule in getProviderList removes
     * entries.
     */
    override fun getWithdrawalPaymentProviders(): Single<List<ProviderItem>> {
        val depositDisplayListMenuItems = menuRepository
            .getAllMenuItemsByMenuName("withdrawal_payment_providers")

        val providersListFromBoot = providersRepo
            .getWithdrawalProviders()

        val paymentPlugins = bankInfoService.getPaymentPlugins(companyInfo.id)

        return Single.zip(
            depositDisplayListMenuItems,
            providersListFromBoot,
            paymentPlugins
        ) { cmsResponse, bootProvidersData, plugins ->
            val extendedPaymentProvidersList = getExtendedPaymentProviderList(cmsResponse, bootProvidersData.filterNotNull(), plugins)
            // The whole extended list goes to the withdrawal mapper, and any dropping of disabled
            // withdrawals is left to it and to getProviderList.
            val mappedWithdrawalProviders = mapperWithdrawal.get().map(extendedPaymentProvidersList)
            getProviderList(mappedWithdrawalProviders, cmsResponse)
        }
    }

    /**
     * Returns the boot providers, extended with or refreshed by the providers built from the
     * plugin response. When the plugin request was not successful, or its body has no plugin list,
     * the boot list comes back unchanged.
     */
    private fun getExtendedPaymentProviderList(
        cmsResponse: List<BootMenuItem>,
        bootProvidersData: List<PaymentProvidersItem>,
        plugins: Response<PaymentPluginsResponse>
    ): List<PaymentProvidersItem> {
        // The boot list is copied, so the additions and replacements below never change the list
        // passed in.
        val paymentProvidersList = bootProvidersData.toMutableList()

        if (plugins.isSuccessful) {
            plugins.body()?.paymentPlugins?.forEach{ plugin ->
                val paymentName = if (plugin.pluginName.first() in 'A'..'Z')
                    plugin.pluginName.lowercase(Locale.getDefault()) else plugin.pluginName
                // The raw OkHttp response tells whether this body was served from the HTTP cache
                // or from the network.
                val response = plugins.raw()

                // A cached plugin list only adds providers that are not stored yet
                if (response.isFromCache()) {
                    if(!providersRepo.doesProviderExist(paymentName))
                        generateAndStoreNewPaymentProvider(paymentProvidersList, cmsResponse, plugin, paymentName)
                }else{
                    // A network response always rebuilds and re-stores each plugin's provider, so
                    // the plugin's limits and flags overwrite earlier stored values.
                    generateAndStoreNewPaymentProvider(paymentProvidersList, cmsResponse, plugin, paymentName)
                }
            }
        }

        return paymentProvidersList
    }

    /**
     * Reads one stored provider by exact name and asserts it is non-null.
     */
    override fun getPaymentProvider(name: String): Single<PaymentProvidersItem> {
        return providersRepo.getPaymentProvider(name)
            .map { it!! }
            .subscribeOn(schedulers.io)
    }

    /**
     * Zips the company currency with the stored provider to build the deposit amount field.
     * Deposits never show the QR code flag.
     */
    override fun getDepoAmountFieldSetupData(name: String): Single<AmountData> {
        val currencyResult = getCurrency()
        val provider = getPaymentProvider(name)
        return currencyResult.zipWith(provider) { currency, provider->
            provider.run {
                // Min and max are rounded to two decimals, while the default amount is passed
                // through the comma-separator formatter, so the default arrives already formatted.
                AmountData(
                    currency = currency,
                    minAmount =deposit.minAmount.roundDoubleTo2Decimals(),
                    maxAmount =deposit.maxAmount.roundDoubleTo2Decimals(),
                    defaultAmount = deposit.defaultAmount.numberFormatterDecimalCommaSeparator(),
                    showQrCodeOnWithdrawalForm = false
                )
            }
        }
    }

    /**
     * The same as the deposit setup, but it reads the withdrawal limits and passes the provider's
     * showQrCodeOnWithdrawalForm flag through.
     */
    override fun getWithdrawAmountFieldSetupData(name: String): Single<AmountData> {
        val currencyResult = getCurrency()
        val provider = getPaymentProvider(name)
        return currencyResult.zipWith(provider) { currency, provider->
            provider.run {
                AmountData(
                    currency = currency,
                    minAmount =withdrawal.minAmount.roundDoubleTo2Decimals(),
                    maxAmount =withdrawal.maxAmount.roundDoubleTo2Decimals(),
                    defaultAmount = withdrawal.defaultAmount.numberFormatterDecimalCommaSeparator(),
                    showQrCodeOnWithdrawalForm = withdrawal.showQrCodeOnWithdrawalForm
                )
            }
        }
    }

    /**
     * A menu item without customData or customUrl yields an empty string instead of an error.
     */
    override fun getQuicktellerUrl(): Single<String> {
        return menuRepository.getMenuItemByDescription("quickteller").map{ menuItem ->
            menuItem.customData?.customUrl.orEmpty()
        }.subscribeOn(schedulers.io)
    }

    /**
     * Emits whether withdrawals are enabled for the provider stored under "bankWire".
     */
    override fun getBankWireStatus(): Single<Boolean> {
        return providersRepo.getPaymentProvider("bankWire").map {
            it.withdrawal.isEnabled
        }.subscribeOn(schedulers.io)
    }

    /**
     * A synchronous read of the stored settings, unlike getUserReferenceNumberSingle, which reads
     * local user data on the io scheduler.
     */
    override fun getUserReferenceNumber(): String {
        return userSettingsRepository.getData().referenceNumber
    }

    override fun getUserReferenceNumberSingle(): Single<String> = userSettingsRepository
        .getLocalUserData()
        .map { it.referenceNumber }
        .subscribeOn(schedulers.io)

    override fun getUserEmail(): Single<String> {
        return userSettingsRepository.getEmail()
    }

    /**
     * The locale is built only from the injected language string, with no country part.
     */
    override fun getUserLocale(): Single<Locale> {
        return Single
            .just(Locale(appLanguage))
            .subscribeOn(schedulers.io)
    }

    override fun getFullUserData(): Single<User> {
        return userSettingsRepository
            .getFullUserData()
            .subscribeOn(schedulers.io)
    }

    /**
     * Each map entry becomes a top-level JSON string property. A null value becomes a JSON null,
     * so the key is still sent.
     */
    override fun requestDeposit(
        providerName: String,
        bodyParams: Map<String, String?>
    ): Single<Response<DepositResponse>> {
        val bodyJson = JsonObject().apply {
            bodyParams.forEach { (key, value) -> addProperty(key, value) }
        }
        // The provider name goes into the request in lowercase, using the device's default locale.
        return bankService.sendDepositRequest(providerName.lowercase(Locale.getDefault()), bodyJson).subscribeOn(schedulers.io)
    }

    override fun requestNestPayDeposit(
        providerName: String,
        bodyParams: Map<String, String?>
    ): Single<Response<DepositNestResponse>> {
        val bodyJson = JsonObject().apply {
            bodyParams.forEach { (key, value) -> addProperty(key, value) }
        }
        return bankService.sendNestDepositRequest(providerName.lowercase(Locale.getDefault()), bodyJson).subscribeOn(schedulers.io)
    }

    override fun requestWebPayDeposit(
        providerName: String,
        bodyParams: Map<String, String>
    ): Single<Response<DepositWebPayResponse>> {
        val bodyJson = JsonObject().apply {
            bodyParams.forEach { (key, value) -> addProperty(key, value) }
        }
        return bankService.sendWebPayDepositRequest(providerName.lowercase(Locale.getDefault()), bodyJson).subscribeOn(schedulers.io)
    }

    /**
     * Reads the local user's UUID on io, then sends the voucher code with fixed payment method and
     * platform values. The same UUID appears as both user and processor UUID. Results are
     * delivered on the main scheduler.
     */
    override fun requestVoucherDeposit(providerName: String, code: String): Single<Response<ResponseBody>> {
        return userSettingsRepository
            .getLocalUserData()
            .map { it.uuid }
            .subscribeOn(schedulers.io)
            .flatMap { userUuid ->
                val body = DepositVoucherBody(
                    user = userUuid,
                    id = code,
                    paymentMethod = "VirtualMoney",
                    deliveryPlatform = "Mobile",
                    userProcessor = UserProcessor(
                        type = "player",
                        uuid = userUuid
                    )
                )
                // The voucher request is built only after the UUID is read, so it never goes out
                // without a user identifier.
                bankService.sendVoucherRequest(body)
            }.observeOn(schedulers.main)
    }

    override fun requestVCashDepositConfiguration(): Single<Response<VCashConfigurationResponse>> {
        return bankService.getVCashConfigurationDetails().subscribeOn(schedulers.io)
    }

    override fun requestIpsBankList(): Single<Response<List<BankListResponse>>> {
        return bankService.getIpsBanks().subscribeOn(schedulers.io)
    }

    /**
     * The body is built inside fromCallable, so the UUID and access token are read at subscription
     * time on the io scheduler and not when this method is called. A token that is refreshed
     * between the two is therefore picked up.
     */
    override fun requestIpsDeposit(amount: Double): Single<Response<DepositIpsResponse>> {
        return Single.fromCallable{
            // The body holds userUuid, a nested authorization object with type "JWT" and value
            // "Bearer <token>", tenantUuid, and the amount as a JSON number.
            val bodyJson = JsonObject().apply {
                addProperty("userUuid", userSettingsRepository.getUuid())
                add(
                    "authorization",
                    JsonObject().apply {
                        addProperty("type", "JWT")
                        addProperty("value", "Bearer ${tokenRepository.getAccessToken()}")
                    })
                addProperty("tenantUuid", companyInfo.id)
                addProperty("amount", amount)
            }
            return@fromCallable bodyJson
        }.flatMap {
            bankService.sendIpsDepositRequest(it)
        }.subscribeOn(schedulers.io)
    }

    override fun requestIpsTransactionStatus(transactionId: String): Single<Response<DepositIpsStatusResponse>> {
        return bankService.checkIpsDepositStatus(transactionId).subscribeOn(schedulers.io)
    }

    /**
     * Sends the chosen bank for an existing transaction. The body has the same userUuid,
     * authorization and tenantUuid fields as the deposit call, plus bankId, with the transaction
     * id passed separately to the request.
     */
    override fun requestIpsTransactionPut(
        transactionId: String,
        bankId: Int
    ): Single<Response<ResponseBody>> {
        return Single.fromCallable{
            val bodyJson = JsonObject().apply {
                addProperty("userUuid", userSettingsRepository.getUuid())
                add(
                    "authorization",
                    JsonObject().apply {
                        addProperty("type", "JWT")
                        addProperty("value", "Bearer ${tokenRepository.getAccessToken()}")
                    })
                addProperty("tenantUuid", companyInfo.id)
                addProperty("bankId", bankId)
            }
            return@fromCallable bodyJson
        }.flatMap {
            bankService.sendIpsPutRequest(transactionId, it)
        }.subscribeOn(schedulers.io)
    }

    /**
     * voucherId may be null, and it is then sent as a JSON null under voucherId. The email goes in
     * the username field.
     */
    override fun requestAVoucherCreation(
        voucherId: String?,
        email: String
    ): Single<Response<DepositAVoucherResponse>> {
        return Single.fromCallable{
            val bodyJson = JsonObject().apply {
                addProperty("userUuid", userSettingsRepository.getUuid())
                add(
                    "authorization",
                    JsonObject().apply {
                        addProperty("type", "JWT")
                        addProperty("value", "Bearer ${tokenRepository.getAccessToken()}")
                    })
                addProperty("tenantUuid", companyInfo.id)
                addProperty("username", email)
                addProperty("voucherId", voucherId)
            }
            return@fromCallable bodyJson
        }.flatMap {
            bankService.sendAVoucherCreateRequest(it)
        }.subscribeOn(schedulers.io)
    }

    override fun getAVoucherCode(): Single<Response<DepositAVoucherResponse>> {
        return bankService.getAVoucher().subscribeOn(schedulers.io)
    }

    /**
     * Builds the same authorization envelope as requestIpsDeposit, with the amount as a number.
     */
    override fun requestTelnozaDeposit(amount: Double): Single<Response<DepositTelnozaResponse>> {
        return Single.fromCallable{
            val bodyJson = JsonObject().apply {
                addProperty("userUuid", userSettingsRepository.getUuid())
                add(
                    "authorization",
                    JsonObject().apply {
                        addProperty("type", "JWT")
                        addProperty("value", "Bearer ${tokenRepository.getAccessToken()}")
                    })
                addProperty("tenantUuid", companyInfo.id)
                addProperty("amount", amount)
            }
            return@fromCallable bodyJson
        }.flatMap {
            bankService.sendTelnozaDepositRequest(it)
        }.subscribeOn(schedulers.io)
    }

    /**
     * This authorization object carries only the bearer value, with no type field, and the body
     * has no user or tenant UUID.
     */
    override fun requestMoncashDeposit(amount: Double): Single<Response<MoncashResponse>> {
        return Single.fromCallable{
            val bodyJson = JsonObject().apply {
                add(
                    "authorization",
                    JsonObject().apply {
                        addProperty("value", "Bearer ${tokenRepository.getAccessToken()}")
                    })
                addProperty("amount", amount)
            }
            return@fromCallable bodyJson
        }.flatMap {
            bankService.sendMoncashDepositRequest(it)
        }
    }

    override fun requestMoncashDepositStatus(orderId: String): Single<Response<MoncashResponse>> {
        return bankService.checkMoncashDepositStatus(orderId)
    }

    /**
     * The withdrawal body has only the amount and mobile number. No authorization object is added
     * here.
     */
    override fun requestMoncashWithdrawal(amount: Double, mobileNumber: String): Single<Response<MoncashResponse>> {
        return Single.fromCallable {
            val json = JsonObject().apply {
                addProperty("amount", amount)
                addProperty("mobileNumber", mobileNumber)
            }
            return@fromCallable json
        }.flatMap {
            bankService.sendMoncashWithdrawalRequest(it)
        }
    }

    override fun requestMoncashWithdrawalStatus(orderId: String): Single<Response<MoncashResponse>> {
        return bankService.checkMoncashWithdrawalStatus(orderId).subscribeOn(schedulers.io)
    }

    override fun requestTelnozaTransactionStatus(url: String): Single<Response<DepositTelnozaResponse>> {
        return bankService.checkTelnozaDepositStatus(url).subscribeOn(schedulers.io)
    }

    /**
     * Only the tenant and the amount are sent, with no user or token fields in the body.
     */
    override fun requestMonriDeposit(amount: Double): Single<Response<DepositMonriResponse>> {
        return Single.fromCallable {
            val bodyJson = JsonObject().apply {
                addProperty("tenantUuid", companyInfo.id)
                addProperty("amount", amount)
            }
            return@fromCallable bodyJson
        }.flatMap {
            bankService.sendMonriDepositRequest(it)
        }.subscribeOn(schedulers.io)
    }

    override fun requestMonriTransactionStatus(orderNumber: String): Single<Response<MonriTransactionStatus>> {
        return bankService.checkMonriDepositStatus(orderNumber).subscribeOn(schedulers.io)
    }

    /**
     * The field map is passed as it stands to the separate monriService client, and the raw
     * response body is returned for the caller to read.
     */
    override fun requestMonriRedirectUrl(fieldMap: Map<String, String>): Single<Response<ResponseBody>> {
        return monriService.sendMonriPaymentFormRequest(fieldMap).subscribeOn(schedulers.io)
    }

    /**
     * redirectBaseUrl is sent with the amount, tenant and bearer token, so the bank can redirect
     * back after payment.
     */
    override fun requestNovaBankaDeposit(amount: Double, redirectBaseUrl: String): Single<Response<DepositNovaBankaResponse>> {
        return Single.fromCallable {
            val json = JsonObject().apply {
                add(
                    "authorization",
                    JsonObject().apply {
                        addProperty("value", "Bearer ${tokenRepository.getAccessToken()}")
                    })
                addProperty("tenantUuid", companyInfo.id)
                addProperty("amount", amount)
                addProperty("redirectBaseUrl", redirectBaseUrl)
            }
            return@fromCallable json
        }.flatMap {
            bankService.sendNovaBankaDepositRequest(it)
        }.subscribeOn(schedulers.io)
    }

    override fun requestNovaBankaTransactionStatus(refId: String): Single<Response<NovaBankaTransactionStatus>> {
        return bankService.checkNovaBankaDepositStatus(refId).subscribeOn(schedulers.io)
    }

    /**
     * amount is sent as a JSON string, not a number. email may be null and is then sent as a JSON
     * null.
     */
    override fun requestPayspotWithdrawal(
        amount: String,
        locationId: String,
        email: String?,
        phoneNumber: String,
    ): Single<Response<PayspotResponse>> {
        return Single.fromCallable {
            val json = JsonObject().apply {
                add("authorization",
                    JsonObject().apply {
                        addProperty("value", "Bearer ${tokenRepository.getAccessToken()}")
                    })
                addProperty("amount", amount)
                addProperty("locationId", locationId)
                addProperty("email", email)
                addProperty("phoneNumber", phoneNumber)
            }
            return@fromCallable json
        }.flatMap {
            bankService.sendPayspotWithdrawalRequest(it)
        }.subscribeOn(schedulers.io)
    }

    /**
     * The transaction id goes in a JSON body, not in the URL.
     */
    override fun requestPayspotCancelWithdrawal(transactionId: String): Single<Response<ResponseBody>> {
        return Single.fromCallable {
            val json = JsonObject().apply {
                addProperty(
                    "transactionId",
                    transactionId
                )
            }
            return@fromCallable json
        }.flatMap {
            bankService.cancelPayspotPendingWithdrawal(it)
        }.subscribeOn(schedulers.io)
    }

    override fun requestPayspotWithdrawalStatus(transactionId: String): Single<Response<PayspotResponse>> {
        return bankService.checkPayspotWithdrawalStatus(transactionId).subscribeOn(schedulers.io)
    }

    override fun requestListOfPayspotLocations(): Single<Response<LocationResponse>> {
        return bankService.getPayspotWithdrawalLocations().subscribeOn(schedulers.io)
    }

    override fun requestListOfPayspotTransactions(): Single<Response<TransactionResponse>> {
        return bankService.getPayspotWithdrawalTransactions().subscribeOn(schedulers.io)
    }

    /**
     * Sends the bearer value with the amount and phone number, the same shape as
     * requestMPesaWithdrawal.
     */
    override fun requestMPesaDeposit(amount: Double, phoneNumber: String): Single<Response<MPesaResponse>> {
        return Single.fromCallable {
            val json = JsonObject().apply {
                add(
                    "authorization",
                    JsonObject().apply {
                        addProperty("value", "Bearer ${tokenRepository.getAccessToken()}")
                    })
                addProperty("amount", amount)
                addProperty("phoneNumber", phoneNumber)
            }
            return@fromCallable json
        }.flatMap {
            bankService.sendMPesaDepositRequest(it)
        }
    }

    override fun requestMPesaDepositStatus(transactionId: String): Single<Response<MPesaResponse>> {
        return bankService.checkMPesaDepositStatus(transactionId).subscribeOn(schedulers.io)
    }

    /**
     * Picks the base URL by an exact, case-sensitive match on the two accepted provider names. Any
     * other name gives a failed Single with a RuntimeException, and no request is made.
     */
    override fun requestKlikerXBonCommissionFee(providerName: String): Single<Response<KlikerXBonResponse>> {
        return if (providerName == "xBon") bankService.getKlikerXBonCommissionAmount("https://xbon.payments.example")
        else if (providerName == "kliker") bankService.getKlikerXBonCommissionAmount("https://kliker.payments.example")
        else Single.error(RuntimeException("Unknown provider"))
    }

    /**
     * The voucher number is sent as a JSON number, so leading zeros in a typed code are not kept.
     */
    override fun requestKlikerXBonDeposit(
        providerName: String,
        voucher: Long
    ): Single<Response<KlikerXBonResponse>> {
        return Single.fromCallable {
            val json = JsonObject().apply {
                addProperty("voucher", voucher)
            }
            return@fromCallable json
        }.flatMap {
            // The provider is checked only after the body is built. An unknown name fails the
            // Single at subscription.
            when(providerName) {
                "xBon" -> bankService.sendKlikerXBonRequest("https://xbon.payments.example", it)
                "kliker" -> bankService.sendKlikerXBonRequest("https://kliker.payments.example", it)
                else -> Single.error(RuntimeException("Unknown provider"))
            }

        }.subscribeOn(schedulers.io)
    }

    /**
     * Uses the same provider-to-URL choice as the commission and deposit calls, so all three must
     * accept the same names.
     */
    override fun requestKlikerXBonDepositStatus(
        providerName: String,
        transactionId: String
    ): Single<Response<KlikerXBonResponse>> {
        return if (providerName == "xBon") bankService.checkKlikerXBonDepositStatus("https://xbon.payments.example", transactionId).subscribeOn(schedulers.io)
        else if (providerName == "kliker") bankService.checkKlikerXBonDepositStatus("https://kliker.payments.example", transactionId).subscribeOn(schedulers.io)
        else Single.error(RuntimeException("Unknown provider"))
    }

    override fun requestMPesaWithdrawal(
        amount: Double,
        phoneNumber: String
    ): Single<Response<MPesaResponse>> {
        return Single.fromCallable {
            val json = JsonObject().apply {
                add(
                    "authorization",
                    JsonObject().apply {
                        addProperty("value", "Bearer ${tokenRepository.getAccessToken()}")
                    })
                addProperty("amount", amount)
                addProperty("phoneNumber", phoneNumber)
            }
            return@fromCallable json
        }.flatMap {
            bankService.sendMPesaWithdrawalRequest(it)
        }
    }

    override fun requestMPesaWithdrawalStatus(transactionId: String): Single<Response<MPesaResponse>> {
        return bankService.checkMPesaWithdrawalStatus(transactionId).subscribeOn(schedulers.io)
    }

    /**
     * Unlike requestDeposit, the provider name is passed as given, without lowercasing. Null map
     * values are sent as JSON nulls.
     */
    override fun requestWithdrawal(
        providerName: String,
        bodyParams: Map<String, String?>
    ): Single<Response<ResponseBody>> {
        val bodyJson = JsonObject().apply {
            bodyParams.forEach { (key, value) -> addProperty(key, value) }
        }
        return bankService.sendWithdrawalRequest(providerName, bodyJson).subscribeOn(schedulers.io)
    }

    /**
     * Zips the home retail location, the betshop list and the retail config. The call fails if the
     * user has no home retail location. If either response is unsuccessful, the error message is
     * logged and an empty list is emitted.
     */
    override fun requestListOfBetshops(): Single<List<BetshopResponse>> {
        return Single.zip(
            userSettingsRepository.getLocalUserData().map { it.homeRetailLocation!! },
            bankService.getBetshops(),
            bankService.getRetailsConfig(companyInfo.id)
        ) { homeRetailLocation, betshops, retailConfig ->
            if (betshops.isSuccessful && retailConfig.isSuccessful) {
                // A successful response with no body counts as an empty betshop list.
                val originalList = betshops.body() ?: emptyList()
                // The display restriction from the retail config is written into every betshop
                // object before filtering, so each emitted item carries it.
                val restriction = retailConfig.body()!!.pluginConfig.retailLocationDisplayConfig

                val betshopList = retailConfig.body()?.run {
                    originalList.mapNotNull { betshop ->
                        betshop.apply {
                            this.restriction = restriction
                        }
                        // In home-exclusive mode at most the home location survives. Suppose the
                        // home UUID is "h" and the shops are h, a and b. Only h is kept, and only
                        // if "h" is not in the config's blacklist and shop h is not itself
                        // flagged. Otherwise every shop that is not flagged is kept.
                        if (pluginConfig.homeLocationExclusive) {
                            if (!pluginConfig.blacklistedRetailLocationUuids.contains(homeRetailLocation.uuid) &&
                                betshop.uuid == homeRetailLocation.uuid &&
                                !betshop.isBlacklisted) {
                                betshop
                            } else null
                        } else {
                            if (!betshop.isBlacklisted) betshop else null
                        }
                    }
                } ?: emptyList()
                betshopList
            } else {
                // The error body is parsed as JSON and its "message" field is logged. Only the
                // betshop error is logged when both calls fail.
                if (!betshops.isSuccessful) {
                    betshops.errorBody()?.string()?.let { JSONObject(it).getString("message").let { Timber.e(it) } }
                } else {
                    retailConfig.errorBody()?.string()?.let { JSONObject(it).getString("message").let { Timber.e(it) } }
                }
                emptyList()
            }
        }.subscribeOn(schedulers.io)
    }

    override fun requestPendingWithdrawals(): Single<Response<PendingWithdrawalsResponse>> {
        return bankService.getPendingWithdrawals().subscribeOn(schedulers.io)
    }

    override fun requestCancelPendingWithdrawal(providerName: String, withdrawalId: String): Single<Response<ResponseBody>> {
        return bankService.cancelPendingWithdrawals(providerName.lowercase(Locale.getDefault()), withdrawalId).subscribeOn(schedulers.io)
    }

    /**
     * All paging and date values go into the request as strings. For example, limit 20 and page 2
     * become "20" and "2".
     */
    override fun requestTransactionsHistory(
        dateFrom: String,
        dateTo: String,
        limit: Int,
        page: Int
    ): Single<Response<BankTransactionsResponse>> {
        val params = mapOf(
            "dateFrom" to dateFrom,
            "dateTo" to dateTo,
            "limit" to limit.toString(),
            "page" to page.toString(),
        )
        return bankService.getBankTransactions(params).subscribeOn(schedulers.io)
    }

    override fun requestBalance(): Single<Response<JsonObject>> {
        return bankService.getBalance().subscribeOn(schedulers.io)
    }

    /**
     * Articles are requested for this tenant in the app language.
     */
    override fun requestDepositProviderArticles(provider: String): Single<Response<ArticlesResponse>> {
        return bankService.getPaymentArticles(
            provider = provider,
            companyID = companyInfo.id,
            language = appLanguage
        ).subscribeOn(schedulers.io)
    }

    /**
     * An unsuccessful config response yields an empty list. Otherwise each voucher value is
     * converted with toInt(), flagged false, and tagged with the company currency, or with an
     * empty string when there is none.
     */
    override fun getMtsVouchersData(): Single<List<MtsVoucherData>> {
        return bankService.getMtsConfig(companyInfo.id).flatMap { response ->
            if (response.isSuccessful) {
                val body = response.body()
                body?.let {
                    val list = mutableListOf<MtsVoucherData>()
                    val currency = clientRepoView.getCompanyCurrency().orEmpty()
                    it.vouchers.forEach {
                        list.add(MtsVoucherData(it.toInt(), false, currency))
                    }
                    // The list is sorted with MtsVoucherValueComparator only when it has more than
                    // one element.
                    if (list.size > 1)
                        list.sortWith(MtsVoucherValueComparator())
                    Single.just(list)
                }
            } else {
                Single.just(emptyList())
            }
        }
    }

    override fun getUserMobilePhone(): Single<String> {
        // A user with no mobile number yields an empty string.
        return settingsApi.getDetailUserInfo().map { it.mobileNumber ?: "" }
    }

    override fun requestOTPSession(userVoucherPhoneData: JsonObject): Single<Response<ResponseBody>> {
        return bankService.getOTPSession(userVoucherPhoneData).subscribeOn(schedulers.io)
    }

    override fun checkOTPStatus(sessionId: String): Single<Response<ResponseBody>> {
        return bankService.checkOTPSessionStatus(sessionId).subscribeOn(schedulers.io)
    }

    override fun validateOTP(otpValidateData: JsonObject): Single<Response<ResponseBody>> {
        return bankService.validateOTP(otpValidateData).subscribeOn(schedulers.io)
    }

    override fun confirmOTPDeposit(otpDepositData: JsonObject): Single<Response<ResponseBody>> {
        return bankService.confirmOTPDeposit(otpDepositData).subscribeOn(schedulers.io)
    }

    override fun checkOTPDepositStatus(depositId: String): Single<Response<ResponseBody>> {
        return bankService.checkOTPDepositStatus(depositId).subscribeOn(schedulers.io)
    }

    override fun getPlayerBankAccountList(verificationStatus: String?): Single<Response<BankAccountListResponse>> {
        return bankService.getPlayerBankAccountsList(verificationStatus).subscribeOn(schedulers.io)
    }

    override fun deleteBankAccount(bankAccountId: String): Single<Response<ResponseBody>> {
        return bankService.deleteBankAccount(bankAccountId).subscribeOn(schedulers.io)
    }

    override fun getBankAccountConfig(): Single<Response<ResponseBody>> {
        return bankService.getBankAccountConfig().subscribeOn(schedulers.io)
    }

    override fun getBankAccountSettings(): Single<Response<ResponseBody>> {
        return bankService.getBankAccountSettings().subscribeOn(schedulers.io)
    }

    override fun postBankDocuments(documentList: List<BankDocumentItem>): Single<Response<ArrayList<BankDocumentData>>> {
        val documents: ArrayList<MultipartBody.Part> = ArrayList()
        documentList.forEach {
            val file = File(it.file)
            val fileToByteArray = file.readBytesFromFile()
            val fileName = file.name
            val requestFile = fileToByteArray.toRequestBody("image/*".toMediaTypeOrNull())
            documents.add(
                MultipartBody.Part.createFormData(
                    "document[]",
                    fileName,
                    requestFile
                )
            )
        }
        return bankService.postBankDocuments(documents).subscribeOn(schedulers.io)
    }

    override fun postNewBankAccount(bankRegistrationData: BankRegistrationData): Single<Response<ResponseBody>> {
        return bankService.postNewBankAccount(bankRegistrationData).subscribeOn(schedulers.io)
    }

    override fun checkBankAccountNumber(bankAccountNumber: String): Single<Response<ResponseBody>> {
        return bankService.validateBankAccountNumber(bankAccountNumber).subscribeOn(schedulers.io)
    }

    /**
     * Reads the cached client info on io. A null currency becomes an empty string, so AmountData
     * always gets a non-null currency.
     */
    private fun getCurrency(): Single<String> {
        return clientRepoView.getSingleClientInfoData()!!
            .map { client: BootClient -> client.currency?.let { it } ?: "" }
            .subscribeOn(schedulers.io)
    }

    override fun getUserToken(): Single<String> {
        return tokenRepository.getAccessTokenSingle()
    }

    override fun getRetailPendingWithdrawal(): Single<Response<RetailPendingWithdrawalData>> {
       return bankService.getRetailPendingWithdrawals()
    }

    /**
     * Fetches the user's details first, then builds the session body. playerName joins first and
     * last name with a space. The phone field prefers the mobile number, then the phone number,
     * then an empty string.
     */
    override fun getUserSessionToken(
        amount: Double,
        savedCard: Boolean
    ): Single<Response<TelnozaCseSessionData>> {
        return settingsApi.getDetailUserInfo()
            .flatMap { user ->
                val json = JsonObject().apply {
                    addProperty("amount", amount)
                    addProperty("playerName", "${user.firstName} ${user.lastName}")
                    addProperty("email", user.email)
                    addProperty("phoneNumber", user.mobileNumber ?: user.phoneNumber ?: "" )
                    addProperty("returnUrl", "https://www.google.ba/")
                    addProperty("savedCard", savedCard)
                }
                Timber.i("getUserSessionToken: Body Json ${Gson().toJson(json)}")
                bankService.getUserSessionToken(json)
            }
    }

    /**
     * Null card fields or a null saveCard are sent as JSON nulls, not left out. The transaction id
     * is always present.
     */
    override fun checkCardAuth(
        cardBin: String?,
        transactionId: String,
        cardToken: String?,
        saveCard: Boolean?
    ): Single<Response<TelnozaCseShouldDo3d>> {
        val json = JsonObject().apply {
            addProperty("transactionId", transactionId)
            addProperty("cardBin", cardBin)
            addProperty("cardToken", cardToken)
            addProperty("saveCard", saveCard)
        }
        return bankService.cardAuth(json)
    }

    /**
     * The card data arrives already encrypted and is forwarded unchanged with the transaction id,
     * card token and save flag.
     */
    override fun moneyDeposit(
        transactionId: String,
        encryptedData: String,
        cardToken: String?,
        saveCard: Boolean?
    ): Single<Response<ResponseBody>> {
        val json = JsonObject().apply {
            addProperty("transactionId", transactionId)
            addProperty("encryptedData", encryptedData)
            addProperty("cardToken", cardToken)
            addProperty("saveCard", saveCard)
        }
        return bankService.moneyDeposit(json)
    }

    override fun getTelnozaCseTransactionStatus(transactionId: String): Single<Response<TelnozaCseResponse>> {
        return bankService.getTelnozaCseTransactionStatus(transactionId)
    }

    override fun deleteSavedCard(cardToken: String): Single<Response<ResponseBody>> {
        return bankService.deleteSavedCard(cardToken)
    }

    override fun getUserCardList(): Single<Response<TelnozaCseUserCardListData>> {
        return bankService.getUserCardList()
    }

    override fun getTelnozaCseConfig(): Single<Response<TelnozaCseConfig>> {
        return bankService.getTelnozaCseConfig(companyInfo.id)
    }

    /**
     * The tenant id is put into a relative path, so the final URL depends on the base URL of
     * blinkingApi.
     */
    override suspend fun getBlinkingSessionUrl(): Response<BlinkingResponse> {
        return blinkingApi.getSessionUrl("client/tenants/${companyInfo.id}/sessionUrl")
    }

    /**
     * Sends the amount as a number and the recipient's nickname.
     */
    override fun sendPlayerTransferRequest(
        amount: Double,
        nickname: String
    ): Single<Response<PlayerTransferResponse>> {
        val json = JsonObject().apply {
            addProperty("amount", amount)
            addProperty("nickname", nickname)
        }
        return bankService.sendPlayerTransferRequest(json)
    }

    override fun sendCancelPlayerTransferRequest(transferId: String): Single<Response<ResponseBody>> {
        return bankService.sendCancelPlayerTransferRequest(transferId)
    }

    override fun getPlayerTransferRequestStatus(transferId: String): Single<Response<PlayerTransferResponse>> {
        return bankService.getPlayerTransferRequestStatus(transferId)
    }

    override fun getPendingPlayerTransferRequests(): Single<Response<PlayerTransferTransactionResponse>> {
        return bankService.getPendingPlayerTransferRequests()
    }

    override suspend fun getSecurityQuestion(playerId: String): Response<SecurityQuestionResponse> {
        return bankService.getSecurityQuestion(playerId)
    }

    /**
     * CheckAnswerRequest takes the question first and the answer second, the reverse of this
     * method's parameter order.
     */
    override suspend fun checkSecurityAnswer(
        playerId: String,
        answer: String,
        question: String
    ): Response<CheckAnswerResponse> {
        return bankService.checkSecurityAnswer(playerId, CheckAnswerRequest(question, answer))
    }

    override fun getCPayOtpConfigDetails(): Single<Response<JsonObject>> {
        return bankService.getCPayOtpConfigDetails()
    }

    override fun sendCPayDepositRequest(
        amount: Double,
        phoneNumber: String
    ): Single<Response<CPayResponse>> {
        val json = JsonObject().apply {
            addProperty("amount", amount)
            addProperty("phoneNumber", phoneNumber)
        }
        return bankService.sendCPayDepositRequest(json)
    }

    /**
     * Only the OTP goes in the body. The transaction id is passed separately to the request.
     */
    override fun sendCPayDepositOtpRequest(
        transactionId: String,
        otp: String
    ): Single<Response<Unit>> {
        val json = JsonObject().apply {
            addProperty("otp", otp)
        }
        return bankService.sendCPayDepositOtpRequest(transactionId, json)
    }

    override fun checkCPayDepositStatus(transactionId: String): Single<Response<CPayResponse>> {
        return bankService.checkCPayDepositStatus(transactionId)
    }

    /**
     * The amount here is an integer, while requestDepozitronWithdrawal takes it as a string.
     */
    override fun requestDepozitronListOfLocations(amount: Int): Single<Response<DepozitronLocationsResponse>> {
        return bankService.getDepozitronLocations(amount).subscribeOn(schedulers.io)
    }

    /**
     * Sends the amount as a JSON string together with the chosen location id.
     */
    override fun requestDepozitronWithdrawal(
        amount: String,
        locationId: String
    ): Single<Response<DepozitronWithdrawalResponse>> {
        return Single.fromCallable {
            val json = JsonObject().apply {
                addProperty("amount", amount)
                addProperty("locationId", locationId)
            }
            return@fromCallable json
        }.flatMap {
            bankService.sendDepozitronWithdrawalRequest(it)
        }.subscribeOn(schedulers.io)
    }

    override fun requestDepozitronWithdrawalStatus(transactionId: String): Single<Response<DepozitronStatusResponse>> {
        return bankService.checkDepozitronWithdrawalStatus(transactionId).subscribeOn(schedulers.io)
    }

    /**
     * As with the Payspot cancel call, the transaction id goes in the JSON body and the raw
     * response body is returned.
     */
    override fun requestDepozitronCancelWithdrawal(transactionId: String): Single<Response<ResponseBody>> {
        return Single.fromCallable {
            val json = JsonObject().apply {
                addProperty(
                    "transactionId",
                    transactionId
                )
            }
            return@fromCallable json
        }.flatMap {
            bankService.cancelDepozitronWithdrawal(it)
        }.subscribeOn(schedulers.io)
    }

    override fun requestListOfDepozitronTransactions(): Single<Response<DepozitronWithdrawalsResponse>> {
        return bankService.getDepozitronWithdrawals().subscribeOn(schedulers.io)
    }
}
