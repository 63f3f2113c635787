/*
 * Declares the Room database that stores the sports offer (sports, categories, market groups,
 * markets, outcomes, tournaments, tournament groups and offer templates) alongside betslip bets,
 * bonus bets, betslip settings, favorite markets and combining-market data. Room generates the
 * concrete class, and callers reach each table only through the DAO that the matching abstract
 * accessor returns. Every entity listed in the annotation becomes a table, and the class-level
 * converters let those tables hold list and map fields as text.
 */
package app.android.seven.pmsmdata

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.android.seven.pmsmdata.converters.DataTypeConverter
import app.android.seven.pmsmdata.dao.BetslipBetDao
import app.android.seven.pmsmdata.dao.BetslipSettingsDao
import app.android.seven.pmsmdata.dao.BonusBetDao
import app.android.seven.pmsmdata.dao.CategoriesDao
import app.android.seven.pmsmdata.dao.CombiningMarketsDao
import app.android.seven.pmsmdata.dao.FavoriteMarketsDao
import app.android.seven.pmsmdata.dao.MarketGroupsDao
import app.android.seven.pmsmdata.dao.MarketsDao
import app.android.seven.pmsmdata.dao.OfferTemplateDao
import app.android.seven.pmsmdata.dao.OutcomesDao
import app.android.seven.pmsmdata.dao.SportsDao
import app.android.seven.pmsmdata.dao.TournamentGroupsDao
import app.android.seven.pmsmdata.dao.TournamentsDao
import app.android.seven.pmsmdata.entity.BetslipBet
import app.android.seven.pmsmdata.entity.BonusBet
import app.android.seven.pmsmdata.entity.Category
import app.android.seven.pmsmdata.entity.CombiningMarketsData
import app.android.seven.pmsmdata.entity.Market
import app.android.seven.pmsmdata.entity.MarketGroup
import app.android.seven.pmsmdata.entity.Outcome
import app.android.seven.pmsmdata.entity.SmBetslipSettings
import app.android.seven.pmsmdata.entity.Sport
import app.android.seven.pmsmdata.entity.TablesItem
import app.android.seven.pmsmdata.entity.Tournament
import app.android.seven.pmsmdata.entity.TournamentGroup
import app.android.seven.pmsmdata.entity.UserFavoriteMarket

/**
 * Any change to a listed entity's columns needs a higher version number, or Room rejects the
 * existing database file on open; exportSchema = false means no schema history is written out to
 * test migrations against.
 */
@Database(entities = [(Sport::class), (Category::class), (MarketGroup::class), (Market::class),
    (Outcome::class), (Tournament::class), (UserFavoriteMarket::class),
    (CombiningMarketsData::class), (TablesItem::class), (BetslipBet::class), (BonusBet::class), (SmBetslipSettings::class),
    (TournamentGroup::class)], version = 45, exportSchema = false)
/**
 * Registered at database level, so the converters apply to every entity and every DAO query here.
 */
@TypeConverters(DataTypeConverter::class)
abstract class PmSmDataBase : RoomDatabase() {

    abstract fun sportDao(): SportsDao
    abstract fun categoriesDao(): CategoriesDao
    abstract fun marketsDao(): MarketsDao
    abstract fun marketGroupsDao(): MarketGroupsDao
    abstract fun outcomesDao(): OutcomesDao
    abstract fun tournamentsDao(): TournamentsDao
    abstract fun favoriteMarketsDao(): FavoriteMarketsDao
    abstract fun combiningMarketsDao(): CombiningMarketsDao
    /**
     * Returns the DAO for the offerTemplates table, whose rows are TablesItem entities.
     */
    abstract fun offerTemplateDab(): OfferTemplateDao
    abstract fun betslipBetDao(): BetslipBetDao
    abstract fun bonusBetDao(): BonusBetDao
    abstract fun smBetslipSettingsDao(): BetslipSettingsDao
    abstract fun tournamentGroupsDao(): TournamentGroupsDao
}
