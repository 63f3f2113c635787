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
import app.android.seven.livedata.entity.LiveBetGroupsData
import app.android.seven.livedata.entity.LiveBetOutcomeData
import app.android.seven.livedata.entity.LiveBetsData
import app.android.seven.livedata.entity.LiveBetslipData
import app.android.seven.livedata.entity.LiveBetslipSettingsData
import app.android.seven.livedata.entity.LiveBonusData
import app.android.seven.livedata.entity.LiveConfigRuleData
import app.android.seven.livedata.entity.LiveConfigTaxesData
import app.android.seven.livedata.entity.LiveConfigTicketData
import app.android.seven.livedata.entity.LiveInfoData

/**
 * Room generates the schema from this entity list; changing an entity's fields without raising the
 * version leaves existing installs with a mismatched schema.
 */
@Database(
    entities = [LiveBetslipData::class, LiveInfoData::class, LiveBetsData::class, LiveBetOutcomeData::class,
        LiveBetGroupsData::class, LiveConfigTicketData::class, LiveConfigTaxesData::class,
        LiveConfigRuleData::class, LiveBonusData::class, LiveBetslipSettingsData::class],
    version = 1,
    exportSchema = false
)
/**
 * Registers the JSON converters for list and tax fields on every entity and DAO in this database.
 */
@TypeConverters(LiveDataTypeConverter::class)
abstract class LiveDataBase : RoomDatabase(){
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
    /**
     * The favorite match and bet DAOs are declared, but their entities are not in the entity list
     * above, so Room must accept whatever tables they query.
     */
    abstract fun liveFavoriteMatchDao() : LiveFavoriteMatchDao
    abstract fun liveFavoriteBetDao() : LiveFavoriteBetDao
}
