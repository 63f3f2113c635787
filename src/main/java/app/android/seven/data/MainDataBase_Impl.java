/*
 * Builds, checks and serves the app's local SQLite store through Room: it declares seventeen
 * entity tables, creates or drops them on request, and on open compares each table's live shape
 * against the shape expected here. The RoomOpenDelegate holds the create, drop, migrate, validate
 * and open hooks that Room calls while opening the file. The invalidation tracker is given the
 * same table names so that writes to them reach observers, and clearAllTables empties those same
 * tables. DAO objects are built lazily on first request, at most once per database instance, under
 * a lock on the database object. The table list appears in five places (create, drop, validate,
 * tracker, clear), and all five must be kept in step.
 */
package app.android.seven.data;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import app.android.seven.data.dao.AppSettingsDao;
import app.android.seven.data.dao.AppSettingsDao_Impl;
import app.android.seven.data.dao.BankSettingsDao;
import app.android.seven.data.dao.BankSettingsDao_Impl;
import app.android.seven.data.dao.ClientDao;
import app.android.seven.data.dao.ClientDao_Impl;
import app.android.seven.data.dao.CompanyCmDao;
import app.android.seven.data.dao.CompanyCmDao_Impl;
import app.android.seven.data.dao.LiveSettingsDao;
import app.android.seven.data.dao.LiveSettingsDao_Impl;
import app.android.seven.data.dao.MarketingSlotDao;
import app.android.seven.data.dao.MarketingSlotDao_Impl;
import app.android.seven.data.dao.MenuDao;
import app.android.seven.data.dao.MenuDao_Impl;
import app.android.seven.data.dao.PaymentProvidersDao;
import app.android.seven.data.dao.PaymentProvidersDao_Impl;
import app.android.seven.data.dao.PmSmSettingsDao;
import app.android.seven.data.dao.PmSmSettingsDao_Impl;
import app.android.seven.data.dao.ProductDao;
import app.android.seven.data.dao.ProductDao_Impl;
import app.android.seven.data.dao.RetailLocationGeocodingDataDao;
import app.android.seven.data.dao.RetailLocationGeocodingDataDao_Impl;
import app.android.seven.data.dao.SportFilterDao;
import app.android.seven.data.dao.SportFilterDao_Impl;
import app.android.seven.data.dao.TCHistoryDao;
import app.android.seven.data.dao.TCHistoryDao_Impl;
import app.android.seven.data.dao.UserDao;
import app.android.seven.data.dao.UserDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete Room database behind MainDataBase. The DAO getters below override those of the
 * superclass, and each returns one shared instance per database object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MainDataBase_Impl extends MainDataBase {
  // Cached product DAO, null until productDao() first runs. It is volatile so that a thread
  // reading it outside the lock sees either null or the fully built object published by the
  // locking thread. The other thirteen DAO fields follow the same rule.
  private volatile ProductDao _productDao;

  private volatile ClientDao _clientDao;

  // Filled by paymentProviderDao(), whose name differs from this field's type in the missing
  // plural.
  private volatile PaymentProvidersDao _paymentProvidersDao;

  private volatile CompanyCmDao _companyCmDao;

  private volatile MenuDao _menuDao;

  private volatile UserDao _userDao;

  private volatile AppSettingsDao _appSettingsDao;

  // Filled by tcHistoryDao(); the field keeps the capital C of its type name.
  private volatile TCHistoryDao _tCHistoryDao;

  private volatile MarketingSlotDao _marketingSlotDao;

  // Filled by sportFilterDao(). No table with a matching name is created in createAllTables, so
  // this DAO works through tables declared here or through none.
  private volatile SportFilterDao _sportFilterDao;

  private volatile LiveSettingsDao _liveSettingsDao;

  private volatile PmSmSettingsDao _pmSmSettingsDao;

  private volatile BankSettingsDao _bankSettingsDao;

  // Filled by retailLocationGeocodingDao(), which reads from the retail_location_geocoding table.
  private volatile RetailLocationGeocodingDataDao _retailLocationGeocodingDataDao;

  // Returns the hook object that Room drives while opening the file. createAllTables runs on a
  // fresh file. onPreMigrate runs before migrations from an older version and onPostMigrate after
  // them. onValidateSchema confirms that the tables match what this class expects, and onOpen
  // finishes setup for every opened connection.
  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Passes schema version 117, the identity hash and a legacy hash. On open, Room compares the
    // hash stored in room_master_table with these, so the first string must equal the one inserted
    // at the end of createAllTables. A file recorded at an older version needs a migration path to
    // 117 before it can be used.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(117, "f88d12341fd6df3ab40b7be84b1c3fa5", "5f974f7551317878ca1bdc50e891b661") {
      // Creates the seventeen entity tables and the master table on a new file. With IF NOT
      // EXISTS, a table that is already present keeps its old columns and raises no error here. A
      // stale table is caught later by onValidateSchema.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Keyed by companyProductId alone. Two rows may share a name or title as long as their ids
        // differ, while a second row with an existing companyProductId conflicts with the first.
        // The flags active, selected and excluded are stored as INTEGER, and excludedUntil and
        // offerRoute are the only columns that accept NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `products` (`name` TEXT NOT NULL, `title` TEXT NOT NULL, `cpvUuid` TEXT NOT NULL, `companyProductUuid` TEXT NOT NULL, `category` TEXT NOT NULL, `version` TEXT NOT NULL, `active` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `excluded` INTEGER NOT NULL, `excludedUntil` TEXT, `companyProductId` INTEGER NOT NULL, `offerRoute` TEXT, PRIMARY KEY(`companyProductId`))");
        // Every column is NOT NULL and the integer id is the key, so each insert must supply all
        // eleven values. A null in any of them, such as a missing countryName, is rejected by
        // SQLite.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `client_info` (`id` INTEGER NOT NULL, `timezone` TEXT NOT NULL, `title` TEXT NOT NULL, `name` TEXT NOT NULL, `languages` TEXT NOT NULL, `languageISO6382` TEXT NOT NULL, `language` TEXT NOT NULL, `currency` TEXT NOT NULL, `uuid` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `countryName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Each provider is one flat row keyed by its name. It has 45 columns: name and title, 17
        // with the depo_ prefix and 26 with the with_ prefix. The enable flags and every amount
        // are NOT NULL, and all the remaining text columns accept NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `payment_providers` (`name` TEXT NOT NULL, `title` TEXT NOT NULL, `depo_isEnabled` INTEGER NOT NULL, `depo_minAmount` REAL NOT NULL, `depo_maxAmount` REAL NOT NULL, `depo_defaultAmount` REAL NOT NULL, `depo_banks` TEXT, `depo_ref_value` TEXT, `depo_ref_name` TEXT, `depo_pey_value` TEXT, `depo_pey_name` TEXT, `depo_domestic_name` TEXT, `depo_domestic_title` TEXT, `depo_domestic_data` TEXT, `depo_domestic_banks` TEXT, `depo_foreign_name` TEXT, `depo_foreign_title` TEXT, `depo_foreign_data` TEXT, `depo_foreign_banks` TEXT, `with_isEnabled` INTEGER NOT NULL, `with_minAmount` REAL NOT NULL, `with_maxAmount` REAL NOT NULL, `with_verificationLimitAmount` REAL NOT NULL, `with_defaultAmount` REAL NOT NULL, `with_showQrCodeOnWithdrawalForm` INTEGER NOT NULL, `with_an_value` TEXT, `with_an_name` TEXT, `with_a_value` TEXT, `with_a_name` TEXT, `with_i_value` TEXT, `with_i_name` TEXT, `with_sc_value` TEXT, `with_sc_name` TEXT, `with_bn_value` TEXT, `with_bn_name` TEXT, `with_aname_value` TEXT, `with_aname_name` TEXT, `with_domestic_name` TEXT, `with_domestic_title` TEXT, `with_domestic_data` TEXT, `with_domestic_banks` TEXT, `with_foreign_name` TEXT, `with_foreign_title` TEXT, `with_foreign_data` TEXT, `with_foreign_banks` TEXT, PRIMARY KEY(`name`))");
        // Keyed by url, so storing a second entry for the same url conflicts with the first. The
        // username and token columns must both be present.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `company_cm` (`url` TEXT NOT NULL, `username` TEXT NOT NULL, `token` TEXT NOT NULL, PRIMARY KEY(`url`))");
        // Uses a composite key in the order title, priority, menuName. Two rows with title
        // "Deposit" and the same menuName but priorities 1 and 2 are distinct rows, while
        // repeating all three values conflicts. Apart from those three columns, only disabled is
        // NOT NULL; every other column, including each optional flag and amount, accepts NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `menus` (`url` TEXT, `icon` TEXT, `disabled` INTEGER NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT, `description` TEXT, `menuName` TEXT NOT NULL, `priority` INTEGER NOT NULL, `gameId` INTEGER, `hasHistory` INTEGER, `customUrl` TEXT, `logoColor` TEXT, `logoBackgroundColor` TEXT, `isWebRedirect` INTEGER, `depositUrlParams` TEXT, `withdrawalUrlParams` TEXT, `imageUrl` TEXT, `tag` TEXT, `hasLimits` INTEGER, `isPromoted` INTEGER, `hasLabelNew` INTEGER, `isHeader` INTEGER, `accenture` INTEGER, `visibility` INTEGER, `label` TEXT, `defaultDepositAmount` REAL, `defaultWithdrawAmount` REAL, `hasTypes` INTEGER, `hasBanks` INTEGER, `hasPlayerTransfer` INTEGER, PRIMARY KEY(`title`, `priority`, `menuName`))");
        // Keyed by integer id. The identity, token, language, lastLogin, maxInactivityTime,
        // isPasswordChangeRequired and verified columns are NOT NULL. The address fields, odds
        // preferences, self-exclusion data and home location accept NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `user_info` (`id` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `timezone` TEXT NOT NULL, `nickname` TEXT NOT NULL, `userToken` TEXT NOT NULL, `referenceNumber` TEXT NOT NULL, `address` TEXT, `country` TEXT, `postalNumber` TEXT, `city` TEXT, `title` TEXT, `oddsDisplay` TEXT, `oddsOptions` TEXT, `language` TEXT NOT NULL, `languageISO6392` TEXT NOT NULL, `lastLogin` TEXT NOT NULL, `maxInactivityTime` INTEGER NOT NULL, `activityAlert` INTEGER, `uisSelfExclusion` TEXT, `selfExcludedProducts` TEXT, `homeRetailLocation` TEXT, `isPasswordChangeRequired` INTEGER NOT NULL, `verified` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by a text id, not an integer. stake, scanTimestamp and both name columns are
        // required, while maxWin and payout may be NULL, for example a row saved with stake 10.0
        // and no payout yet.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tc_history` (`id` TEXT NOT NULL, `productName` TEXT NOT NULL, `stake` REAL NOT NULL, `maxWin` REAL, `payout` REAL, `scanTimestamp` INTEGER NOT NULL, `productTitle` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Every column, including all the text lists and links, is NOT NULL. A row therefore has
        // to carry a value for each flag and string, and an empty string rather than NULL must be
        // used where nothing is set.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `app_settings` (`id` INTEGER NOT NULL, `isTopOfferFirst` INTEGER NOT NULL, `filterDays` TEXT NOT NULL, `liveHasStream` INTEGER NOT NULL, `vaixSortEnabled` INTEGER NOT NULL, `tournamentCustomSort` TEXT NOT NULL, `hasGamification` INTEGER NOT NULL, `enableSportColor` INTEGER NOT NULL, `hasPmSMBanners` INTEGER NOT NULL, `hasLiveBanners` INTEGER NOT NULL, `isTimezoneListPrioritiesEmpty` INTEGER NOT NULL, `isCountryListPrioritiesEmpty` INTEGER NOT NULL, `defaultGridMode` TEXT NOT NULL, `defaultTimeOption` TEXT NOT NULL, `filterTimeOptions` TEXT NOT NULL, `balkanBetLoyalty` INTEGER NOT NULL, `isLiveCasinoHeaderActive` INTEGER NOT NULL, `isCasinoHeaderActive` INTEGER NOT NULL, `isXtremePushNotificationsRealTimeSportEnabled` INTEGER NOT NULL, `xtremePushTicketStatus` INTEGER NOT NULL, `bottomNavigationTitleVisibility` INTEGER NOT NULL, `headerLogoRedirectLink` TEXT NOT NULL, `isTicketHistoryStoringEnabled` INTEGER NOT NULL, `interactiveStream` INTEGER NOT NULL, `maxStreamsMobile` INTEGER NOT NULL, `cashbackTermsAndConditionsLink` TEXT NOT NULL, `cashbackBonusInfoCard` INTEGER NOT NULL, `fixedDashboardSize` INTEGER NOT NULL, `historyCalendarDefault` INTEGER NOT NULL, `historyCalendarValues` TEXT NOT NULL, `isProfileEditable` INTEGER NOT NULL, `showUpdateDialog` INTEGER NOT NULL, `isMandatoryUpdate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by the prefix value. minLength and maxLength are required integers stored beside
        // the displayValue text.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `mobile_number_prefix` (`value` TEXT NOT NULL, `displayValue` TEXT NOT NULL, `minLength` INTEGER NOT NULL, `maxLength` INTEGER NOT NULL, PRIMARY KEY(`value`))");
        // Keyed by integer id. customData and items are the only nullable columns, and both are
        // stored as TEXT.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `marketing_slots` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `title` TEXT NOT NULL, `active` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `customData` TEXT, `items` TEXT, PRIMARY KEY(`id`))");
        // Ten INTEGER NOT NULL columns, one of which is the id key. Every flag must be given a
        // value when a row is written.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `register_form` (`id` INTEGER NOT NULL, `cn_visible` INTEGER NOT NULL, `tzvisible` INTEGER NOT NULL, `bdvisible` INTEGER NOT NULL, `genvisible` INTEGER NOT NULL, `tiautocomplete` INTEGER NOT NULL, `acvisible` INTEGER NOT NULL, `tcisChecked` INTEGER NOT NULL, `pxisChecked` INTEGER NOT NULL, `pxnegateValue` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Shares id, isBetslipBetCheckboxEnabled, predefinedStake, oddinPosition and defaultStake
        // with pmsm_settings but lives in its own table, so each set of settings keeps an
        // independent row. defaultStake is the only nullable column.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `live_settings` (`id` INTEGER NOT NULL, `isBetslipBetCheckboxEnabled` INTEGER NOT NULL, `predefinedStake` TEXT NOT NULL, `oddinPosition` INTEGER NOT NULL, `osaiPosition` INTEGER NOT NULL, `sportsWithBetBuilder` TEXT NOT NULL, `defaultStake` REAL, PRIMARY KEY(`id`))");
        // Same leading columns as live_settings, plus banner and state flags. defaultStake and
        // specialMarketGroupsSorting accept NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `pmsm_settings` (`id` INTEGER NOT NULL, `isBetslipBetCheckboxEnabled` INTEGER NOT NULL, `predefinedStake` TEXT NOT NULL, `oddinPosition` INTEGER NOT NULL, `bonusBetsBanner` INTEGER NOT NULL, `bonusBetsBannerDescription` INTEGER NOT NULL, `rememberLmtState` INTEGER NOT NULL, `defaultStake` REAL, `specialMarketGroupsSorting` TEXT, PRIMARY KEY(`id`))");
        // The two limits are stored as INTEGER NOT NULL, while
        // playerTransferDefaultWithdrawalAmount is a nullable REAL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bank_settings` (`id` INTEGER NOT NULL, `depositLimit` INTEGER NOT NULL, `withdrawalLimit` INTEGER NOT NULL, `playerTransferDefaultWithdrawalAmount` REAL, PRIMARY KEY(`id`))");
        // Keyed by id. Both withdrawal and questions are TEXT NOT NULL, so an entry with no
        // questions needs a non-null text value.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `security_question` (`id` INTEGER NOT NULL, `active` INTEGER NOT NULL, `withdrawal` TEXT NOT NULL, `questions` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The only table whose key uses AUTOINCREMENT, declared inline on the id column. SQLite
        // assigns the id when none is given and does not reuse ids of deleted rows: after rows 1
        // to 3 exist and row 3 is deleted, the next insert gets 4.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `pep_field` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `source` TEXT NOT NULL, `validation` TEXT NOT NULL, `control` TEXT NOT NULL)");
        // Keyed by the location uuid. latitude and longitude are REAL NOT NULL, so a location
        // without coordinates cannot be stored.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `retail_location_geocoding` (`uuid` TEXT NOT NULL, `city` TEXT NOT NULL, `address` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`uuid`))");
        // Holds the identity hash that Room checks on open. IF NOT EXISTS lets this statement run
        // against a file that already has the table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row, and writing again overwrites
        // the stored hash rather than adding a second row. The string must match the first hash
        // given to the RoomOpenDelegate constructor.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f88d12341fd6df3ab40b7be84b1c3fa5')");
      }

      // Drops the seventeen entity tables but leaves room_master_table in place. IF EXISTS keeps a
      // partly built file from raising errors. No table declares foreign keys, so the drop order
      // does not matter.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `products`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `client_info`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `payment_providers`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `company_cm`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `menus`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `user_info`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tc_history`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `app_settings`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `mobile_number_prefix`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `marketing_slots`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `register_form`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `live_settings`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `pmsm_settings`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bank_settings`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `security_question`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `pep_field`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `retail_location_geocoding`");
      }

      // Left empty, so no seed rows are written and every table starts empty after
      // createAllTables.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Hooks the tracker built in createInvalidationTracker to the newly opened connection.
      // Without this step, writes to the tracked tables would not notify observers.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes any FTS content-sync triggers before migrations run. None of the tables created
        // above is an FTS table.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Nothing runs after migrations finish. Any data fix-up has to live in the migrations
      // themselves.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // For each table, builds the expected columns, foreign keys and indices, reads the live
      // definition from the connection and compares the two. It returns at the first mismatch, so
      // later tables are not checked. If all seventeen tables match, the result is valid with no
      // message.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Each Column is built from its name, type affinity, not-null flag, primary key position,
        // default value and origin. A position of 0 means the column is outside the key. The map
        // is sized to the twelve columns of products.
        final Map<String, TableInfo.Column> _columnsProducts = new HashMap<String, TableInfo.Column>(12);
        _columnsProducts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("cpvUuid", new TableInfo.Column("cpvUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("companyProductUuid", new TableInfo.Column("companyProductUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("excluded", new TableInfo.Column("excluded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // A false flag matches the missing NOT NULL in the CREATE statement. Adding NOT NULL there
        // without changing this flag would fail validation.
        _columnsProducts.put("excludedUntil", new TableInfo.Column("excludedUntil", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 matches PRIMARY KEY(`companyProductId`). Every other products column has
        // position 0.
        _columnsProducts.put("companyProductId", new TableInfo.Column("companyProductId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("offerRoute", new TableInfo.Column("offerRoute", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the CREATE statement declares no foreign keys or indices.
        // Adding an index to the table without listing it here would make the comparison fail.
        final Set<TableInfo.ForeignKey> _foreignKeysProducts = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProducts = new TableInfo("products", _columnsProducts, _foreignKeysProducts, _indicesProducts);
        // Reads the table's current columns, keys and indices from the open connection, so the
        // check reflects the file on disk rather than the statements above.
        final TableInfo _existingProducts = TableInfo.read(connection, "products");
        // Any difference in a column's type, nullability or key position, or a missing or extra
        // column, counts as a mismatch.
        if (!_infoProducts.equals(_existingProducts)) {
          // The message names the table and its entity class, then prints the expected and the
          // found definitions. For example, a user_info table lacking verified would show that
          // column only under Expected.
          return new RoomOpenDelegate.ValidationResult(false, "products(app.android.seven.data.entity.BootProductItem).\n"
                  + " Expected:\n" + _infoProducts + "\n"
                  + " Found:\n" + _existingProducts);
        }
        // All eleven columns carry true for not-null, matching the CREATE statement. Only id has
        // key position 1.
        final Map<String, TableInfo.Column> _columnsClientInfo = new HashMap<String, TableInfo.Column>(11);
        _columnsClientInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientInfo.put("timezone", new TableInfo.Column("timezone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientInfo.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientInfo.put("languages", new TableInfo.Column("languages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientInfo.put("languageISO6382", new TableInfo.Column("languageISO6382", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientInfo.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientInfo.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientInfo.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientInfo.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientInfo.put("countryName", new TableInfo.Column("countryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysClientInfo = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesClientInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClientInfo = new TableInfo("client_info", _columnsClientInfo, _foreignKeysClientInfo, _indicesClientInfo);
        final TableInfo _existingClientInfo = TableInfo.read(connection, "client_info");
        if (!_infoClientInfo.equals(_existingClientInfo)) {
          return new RoomOpenDelegate.ValidationResult(false, "client_info(app.android.seven.data.entity.BootClient).\n"
                  + " Expected:\n" + _infoClientInfo + "\n"
                  + " Found:\n" + _existingClientInfo);
        }
        // Sized to 45 columns. Only name holds key position 1, and each amount and enable flag is
        // marked not-null while the descriptive text columns are not.
        final Map<String, TableInfo.Column> _columnsPaymentProviders = new HashMap<String, TableInfo.Column>(45);
        _columnsPaymentProviders.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("depo_isEnabled", new TableInfo.Column("depo_isEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("depo_minAmount", new TableInfo.Column("depo_minAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("depo_maxAmount", new TableInfo.Column("depo_maxAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("depo_defaultAmount", new TableInfo.Column("depo_defaultAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("depo_banks", new TableInfo.Column("depo_banks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("depo_ref_value", new TableInfo.Column("depo_ref_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("depo_ref_name", new TableInfo.Column("depo_ref_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("depo_pey_value", new TableInfo.Column("depo_pey_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("depo_pey_name", new TableInfo.Column("depo_pey_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("depo_domestic_name", new TableInfo.Column("depo_domestic_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("depo_domestic_title", new TableInfo.Column("depo_domestic_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("depo_domestic_data", new TableInfo.Column("depo_domestic_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("depo_domestic_banks", new TableInfo.Column("depo_domestic_banks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("depo_foreign_name", new TableInfo.Column("depo_foreign_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("depo_foreign_title", new TableInfo.Column("depo_foreign_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("depo_foreign_data", new TableInfo.Column("depo_foreign_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("depo_foreign_banks", new TableInfo.Column("depo_foreign_banks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("with_isEnabled", new TableInfo.Column("with_isEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("with_minAmount", new TableInfo.Column("with_minAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("with_maxAmount", new TableInfo.Column("with_maxAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("with_verificationLimitAmount", new TableInfo.Column("with_verificationLimitAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("with_defaultAmount", new TableInfo.Column("with_defaultAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("with_showQrCodeOnWithdrawalForm", new TableInfo.Column("with_showQrCodeOnWithdrawalForm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("with_an_value", new TableInfo.Column("with_an_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("with_an_name", new TableInfo.Column("with_an_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("with_a_value", new TableInfo.Column("with_a_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("with_a_name", new TableInfo.Column("with_a_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("with_i_value", new TableInfo.Column("with_i_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("with_i_name", new TableInfo.Column("with_i_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("with_sc_value", new TableInfo.Column("with_sc_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("with_sc_name", new TableInfo.Column("with_sc_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("with_bn_value", new TableInfo.Column("with_bn_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("with_bn_name", new TableInfo.Column("with_bn_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("with_aname_value", new TableInfo.Column("with_aname_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("with_aname_name", new TableInfo.Column("with_aname_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("with_domestic_name", new TableInfo.Column("with_domestic_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("with_domestic_title", new TableInfo.Column("with_domestic_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("with_domestic_data", new TableInfo.Column("with_domestic_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("with_domestic_banks", new TableInfo.Column("with_domestic_banks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("with_foreign_name", new TableInfo.Column("with_foreign_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("with_foreign_title", new TableInfo.Column("with_foreign_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("with_foreign_data", new TableInfo.Column("with_foreign_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProviders.put("with_foreign_banks", new TableInfo.Column("with_foreign_banks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPaymentProviders = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPaymentProviders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentProviders = new TableInfo("payment_providers", _columnsPaymentProviders, _foreignKeysPaymentProviders, _indicesPaymentProviders);
        final TableInfo _existingPaymentProviders = TableInfo.read(connection, "payment_providers");
        if (!_infoPaymentProviders.equals(_existingPaymentProviders)) {
          return new RoomOpenDelegate.ValidationResult(false, "payment_providers(app.android.seven.data.entity.PaymentProvidersItem).\n"
                  + " Expected:\n" + _infoPaymentProviders + "\n"
                  + " Found:\n" + _existingPaymentProviders);
        }
        // Three required text columns, with url as the sole key column.
        final Map<String, TableInfo.Column> _columnsCompanyCm = new HashMap<String, TableInfo.Column>(3);
        _columnsCompanyCm.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyCm.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyCm.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCompanyCm = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCompanyCm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompanyCm = new TableInfo("company_cm", _columnsCompanyCm, _foreignKeysCompanyCm, _indicesCompanyCm);
        final TableInfo _existingCompanyCm = TableInfo.read(connection, "company_cm");
        if (!_infoCompanyCm.equals(_existingCompanyCm)) {
          return new RoomOpenDelegate.ValidationResult(false, "company_cm(app.android.seven.data.entity.BootCM).\n"
                  + " Expected:\n" + _infoCompanyCm + "\n"
                  + " Found:\n" + _existingCompanyCm);
        }
        // Key positions follow the order of the PRIMARY KEY clause: title 1, priority 2, menuName
        // 3, even though the map lists menuName first. Reordering the clause to (`title`,
        // `menuName`, `priority`) would swap positions 2 and 3 and fail this check.
        final Map<String, TableInfo.Column> _columnsMenus = new HashMap<String, TableInfo.Column>(30);
        _columnsMenus.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenus.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // disabled is the one column besides the three key columns marked not-null, as in the
        // CREATE statement.
        _columnsMenus.put("disabled", new TableInfo.Column("disabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenus.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenus.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenus.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenus.put("menuName", new TableInfo.Column("menuName", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenus.put("priority", new TableInfo.Column("priority", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenus.put("gameId", new TableInfo.Column("gameId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenus.put("hasHistory", new TableInfo.Column("hasHistory", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenus.put("customUrl", new TableInfo.Column("customUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenus.put("logoColor", new TableInfo.Column("logoColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenus.put("logoBackgroundColor", new TableInfo.Column("logoBackgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenus.put("isWebRedirect", new TableInfo.Column("isWebRedirect", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenus.put("depositUrlParams", new TableInfo.Column("depositUrlParams", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenus.put("withdrawalUrlParams", new TableInfo.Column("withdrawalUrlParams", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenus.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenus.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenus.put("hasLimits", new TableInfo.Column("hasLimits", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenus.put("isPromoted", new TableInfo.Column("isPromoted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenus.put("hasLabelNew", new TableInfo.Column("hasLabelNew", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenus.put("isHeader", new TableInfo.Column("isHeader", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenus.put("accenture", new TableInfo.Column("accenture", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenus.put("visibility", new TableInfo.Column("visibility", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenus.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenus.put("defaultDepositAmount", new TableInfo.Column("defaultDepositAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenus.put("defaultWithdrawAmount", new TableInfo.Column("defaultWithdrawAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenus.put("hasTypes", new TableInfo.Column("hasTypes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenus.put("hasBanks", new TableInfo.Column("hasBanks", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenus.put("hasPlayerTransfer", new TableInfo.Column("hasPlayerTransfer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMenus = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMenus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenus = new TableInfo("menus", _columnsMenus, _foreignKeysMenus, _indicesMenus);
        final TableInfo _existingMenus = TableInfo.read(connection, "menus");
        if (!_infoMenus.equals(_existingMenus)) {
          return new RoomOpenDelegate.ValidationResult(false, "menus(app.android.seven.data.entity.BootMenuItem).\n"
                  + " Expected:\n" + _infoMenus + "\n"
                  + " Found:\n" + _existingMenus);
        }
        // 23 columns. The flags must agree one for one with the NOT NULL markers in the CREATE
        // statement, for example true for lastLogin and false for activityAlert.
        final Map<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(23);
        _columnsUserInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("timezone", new TableInfo.Column("timezone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("userToken", new TableInfo.Column("userToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("referenceNumber", new TableInfo.Column("referenceNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("postalNumber", new TableInfo.Column("postalNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("oddsDisplay", new TableInfo.Column("oddsDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("oddsOptions", new TableInfo.Column("oddsOptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("languageISO6392", new TableInfo.Column("languageISO6392", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("lastLogin", new TableInfo.Column("lastLogin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("maxInactivityTime", new TableInfo.Column("maxInactivityTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("activityAlert", new TableInfo.Column("activityAlert", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("uisSelfExclusion", new TableInfo.Column("uisSelfExclusion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("selfExcludedProducts", new TableInfo.Column("selfExcludedProducts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("homeRetailLocation", new TableInfo.Column("homeRetailLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("isPasswordChangeRequired", new TableInfo.Column("isPasswordChangeRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("verified", new TableInfo.Column("verified", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("user_info", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(connection, "user_info");
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          return new RoomOpenDelegate.ValidationResult(false, "user_info(app.android.seven.data.entity.User).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // id is TEXT with key position 1, so the expected type here must stay TEXT to match the
        // CREATE statement.
        final Map<String, TableInfo.Column> _columnsTcHistory = new HashMap<String, TableInfo.Column>(7);
        _columnsTcHistory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTcHistory.put("productName", new TableInfo.Column("productName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTcHistory.put("stake", new TableInfo.Column("stake", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTcHistory.put("maxWin", new TableInfo.Column("maxWin", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTcHistory.put("payout", new TableInfo.Column("payout", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTcHistory.put("scanTimestamp", new TableInfo.Column("scanTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTcHistory.put("productTitle", new TableInfo.Column("productTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTcHistory = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTcHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTcHistory = new TableInfo("tc_history", _columnsTcHistory, _foreignKeysTcHistory, _indicesTcHistory);
        final TableInfo _existingTcHistory = TableInfo.read(connection, "tc_history");
        if (!_infoTcHistory.equals(_existingTcHistory)) {
          return new RoomOpenDelegate.ValidationResult(false, "tc_history(app.android.seven.data.entity.TCHistoryItem).\n"
                  + " Expected:\n" + _infoTcHistory + "\n"
                  + " Found:\n" + _existingTcHistory);
        }
        // 33 columns, all with not-null true, matching the fully required app_settings row.
        final Map<String, TableInfo.Column> _columnsAppSettings = new HashMap<String, TableInfo.Column>(33);
        _columnsAppSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("isTopOfferFirst", new TableInfo.Column("isTopOfferFirst", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("filterDays", new TableInfo.Column("filterDays", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("liveHasStream", new TableInfo.Column("liveHasStream", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("vaixSortEnabled", new TableInfo.Column("vaixSortEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("tournamentCustomSort", new TableInfo.Column("tournamentCustomSort", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("hasGamification", new TableInfo.Column("hasGamification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("enableSportColor", new TableInfo.Column("enableSportColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("hasPmSMBanners", new TableInfo.Column("hasPmSMBanners", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("hasLiveBanners", new TableInfo.Column("hasLiveBanners", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("isTimezoneListPrioritiesEmpty", new TableInfo.Column("isTimezoneListPrioritiesEmpty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("isCountryListPrioritiesEmpty", new TableInfo.Column("isCountryListPrioritiesEmpty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("defaultGridMode", new TableInfo.Column("defaultGridMode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("defaultTimeOption", new TableInfo.Column("defaultTimeOption", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("filterTimeOptions", new TableInfo.Column("filterTimeOptions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("balkanBetLoyalty", new TableInfo.Column("balkanBetLoyalty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("isLiveCasinoHeaderActive", new TableInfo.Column("isLiveCasinoHeaderActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("isCasinoHeaderActive", new TableInfo.Column("isCasinoHeaderActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("isXtremePushNotificationsRealTimeSportEnabled", new TableInfo.Column("isXtremePushNotificationsRealTimeSportEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("xtremePushTicketStatus", new TableInfo.Column("xtremePushTicketStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("bottomNavigationTitleVisibility", new TableInfo.Column("bottomNavigationTitleVisibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("headerLogoRedirectLink", new TableInfo.Column("headerLogoRedirectLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("isTicketHistoryStoringEnabled", new TableInfo.Column("isTicketHistoryStoringEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("interactiveStream", new TableInfo.Column("interactiveStream", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("maxStreamsMobile", new TableInfo.Column("maxStreamsMobile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("cashbackTermsAndConditionsLink", new TableInfo.Column("cashbackTermsAndConditionsLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("cashbackBonusInfoCard", new TableInfo.Column("cashbackBonusInfoCard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("fixedDashboardSize", new TableInfo.Column("fixedDashboardSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("historyCalendarDefault", new TableInfo.Column("historyCalendarDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("historyCalendarValues", new TableInfo.Column("historyCalendarValues", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("isProfileEditable", new TableInfo.Column("isProfileEditable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("showUpdateDialog", new TableInfo.Column("showUpdateDialog", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSettings.put("isMandatoryUpdate", new TableInfo.Column("isMandatoryUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAppSettings = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAppSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppSettings = new TableInfo("app_settings", _columnsAppSettings, _foreignKeysAppSettings, _indicesAppSettings);
        final TableInfo _existingAppSettings = TableInfo.read(connection, "app_settings");
        if (!_infoAppSettings.equals(_existingAppSettings)) {
          return new RoomOpenDelegate.ValidationResult(false, "app_settings(app.android.seven.data.entity.AppSettings).\n"
                  + " Expected:\n" + _infoAppSettings + "\n"
                  + " Found:\n" + _existingAppSettings);
        }
        // Four required columns, keyed by the text value column.
        final Map<String, TableInfo.Column> _columnsMobileNumberPrefix = new HashMap<String, TableInfo.Column>(4);
        _columnsMobileNumberPrefix.put("value", new TableInfo.Column("value", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobileNumberPrefix.put("displayValue", new TableInfo.Column("displayValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobileNumberPrefix.put("minLength", new TableInfo.Column("minLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobileNumberPrefix.put("maxLength", new TableInfo.Column("maxLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMobileNumberPrefix = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMobileNumberPrefix = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMobileNumberPrefix = new TableInfo("mobile_number_prefix", _columnsMobileNumberPrefix, _foreignKeysMobileNumberPrefix, _indicesMobileNumberPrefix);
        final TableInfo _existingMobileNumberPrefix = TableInfo.read(connection, "mobile_number_prefix");
        if (!_infoMobileNumberPrefix.equals(_existingMobileNumberPrefix)) {
          return new RoomOpenDelegate.ValidationResult(false, "mobile_number_prefix(app.android.seven.data.entity.MobileNumberPrefix).\n"
                  + " Expected:\n" + _infoMobileNumberPrefix + "\n"
                  + " Found:\n" + _existingMobileNumberPrefix);
        }
        // Eight columns. Only customData and items carry false for not-null.
        final Map<String, TableInfo.Column> _columnsMarketingSlots = new HashMap<String, TableInfo.Column>(8);
        _columnsMarketingSlots.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketingSlots.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketingSlots.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketingSlots.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketingSlots.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketingSlots.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketingSlots.put("customData", new TableInfo.Column("customData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketingSlots.put("items", new TableInfo.Column("items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMarketingSlots = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMarketingSlots = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarketingSlots = new TableInfo("marketing_slots", _columnsMarketingSlots, _foreignKeysMarketingSlots, _indicesMarketingSlots);
        final TableInfo _existingMarketingSlots = TableInfo.read(connection, "marketing_slots");
        if (!_infoMarketingSlots.equals(_existingMarketingSlots)) {
          return new RoomOpenDelegate.ValidationResult(false, "marketing_slots(app.android.seven.data.entity.MarketingSlot).\n"
                  + " Expected:\n" + _infoMarketingSlots + "\n"
                  + " Found:\n" + _existingMarketingSlots);
        }
        // Ten integer columns, all with not-null true, with id as the key.
        final Map<String, TableInfo.Column> _columnsRegisterForm = new HashMap<String, TableInfo.Column>(10);
        _columnsRegisterForm.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterForm.put("cn_visible", new TableInfo.Column("cn_visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterForm.put("tzvisible", new TableInfo.Column("tzvisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterForm.put("bdvisible", new TableInfo.Column("bdvisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterForm.put("genvisible", new TableInfo.Column("genvisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterForm.put("tiautocomplete", new TableInfo.Column("tiautocomplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterForm.put("acvisible", new TableInfo.Column("acvisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterForm.put("tcisChecked", new TableInfo.Column("tcisChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterForm.put("pxisChecked", new TableInfo.Column("pxisChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegisterForm.put("pxnegateValue", new TableInfo.Column("pxnegateValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRegisterForm = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRegisterForm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegisterForm = new TableInfo("register_form", _columnsRegisterForm, _foreignKeysRegisterForm, _indicesRegisterForm);
        final TableInfo _existingRegisterForm = TableInfo.read(connection, "register_form");
        if (!_infoRegisterForm.equals(_existingRegisterForm)) {
          return new RoomOpenDelegate.ValidationResult(false, "register_form(app.android.seven.data.entity.RegisterForm).\n"
                  + " Expected:\n" + _infoRegisterForm + "\n"
                  + " Found:\n" + _existingRegisterForm);
        }
        // Seven columns. defaultStake is the only one marked nullable.
        final Map<String, TableInfo.Column> _columnsLiveSettings = new HashMap<String, TableInfo.Column>(7);
        _columnsLiveSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveSettings.put("isBetslipBetCheckboxEnabled", new TableInfo.Column("isBetslipBetCheckboxEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveSettings.put("predefinedStake", new TableInfo.Column("predefinedStake", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveSettings.put("oddinPosition", new TableInfo.Column("oddinPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveSettings.put("osaiPosition", new TableInfo.Column("osaiPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveSettings.put("sportsWithBetBuilder", new TableInfo.Column("sportsWithBetBuilder", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveSettings.put("defaultStake", new TableInfo.Column("defaultStake", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysLiveSettings = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesLiveSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveSettings = new TableInfo("live_settings", _columnsLiveSettings, _foreignKeysLiveSettings, _indicesLiveSettings);
        final TableInfo _existingLiveSettings = TableInfo.read(connection, "live_settings");
        if (!_infoLiveSettings.equals(_existingLiveSettings)) {
          return new RoomOpenDelegate.ValidationResult(false, "live_settings(app.android.seven.data.entity.LiveSettings).\n"
                  + " Expected:\n" + _infoLiveSettings + "\n"
                  + " Found:\n" + _existingLiveSettings);
        }
        // Nine columns. defaultStake and specialMarketGroupsSorting are nullable, and the rest
        // match the NOT NULL markers.
        final Map<String, TableInfo.Column> _columnsPmsmSettings = new HashMap<String, TableInfo.Column>(9);
        _columnsPmsmSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPmsmSettings.put("isBetslipBetCheckboxEnabled", new TableInfo.Column("isBetslipBetCheckboxEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPmsmSettings.put("predefinedStake", new TableInfo.Column("predefinedStake", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPmsmSettings.put("oddinPosition", new TableInfo.Column("oddinPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPmsmSettings.put("bonusBetsBanner", new TableInfo.Column("bonusBetsBanner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPmsmSettings.put("bonusBetsBannerDescription", new TableInfo.Column("bonusBetsBannerDescription", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPmsmSettings.put("rememberLmtState", new TableInfo.Column("rememberLmtState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPmsmSettings.put("defaultStake", new TableInfo.Column("defaultStake", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPmsmSettings.put("specialMarketGroupsSorting", new TableInfo.Column("specialMarketGroupsSorting", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPmsmSettings = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPmsmSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPmsmSettings = new TableInfo("pmsm_settings", _columnsPmsmSettings, _foreignKeysPmsmSettings, _indicesPmsmSettings);
        final TableInfo _existingPmsmSettings = TableInfo.read(connection, "pmsm_settings");
        if (!_infoPmsmSettings.equals(_existingPmsmSettings)) {
          return new RoomOpenDelegate.ValidationResult(false, "pmsm_settings(app.android.seven.data.entity.PmSmSettings).\n"
                  + " Expected:\n" + _infoPmsmSettings + "\n"
                  + " Found:\n" + _existingPmsmSettings);
        }
        // Four columns. Only playerTransferDefaultWithdrawalAmount is nullable.
        final Map<String, TableInfo.Column> _columnsBankSettings = new HashMap<String, TableInfo.Column>(4);
        _columnsBankSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankSettings.put("depositLimit", new TableInfo.Column("depositLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankSettings.put("withdrawalLimit", new TableInfo.Column("withdrawalLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankSettings.put("playerTransferDefaultWithdrawalAmount", new TableInfo.Column("playerTransferDefaultWithdrawalAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBankSettings = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBankSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBankSettings = new TableInfo("bank_settings", _columnsBankSettings, _foreignKeysBankSettings, _indicesBankSettings);
        final TableInfo _existingBankSettings = TableInfo.read(connection, "bank_settings");
        if (!_infoBankSettings.equals(_existingBankSettings)) {
          return new RoomOpenDelegate.ValidationResult(false, "bank_settings(app.android.seven.data.entity.BankSettings).\n"
                  + " Expected:\n" + _infoBankSettings + "\n"
                  + " Found:\n" + _existingBankSettings);
        }
        // Four required columns, keyed by id.
        final Map<String, TableInfo.Column> _columnsSecurityQuestion = new HashMap<String, TableInfo.Column>(4);
        _columnsSecurityQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityQuestion.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityQuestion.put("withdrawal", new TableInfo.Column("withdrawal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecurityQuestion.put("questions", new TableInfo.Column("questions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSecurityQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSecurityQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSecurityQuestion = new TableInfo("security_question", _columnsSecurityQuestion, _foreignKeysSecurityQuestion, _indicesSecurityQuestion);
        final TableInfo _existingSecurityQuestion = TableInfo.read(connection, "security_question");
        if (!_infoSecurityQuestion.equals(_existingSecurityQuestion)) {
          return new RoomOpenDelegate.ValidationResult(false, "security_question(app.android.seven.data.entity.SecurityQuestion).\n"
                  + " Expected:\n" + _infoSecurityQuestion + "\n"
                  + " Found:\n" + _existingSecurityQuestion);
        }
        // id has key position 1 because of the inline PRIMARY KEY. The remaining six text columns
        // are all required.
        final Map<String, TableInfo.Column> _columnsPepField = new HashMap<String, TableInfo.Column>(7);
        _columnsPepField.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPepField.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPepField.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPepField.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPepField.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPepField.put("validation", new TableInfo.Column("validation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPepField.put("control", new TableInfo.Column("control", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPepField = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPepField = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPepField = new TableInfo("pep_field", _columnsPepField, _foreignKeysPepField, _indicesPepField);
        final TableInfo _existingPepField = TableInfo.read(connection, "pep_field");
        if (!_infoPepField.equals(_existingPepField)) {
          return new RoomOpenDelegate.ValidationResult(false, "pep_field(app.android.seven.data.entity.PepField).\n"
                  + " Expected:\n" + _infoPepField + "\n"
                  + " Found:\n" + _existingPepField);
        }
        // Five required columns, with uuid as the key and the coordinates as REAL.
        final Map<String, TableInfo.Column> _columnsRetailLocationGeocoding = new HashMap<String, TableInfo.Column>(5);
        _columnsRetailLocationGeocoding.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailLocationGeocoding.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailLocationGeocoding.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailLocationGeocoding.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRetailLocationGeocoding.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRetailLocationGeocoding = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRetailLocationGeocoding = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRetailLocationGeocoding = new TableInfo("retail_location_geocoding", _columnsRetailLocationGeocoding, _foreignKeysRetailLocationGeocoding, _indicesRetailLocationGeocoding);
        final TableInfo _existingRetailLocationGeocoding = TableInfo.read(connection, "retail_location_geocoding");
        if (!_infoRetailLocationGeocoding.equals(_existingRetailLocationGeocoding)) {
          return new RoomOpenDelegate.ValidationResult(false, "retail_location_geocoding(app.android.seven.data.entity.RetailLocationGeocodingData).\n"
                  + " Expected:\n" + _infoRetailLocationGeocoding + "\n"
                  + " Found:\n" + _existingRetailLocationGeocoding);
        }
        // Reached only when every table above matched, so the schema is accepted and no message is
        // given.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    // The anonymous delegate holds no state of its own and works only on the connection handed to
    // each hook.
    return _openDelegate;
  }

  // Builds the change tracker over the seventeen table names. The two empty maps show there are no
  // FTS shadow tables and no views. A table left out of this list would not trigger observer
  // notifications when written.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "products","client_info","payment_providers","company_cm","menus","user_info","tc_history","app_settings","mobile_number_prefix","marketing_slots","register_form","live_settings","pmsm_settings","bank_settings","security_question","pep_field","retail_location_geocoding");
  }

  @Override
  public void clearAllTables() {
    // Deletes the rows of all seventeen tables but keeps the tables and room_master_table. The
    // false flag tells Room the schema has no foreign keys, consistent with the empty foreign key
    // sets checked during validation.
    super.performClear(false, "products","client_info","payment_providers","company_cm","menus","user_info","tc_history","app_settings","mobile_number_prefix","marketing_slots","register_form","live_settings","pmsm_settings","bank_settings","security_question","pep_field","retail_location_geocoding");
  }

  // Maps each DAO interface to the converter classes its implementation reports needing, so Room
  // can check that the builder supplied them. The fourteen entries match the fourteen DAO
  // accessors below.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClientDao.class, ClientDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentProvidersDao.class, PaymentProvidersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompanyCmDao.class, CompanyCmDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MenuDao.class, MenuDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppSettingsDao.class, AppSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TCHistoryDao.class, TCHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MarketingSlotDao.class, MarketingSlotDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SportFilterDao.class, SportFilterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveSettingsDao.class, LiveSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PmSmSettingsDao.class, PmSmSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BankSettingsDao.class, BankSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RetailLocationGeocodingDataDao.class, RetailLocationGeocodingDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set is always empty.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared. Moving an older file to version 117 therefore depends
    // on whatever migrations or fallback the builder provides.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation. The unsynchronised read avoids locking once the DAO exists, and
  // the second check inside the lock stops two threads that both saw null from building two
  // instances.
  @Override
  public ProductDao productDao() {
    // Fast path: after the first creation, every call returns here without taking the lock.
    if (_productDao != null) {
      return _productDao;
    } else {
      // The lock is the database object itself, shared by every DAO accessor. Two different DAOs
      // being created at the same moment therefore wait for each other briefly.
      synchronized(this) {
        // Suppose thread A and thread B both saw null above. A enters first and builds the DAO. B
        // then enters, finds the field set and skips construction.
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        // Returns the field while still holding the lock, so the caller always gets the single
        // shared instance.
        return _productDao;
      }
    }
  }

  // Same lazy pattern as productDao(). The client DAO is built once with this database and reused
  // on every later call.
  @Override
  public ClientDao clientDao() {
    if (_clientDao != null) {
      return _clientDao;
    } else {
      synchronized(this) {
        if(_clientDao == null) {
          _clientDao = new ClientDao_Impl(this);
        }
        return _clientDao;
      }
    }
  }

  // Lazily builds the payment provider DAO with this database. A concurrent first call waits on
  // the shared lock and then receives the same instance.
  @Override
  public PaymentProvidersDao paymentProviderDao() {
    if (_paymentProvidersDao != null) {
      return _paymentProvidersDao;
    } else {
      synchronized(this) {
        if(_paymentProvidersDao == null) {
          _paymentProvidersDao = new PaymentProvidersDao_Impl(this);
        }
        return _paymentProvidersDao;
      }
    }
  }

  // Lazily builds the company DAO. The volatile field means a reader outside the lock sees either
  // null or the finished object.
  @Override
  public CompanyCmDao companyCmDao() {
    if (_companyCmDao != null) {
      return _companyCmDao;
    } else {
      synchronized(this) {
        if(_companyCmDao == null) {
          _companyCmDao = new CompanyCmDao_Impl(this);
        }
        return _companyCmDao;
      }
    }
  }

  // Lazily builds the menu DAO. After the first call, the unlocked check returns the cached
  // instance without synchronising.
  @Override
  public MenuDao menuDao() {
    if (_menuDao != null) {
      return _menuDao;
    } else {
      synchronized(this) {
        if(_menuDao == null) {
          _menuDao = new MenuDao_Impl(this);
        }
        return _menuDao;
      }
    }
  }

  // Lazily builds the user DAO once per database instance. The re-check under the lock keeps a
  // racing thread from replacing an instance another caller already holds.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Lazily builds the app settings DAO and caches it in its volatile field for all later callers.
  @Override
  public AppSettingsDao appSettingsDao() {
    if (_appSettingsDao != null) {
      return _appSettingsDao;
    } else {
      synchronized(this) {
        if(_appSettingsDao == null) {
          _appSettingsDao = new AppSettingsDao_Impl(this);
        }
        return _appSettingsDao;
      }
    }
  }

  // Lazily builds the ticket history DAO and stores it in _tCHistoryDao. Later calls return that
  // object unchanged.
  @Override
  public TCHistoryDao tcHistoryDao() {
    if (_tCHistoryDao != null) {
      return _tCHistoryDao;
    } else {
      synchronized(this) {
        if(_tCHistoryDao == null) {
          _tCHistoryDao = new TCHistoryDao_Impl(this);
        }
        return _tCHistoryDao;
      }
    }
  }

  // Lazily builds the marketing slot DAO under the shared database lock, then serves the cached
  // object without locking.
  @Override
  public MarketingSlotDao marketingSlotDao() {
    if (_marketingSlotDao != null) {
      return _marketingSlotDao;
    } else {
      synchronized(this) {
        if(_marketingSlotDao == null) {
          _marketingSlotDao = new MarketingSlotDao_Impl(this);
        }
        return _marketingSlotDao;
      }
    }
  }

  // Lazily builds the sport filter DAO with this database, following the same check, lock and
  // re-check order as the other accessors.
  @Override
  public SportFilterDao sportFilterDao() {
    if (_sportFilterDao != null) {
      return _sportFilterDao;
    } else {
      synchronized(this) {
        if(_sportFilterDao == null) {
          _sportFilterDao = new SportFilterDao_Impl(this);
        }
        return _sportFilterDao;
      }
    }
  }

  // Lazily builds the live settings DAO. Only the first caller pays for construction and the lock.
  @Override
  public LiveSettingsDao liveSettingsDao() {
    if (_liveSettingsDao != null) {
      return _liveSettingsDao;
    } else {
      synchronized(this) {
        if(_liveSettingsDao == null) {
          _liveSettingsDao = new LiveSettingsDao_Impl(this);
        }
        return _liveSettingsDao;
      }
    }
  }

  // Lazily builds the PmSm settings DAO. If two threads race on the first call, both end up with
  // the object created by whichever entered the lock first.
  @Override
  public PmSmSettingsDao pmSmSettingsDao() {
    if (_pmSmSettingsDao != null) {
      return _pmSmSettingsDao;
    } else {
      synchronized(this) {
        if(_pmSmSettingsDao == null) {
          _pmSmSettingsDao = new PmSmSettingsDao_Impl(this);
        }
        return _pmSmSettingsDao;
      }
    }
  }

  // Lazily builds the bank settings DAO and caches it for the lifetime of this database object.
  @Override
  public BankSettingsDao bankSettingsDao() {
    if (_bankSettingsDao != null) {
      return _bankSettingsDao;
    } else {
      synchronized(this) {
        if(_bankSettingsDao == null) {
          _bankSettingsDao = new BankSettingsDao_Impl(this);
        }
        return _bankSettingsDao;
      }
    }
  }

  // Lazily builds the retail location geocoding DAO. Like every accessor here, it passes this
  // database to the constructor and returns a single shared instance.
  @Override
  public RetailLocationGeocodingDataDao retailLocationGeocodingDao() {
    if (_retailLocationGeocodingDataDao != null) {
      return _retailLocationGeocodingDataDao;
    } else {
      synchronized(this) {
        if(_retailLocationGeocodingDataDao == null) {
          _retailLocationGeocodingDataDao = new RetailLocationGeocodingDataDao_Impl(this);
        }
        return _retailLocationGeocodingDataDao;
      }
    }
  }
}
