/*
 * Declares a Room database of twelve entity tables, with one abstract accessor per DAO that Room
 * implements in a generated subclass. Entity fields of non-primitive types are stored through the
 * registered type converter, which turns them into JSON text columns. Callers get a database
 * instance from Room's builder and reach the tables through these DAO methods.
 */
package app.android.seven.livedata

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import app.android.seven.livedata.converters.LiveDataTypeConverter
import app.android.seven.livedata.dao.LiveBetGroupsDao
import app.android.seven.livedata.dao.LiveBetOutcomeDao
import app.android.seven.livedata.dao.LiveBetsDao
import app.android.seven.livedata.dao.LiveBetslipDao
import app.android.seven.livedata.dao.LiveBetslipSettingsDao
import app.android.seven.livedata.dao.LiveBonusDao
import app.android.seven.livedata.dao.LiveConfigRulesDao
import app.android.seven.livedata.dao.LiveConfigTaxesDao
import app.android.seven.livedata.dao.LiveConfigTicketDao
import app.android.seven.livedata.dao.LiveFavoriteBetDao
import app.android.seven.livedata.dao.LiveFavoriteMatchDao
import app.android.seven.livedata.dao.LiveInfoDao
import app.android.seven.livedata.entity.BetGroupsItem
import app.android.seven.livedata.entity.BetOutcomeItem
import app.android.seven.livedata.entity.BetsItem
import app.android.seven.livedata.entity.BetslipItem
import app.android.seven.livedata.entity.Bonuse
import app.android.seven.livedata.entity.LiveBetslipSettings
import app.android.seven.livedata.entity.LiveFavoriteBetItem
import app.android.seven.livedata.entity.LiveFavoriteMatchItem
import app.android.seven.livedata.entity.LiveInfo
import app.android.seven.livedata.entity.Rule
import app.android.seven.livedata.entity.Taxes
import app.android.seven.livedata.entity.Ticket

/**
 * Any change to these entities' columns needs version raised above 38, because Room compares it
 * with the version stored on the device. With exportSchema false, no schema JSON file is written
 * at build time.
 */
@Database(
    entities = [BetslipItem::class, LiveInfo::class, BetsItem::class, BetOutcomeItem::class,
        BetGroupsItem::class, LiveFavoriteMatchItem::class, LiveFavoriteBetItem::class, Ticket::class,
        Taxes::class, Rule::class, Bonuse::class, LiveBetslipSettings::class],
    version = 38,
    exportSchema = false
)
/**
 * It is registered at database level, so every entity and DAO here can use its converter pairs.
 */
@TypeConverters(LiveDataTypeConverter::class)
abstract class LiveDataBase : RoomDatabase(){
    /**
     * Room returns its generated implementation of each DAO, bound to this database.
     */
    abstract fun liveBetslipDao() : LiveBetslipDao
    abstract fun liveInfoDao() : LiveInfoDao
    abstract fun liveBetsDao() : LiveBetsDao
    abstract fun liveBetOutcomeDao() : LiveBetOutcomeDao
    abstract fun liveBetGroupsDao() : LiveBetGroupsDao
    abstract fun liveConfigRuleDao() : LiveConfigRulesDao
    abstract fun liveConfigTicketDao() : LiveConfigTicketDao
    abstract fun liveConfigTaxesDao() : LiveConfigTaxesDao
    abstract fun liveBonusDao() : LiveBonusDao
    abstract fun betslipSettingsDao() : LiveBetslipSettingsDao
    abstract fun liveFavoriteMatchDao() : LiveFavoriteMatchDao
    abstract fun liveFavoriteBetDao() : LiveFavoriteBetDao
}
