/*
 * Declares read and write operations over stored app configuration: flags, prefix lists, filter
 * options, register and PEP form data, security questions and update prompts. Reads come in two
 * styles: RxJava Single methods and suspend functions, which must be called from a coroutine. Some
 * values, such as the live Vaix setting and the security question, are offered in both styles.
 * Every insert is a suspend function.
 */
package app.android.seven.data.repositorie

import app.android.seven.data.entity.AppSettings
import app.android.seven.data.entity.FilterTimeOptions
import app.android.seven.data.entity.MobileNumberPrefix
import app.android.seven.data.entity.PepField
import app.android.seven.data.entity.RegisterForm
import app.android.seven.data.entity.SecurityQuestion
import app.android.seven.data.response.CashbackBonusSettingsData
import app.android.seven.data.response.CasinoHeaderSettingsData
import app.android.seven.data.response.LiveSettingsData
import app.android.seven.data.response.PmSmFilterSettingsData
import app.android.seven.data.response.PmSmSettingsData
import app.android.seven.data.response.SportNotificationsAppSettingsData

import io.reactivex.Single

interface AppSettingsRepository {
    suspend fun addAppSettings(appSettings: AppSettings)
    fun getLiveMainSettings(): Single<LiveSettingsData>
    /**
     * Rx counterpart of getLiveVaixSetting; the implementation backs each one with a separate DAO
     * query.
     */
    fun showLiveVaixOption(): Single<Boolean>
    suspend fun getLiveVaixSetting(): Boolean
    suspend fun getIsGamificationActive(): Boolean
    fun getIsSportColorEnabled(): Single<Boolean>
    fun getIsTimezoneListPrioritiesEmpty(): Single<Boolean>
    fun getIsCountryListPrioritiesEmpty(): Single<Boolean>
    suspend fun insertMobileNumberPrefixes(items: List<MobileNumberPrefix>)
    fun getMobileNumberPrefixes(): Single<List<MobileNumberPrefix>>
    fun getPmSmFilterSetting(): Single<PmSmFilterSettingsData>
    suspend fun getSMFilterTimeOptions(): List<FilterTimeOptions>
    fun getPmSMMainSettings(): Single<PmSmSettingsData>
    suspend fun insertBootstrapRegisterForm(registerForm: RegisterForm)
    /**
     * The register form and the security question have nullable return types, so callers must
     * handle the case where none is present.
     */
    fun getBootstrapRegisterForm(): Single<RegisterForm?>
    fun getHasBalkanBetLoyalty(): Single<Boolean>
    fun getCasinoHeaderSettings(): Single<CasinoHeaderSettingsData>
    suspend fun getXtremePushSportNotificationStatus(): Boolean
    suspend fun getXtremePushTicketStatus(): Boolean
    suspend fun getBottomNavigationTitleVisibility(): Boolean
    suspend fun getToolbarLogoLink(): String
    fun getTicketHistoryStoringEnabled(): Single<Boolean>
    suspend fun getSportNotificationsSettings(): SportNotificationsAppSettingsData
    suspend fun getFixedDashboardSize(): Boolean
    suspend fun getCashbackBonusSettings(): CashbackBonusSettingsData
    suspend fun getHistoryCalendarDefault(): Int
    /**
     * In AppSettingsRepositoryImpl this returns at most three values and falls back to the
     * AppSettings default when parsing fails.
     */
    suspend fun getHistoryCalendarValues(): List<Int>
    fun getEditProfileEnabled(): Single<Boolean>
    suspend fun insertPepFields(pepFields: List<PepField>)
    fun getPepFields(): Single<List<PepField>>
    suspend fun insertSecurityQuestion(securityQuestion: SecurityQuestion)
    fun getSecurityQuestion(): Single<SecurityQuestion?>
    suspend fun getSuspendSecurityQuestion(): SecurityQuestion?
    suspend fun getShowUpdateDialog(): Boolean
    suspend fun getIsMandatoryUpdate(): Boolean
}
