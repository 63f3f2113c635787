/*
 * Room DAO for the appSettings table and for the register_form, mobile_number_prefix, pep_fields
 * and security_questions tables. Settings are saved as an AppSettings row through a REPLACE
 * insert. Most readers select one column, often renamed with an alias, from the first row (LIMIT
 * 1), and Room maps it to a Boolean, String, Int or response data class. Readers come in two
 * styles: suspend functions for coroutine callers and RxJava Singles for reactive ones. The
 * side-table inserts replace rows whose key already exists instead of adding duplicates.
 */
package app.android.seven.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns

import app.android.seven.data.entity.AppSettings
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

@Dao
interface AppSettingsDao {

    /**
     * With REPLACE, a saved row that conflicts on a key deletes the old row before the insert, so
     * saving settings again does not add a second row.
     */
    @Insert(
        onConflict = OnConflictStrategy.REPLACE,
        entity = AppSettings::class
    )
    suspend fun addNewAppSettings(appSettings: AppSettings)

    /**
     * This reads the casino_menu_item_name column of the first appSettings row.
     */
    @Query(value = "SELECT casino_menu_item_name FROM appSettings LIMIT 1")
    suspend fun getToolbarLogoLink(): String

    @Query(value = "SELECT stake FROM appSettings LIMIT 1")
    suspend fun getCashbackBonusSettings(): CashbackBonusSettingsData

    /**
     * An alias only renames the column in the result set. For a single-column Boolean result, Room
     * reads the first selected column, so the alias does not change which stored value is
     * returned.
     */
    @Query(value = "SELECT table_name as fixed_dashboard_size FROM appSettings LIMIT 1")
    suspend fun getFixedDashboardSize(): Boolean

    @Query(value = "SELECT field_id as field_id FROM appSettings LIMIT 1")
    suspend fun getShowUpdateDialog(): Boolean

    @Query(value = "SELECT ipAddress as is_mandatory_update FROM appSettings LIMIT 1")
    suspend fun getIsMandatoryUpdate(): Boolean

    @Query(value = "SELECT fieldt2 as table_name FROM appSettings LIMIT 1")
    suspend fun getBottomNavigationTitleVisibility(): Boolean

    /**
     * The raw fieldt5 text is returned as nullable, so a null column or an empty table gives null.
     */
    @Query("SELECT fieldt5 as dateRange FROM appSettings LIMIT 1")
    suspend fun getHistoryCalendarValues(): String?

    @Query("SELECT fieldt6 as defaultDateRange FROM appSettings LIMIT 1")
    suspend fun getHistoryCalendarDefault(): Int

    /**
     * This annotation lets Room drop selected columns that the return type does not use.
     */
    @Query(value = "SELECT table_name as fieldt3 FROM appSettings LIMIT 1")
    @RewriteQueriesToDropUnusedColumns
    suspend fun getLiveVaixSetting(): Boolean

    @Query(value = "SELECT table_name as is_gamification_active FROM appSettings LIMIT 1")
    suspend fun getIsGamificationActive(): Boolean

    @Query(value = "SELECT sportNotificationsSettings as xtremePushSportNotificationsDefaultValue FROM appSettings LIMIT 1")
    suspend fun getXtremePushSportNotificationStatus(): Boolean

    /**
     * Both selected columns come from sportNotificationsSettings. For a Boolean return, Room takes
     * the value from the first one.
     */
    @Query(value = "SELECT sportNotificationsSettings as xtremePushSportNotificationsDefaultValue, sportNotificationsSettings as xtremePushCustomTickets FROM appSettings LIMIT 1")
    suspend fun getXtremePushTicketStatus(): Boolean

    @Query(value = "SELECT sportNotificationsSettings as sportNotifications FROM appSettings LIMIT 1")
    suspend fun getSportNotificationsSettings(): SportNotificationsAppSettingsData

