/*
 * Fetches the bootstrap configuration from the remote API and, when a fresh response arrives,
 * rebuilds the local Room database from it. getBootstrap maps the outcome (cache hit, HTTP error,
 * missing body, exception or success) to an AppVersionState. On a fresh body it calls
 * backupAndRestoreUserData, which clears every table while keeping the stored user and ticket
 * history. storeBootstrapData then reshapes the response and writes it. The clearing transaction
 * commits before the storing transaction starts, so the new data is always inserted into emptied
 * tables.
 */
package app.android.seven.appsplash.repositories

import androidx.room.withTransaction

import app.android.seven.appsplash.api.BootstrapApi
import app.android.seven.appsplash.response.BootstrapResponse
import app.android.seven.appsplash.viewModel.ActionSate
import app.android.seven.appsplash.viewModel.AppVersionState
import app.android.seven.base.data.CompanyInfo
import app.android.seven.base.util.IoDispatcher
import app.android.seven.base.util.exeptions.NoNetworkException
import app.android.seven.base.util.isFromCache
import app.android.seven.data.MainDataBase
import app.android.seven.data.entity.BootMenuItem
import app.android.seven.data.entity.PredefinedStake
import app.android.seven.data.repositorie.AppSettingsRepository
import app.android.seven.data.repositorie.BankSettingsRepository
import app.android.seven.data.repositorie.ClientRepoView
import app.android.seven.data.repositorie.CompanyCMRepository
import app.android.seven.data.repositorie.LiveSettingsRepository
import app.android.seven.data.repositorie.MenuRepository
import app.android.seven.data.repositorie.PmSmSettingsRepository
import app.android.seven.data.repositorie.ProductRepository
import app.android.seven.data.util.AppConstants

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import timber.log.Timber

