/*
 * Fetches live-betting configuration and bonus data over the network and mirrors them into
 * LiveDataBase. It also submits tickets, checks ticket status, and syncs a per-user VAIX sort flag
 * between the backend and game settings. Each network call first resolves the "LiveBetting"
 * product through ProductRepository, and that product's cpvUuid, companyProductId and name feed
 * the request parameters and headers. Config and bonus follow one rule: a non-successful response
 * emits false; otherwise the local tables are rewritten only when needed, and true is emitted.
 */
package app.android.seven.liveBase.repositories

import app.android.seven.base.data.CompanyInfo
import app.android.seven.base.util.isFromCache
import app.android.seven.data.entity.UserGameSettings
import app.android.seven.data.repositorie.AppSettingsRepository
import app.android.seven.data.repositorie.GameSettingsRepository
import app.android.seven.data.repositorie.ProductRepository
import app.android.seven.data.repositorie.UserSettingsRepository
import app.android.seven.liveBase.api.BonusApi
import app.android.seven.liveBase.api.ConfigurationApi
import app.android.seven.liveBase.api.LiveAddTicketApi
import app.android.seven.liveBase.api.LiveTicketStatusCheckApi
import app.android.seven.liveBase.api.VaixSettingsApi
import app.android.seven.liveBase.response.BonusData
import app.android.seven.liveBase.response.ConfigData
import app.android.seven.liveBase.response.LiveTicketSendBody
import app.android.seven.liveBase.response.LiveTicketStatusData
import app.android.seven.liveBase.response.UserVaixSettings
import app.android.seven.liveBase.response.UserVaixSettingsData
import app.android.seven.livedata.LiveDataBase
import app.android.seven.livedata.entity.Bonuse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import javax.inject.Inject

/**
 * Built by constructor injection; appLanguage is a bare String, so the injection binding decides
 * which language value reaches the config and stream requests.
 */