    /**
     * SELECT * lets Room fill LiveSettingsData from whichever appSettings columns match its
     * fields. A Room Single signals EmptyResultSetException when no row exists.
     */
    @Query(value = "SELECT * FROM appSettings LIMIT 1")
    fun getLiveMainSettings(): Single<LiveSettingsData>

    @Query(value = "SELECT table_name as field_id FROM appSettings LIMIT 1")
    fun getIsSportColorEnabled(): Single<Boolean>

    @Query(value = "SELECT * FROM appSettings LIMIT 1")
    fun getPmSMMainSettings(): Single<PmSmSettingsData>

    @Query(value = "SELECT * FROM appSettings LIMIT 1")
    fun getPmSmFilterSettings(): Single<PmSmFilterSettingsData>

    @Query("SELECT fieldt5 as filterTimeOptions FROM appSettings LIMIT 1")
    suspend fun getSMFilterTimeOptions(): String?

    @Query(value = "SELECT * FROM register_form LIMIT 1")
    fun getBootstrapRegisterForm(): Single<RegisterForm?>

    @Insert(
        onConflict = OnConflictStrategy.REPLACE,
        entity = RegisterForm::class
    )
    suspend fun insertBootstrapRegisterForm(registerForm: RegisterForm)

    /**
     * This reads the table_name column of the first row as a Boolean.
     */
    @Query("SELECT table_name FROM appSettings LIMIT 1")
    fun getIsCountryListPrioritiesEmpty(): Single<Boolean>

    /**
     * There is no LIMIT, so every prefix row is returned. The Single emits an empty list rather
     * than an error when the table is empty.
     */
    @Query("SELECT * FROM mobile_number_prefix")
    fun getMobilePrefixes(): Single<List<MobileNumberPrefix>>


    @Insert(
        onConflict = OnConflictStrategy.REPLACE,
        entity = MobileNumberPrefix::class
    )
    /**
     * Each list item that conflicts on a key replaces the stored row, and the other items are
     * inserted.
     */
    suspend fun insertMobilePrefixes(items: List<MobileNumberPrefix>)

    @Query("SELECT * FROM pep_fields")
    fun getPepFields(): Single<List<PepField>>


    @Insert(
        onConflict = OnConflictStrategy.REPLACE,
        entity = PepField::class
    )
    suspend fun insertPepFields(items: List<PepField>)

    @Query("SELECT table_name FROM appSettings LIMIT 1")
    fun getIsTimezoneListPrioritiesEmpty(): Single<Boolean>

    @Query("SELECT table_name AS is_enabled FROM appSettings LIMIT 1")
    fun getTicketHistoryStoringEnabled(): Single<Boolean>

    @Query("SELECT table_name as is_balkan_bet_loyalty FROM appSettings LIMIT 1")
    fun getHasBalkanBetLoyalty(): Single<Boolean>

    @Query("SELECT is_active FROM appSettings LIMIT 1")
    fun getEditProfileEnabled(): Single<Boolean>

    /**
     * LIKE with no wildcard characters compares the whole field_id value, ignoring ASCII case by
     * SQLite's default.
     */
    @Query(value = "SELECT * FROM appSettings WHERE field_id LIKE 'vaixLiveMain'")
    fun getLiveVaixSettings(): Single<Boolean>

    @Query(value = "SELECT * FROM appSettings WHERE icon_link LIKE 'casinoHeader'")
    fun getCasinoHeaderSettings(): Single<CasinoHeaderSettingsData>

    @Query(value = "SELECT * FROM security_questions LIMIT 1")
    fun getSecurityQuestion(): Single<SecurityQuestion?>

    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = SecurityQuestion::class)
    suspend fun insertSecurityQuestion(securityQuestion: SecurityQuestion)


    /**
     * field_type is compared with =, which is case-sensitive, unlike the LIKE filters above.
     */
    @Query("SELECT icon_class FROM appSettings WHERE field_type = 'SuspendSportDefaultSecurityQuestion' LIMIT 1")
    suspend fun getSuspendSecurityQuestion(): SecurityQuestion

}
