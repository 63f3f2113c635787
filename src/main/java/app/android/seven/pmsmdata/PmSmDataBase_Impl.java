/*
 * Supplies the concrete Room database behind PmSmDataBase. It creates, drops, checks and clears
 * thirteen SQLite tables: sports, categories, tournaments and their groups, markets, outcomes,
 * offer templates, market groups, favourite markets, betslip bets, combining markets, betslip
 * settings and bonus bets. It also hands out thirteen lazily built DAOs. Room obtains the open
 * delegate from createOpenDelegate; that delegate builds the tables on a new file, compares the
 * file's layout with the expected entity layout and starts the invalidation tracker on open.
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables
 * each keep their own copy of the same table list, so a table added or renamed must be changed in
 * all five.
 */
package app.android.seven.pmsmdata;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import app.android.seven.pmsmdata.dao.BetslipBetDao;
import app.android.seven.pmsmdata.dao.BetslipBetDao_Impl;
import app.android.seven.pmsmdata.dao.BetslipSettingsDao;
import app.android.seven.pmsmdata.dao.BetslipSettingsDao_Impl;
import app.android.seven.pmsmdata.dao.BonusBetDao;
import app.android.seven.pmsmdata.dao.BonusBetDao_Impl;
import app.android.seven.pmsmdata.dao.CategoriesDao;
import app.android.seven.pmsmdata.dao.CategoriesDao_Impl;
import app.android.seven.pmsmdata.dao.CombiningMarketsDao;
import app.android.seven.pmsmdata.dao.CombiningMarketsDao_Impl;
import app.android.seven.pmsmdata.dao.FavoriteMarketsDao;
import app.android.seven.pmsmdata.dao.FavoriteMarketsDao_Impl;
import app.android.seven.pmsmdata.dao.MarketGroupsDao;
import app.android.seven.pmsmdata.dao.MarketGroupsDao_Impl;
import app.android.seven.pmsmdata.dao.MarketsDao;
import app.android.seven.pmsmdata.dao.MarketsDao_Impl;
import app.android.seven.pmsmdata.dao.OfferTemplateDao;
import app.android.seven.pmsmdata.dao.OfferTemplateDao_Impl;
import app.android.seven.pmsmdata.dao.OutcomesDao;
import app.android.seven.pmsmdata.dao.OutcomesDao_Impl;
import app.android.seven.pmsmdata.dao.SportsDao;
import app.android.seven.pmsmdata.dao.SportsDao_Impl;
import app.android.seven.pmsmdata.dao.TournamentGroupsDao;
import app.android.seven.pmsmdata.dao.TournamentGroupsDao_Impl;
import app.android.seven.pmsmdata.dao.TournamentsDao;
import app.android.seven.pmsmdata.dao.TournamentsDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Final implementation of PmSmDataBase. Every DAO it returns is constructed with this instance, so
 * DAO queries go through this database and its invalidation tracker. Thirteen volatile fields
 * cache the DAOs, and all thirteen getters share this object as their lock.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PmSmDataBase_Impl extends PmSmDataBase {
  // Cache for sportDao(); null until the first call, then set once under the lock on this and read
  // without locking afterward. Because the field is volatile, a thread that reads a non-null value
  // also sees the fully constructed object. Each field below follows the same scheme for its own
  // getter.
  private volatile SportsDao _sportsDao;

  private volatile MarketsDao _marketsDao;

  private volatile CategoriesDao _categoriesDao;

  private volatile TournamentsDao _tournamentsDao;

  private volatile TournamentGroupsDao _tournamentGroupsDao;

  private volatile OutcomesDao _outcomesDao;

  // Filled by the getter offerTemplateDab(), not by a method named after the field.
  private volatile OfferTemplateDao _offerTemplateDao;

  private volatile MarketGroupsDao _marketGroupsDao;

  private volatile FavoriteMarketsDao _favoriteMarketsDao;

  private volatile BetslipBetDao _betslipBetDao;

  private volatile CombiningMarketsDao _combiningMarketsDao;

  // Filled by smBetslipSettingsDao(), although the field and implementation class drop the sm
  // prefix.
  private volatile BetslipSettingsDao _betslipSettingsDao;

  private volatile BonusBetDao _bonusBetDao;

  // Builds the callbacks Room uses to create, validate and open the SQLite file. All SQL in them
  // runs on the connection Room passes in, never on a connection kept by this class.
  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The first argument is the schema version that Room compares with the file's stored version
    // to choose between creating, migrating or simply opening. The first hash string is the same
    // text written into room_master_table in createAllTables, so editing one without the other
    // leaves the stored identity out of step with this delegate.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(45, "674e054687668bfa26ca9bf426384878", "7f282edb67a522fbb54892e4b3096b1f") {
      // Runs on a file with no schema yet. Every statement uses IF NOT EXISTS, so running it over
      // existing tables leaves them and their rows unchanged. No table declares foreign keys, so
      // the order of the statements does not matter.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Column names, types and NOT NULL flags here must match the sport block in
        // onValidateSchema one for one, or the schema check fails on that table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sport` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `shortName` TEXT, `iconCode` TEXT NOT NULL, `numberOfEvents` INTEGER NOT NULL, `position` INTEGER, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER NOT NULL, `sportId` INTEGER NOT NULL, `name` TEXT NOT NULL, `shortName` TEXT, `isoCode` TEXT NOT NULL, `position` INTEGER, `numberOfEvents` INTEGER, PRIMARY KEY(`id`))");
        // Besides its own fields, a tournament row stores sport and category values (sportName,
        // sportPosition, sportIconCode, categoryName, categoryShortName, categoryPosition,
        // isoCode) next to categoryId and sportId. Reading these values therefore needs no join
        // with sport or categories.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tournaments` (`id` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `shortName` TEXT, `name` TEXT NOT NULL, `abbreviation` TEXT, `position` INTEGER, `numberOfEvents` INTEGER, `sportId` INTEGER NOT NULL, `isGrouped` INTEGER NOT NULL, `prefix` TEXT, `description` TEXT, `sportName` TEXT, `isoCode` TEXT, `categoryName` TEXT, `categoryShortName` TEXT, `categoryPosition` INTEGER, `sportPosition` INTEGER, `sportIconCode` TEXT, `isFavorite` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tournament_groups` (`id` INTEGER NOT NULL, `tournamentId` INTEGER NOT NULL, `name` TEXT, `shortName` TEXT, `description` TEXT, `position` INTEGER, PRIMARY KEY(`id`))");
        // markets, outcomes and favorites_markets declare id as a nullable INTEGER PRIMARY KEY. In
        // SQLite that column aliases the rowid, so inserting NULL assigns a fresh id instead of
        // storing null. In this table only marketGroups, isPromo and collapsed are NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `markets` (`id` INTEGER, `sportId` INTEGER, `isSpecial` INTEGER, `name` TEXT, `shortName` TEXT, `externalName` TEXT, `position` INTEGER, `displayModeType` INTEGER, `marketGroups` TEXT NOT NULL, `outcomesSize` INTEGER, `userFavoriteBet` INTEGER, `description` TEXT, `isPromo` INTEGER NOT NULL, `collapsed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // outcomes refers to markets only through the plain column marketId, with no foreign key
        // or cascade, so deleting a market row leaves its outcome rows in place.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `outcomes` (`id` INTEGER, `name` TEXT, `shortName` TEXT, `position` INTEGER, `marketId` INTEGER, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `offer_template` (`id` INTEGER NOT NULL, `overviewPosition` TEXT NOT NULL, `outcomes` TEXT NOT NULL, `sportId` INTEGER, `betName` TEXT, `betShortName` TEXT, `isSelected` INTEGER NOT NULL, `isPromo` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `market_groups` (`id` INTEGER NOT NULL, `sportId` INTEGER NOT NULL, `name` TEXT NOT NULL, `shortName` TEXT, `position` INTEGER NOT NULL, `isSpecial` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `favorites_markets` (`id` INTEGER, `sportId` INTEGER, `userFavoriteBet` INTEGER, PRIMARY KEY(`id`))");
        // Keyed by eventMarketOutcomeId alone. A second bet with the same eventMarketOutcomeId
        // collides with the existing row, and the DAO's insert strategy decides how that collision
        // is resolved. odd, oldOdd, betStake and returnValue are REAL, which SQLite stores as
        // 8-byte floating-point values.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `betslip_bets` (`eventMarketOutcomeId` INTEGER NOT NULL, `eventMarketId` INTEGER NOT NULL, `rootEventId` TEXT, `eventId` INTEGER NOT NULL, `odd` REAL NOT NULL, `marketId` INTEGER NOT NULL, `marketOutcomeId` INTEGER NOT NULL, `specialValues` TEXT NOT NULL, `matchName` TEXT NOT NULL, `betName` TEXT NOT NULL, `betOutcomeName` TEXT NOT NULL, `isFix` INTEGER NOT NULL, `oldOdd` REAL NOT NULL, `betStake` REAL NOT NULL, `returnValue` REAL NOT NULL, `isSingle` INTEGER NOT NULL, `isEventActive` INTEGER NOT NULL, `isMarketActive` INTEGER NOT NULL, `isOutcomeActive` INTEGER NOT NULL, `tournamentPrefix` TEXT, `isChecked` INTEGER NOT NULL, `matchTime` TEXT, `showClearButton` INTEGER NOT NULL, PRIMARY KEY(`eventMarketOutcomeId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `combination_markets` (`id` INTEGER NOT NULL, `allowedCombiningMarkets` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sm_betslip_settings` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `oldTicketStake` REAL NOT NULL, `unitsList` TEXT NOT NULL, `hasPredefinedStake` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bonus_bets` (`id` INTEGER NOT NULL, `rootEventId` TEXT, PRIMARY KEY(`id`))");
        // room_master_table holds the identity hash that Room reads back when it opens the file.
        // It is not among the tables dropped, cleared or tracked elsewhere in this class.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed primary key keeps this table at one row: running
        // createAllTables again overwrites the stored hash instead of adding a second row. The
        // hash text is the same as the one given to the delegate constructor above.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '674e054687668bfa26ca9bf426384878')");
      }

      // Drops exactly the thirteen entity tables and leaves room_master_table in place. IF EXISTS
      // lets it run on a partly built file without failing. Room calls it before rebuilding the
      // schema when destructive migration is allowed.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sport`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `categories`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tournaments`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tournament_groups`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `markets`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `outcomes`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `offer_template`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `market_groups`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `favorites_markets`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `betslip_bets`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `combination_markets`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sm_betslip_settings`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bonus_bets`");
      }

      // Runs after the tables are created for a new file. Nothing is seeded here, so every table
      // starts empty.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Starts the invalidation tracker on this connection each time the file is opened. Without
      // this step, writes made through the DAOs would not reach observers of the tables listed in
      // createInvalidationTracker.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
      }

      // Removes Room's FTS sync triggers before migrations alter tables. This schema declares no
      // FTS table.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Nothing runs after a migration here; the layout check in onValidateSchema is what confirms
      // the migrated tables.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // The initial capacity 6 equals the column count. Keys are column names, so a repeated put
        // would replace the earlier entry. In each Column, the boolean is the NOT NULL flag, the
        // next number is the primary-key position (1 for the single key column, 0 otherwise), and
        // the null means no default value.
        final Map<String, TableInfo.Column> _columnsSport = new HashMap<String, TableInfo.Column>(6);
        _columnsSport.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSport.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSport.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSport.put("iconCode", new TableInfo.Column("iconCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSport.put("numberOfEvents", new TableInfo.Column("numberOfEvents", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSport.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: the expected sport table has no foreign keys and no indices, which matches
        // its CREATE statement.
        final Set<TableInfo.ForeignKey> _foreignKeysSport = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSport = new TableInfo("sport", _columnsSport, _foreignKeysSport, _indicesSport);
        // Reads the table as it exists in the file. If sport is missing, the result has no columns
        // and the comparison below fails.
        final TableInfo _existingSport = TableInfo.read(connection, "sport");
        // Example: a file whose sport table lacks the position column yields a Found layout with
        // five columns against six expected. equals is then false, and validation stops here with
        // the sport message.
        if (!_infoSport.equals(_existingSport)) {
          // The message gives table name and entity class, then the Expected and Found layouts on
          // separate lines. Room shows this text when it rejects the file.
          return new RoomOpenDelegate.ValidationResult(false, "sport(app.android.seven.pmsmdata.entity.Sport).\n"
                  + " Expected:\n" + _infoSport + "\n"
                  + " Found:\n" + _existingSport);
        }
        // Here numberOfEvents and position are nullable, while sport marks numberOfEvents NOT
        // NULL. Each flag copies its own CREATE statement exactly, not a neighbouring table's.
        final Map<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(7);
        _columnsCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("isoCode", new TableInfo.Column("isoCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategories.put("numberOfEvents", new TableInfo.Column("numberOfEvents", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        final TableInfo _existingCategories = TableInfo.read(connection, "categories");
        if (!_infoCategories.equals(_existingCategories)) {
          return new RoomOpenDelegate.ValidationResult(false, "categories(app.android.seven.pmsmdata.entity.Category).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        // Twenty columns. id, categoryId, name, sportId, isGrouped, isFavorite and isSelected are
        // NOT NULL; the copied sport and category columns may all be null.
        final Map<String, TableInfo.Column> _columnsTournaments = new HashMap<String, TableInfo.Column>(20);
        _columnsTournaments.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournaments.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournaments.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournaments.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournaments.put("abbreviation", new TableInfo.Column("abbreviation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournaments.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournaments.put("numberOfEvents", new TableInfo.Column("numberOfEvents", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournaments.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournaments.put("isGrouped", new TableInfo.Column("isGrouped", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournaments.put("prefix", new TableInfo.Column("prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournaments.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournaments.put("sportName", new TableInfo.Column("sportName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournaments.put("isoCode", new TableInfo.Column("isoCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournaments.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournaments.put("categoryShortName", new TableInfo.Column("categoryShortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournaments.put("categoryPosition", new TableInfo.Column("categoryPosition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournaments.put("sportPosition", new TableInfo.Column("sportPosition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournaments.put("sportIconCode", new TableInfo.Column("sportIconCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournaments.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournaments.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTournaments = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTournaments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTournaments = new TableInfo("tournaments", _columnsTournaments, _foreignKeysTournaments, _indicesTournaments);
        final TableInfo _existingTournaments = TableInfo.read(connection, "tournaments");
        if (!_infoTournaments.equals(_existingTournaments)) {
          return new RoomOpenDelegate.ValidationResult(false, "tournaments(app.android.seven.pmsmdata.entity.Tournament).\n"
                  + " Expected:\n" + _infoTournaments + "\n"
                  + " Found:\n" + _existingTournaments);
        }
        // Only id and tournamentId are required; name, shortName, description and position may
        // each be null.
        final Map<String, TableInfo.Column> _columnsTournamentGroups = new HashMap<String, TableInfo.Column>(6);
        _columnsTournamentGroups.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentGroups.put("tournamentId", new TableInfo.Column("tournamentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentGroups.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentGroups.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentGroups.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentGroups.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTournamentGroups = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTournamentGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTournamentGroups = new TableInfo("tournament_groups", _columnsTournamentGroups, _foreignKeysTournamentGroups, _indicesTournamentGroups);
        final TableInfo _existingTournamentGroups = TableInfo.read(connection, "tournament_groups");
        if (!_infoTournamentGroups.equals(_existingTournamentGroups)) {
          return new RoomOpenDelegate.ValidationResult(false, "tournament_groups(app.android.seven.pmsmdata.entity.TournamentGroup).\n"
                  + " Expected:\n" + _infoTournamentGroups + "\n"
                  + " Found:\n" + _existingTournamentGroups);
        }
        final Map<String, TableInfo.Column> _columnsMarkets = new HashMap<String, TableInfo.Column>(14);
        _columnsMarkets.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("sportId", new TableInfo.Column("sportId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("isSpecial", new TableInfo.Column("isSpecial", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("externalName", new TableInfo.Column("externalName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("displayModeType", new TableInfo.Column("displayModeType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("marketGroups", new TableInfo.Column("marketGroups", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("outcomesSize", new TableInfo.Column("outcomesSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("userFavoriteBet", new TableInfo.Column("userFavoriteBet", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("isPromo", new TableInfo.Column("isPromo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("collapsed", new TableInfo.Column("collapsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMarkets = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMarkets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarkets = new TableInfo("markets", _columnsMarkets, _foreignKeysMarkets, _indicesMarkets);
        final TableInfo _existingMarkets = TableInfo.read(connection, "markets");
        if (!_infoMarkets.equals(_existingMarkets)) {
          return new RoomOpenDelegate.ValidationResult(false, "markets(app.android.seven.pmsmdata.entity.Market).\n"
                  + " Expected:\n" + _infoMarkets + "\n"
                  + " Found:\n" + _existingMarkets);
        }
        // All five columns are nullable, including the key. outcomes and favorites_markets are the
        // only tables with no NOT NULL column.
        final Map<String, TableInfo.Column> _columnsOutcomes = new HashMap<String, TableInfo.Column>(5);
        _columnsOutcomes.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutcomes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutcomes.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutcomes.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutcomes.put("marketId", new TableInfo.Column("marketId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysOutcomes = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesOutcomes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOutcomes = new TableInfo("outcomes", _columnsOutcomes, _foreignKeysOutcomes, _indicesOutcomes);
        final TableInfo _existingOutcomes = TableInfo.read(connection, "outcomes");
        if (!_infoOutcomes.equals(_existingOutcomes)) {
          return new RoomOpenDelegate.ValidationResult(false, "outcomes(app.android.seven.pmsmdata.entity.Outcome).\n"
                  + " Expected:\n" + _infoOutcomes + "\n"
                  + " Found:\n" + _existingOutcomes);
        }
        // As the failure message below shows, this table maps to the entity TablesItem.
        // overviewPosition and outcomes are required TEXT columns, while sportId, betName and
        // betShortName may be null.
        final Map<String, TableInfo.Column> _columnsOfferTemplate = new HashMap<String, TableInfo.Column>(8);
        _columnsOfferTemplate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferTemplate.put("overviewPosition", new TableInfo.Column("overviewPosition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferTemplate.put("outcomes", new TableInfo.Column("outcomes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferTemplate.put("sportId", new TableInfo.Column("sportId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferTemplate.put("betName", new TableInfo.Column("betName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferTemplate.put("betShortName", new TableInfo.Column("betShortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferTemplate.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferTemplate.put("isPromo", new TableInfo.Column("isPromo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysOfferTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesOfferTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfferTemplate = new TableInfo("offer_template", _columnsOfferTemplate, _foreignKeysOfferTemplate, _indicesOfferTemplate);
        final TableInfo _existingOfferTemplate = TableInfo.read(connection, "offer_template");
        if (!_infoOfferTemplate.equals(_existingOfferTemplate)) {
          return new RoomOpenDelegate.ValidationResult(false, "offer_template(app.android.seven.pmsmdata.entity.TablesItem).\n"
                  + " Expected:\n" + _infoOfferTemplate + "\n"
                  + " Found:\n" + _existingOfferTemplate);
        }
        // Every column except shortName is NOT NULL. That includes position, which is nullable in
        // every other table that has a position column.
        final Map<String, TableInfo.Column> _columnsMarketGroups = new HashMap<String, TableInfo.Column>(7);
        _columnsMarketGroups.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketGroups.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketGroups.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketGroups.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketGroups.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketGroups.put("isSpecial", new TableInfo.Column("isSpecial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketGroups.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMarketGroups = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMarketGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarketGroups = new TableInfo("market_groups", _columnsMarketGroups, _foreignKeysMarketGroups, _indicesMarketGroups);
        final TableInfo _existingMarketGroups = TableInfo.read(connection, "market_groups");
        if (!_infoMarketGroups.equals(_existingMarketGroups)) {
          return new RoomOpenDelegate.ValidationResult(false, "market_groups(app.android.seven.pmsmdata.entity.MarketGroup).\n"
                  + " Expected:\n" + _infoMarketGroups + "\n"
                  + " Found:\n" + _existingMarketGroups);
        }
        // The three columns id, sportId and userFavoriteBet have the same names and types as in
        // markets, and all three are nullable here too.
        final Map<String, TableInfo.Column> _columnsFavoritesMarkets = new HashMap<String, TableInfo.Column>(3);
        _columnsFavoritesMarkets.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoritesMarkets.put("sportId", new TableInfo.Column("sportId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoritesMarkets.put("userFavoriteBet", new TableInfo.Column("userFavoriteBet", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysFavoritesMarkets = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesFavoritesMarkets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoritesMarkets = new TableInfo("favorites_markets", _columnsFavoritesMarkets, _foreignKeysFavoritesMarkets, _indicesFavoritesMarkets);
        final TableInfo _existingFavoritesMarkets = TableInfo.read(connection, "favorites_markets");
        if (!_infoFavoritesMarkets.equals(_existingFavoritesMarkets)) {
          return new RoomOpenDelegate.ValidationResult(false, "favorites_markets(app.android.seven.pmsmdata.entity.UserFavoriteMarket).\n"
                  + " Expected:\n" + _infoFavoritesMarkets + "\n"
                  + " Found:\n" + _existingFavoritesMarkets);
        }
        // Twenty-three columns with eventMarketOutcomeId as the only key. Only rootEventId,
        // tournamentPrefix and matchTime may be null, so every other value must be present before
        // a bet row is written.
        final Map<String, TableInfo.Column> _columnsBetslipBets = new HashMap<String, TableInfo.Column>(23);
        _columnsBetslipBets.put("eventMarketOutcomeId", new TableInfo.Column("eventMarketOutcomeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("eventMarketId", new TableInfo.Column("eventMarketId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("rootEventId", new TableInfo.Column("rootEventId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("odd", new TableInfo.Column("odd", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("marketId", new TableInfo.Column("marketId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("marketOutcomeId", new TableInfo.Column("marketOutcomeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("specialValues", new TableInfo.Column("specialValues", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("matchName", new TableInfo.Column("matchName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("betName", new TableInfo.Column("betName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("betOutcomeName", new TableInfo.Column("betOutcomeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("isFix", new TableInfo.Column("isFix", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("oldOdd", new TableInfo.Column("oldOdd", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("betStake", new TableInfo.Column("betStake", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("returnValue", new TableInfo.Column("returnValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("isSingle", new TableInfo.Column("isSingle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("isEventActive", new TableInfo.Column("isEventActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("isMarketActive", new TableInfo.Column("isMarketActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("isOutcomeActive", new TableInfo.Column("isOutcomeActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("tournamentPrefix", new TableInfo.Column("tournamentPrefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("matchTime", new TableInfo.Column("matchTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetslipBets.put("showClearButton", new TableInfo.Column("showClearButton", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBetslipBets = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBetslipBets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBetslipBets = new TableInfo("betslip_bets", _columnsBetslipBets, _foreignKeysBetslipBets, _indicesBetslipBets);
        final TableInfo _existingBetslipBets = TableInfo.read(connection, "betslip_bets");
        if (!_infoBetslipBets.equals(_existingBetslipBets)) {
          return new RoomOpenDelegate.ValidationResult(false, "betslip_bets(app.android.seven.pmsmdata.entity.BetslipBet).\n"
                  + " Expected:\n" + _infoBetslipBets + "\n"
                  + " Found:\n" + _existingBetslipBets);
        }
        // Both columns are required; allowedCombiningMarkets is held as TEXT under each id.
        final Map<String, TableInfo.Column> _columnsCombinationMarkets = new HashMap<String, TableInfo.Column>(2);
        _columnsCombinationMarkets.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCombinationMarkets.put("allowedCombiningMarkets", new TableInfo.Column("allowedCombiningMarkets", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCombinationMarkets = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCombinationMarkets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCombinationMarkets = new TableInfo("combination_markets", _columnsCombinationMarkets, _foreignKeysCombinationMarkets, _indicesCombinationMarkets);
        final TableInfo _existingCombinationMarkets = TableInfo.read(connection, "combination_markets");
        if (!_infoCombinationMarkets.equals(_existingCombinationMarkets)) {
          return new RoomOpenDelegate.ValidationResult(false, "combination_markets(app.android.seven.pmsmdata.entity.CombiningMarketsData).\n"
                  + " Expected:\n" + _infoCombinationMarkets + "\n"
                  + " Found:\n" + _existingCombinationMarkets);
        }
        // All five columns are NOT NULL, so a settings row cannot be written without a type, an
        // oldTicketStake or a unitsList.
        final Map<String, TableInfo.Column> _columnsSmBetslipSettings = new HashMap<String, TableInfo.Column>(5);
        _columnsSmBetslipSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmBetslipSettings.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmBetslipSettings.put("oldTicketStake", new TableInfo.Column("oldTicketStake", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmBetslipSettings.put("unitsList", new TableInfo.Column("unitsList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmBetslipSettings.put("hasPredefinedStake", new TableInfo.Column("hasPredefinedStake", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSmBetslipSettings = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSmBetslipSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmBetslipSettings = new TableInfo("sm_betslip_settings", _columnsSmBetslipSettings, _foreignKeysSmBetslipSettings, _indicesSmBetslipSettings);
        final TableInfo _existingSmBetslipSettings = TableInfo.read(connection, "sm_betslip_settings");
        if (!_infoSmBetslipSettings.equals(_existingSmBetslipSettings)) {
          return new RoomOpenDelegate.ValidationResult(false, "sm_betslip_settings(app.android.seven.pmsmdata.entity.SmBetslipSettings).\n"
                  + " Expected:\n" + _infoSmBetslipSettings + "\n"
                  + " Found:\n" + _existingSmBetslipSettings);
        }
        // Last table in the check order. It has a nullable rootEventId TEXT column with the same
        // name and type as the one in betslip_bets.
        final Map<String, TableInfo.Column> _columnsBonusBets = new HashMap<String, TableInfo.Column>(2);
        _columnsBonusBets.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonusBets.put("rootEventId", new TableInfo.Column("rootEventId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBonusBets = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBonusBets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBonusBets = new TableInfo("bonus_bets", _columnsBonusBets, _foreignKeysBonusBets, _indicesBonusBets);
        final TableInfo _existingBonusBets = TableInfo.read(connection, "bonus_bets");
        if (!_infoBonusBets.equals(_existingBonusBets)) {
          return new RoomOpenDelegate.ValidationResult(false, "bonus_bets(app.android.seven.pmsmdata.entity.BonusBet).\n"
                  + " Expected:\n" + _infoBonusBets + "\n"
                  + " Found:\n" + _existingBonusBets);
        }
        // Reached only after all thirteen comparisons pass; the null message signals that there
        // was no mismatch.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  // Registers the thirteen tables whose writes are tracked. The empty maps mean there are no FTS
  // shadow tables and no views. A table left out of this list would not notify observers when its
  // rows change.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "sport","categories","tournaments","tournament_groups","markets","outcomes","offer_template","market_groups","favorites_markets","betslip_bets","combination_markets","sm_betslip_settings","bonus_bets");
  }

  // Deletes the rows of the thirteen tables but keeps the tables themselves and room_master_table,
  // so the schema and its identity hash survive. The false argument tells performClear there are
  // no foreign keys to handle, which agrees with the empty foreign-key sets in onValidateSchema.
  @Override
  public void clearAllTables() {
    super.performClear(false, "sport", "categories", "tournaments", "tournament_groups", "markets", "outcomes", "offer_template", "market_groups", "favorites_markets", "betslip_bets", "combination_markets", "sm_betslip_settings", "bonus_bets");
  }

  // Maps each DAO interface to the converter classes its implementation reports, so Room can check
  // them against the converters given to the builder. There are thirteen entries, one per DAO
  // getter below; a DAO missing from this map would not have its converters checked.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SportsDao.class, SportsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MarketsDao.class, MarketsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoriesDao.class, CategoriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TournamentsDao.class, TournamentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TournamentGroupsDao.class, TournamentGroupsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OutcomesDao.class, OutcomesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfferTemplateDao.class, OfferTemplateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MarketGroupsDao.class, MarketGroupsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteMarketsDao.class, FavoriteMarketsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BetslipBetDao.class, BetslipBetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CombiningMarketsDao.class, CombiningMarketsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BetslipSettingsDao.class, BetslipSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BonusBetDao.class, BonusBetDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns a new empty set on each call: no auto-migration spec classes are required.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations exist, so the specs map is ignored and the returned list is always empty.
  // Upgrades from older schema versions depend only on migrations or fallback options set on the
  // Room builder.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation. The unlocked read returns the cached DAO once it exists, and
  // only early callers enter the lock on this. There, the second null check keeps two racing
  // threads from building two instances. Example: threads A and B both read null; A builds
  // SportsDao_Impl, and B, entering after A, finds the field set and returns the same object.
  @Override
  public SportsDao sportDao() {
    if (_sportsDao != null) {
      return _sportsDao;
    } else {
      synchronized(this) {
        if(_sportsDao == null) {
          _sportsDao = new SportsDao_Impl(this);
        }
        return _sportsDao;
      }
    }
  }

  // Same pattern as sportDao. The lock is this database and is shared by all thirteen getters, so
  // first-time creation of different DAOs is serialized while later calls take no lock.
  @Override
  public MarketsDao marketsDao() {
    if (_marketsDao != null) {
      return _marketsDao;
    } else {
      synchronized(this) {
        if(_marketsDao == null) {
          _marketsDao = new MarketsDao_Impl(this);
        }
        return _marketsDao;
      }
    }
  }

  // Returns the single CategoriesDao_Impl bound to this database; repeated calls from any thread
  // get the same instance.
  @Override
  public CategoriesDao categoriesDao() {
    if (_categoriesDao != null) {
      return _categoriesDao;
    } else {
      synchronized(this) {
        if(_categoriesDao == null) {
          _categoriesDao = new CategoriesDao_Impl(this);
        }
        return _categoriesDao;
      }
    }
  }

  // TournamentsDao_Impl receives this database, so its queries run on the connections and
  // invalidation tracker set up through the delegate above.
  @Override
  public TournamentsDao tournamentsDao() {
    if (_tournamentsDao != null) {
      return _tournamentsDao;
    } else {
      synchronized(this) {
        if(_tournamentsDao == null) {
          _tournamentsDao = new TournamentsDao_Impl(this);
        }
        return _tournamentsDao;
      }
    }
  }

  // The return inside the synchronized block reads the field after this thread or an earlier one
  // has set it under the same lock, so it is never null there.
  @Override
  public TournamentGroupsDao tournamentGroupsDao() {
    if (_tournamentGroupsDao != null) {
      return _tournamentGroupsDao;
    } else {
      synchronized(this) {
        if(_tournamentGroupsDao == null) {
          _tournamentGroupsDao = new TournamentGroupsDao_Impl(this);
        }
        return _tournamentGroupsDao;
      }
    }
  }

  // OutcomesDao_Impl is created at most once per PmSmDataBase_Impl instance; a second database
  // instance builds its own.
  @Override
  public OutcomesDao outcomesDao() {
    if (_outcomesDao != null) {
      return _outcomesDao;
    } else {
      synchronized(this) {
        if(_outcomesDao == null) {
          _outcomesDao = new OutcomesDao_Impl(this);
        }
        return _outcomesDao;
      }
    }
  }

  // Getter for OfferTemplateDao under the name offerTemplateDab, which it overrides from
  // PmSmDataBase, so callers must use that exact name.
  @Override
  public OfferTemplateDao offerTemplateDab() {
    if (_offerTemplateDao != null) {
      return _offerTemplateDao;
    } else {
      synchronized(this) {
        if(_offerTemplateDao == null) {
          _offerTemplateDao = new OfferTemplateDao_Impl(this);
        }
        return _offerTemplateDao;
      }
    }
  }

  // The DAO is created on the first call, not when the database is built, so a getter that is
  // never called never constructs its DAO.
  @Override
  public MarketGroupsDao marketGroupsDao() {
    if (_marketGroupsDao != null) {
      return _marketGroupsDao;
    } else {
      synchronized(this) {
        if(_marketGroupsDao == null) {
          _marketGroupsDao = new MarketGroupsDao_Impl(this);
        }
        return _marketGroupsDao;
      }
    }
  }

  // FavoriteMarketsDao_Impl follows the same once-only creation; the volatile read keeps the
  // common path free of locking.
  @Override
  public FavoriteMarketsDao favoriteMarketsDao() {
    if (_favoriteMarketsDao != null) {
      return _favoriteMarketsDao;
    } else {
      synchronized(this) {
        if(_favoriteMarketsDao == null) {
          _favoriteMarketsDao = new FavoriteMarketsDao_Impl(this);
        }
        return _favoriteMarketsDao;
      }
    }
  }

  // BetslipBetDao_Impl is built against this database on first use and reused for every later
  // call.
  @Override
  public BetslipBetDao betslipBetDao() {
    if (_betslipBetDao != null) {
      return _betslipBetDao;
    } else {
      synchronized(this) {
        if(_betslipBetDao == null) {
          _betslipBetDao = new BetslipBetDao_Impl(this);
        }
        return _betslipBetDao;
      }
    }
  }

  // Lazily returns CombiningMarketsDao_Impl, whose required converters are listed under
  // CombiningMarketsDao in getRequiredTypeConverters.
  @Override
  public CombiningMarketsDao combiningMarketsDao() {
    if (_combiningMarketsDao != null) {
      return _combiningMarketsDao;
    } else {
      synchronized(this) {
        if(_combiningMarketsDao == null) {
          _combiningMarketsDao = new CombiningMarketsDao_Impl(this);
        }
        return _combiningMarketsDao;
      }
    }
  }

  // Named smBetslipSettingsDao but backed by the field _betslipSettingsDao and by
  // BetslipSettingsDao_Impl; creation happens once under the shared lock.
  @Override
  public BetslipSettingsDao smBetslipSettingsDao() {
    if (_betslipSettingsDao != null) {
      return _betslipSettingsDao;
    } else {
      synchronized(this) {
        if(_betslipSettingsDao == null) {
          _betslipSettingsDao = new BetslipSettingsDao_Impl(this);
        }
        return _betslipSettingsDao;
      }
    }
  }

  // Last of the thirteen getters: BonusBetDao_Impl is created once under the lock on this and
  // cached in _bonusBetDao.
  @Override
  public BonusBetDao bonusBetDao() {
    if (_bonusBetDao != null) {
      return _bonusBetDao;
    } else {
      synchronized(this) {
        if(_bonusBetDao == null) {
          _bonusBetDao = new BonusBetDao_Impl(this);
        }
        return _bonusBetDao;
      }
    }
  }
}