class ConfigRepo @Inject constructor(
    private val productRepository: ProductRepository,
    private val appLanguage: String,
    private val configurationApi: ConfigurationApi,
    private val addTicketApi: LiveAddTicketApi,
    private val checkTicketStatusApi: LiveTicketStatusCheckApi,
    private val bonusApi: BonusApi,
    private val liveDataBase: LiveDataBase,
    private val userSettingsRepository: UserSettingsRepository,
    private val gameSettings: GameSettingsRepository,
    private val vaixSettingsApi: VaixSettingsApi,
    private val appSettings: AppSettingsRepository,
    private val companyInfo: CompanyInfo,
) : ConfigRepoView {

    //region CONFIGURATION
    override fun getConfiguration(): Single<Boolean> {
        // Emits true for any successful response, whether or not it was stored. Errors from the
        // product lookup or the network call propagate as Single errors rather than false.
        return productRepository.getProductByNameSingle("LiveBetting")
            .flatMap {
                configurationApi.getConfig(it.cpvUuid, appLanguage)
            }
            .flatMap { prepareAndStoreConfig(it) }
    }

    /**
     * Mirrors getConfiguration, but the bonus request is keyed by the product's cpvUuid plus
     * companyInfo.id.
     */
    override fun getBonus(): Single<Boolean> {
        return productRepository.getProductByNameSingle("LiveBetting")
            .flatMap {
                bonusApi.getBonus(it.cpvUuid, companyInfo.id)
            }
            .flatMap { prepareAndStoreBonus(it) }
    }

    override fun sendTicket(ticket: LiveTicketSendBody): Single<Any> {
        // The request uuid is read from the ticket's metadata and passed separately alongside the
        // full ticket body and the product headers.
        return getHeaders().flatMap { headers ->
            addTicketApi.sentTicket(ticket.metadata.requestUuid, headers, ticket)
        }
    }

    override fun checkTicketStatus(requestUuid: String): Single<Response<LiveTicketStatusData>> {
        // Returns the raw Retrofit Response, so the caller must inspect the status code and body
        // itself.
        return getHeaders().flatMap { headers -> checkTicketStatusApi.checkTicketStatus(requestUuid, headers) }
    }
    //end region

    //region LIVE VAIX
    override fun getUserVaixSettings(): Completable {
        // When showLiveVaixOption emits false, the Completable finishes at once and stored
        // settings stay unchanged.
        return appSettings.showLiveVaixOption().flatMapCompletable {
            if (it) { // if tab is not active no need to ping BE for VAIX settings.
                getVaixSettingsFromWeb()
            } else Completable.complete()
        }
    }

    override fun updateUserVaixSettings(isActive: Boolean): Completable {
        // The local user's uuid is sent both as playerUuid and inside the UserVaixSettings body.
        // The boolean is encoded as "active_true" or "active_false" under the "vaixSort" key.
        return userSettingsRepository.getLocalUserData().flatMapCompletable { data ->
            vaixSettingsApi.putNewUserVaixSettings(
                playerUuid = data.uuid,
                companyName = companyInfo.name,
                vaixId = "",
                deviceOs = "mobile-app-android",
                data = UserVaixSettings(data.uuid, if (isActive) "active_true" else "active_false", "vaixSort"),
            )
        }
    }

    override suspend fun setDefaultGameSettings() {
        // Only id is set to 1; every other field keeps its UserGameSettings constructor default.
        val defaultSettings = UserGameSettings(
            id = 1
        )
        gameSettings.addDefaultUserLiveGameSettings(defaultSettings)
    }

    override suspend fun isGameSettingsSet(): Int {
        // The Int from the repository is passed through unchanged; interpreting it is left to
        // callers.
        return gameSettings.checkIsGameSettingsSetForLive()
    }
    //end VAIX

    //region PRIVATE
    private fun getVaixSettingsFromWeb(): Completable {
        // Reads the local user, fetches that user's settings, then writes the result into game
        // settings, in that order.
        return userSettingsRepository.getLocalUserData().flatMap { data ->
            vaixSettingsApi.getUserVaixSettings(data.uuid, companyInfo.name, "", "mobile-app-android")
        }.flatMapCompletable { prepareAndStoreUserVaixSettings(it) }
    }

    private fun prepareAndStoreUserVaixSettings(response: Response<UserVaixSettingsData>): Completable {
        // if nothing is set for vaix, default is true
        val isActive = response.body()?.vaixSort?.active ?: true
        return gameSettings.updateVaixSettings(isActive)
    }

    private fun prepareAndStoreBonus(rBonus: Response<BonusData>): Single<Boolean> {
        // A failed response leaves the bonus table untouched.
        if (!rBonus.isSuccessful) return Single.just(false)

        val isFromCash = rBonus.raw().isFromCache()
        // This DAO query runs synchronously inside flatMap, on whatever thread the Single is
        // subscribed on.
        val isTableEmpty = liveDataBase.liveBonusDao().isBonusTableEmpty() == 0
        // Both sides of `or` are evaluated. Fresh network data always overwrites. Cached data is
        // written only when the DAO query returns 0, e.g. from cache with a result of 3 gives
        // false or false, so the store is skipped.
        val isNotFromCacheOrTableIsEmpty = !isFromCash or isTableEmpty

        if (isNotFromCacheOrTableIsEmpty) {
            // A null body stores nothing, yet the method still emits true.
            rBonus.body()?.let { storeBonus(it) }
        }
        return Single.just(true)
    }

    private fun storeBonus(bData: BonusData) {
        // The table is cleared first, so the new set replaces the old one completely rather than
        // merging.
        liveDataBase.liveBonusDao().deleteTable()
        if (bData.bonuses.isEmpty()) {
            // no bonuses returned: store a single inactive placeholder bonus
            liveDataBase.liveBonusDao().addListBonus(listOf(Bonuse(0, false, emptyList(), null)))
            return
        }
        bData.bonuses.forEach { bonus ->
            bonus.isActive = true
            bonus.oddCountRules.forEach {
                // A maxBetCount of 0 is stored as 9999. Other values stay as received.
                if (it.maxBetCount == 0) it.maxBetCount = 9999
            }
        }
        liveDataBase.liveBonusDao().addListBonus(bData.bonuses)
    }

    private fun prepareAndStoreConfig(rConfig: Response<ConfigData>): Single<Boolean> {
        if (!rConfig.isSuccessful) return Single.just(false)

        val isFromCash = rConfig.raw().isFromCache()
        // Only the rule table is checked, although storeConfig rewrites the rules, taxes and
        // ticket tables.
        val isTableEmpty = liveDataBase.liveConfigRuleDao().isRuleTableEmpty() == 0
        val isNotFromCacheOrTableIsEmpty = !isFromCash or isTableEmpty

        if (isNotFromCacheOrTableIsEmpty) {
            rConfig.body()?.let { storeConfig(it) }
        }
        return Single.just(true)
    }

    private fun storeConfig(cData: ConfigData) {
        // All three config tables are cleared before any insert, so each one holds only the latest
        // response.
        liveDataBase.liveConfigRuleDao().deleteTable()
        liveDataBase.liveConfigTaxesDao().deleteTable()
        liveDataBase.liveConfigTicketDao().deleteTable()
        liveDataBase.liveConfigRuleDao().addListRule(cData.config.rules)
        liveDataBase.liveConfigTaxesDao().addTaxes(cData.config.taxes)
        liveDataBase.liveConfigTicketDao().addTicket(cData.config.ticket)
    }

    private fun getHeaders(): Single<Map<String, String>> {
        // companyProductId is sent as its toString form, and name is sent as-is.
        return productRepository.getProductByNameSingle("LiveBetting").map { bItem ->
            mapOf(
                "HTTP-X-NAB-PRODUCTINSTANCE-ID" to bItem.companyProductId.toString(),
                "HTTP-X-NAB-PRODUCTNAME" to bItem.name,
            )
        }
    }
    //endregion
}
