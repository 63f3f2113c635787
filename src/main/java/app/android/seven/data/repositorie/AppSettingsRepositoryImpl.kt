/*
 * Implements AppSettingsRepository by forwarding nearly every call to the app settings DAO of the
 * injected MainDataBase and returning its Single or suspend result unchanged. No scheduler is
 * chosen here, so the caller of each Single decides where it is subscribed. Two reads do extra
 * work. Filter time options are converted from a stored string by DataTypeConverter. History
 * calendar values are parsed from JSON with Gson, capped at three, and replaced by a default on
 * any failure.
 */
package app.android.seven.data.repositorie

import app.android.seven.data.MainDataBase
import app.android.seven.data.converters.DataTypeConverter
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

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Single

import javax.inject.Inject

import kotlin.math.min

/**
 * The database comes from DatabaseModule's singleton provider, so this repository reads the same
 * MainDataBase instance as every other injected user.
 */
class AppSettingsRepositoryImpl @Inject constructor(
    private val mainDataBase: MainDataBase
) : AppSettingsRepository {
    /**
     * Passes the whole AppSettings object to the DAO in one call; this repository keeps no copy of
     * it.
     */
    override suspend fun addAppSettings(appSettings: AppSettings) {
        mainDataBase.appSettingsDao().addNewAppSettings(appSettings)
    }

    override fun getLiveMainSettings(): Single<LiveSettingsData> =
        mainDataBase.appSettingsDao().getLiveMainSettings()

    override fun showLiveVaixOption(): Single<Boolean> =
        mainDataBase.appSettingsDao().getLiveVaixSettings()

    override suspend fun getLiveVaixSetting(): Boolean =
        mainDataBase.appSettingsDao().getLiveVaixSetting()

    override suspend fun getIsGamificationActive(): Boolean =
        mainDataBase.appSettingsDao().getIsGamificationActive()

    /**
     * These Singles are returned without subscribeOn, so the thread that runs the query depends on
     * the subscriber and on the DAO.
     */
    override fun getIsSportColorEnabled(): Single<Boolean> =
        mainDataBase.appSettingsDao().getIsSportColorEnabled()
    override fun getIsTimezoneListPrioritiesEmpty(): Single<Boolean> =
        mainDataBase.appSettingsDao().getIsTimezoneListPrioritiesEmpty()
    override fun getIsCountryListPrioritiesEmpty(): Single<Boolean> =
        mainDataBase.appSettingsDao().getIsCountryListPrioritiesEmpty()

    /**
     * The expression body compiles only while the DAO insert returns Unit, as the interface
     * requires; a DAO that returned row ids would break these insert overrides.
     */
    override suspend fun insertMobileNumberPrefixes(items: List<MobileNumberPrefix>) =
        mainDataBase.appSettingsDao().insertMobilePrefixes(items)

    override fun getMobileNumberPrefixes(): Single<List<MobileNumberPrefix>> =
        mainDataBase.appSettingsDao().getMobilePrefixes()

    override fun getPmSmFilterSetting(): Single<PmSmFilterSettingsData> =
        mainDataBase.appSettingsDao().getPmSmFilterSettings()

    /**
     * A new DataTypeConverter is created on each call and turns the DAO's stored string into the
     * list, so any format rules live in that converter.
     */
    override suspend fun getSMFilterTimeOptions(): List<FilterTimeOptions> =
        DataTypeConverter().run { fromStringToFilterTimeOptionsList(
            mainDataBase.appSettingsDao().getSMFilterTimeOptions()
        ) }

    override fun getPmSMMainSettings(): Single<PmSmSettingsData> =
        mainDataBase.appSettingsDao().getPmSMMainSettings()

    override suspend fun insertBootstrapRegisterForm(registerForm: RegisterForm) =
        mainDataBase.appSettingsDao().insertBootstrapRegisterForm(registerForm)

    override fun getBootstrapRegisterForm(): Single<RegisterForm?> =
        mainDataBase.appSettingsDao().getBootstrapRegisterForm()

    override fun getHasBalkanBetLoyalty(): Single<Boolean> =
        mainDataBase.appSettingsDao().getHasBalkanBetLoyalty()

    override fun getCasinoHeaderSettings(): Single<CasinoHeaderSettingsData> =
        mainDataBase.appSettingsDao().getCasinoHeaderSettings()

    override suspend fun getXtremePushSportNotificationStatus(): Boolean =
        mainDataBase.appSettingsDao().getXtremePushSportNotificationStatus()

    override suspend fun getXtremePushTicketStatus(): Boolean =
        mainDataBase.appSettingsDao().getXtremePushTicketStatus()

    override suspend fun getBottomNavigationTitleVisibility(): Boolean =
        mainDataBase.appSettingsDao().getBottomNavigationTitleVisibility()

    override suspend fun getToolbarLogoLink(): String =
        mainDataBase.appSettingsDao().getToolbarLogoLink()

    override fun getTicketHistoryStoringEnabled(): Single<Boolean> =
        mainDataBase.appSettingsDao().getTicketHistoryStoringEnabled()

    override suspend fun getSportNotificationsSettings(): SportNotificationsAppSettingsData =
        mainDataBase.appSettingsDao().getSportNotificationsSettings()

    override suspend fun getFixedDashboardSize(): Boolean =
        mainDataBase.appSettingsDao().getFixedDashboardSize()

    override suspend fun getCashbackBonusSettings(): CashbackBonusSettingsData =
        mainDataBase.appSettingsDao().getCashbackBonusSettings()

    override suspend fun getHistoryCalendarDefault(): Int =
        mainDataBase.appSettingsDao().getHistoryCalendarDefault()

    /**
     * Reads a JSON array string, parses it as List<Int> with Gson, and keeps at most the first
     * three entries. For example, "[7,14,30,60]" gives [7,14,30] and "[7]" gives [7].
     */
    override suspend fun getHistoryCalendarValues(): List<Int> {
        // Any exception, such as malformed JSON or a non-integer element, returns the default
        // instead. If Gson yields null, list.size throws, and that exception is caught here as
        // well.
        return try {
            val typeToken = object : TypeToken<List<Int>>() {}
            val list = Gson().fromJson<List<Int>>(
                mainDataBase.appSettingsDao().getHistoryCalendarValues(), typeToken.type)
            // min keeps subList's end inside the list, so a shorter list is returned whole instead
            // of throwing; the result is a view over the parsed list.
            list.subList(0, min(3, list.size)) // Take first 3 items only
        } catch (e: Exception) {
            // A fresh AppSettings is built only to read its default historyCalendarValues.
            AppSettings().historyCalendarValues
        }
    }

    override fun getEditProfileEnabled(): Single<Boolean> =
        mainDataBase.appSettingsDao().getEditProfileEnabled()

    override suspend fun insertPepFields(pepFields: List<PepField>) =
        mainDataBase.appSettingsDao().insertPepFields(pepFields)

    override fun getPepFields(): Single<List<PepField>> =
        mainDataBase.appSettingsDao().getPepFields()

    override suspend fun insertSecurityQuestion(securityQuestion: SecurityQuestion) =
        mainDataBase.appSettingsDao().insertSecurityQuestion(securityQuestion)

    /**
     * The same question is exposed as a Single here and as a suspend call below, each backed by
     * its own DAO method.
     */
    override fun getSecurityQuestion(): Single<SecurityQuestion?> =
        mainDataBase.appSettingsDao().getSecurityQuestion()

    override suspend fun getSuspendSecurityQuestion(): SecurityQuestion? =
        mainDataBase.appSettingsDao().getSuspendSecurityQuestion()

    /**
     * Update prompt flags are read from the DAO on every call; nothing is cached in this class.
     */
    override suspend fun getShowUpdateDialog(): Boolean =
        mainDataBase.appSettingsDao().getShowUpdateDialog()

    override suspend fun getIsMandatoryUpdate(): Boolean =
        mainDataBase.appSettingsDao().getIsMandatoryUpdate()
}
