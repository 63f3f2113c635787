/*
 * Room database implementation for three tables, user_game_settings, token_settings and
 * device_info, at schema version 4. Room's base class drives it through the open delegate: a fresh
 * database gets createAllTables, an older one is upgraded by the chained auto-migrations from
 * getAutoMigrations, and each open validates every table against the expected schema and prepares
 * the invalidation tracker. The same three table names appear in table creation, dropping, the
 * tracker and clearAllTables, so adding a table means updating each list. DAO implementations are
 * created lazily and cached once per database instance.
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

import app.android.seven.data.dao.DeviceInfoDao;
import app.android.seven.data.dao.DeviceInfoDao_Impl;
import app.android.seven.data.dao.TokenSettingsDao;
import app.android.seven.data.dao.TokenSettingsDao_Impl;
import app.android.seven.data.dao.UserGameSettingsDao;
import app.android.seven.data.dao.UserGameSettingsDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingDataBase_Impl extends SettingDataBase {
  // Lazily created DAO cache; volatile so an instance published inside the lock by one thread is
  // seen fully constructed by others on the unlocked fast path.
  private volatile UserGameSettingsDao _userGameSettingsDao;

  private volatile TokenSettingsDao _tokenSettingsDao;

  private volatile DeviceInfoDao _deviceInfoDao;

  @Override
  @NonNull
  protected androidx.room.RoomOpenDelegate createOpenDelegate() {
    // Version 4 must equal the highest target of the auto-migrations; the first hash is the schema
    // identity that createAllTables writes into room_master_table, which Room compares on later
    // opens to catch a schema changed without a version bump.
    final androidx.room.RoomOpenDelegate _openDelegate = new androidx.room.RoomOpenDelegate(4, "665a693e1b15645449b1760252918634", "592e5fbfcccf82203839118b7c919809") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // The user_game_settings definition, defaults included, must stay identical to the one the
        // 3-to-4 migration builds, or schema validation rejects migrated databases.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `user_game_settings` (`id` INTEGER NOT NULL, `isTwoStepsVerificationActive` INTEGER NOT NULL, `isAcceptAnyChangesActive` INTEGER NOT NULL, `isAcceptHigherChangesActive` INTEGER NOT NULL, `showPersonalizedOffer` INTEGER NOT NULL, `isLMTVisualizationActive` INTEGER NOT NULL DEFAULT true, `shoudlSubscribeToBetslipBetsNotifications` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `token_settings` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accessToken` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `rememberMe` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `device_info` (`_id` INTEGER NOT NULL, `device_uuid` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 of room_master_table holds the identity hash; INSERT OR REPLACE overwrites any
        // earlier value instead of failing on the existing id.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '665a693e1b15645449b1760252918634')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Drops only the three entity tables; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `user_game_settings`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `token_settings`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `device_info`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Runs on every open, after any creation or migration, so the invalidation tracker is
        // ready before DAO queries run.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Before the migration steps run, removes any full-text-search sync triggers Room created;
        // none of the three tables here is an FTS table.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Each table is checked in turn: an expected TableInfo is built from the entity definition
        // and compared with TableInfo.read from the live database, and the first mismatch returns
        // failure with both descriptions, so at most one table is reported per open.
        final Map<String, TableInfo.Column> _columnsUserGameSettings = new HashMap<String, TableInfo.Column>(7);
        // Column arguments are name, type affinity, NOT NULL, primary-key position and default
        // text; position 1 marks id as the only primary-key column, 0 means not part of the key.
        _columnsUserGameSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGameSettings.put("isTwoStepsVerificationActive", new TableInfo.Column("isTwoStepsVerificationActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGameSettings.put("isAcceptAnyChangesActive", new TableInfo.Column("isAcceptAnyChangesActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGameSettings.put("isAcceptHigherChangesActive", new TableInfo.Column("isAcceptHigherChangesActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGameSettings.put("showPersonalizedOffer", new TableInfo.Column("showPersonalizedOffer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Defaults are compared as text, so "true" here must match the DEFAULT true clause written
        // by createAllTables and the 1-to-2 migration, just as "1" below must match DEFAULT 1.
        _columnsUserGameSettings.put("isLMTVisualizationActive", new TableInfo.Column("isLMTVisualizationActive", "INTEGER", true, 0, "true", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserGameSettings.put("shoudlSubscribeToBetslipBetsNotifications", new TableInfo.Column("shoudlSubscribeToBetslipBetsNotifications", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysUserGameSettings = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesUserGameSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserGameSettings = new TableInfo("user_game_settings", _columnsUserGameSettings, _foreignKeysUserGameSettings, _indicesUserGameSettings);
        final TableInfo _existingUserGameSettings = TableInfo.read(connection, "user_game_settings");
        if (!_infoUserGameSettings.equals(_existingUserGameSettings)) {
          return new RoomOpenDelegate.ValidationResult(false, "user_game_settings(app.android.seven.data.entity.UserGameSettings).\n"
                  + " Expected:\n" + _infoUserGameSettings + "\n"
                  + " Found:\n" + _existingUserGameSettings);
        }
        final Map<String, TableInfo.Column> _columnsTokenSettings = new HashMap<String, TableInfo.Column>(4);
        _columnsTokenSettings.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenSettings.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenSettings.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokenSettings.put("rememberMe", new TableInfo.Column("rememberMe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTokenSettings = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTokenSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTokenSettings = new TableInfo("token_settings", _columnsTokenSettings, _foreignKeysTokenSettings, _indicesTokenSettings);
        final TableInfo _existingTokenSettings = TableInfo.read(connection, "token_settings");
        if (!_infoTokenSettings.equals(_existingTokenSettings)) {
          return new RoomOpenDelegate.ValidationResult(false, "token_settings(app.android.seven.data.entity.TokenSettings).\n"
                  + " Expected:\n" + _infoTokenSettings + "\n"
                  + " Found:\n" + _existingTokenSettings);
        }
        final Map<String, TableInfo.Column> _columnsDeviceInfo = new HashMap<String, TableInfo.Column>(2);
        _columnsDeviceInfo.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("device_uuid", new TableInfo.Column("device_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDeviceInfo = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDeviceInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceInfo = new TableInfo("device_info", _columnsDeviceInfo, _foreignKeysDeviceInfo, _indicesDeviceInfo);
        final TableInfo _existingDeviceInfo = TableInfo.read(connection, "device_info");
        if (!_infoDeviceInfo.equals(_existingDeviceInfo)) {
          return new RoomOpenDelegate.ValidationResult(false, "device_info(app.android.seven.data.entity.DeviceInfo).\n"
                  + " Expected:\n" + _infoDeviceInfo + "\n"
                  + " Found:\n" + _existingDeviceInfo);
        }
        // Reached only when all three tables match; the null message accompanies success.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps are empty and the tracker watches just the
    // three named tables.
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "user_game_settings","token_settings","device_info");
  }

  @Override
  public void clearAllTables() {
    // Empties the same three tables the tracker watches through the base class helper; false is
    // passed as the foreign-key flag, consistent with validation declaring no foreign keys.
    super.performClear(false, "user_game_settings", "token_settings", "device_info");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports needing, so Room
    // can check that required type converters were supplied when the database was built.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserGameSettingsDao.class, UserGameSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TokenSettingsDao.class, TokenSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceInfoDao.class, DeviceInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migration takes a spec; getAutoMigrations accordingly ignores its
    // argument.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @NonNull
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // A version-1 database reaches 4 by running 1-to-2, 2-to-3, then 3-to-4, each building on the
    // columns the previous step added; a version-3 database runs only the last.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new SettingDataBase_AutoMigration_1_2_Impl());
    _autoMigrations.add(new SettingDataBase_AutoMigration_2_3_Impl());
    _autoMigrations.add(new SettingDataBase_AutoMigration_3_4_Impl());
    return _autoMigrations;
  }

  @Override
  public UserGameSettingsDao userGameSettingsDao() {
    // Double-checked locking: the unlocked read returns a cached DAO cheaply, and the re-check
    // inside synchronized(this) ensures racing threads create just one instance; the other two
    // getters follow the same pattern.
    if (_userGameSettingsDao != null) {
      return _userGameSettingsDao;
    } else {
      synchronized(this) {
        if(_userGameSettingsDao == null) {
          _userGameSettingsDao = new UserGameSettingsDao_Impl(this);
        }
        return _userGameSettingsDao;
      }
    }
  }

  @Override
  public TokenSettingsDao tokenSettingsDao() {
    if (_tokenSettingsDao != null) {
      return _tokenSettingsDao;
    } else {
      synchronized(this) {
        if(_tokenSettingsDao == null) {
          _tokenSettingsDao = new TokenSettingsDao_Impl(this);
        }
        return _tokenSettingsDao;
      }
    }
  }

  @Override
  public DeviceInfoDao deviceInfoDao() {
    if (_deviceInfoDao != null) {
      return _deviceInfoDao;
    } else {
      synchronized(this) {
        if(_deviceInfoDao == null) {
          _deviceInfoDao = new DeviceInfoDao_Impl(this);
        }
        return _deviceInfoDao;
      }
    }
  }
}