class SplashRepositoryImpl @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val bootstrapApi: BootstrapApi,
    private val mainDb: MainDataBase,
    private val companyCMRepoView: CompanyCMRepository,
    private val menuRepository: MenuRepository,
    private val clientRepoView: ClientRepoView,
    private val productRepository: ProductRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val liveSettingsRepository: LiveSettingsRepository,
    private val pmSmSettingsRepository: PmSmSettingsRepository,
    private val bankSettingsRepository: BankSettingsRepository,
    private val companyInfo: CompanyInfo
) : SplashRepository {

    override suspend fun getBootstrap(
        locale: String,
        companyId: String,
        companyName: String,
        companyAppName: String
    ): AppVersionState {
        return try {
            val response =
                bootstrapApi.getBootstrap(
                    locale,
                    companyId,
                    companyAppName,
                    AppConstants.DC_NAME,
                    companyName
                )
            if (response.isSuccessful) {
                // Cached response with products already stored: nothing to refresh
                val isFromCache = response.raw().isFromCache() and (productRepository.isProductTableEmpty() != 0)
                // Kotlin's infix `and` evaluates both sides, so the product table query runs even
                // for network responses. Only a cached response combined with a non-zero result
                // returns Success without touching the database.
                if (isFromCache) {
                    return AppVersionState.Success
                }

                // A successful status with a null body is still reported as a bootstrap error, and
                // nothing is cleared.
                val bootstrap = response.body() ?: return AppVersionState.Error(ActionSate.BOOTSTRAP)
                backupAndRestoreUserData(bootstrap)
                AppVersionState.Success
            } else {
                AppVersionState.Error(ActionSate.BOOTSTRAP)
            }
        } catch (e: Throwable) {
            // Any throwable from the API call or from the database work below ends up here. Only
            // NoNetworkException becomes NoInternet; everything else becomes a generic bootstrap
            // error.
            if (e is NoNetworkException) {
                AppVersionState.NoInternet(ActionSate.BOOTSTRAP)
            } else {
                AppVersionState.Error(ActionSate.BOOTSTRAP)
            }
        }
    }

    /**
     * Reads the user and ticket history, wipes the database and writes those two back, all inside
     * one transaction. If any step throws, the clear is rolled back with it.
     */
    private suspend fun backupAndRestoreUserData(bootstrap: BootstrapResponse) {
        mainDb.withTransaction {
            val user = mainDb.userDao().getUserSuspend(companyInfo.dbId)
            // An empty history becomes null, so no insert is attempted for it after the clear.
            val tcHistory = mainDb.tcHistoryDao().getAllTickets().takeIf { it.isNotEmpty() }

            // Clear all data
            mainDb.clearAllTables()

            // Restore the user and tc history
            user?.let {
                // Forces the restored row's id to the same dbId used to read it, so later lookups
                // by companyInfo.dbId find it.
                it.id = companyInfo.dbId
                mainDb.userDao().addUserSuspend(it)
            }
            tcHistory?.let {
                mainDb.tcHistoryDao().addNewProducts(it)
            }
        }
        // Runs after the first transaction has committed, in a transaction of its own.
        storeBootstrapData(bootstrap)
    }

    private suspend fun storeBootstrapData(bootstrap: BootstrapResponse) {
        withContext(ioDispatcher) {
            // Drops only LuckySix entries whose version is not exactly "6.0.0". For example,
            // LuckySix 5.0.0 is removed, LuckySix 6.0.0 is kept, and products with any other name
            // are always kept.
            val productList = bootstrap.products.filterNot {
                it.name == "LuckySix" && it.version != "6.0.0"
            }

            // Collects the nine menu groups in this fixed order into one flat list. A null group
            // contributes nothing, and items that appear in several groups are kept once per
            // group.
            val menus = mutableListOf<List<BootMenuItem>>().apply {
                add(bootstrap.menus.main ?: emptyList())
                add(bootstrap.menus.paymentDepositProviders ?: emptyList())
                add(bootstrap.menus.withdrawalPaymentProviders ?: emptyList())
                add(bootstrap.menus.depositPaymentProviders ?: emptyList())
                add(bootstrap.menus.virtualGames ?: emptyList())
                add(bootstrap.menus.bottomNavigation ?: emptyList())
                add(bootstrap.menus.bottomDialog ?: emptyList())
                add(bootstrap.menus.balanceMenu ?: emptyList())
                add(bootstrap.menus.casinoHeaderMenu ?: emptyList())
            }.flatten()


            //get payment providers and update withdrawals and deposits
            val paymentProviders = bootstrap.client.paymentProviders.map {
                // Mutates each provider in place, taking the first deposit menu item whose
                // description equals the provider name. If there is no match or no default amount,
                // the provider's value is left as received. The map therefore returns the same
                // objects.
                bootstrap.menus.depositPaymentProviders?.find { it2 -> it2.description == it.name }?.customData?.defaultDepositAmount?.let { pp ->
                    it.deposit.defaultAmount = pp
                }
                bootstrap.menus.withdrawalPaymentProviders?.find { it2 -> it2.description == it.name }?.customData?.defaultWithdrawAmount?.let { pp ->
                    it.withdrawal.defaultAmount = pp
                }
                it
            }

            // The copied settings carry two derived flags. For example, priorities ["", ""] give
            // true, while ["UTC", ""] give false.
            val applicationSettings = bootstrap.applicationSettings.appSettings.run {
                // A priority list counts as empty unless at least one of its entries is non-empty.
                copy(
                    isTimezoneListPrioritiesEmpty = !bootstrap.applicationSettings.timezoneListPriorities.any { it.isNotEmpty() },
                    isCountryListPrioritiesEmpty = !bootstrap.applicationSettings.countryListPriorities.any { it.isNotEmpty() }
                )
            }

            val liveSettings = bootstrap.applicationSettings.liveSettings.run {
                copy(
                    predefinedStake = bootstrap.applicationSettings.liveSettings.predefinedStake.run {
                        // Keeps enabled and topUp and caps the stake values at the first ten, so
                        // twelve incoming values store only the first ten.
                        PredefinedStake(enabled, topUp, values.take(10))
                    }
                )
            }
            val pmsmSettings = bootstrap.applicationSettings.pmsmSettings.run {
                copy(
                    predefinedStake = bootstrap.applicationSettings.pmsmSettings.predefinedStake.run {
                        // Same ten-value cap as the live settings, applied to the PM/SM stakes.
                        PredefinedStake(enabled, topUp, values.take(10))
                    }
                )
            }

            val registerForm = bootstrap.applicationSettings.registerForm
            // A missing mobileNumber or prefix list becomes empty, and the check below then skips
            // the prefix insert.
            val mobilePrefixes = registerForm.mobileNumber?.prefix ?: emptyList()
            val pepFields = bootstrap.applicationSettings.pepDetails
            val securityQuestions = bootstrap.applicationSettings.securityQuestion
            val bankSettings = bootstrap.applicationSettings.bankSettings

            val marketingSlots = bootstrap.marketingSlots ?: emptyList()
            val client = bootstrap.client
            val cm = bootstrap.cm

            // Every write below shares one transaction, so if any insert throws, none of these
            // rows persist.
            mainDb.withTransaction {
                productRepository.addNewProductList(productList)
                menuRepository.addMenu(menus)
                clientRepoView.addNewClientData(client)
                mainDb.paymentProviderDao().addMultiplePaymentProvider(paymentProviders)
                companyCMRepoView.addNewCMData(cm)
                appSettingsRepository.addAppSettings(applicationSettings)
                appSettingsRepository.insertBootstrapRegisterForm(registerForm)

                if (mobilePrefixes.isNotEmpty()) {
                    appSettingsRepository.insertMobileNumberPrefixes(mobilePrefixes)
                }
                appSettingsRepository.insertPepFields(pepFields)
                appSettingsRepository.insertSecurityQuestion(securityQuestions)

                liveSettingsRepository.addLiveSettings(liveSettings)
                pmSmSettingsRepository.addPmSmSettings(pmsmSettings)
                bankSettingsRepository.addBankSettings(bankSettings)
                // Marketing slots are optional in the response; an absent or empty list leaves
                // that table empty after the earlier clear.
                if (marketingSlots.isNotEmpty()) {
                    mainDb.marketingSlotDao().addItems(marketingSlots)
                }
            }
            // Logged only after the transaction above has completed without throwing.
            Timber.i("FINISHED STORING ALL DATA TO DB.")
        }
    }

}
