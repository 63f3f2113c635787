package app.android.seven.livedata;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import app.android.seven.livedata.dao.LiveBetGroupsDao;
import app.android.seven.livedata.dao.LiveBetGroupsDao_Impl;
import app.android.seven.livedata.dao.LiveBetOutcomeDao;
import app.android.seven.livedata.dao.LiveBetOutcomeDao_Impl;
import app.android.seven.livedata.dao.LiveBetsDao;
import app.android.seven.livedata.dao.LiveBetsDao_Impl;
import app.android.seven.livedata.dao.LiveBetslipDao;
import app.android.seven.livedata.dao.LiveBetslipDao_Impl;
import app.android.seven.livedata.dao.LiveBetslipSettingsDao;
import app.android.seven.livedata.dao.LiveBetslipSettingsDao_Impl;
import app.android.seven.livedata.dao.LiveBonusDao;
import app.android.seven.livedata.dao.LiveBonusDao_Impl;
import app.android.seven.livedata.dao.LiveConfigRulesDao;
import app.android.seven.livedata.dao.LiveConfigRulesDao_Impl;
import app.android.seven.livedata.dao.LiveConfigTaxesDao;
import app.android.seven.livedata.dao.LiveConfigTaxesDao_Impl;
import app.android.seven.livedata.dao.LiveConfigTicketDao;
import app.android.seven.livedata.dao.LiveConfigTicketDao_Impl;
import app.android.seven.livedata.dao.LiveFavoriteBetDao;
import app.android.seven.livedata.dao.LiveFavoriteBetDao_Impl;
import app.android.seven.livedata.dao.LiveFavoriteMatchDao;
import app.android.seven.livedata.dao.LiveFavoriteMatchDao_Impl;
import app.android.seven.livedata.dao.LiveInfoDao;
import app.android.seven.livedata.dao.LiveInfoDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class LiveDataBase_Impl extends LiveDataBase {
  private volatile LiveInfoDao _liveInfoDao;

  private volatile LiveBetsDao _liveBetsDao;

  private volatile LiveBetOutcomeDao _liveBetOutcomeDao;

  private volatile LiveBetGroupsDao _liveBetGroupsDao;

  private volatile LiveFavoriteMatchDao _liveFavoriteMatchDao;

  private volatile LiveFavoriteBetDao _liveFavoriteBetDao;

  private volatile LiveConfigRulesDao _liveConfigRulesDao;

  private volatile LiveConfigTaxesDao _liveConfigTaxesDao;

  private volatile LiveConfigTicketDao _liveConfigTicketDao;

  private volatile LiveBonusDao _liveBonusDao;

  private volatile LiveBetslipDao _liveBetslipDao;

  private volatile LiveBetslipSettingsDao _liveBetslipSettingsDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(38, "edc4beca6974be78b1e354841a0d68be", "bda7367c6e475523550607ad2c95d262") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `live_info` (`mainKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `betsCacheKey` TEXT NOT NULL, `betGroupsCacheKey` TEXT NOT NULL, `dataLanguage` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `live_bets` (`idBet` TEXT NOT NULL, `betActive` INTEGER NOT NULL, `betDisplayId` TEXT, `betGroupingEnabled` INTEGER NOT NULL, `betName` TEXT NOT NULL, `betPosition` INTEGER NOT NULL, `betShortName` TEXT NOT NULL, `betType` TEXT NOT NULL, `idSport` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `outcomeCount` INTEGER NOT NULL, PRIMARY KEY(`idBet`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `live_outcomes` (`idBetOutcome` TEXT NOT NULL, `betOutcomeActive` INTEGER NOT NULL, `betOutcomeName` TEXT NOT NULL, `betOutcomePosition` INTEGER NOT NULL, `betOutcomeShortName` TEXT NOT NULL, PRIMARY KEY(`idBetOutcome`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `live_bet_group` (`idBetGroup` TEXT NOT NULL, `betGroupActive` INTEGER NOT NULL, `betGroupName` TEXT, `betGroupShortName` TEXT, `betGroupPosition` INTEGER NOT NULL, `bets` TEXT NOT NULL, `idSport` INTEGER NOT NULL, PRIMARY KEY(`idBetGroup`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `live_fav_match` (`idMatch` INTEGER NOT NULL, PRIMARY KEY(`idMatch`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `live_fav_bet` (`idBet` TEXT NOT NULL, PRIMARY KEY(`idBet`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `config_rules` (`idRule` TEXT NOT NULL, `conditions` TEXT NOT NULL, `message` TEXT NOT NULL, `name` TEXT NOT NULL, `ticketType` TEXT NOT NULL, PRIMARY KEY(`idRule`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `config_taxes` (`id` INTEGER NOT NULL, `payin` TEXT NOT NULL, `payout` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `config_ticket` (`id` INTEGER NOT NULL, `codeAddRoute` TEXT, `codeCheckRoute` TEXT, `codePrefix` TEXT, `payinTypes` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `live_bonus` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isActive` INTEGER NOT NULL, `oddCountRules` TEXT NOT NULL, `type` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `live_betslip_item` (`idMbo` TEXT NOT NULL, `idMatch` INTEGER NOT NULL, `idSport` INTEGER NOT NULL, `team1Name` TEXT NOT NULL, `team1ShortName` TEXT NOT NULL, `team2Name` TEXT NOT NULL, `team2ShortName` TEXT NOT NULL, `tournamentPrefix` TEXT, `active` INTEGER NOT NULL, `matchActive` INTEGER NOT NULL, `bettingStatus` INTEGER NOT NULL, `idMb` TEXT NOT NULL, `idBet` TEXT NOT NULL, `mbActive` INTEGER NOT NULL, `betName` TEXT NOT NULL, `idBo` TEXT NOT NULL, `mboType` TEXT NOT NULL, `mboOddValue` REAL NOT NULL, `outcomeName` TEXT NOT NULL, `oldOddValue` REAL NOT NULL, `mboActive` INTEGER NOT NULL, `isFix` INTEGER NOT NULL, `betAddedTime` INTEGER NOT NULL, `isCustomBet` INTEGER NOT NULL, `hasCustomMatchName` INTEGER NOT NULL, `customOdd` REAL NOT NULL, `customOutcomeId` TEXT, `matchBetOutcomeId` TEXT, `isChecked` INTEGER NOT NULL, `randomId` INTEGER NOT NULL, PRIMARY KEY(`idMb`, `idMbo`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `live_betslip_settings` (`id` INTEGER NOT NULL, `ticketType` TEXT NOT NULL, `ticketStake` REAL NOT NULL, `ticketSystemSelection` TEXT NOT NULL, `predefinedStakeSet` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'edc4beca6974be78b1e354841a0d68be')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `live_info`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `live_bets`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `live_outcomes`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `live_bet_group`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `live_fav_match`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `live_fav_bet`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `config_rules`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `config_taxes`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `config_ticket`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `live_bonus`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `live_betslip_item`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `live_betslip_settings`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsLiveInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsLiveInfo.put("mainKey", new TableInfo.Column("mainKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveInfo.put("betsCacheKey", new TableInfo.Column("betsCacheKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveInfo.put("betGroupsCacheKey", new TableInfo.Column("betGroupsCacheKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveInfo.put("dataLanguage", new TableInfo.Column("dataLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysLiveInfo = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesLiveInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveInfo = new TableInfo("live_info", _columnsLiveInfo, _foreignKeysLiveInfo, _indicesLiveInfo);
        final TableInfo _existingLiveInfo = TableInfo.read(connection, "live_info");
        if (!_infoLiveInfo.equals(_existingLiveInfo)) {
          return new RoomOpenDelegate.ValidationResult(false, "live_info(app.android.seven.livedata.entity.LiveInfo).\n"
                  + " Expected:\n" + _infoLiveInfo + "\n"
                  + " Found:\n" + _existingLiveInfo);
        }
        final Map<String, TableInfo.Column> _columnsLiveBets = new HashMap<String, TableInfo.Column>(11);
        _columnsLiveBets.put("idBet", new TableInfo.Column("idBet", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBets.put("betActive", new TableInfo.Column("betActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBets.put("betDisplayId", new TableInfo.Column("betDisplayId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBets.put("betGroupingEnabled", new TableInfo.Column("betGroupingEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBets.put("betName", new TableInfo.Column("betName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBets.put("betPosition", new TableInfo.Column("betPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBets.put("betShortName", new TableInfo.Column("betShortName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBets.put("betType", new TableInfo.Column("betType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBets.put("idSport", new TableInfo.Column("idSport", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBets.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBets.put("outcomeCount", new TableInfo.Column("outcomeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysLiveBets = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesLiveBets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveBets = new TableInfo("live_bets", _columnsLiveBets, _foreignKeysLiveBets, _indicesLiveBets);
        final TableInfo _existingLiveBets = TableInfo.read(connection, "live_bets");
        if (!_infoLiveBets.equals(_existingLiveBets)) {
          return new RoomOpenDelegate.ValidationResult(false, "live_bets(app.android.seven.livedata.entity.BetsItem).\n"
                  + " Expected:\n" + _infoLiveBets + "\n"
                  + " Found:\n" + _existingLiveBets);
        }
        final Map<String, TableInfo.Column> _columnsLiveOutcomes = new HashMap<String, TableInfo.Column>(5);
        _columnsLiveOutcomes.put("idBetOutcome", new TableInfo.Column("idBetOutcome", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveOutcomes.put("betOutcomeActive", new TableInfo.Column("betOutcomeActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveOutcomes.put("betOutcomeName", new TableInfo.Column("betOutcomeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveOutcomes.put("betOutcomePosition", new TableInfo.Column("betOutcomePosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveOutcomes.put("betOutcomeShortName", new TableInfo.Column("betOutcomeShortName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysLiveOutcomes = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesLiveOutcomes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveOutcomes = new TableInfo("live_outcomes", _columnsLiveOutcomes, _foreignKeysLiveOutcomes, _indicesLiveOutcomes);
        final TableInfo _existingLiveOutcomes = TableInfo.read(connection, "live_outcomes");
        if (!_infoLiveOutcomes.equals(_existingLiveOutcomes)) {
          return new RoomOpenDelegate.ValidationResult(false, "live_outcomes(app.android.seven.livedata.entity.BetOutcomeItem).\n"
                  + " Expected:\n" + _infoLiveOutcomes + "\n"
                  + " Found:\n" + _existingLiveOutcomes);
        }
        final Map<String, TableInfo.Column> _columnsLiveBetGroup = new HashMap<String, TableInfo.Column>(7);
        _columnsLiveBetGroup.put("idBetGroup", new TableInfo.Column("idBetGroup", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetGroup.put("betGroupActive", new TableInfo.Column("betGroupActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetGroup.put("betGroupName", new TableInfo.Column("betGroupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetGroup.put("betGroupShortName", new TableInfo.Column("betGroupShortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetGroup.put("betGroupPosition", new TableInfo.Column("betGroupPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetGroup.put("bets", new TableInfo.Column("bets", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetGroup.put("idSport", new TableInfo.Column("idSport", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysLiveBetGroup = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesLiveBetGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveBetGroup = new TableInfo("live_bet_group", _columnsLiveBetGroup, _foreignKeysLiveBetGroup, _indicesLiveBetGroup);
        final TableInfo _existingLiveBetGroup = TableInfo.read(connection, "live_bet_group");
        if (!_infoLiveBetGroup.equals(_existingLiveBetGroup)) {
          return new RoomOpenDelegate.ValidationResult(false, "live_bet_group(app.android.seven.livedata.entity.BetGroupsItem).\n"
                  + " Expected:\n" + _infoLiveBetGroup + "\n"
                  + " Found:\n" + _existingLiveBetGroup);
        }
        final Map<String, TableInfo.Column> _columnsLiveFavMatch = new HashMap<String, TableInfo.Column>(1);
        _columnsLiveFavMatch.put("idMatch", new TableInfo.Column("idMatch", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysLiveFavMatch = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesLiveFavMatch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveFavMatch = new TableInfo("live_fav_match", _columnsLiveFavMatch, _foreignKeysLiveFavMatch, _indicesLiveFavMatch);
        final TableInfo _existingLiveFavMatch = TableInfo.read(connection, "live_fav_match");
        if (!_infoLiveFavMatch.equals(_existingLiveFavMatch)) {
          return new RoomOpenDelegate.ValidationResult(false, "live_fav_match(app.android.seven.livedata.entity.LiveFavoriteMatchItem).\n"
                  + " Expected:\n" + _infoLiveFavMatch + "\n"
                  + " Found:\n" + _existingLiveFavMatch);
        }
        final Map<String, TableInfo.Column> _columnsLiveFavBet = new HashMap<String, TableInfo.Column>(1);
        _columnsLiveFavBet.put("idBet", new TableInfo.Column("idBet", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysLiveFavBet = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesLiveFavBet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveFavBet = new TableInfo("live_fav_bet", _columnsLiveFavBet, _foreignKeysLiveFavBet, _indicesLiveFavBet);
        final TableInfo _existingLiveFavBet = TableInfo.read(connection, "live_fav_bet");
        if (!_infoLiveFavBet.equals(_existingLiveFavBet)) {
          return new RoomOpenDelegate.ValidationResult(false, "live_fav_bet(app.android.seven.livedata.entity.LiveFavoriteBetItem).\n"
                  + " Expected:\n" + _infoLiveFavBet + "\n"
                  + " Found:\n" + _existingLiveFavBet);
        }
        final Map<String, TableInfo.Column> _columnsConfigRules = new HashMap<String, TableInfo.Column>(5);
        _columnsConfigRules.put("idRule", new TableInfo.Column("idRule", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigRules.put("conditions", new TableInfo.Column("conditions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigRules.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigRules.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigRules.put("ticketType", new TableInfo.Column("ticketType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysConfigRules = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesConfigRules = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfigRules = new TableInfo("config_rules", _columnsConfigRules, _foreignKeysConfigRules, _indicesConfigRules);
        final TableInfo _existingConfigRules = TableInfo.read(connection, "config_rules");
        if (!_infoConfigRules.equals(_existingConfigRules)) {
          return new RoomOpenDelegate.ValidationResult(false, "config_rules(app.android.seven.livedata.entity.Rule).\n"
                  + " Expected:\n" + _infoConfigRules + "\n"
                  + " Found:\n" + _existingConfigRules);
        }
        final Map<String, TableInfo.Column> _columnsConfigTaxes = new HashMap<String, TableInfo.Column>(3);
        _columnsConfigTaxes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigTaxes.put("payin", new TableInfo.Column("payin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigTaxes.put("payout", new TableInfo.Column("payout", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysConfigTaxes = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesConfigTaxes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfigTaxes = new TableInfo("config_taxes", _columnsConfigTaxes, _foreignKeysConfigTaxes, _indicesConfigTaxes);
        final TableInfo _existingConfigTaxes = TableInfo.read(connection, "config_taxes");
        if (!_infoConfigTaxes.equals(_existingConfigTaxes)) {
          return new RoomOpenDelegate.ValidationResult(false, "config_taxes(app.android.seven.livedata.entity.Taxes).\n"
                  + " Expected:\n" + _infoConfigTaxes + "\n"
                  + " Found:\n" + _existingConfigTaxes);
        }
        final Map<String, TableInfo.Column> _columnsConfigTicket = new HashMap<String, TableInfo.Column>(5);
        _columnsConfigTicket.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigTicket.put("codeAddRoute", new TableInfo.Column("codeAddRoute", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigTicket.put("codeCheckRoute", new TableInfo.Column("codeCheckRoute", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigTicket.put("codePrefix", new TableInfo.Column("codePrefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigTicket.put("payinTypes", new TableInfo.Column("payinTypes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysConfigTicket = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesConfigTicket = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfigTicket = new TableInfo("config_ticket", _columnsConfigTicket, _foreignKeysConfigTicket, _indicesConfigTicket);
        final TableInfo _existingConfigTicket = TableInfo.read(connection, "config_ticket");
        if (!_infoConfigTicket.equals(_existingConfigTicket)) {
          return new RoomOpenDelegate.ValidationResult(false, "config_ticket(app.android.seven.livedata.entity.Ticket).\n"
                  + " Expected:\n" + _infoConfigTicket + "\n"
                  + " Found:\n" + _existingConfigTicket);
        }
        final Map<String, TableInfo.Column> _columnsLiveBonus = new HashMap<String, TableInfo.Column>(4);
        _columnsLiveBonus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBonus.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBonus.put("oddCountRules", new TableInfo.Column("oddCountRules", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBonus.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysLiveBonus = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesLiveBonus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveBonus = new TableInfo("live_bonus", _columnsLiveBonus, _foreignKeysLiveBonus, _indicesLiveBonus);
        final TableInfo _existingLiveBonus = TableInfo.read(connection, "live_bonus");
        if (!_infoLiveBonus.equals(_existingLiveBonus)) {
          return new RoomOpenDelegate.ValidationResult(false, "live_bonus(app.android.seven.livedata.entity.Bonuse).\n"
                  + " Expected:\n" + _infoLiveBonus + "\n"
                  + " Found:\n" + _existingLiveBonus);
        }
        final Map<String, TableInfo.Column> _columnsLiveBetslipItem = new HashMap<String, TableInfo.Column>(30);
        _columnsLiveBetslipItem.put("idMbo", new TableInfo.Column("idMbo", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItem.put("idMatch", new TableInfo.Column("idMatch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItem.put("idSport", new TableInfo.Column("idSport", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItem.put("team1Name", new TableInfo.Column("team1Name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItem.put("team1ShortName", new TableInfo.Column("team1ShortName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItem.put("team2Name", new TableInfo.Column("team2Name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItem.put("team2ShortName", new TableInfo.Column("team2ShortName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItem.put("tournamentPrefix", new TableInfo.Column("tournamentPrefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItem.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItem.put("matchActive", new TableInfo.Column("matchActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItem.put("bettingStatus", new TableInfo.Column("bettingStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItem.put("idMb", new TableInfo.Column("idMb", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItem.put("idBet", new TableInfo.Column("idBet", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItem.put("mbActive", new TableInfo.Column("mbActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItem.put("betName", new TableInfo.Column("betName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItem.put("idBo", new TableInfo.Column("idBo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItem.put("mboType", new TableInfo.Column("mboType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItem.put("mboOddValue", new TableInfo.Column("mboOddValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItem.put("outcomeName", new TableInfo.Column("outcomeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItem.put("oldOddValue", new TableInfo.Column("oldOddValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItem.put("mboActive", new TableInfo.Column("mboActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItem.put("isFix", new TableInfo.Column("isFix", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItem.put("betAddedTime", new TableInfo.Column("betAddedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItem.put("isCustomBet", new TableInfo.Column("isCustomBet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItem.put("hasCustomMatchName", new TableInfo.Column("hasCustomMatchName", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItem.put("customOdd", new TableInfo.Column("customOdd", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItem.put("customOutcomeId", new TableInfo.Column("customOutcomeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItem.put("matchBetOutcomeId", new TableInfo.Column("matchBetOutcomeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItem.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipItem.put("randomId", new TableInfo.Column("randomId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysLiveBetslipItem = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesLiveBetslipItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveBetslipItem = new TableInfo("live_betslip_item", _columnsLiveBetslipItem, _foreignKeysLiveBetslipItem, _indicesLiveBetslipItem);
        final TableInfo _existingLiveBetslipItem = TableInfo.read(connection, "live_betslip_item");
        if (!_infoLiveBetslipItem.equals(_existingLiveBetslipItem)) {
          return new RoomOpenDelegate.ValidationResult(false, "live_betslip_item(app.android.seven.livedata.entity.BetslipItem).\n"
                  + " Expected:\n" + _infoLiveBetslipItem + "\n"
                  + " Found:\n" + _existingLiveBetslipItem);
        }
        final Map<String, TableInfo.Column> _columnsLiveBetslipSettings = new HashMap<String, TableInfo.Column>(5);
        _columnsLiveBetslipSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipSettings.put("ticketType", new TableInfo.Column("ticketType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipSettings.put("ticketStake", new TableInfo.Column("ticketStake", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipSettings.put("ticketSystemSelection", new TableInfo.Column("ticketSystemSelection", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveBetslipSettings.put("predefinedStakeSet", new TableInfo.Column("predefinedStakeSet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysLiveBetslipSettings = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesLiveBetslipSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveBetslipSettings = new TableInfo("live_betslip_settings", _columnsLiveBetslipSettings, _foreignKeysLiveBetslipSettings, _indicesLiveBetslipSettings);
        final TableInfo _existingLiveBetslipSettings = TableInfo.read(connection, "live_betslip_settings");
        if (!_infoLiveBetslipSettings.equals(_existingLiveBetslipSettings)) {
          return new RoomOpenDelegate.ValidationResult(false, "live_betslip_settings(app.android.seven.livedata.entity.LiveBetslipSettings).\n"
                  + " Expected:\n" + _infoLiveBetslipSettings + "\n"
                  + " Found:\n" + _existingLiveBetslipSettings);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "live_info","live_bets","live_outcomes","live_bet_group","live_fav_match","live_fav_bet","config_rules","config_taxes","config_ticket","live_bonus","live_betslip_item","live_betslip_settings");
  }

  @Override
  public void clearAllTables() {
    super.performClear(false, "live_info","live_bets","live_outcomes","live_bet_group","live_fav_match","live_fav_bet","config_rules","config_taxes","config_ticket","live_bonus","live_betslip_item","live_betslip_settings");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LiveInfoDao.class, LiveInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveBetsDao.class, LiveBetsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveBetOutcomeDao.class, LiveBetOutcomeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveBetGroupsDao.class, LiveBetGroupsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveFavoriteMatchDao.class, LiveFavoriteMatchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveFavoriteBetDao.class, LiveFavoriteBetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveConfigRulesDao.class, LiveConfigRulesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveConfigTaxesDao.class, LiveConfigTaxesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveConfigTicketDao.class, LiveConfigTicketDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveBonusDao.class, LiveBonusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveBetslipDao.class, LiveBetslipDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveBetslipSettingsDao.class, LiveBetslipSettingsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public LiveInfoDao liveInfoDao() {
    if (_liveInfoDao != null) {
      return _liveInfoDao;
    } else {
      synchronized(this) {
        if(_liveInfoDao == null) {
          _liveInfoDao = new LiveInfoDao_Impl(this);
        }
        return _liveInfoDao;
      }
    }
  }

  @Override
  public LiveBetsDao liveBetsDao() {
    if (_liveBetsDao != null) {
      return _liveBetsDao;
    } else {
      synchronized(this) {
        if(_liveBetsDao == null) {
          _liveBetsDao = new LiveBetsDao_Impl(this);
        }
        return _liveBetsDao;
      }
    }
  }

  @Override
  public LiveBetOutcomeDao liveBetOutcomeDao() {
    if (_liveBetOutcomeDao != null) {
      return _liveBetOutcomeDao;
    } else {
      synchronized(this) {
        if(_liveBetOutcomeDao == null) {
          _liveBetOutcomeDao = new LiveBetOutcomeDao_Impl(this);
        }
        return _liveBetOutcomeDao;
      }
    }
  }

  @Override
  public LiveBetGroupsDao liveBetGroupsDao() {
    if (_liveBetGroupsDao != null) {
      return _liveBetGroupsDao;
    } else {
      synchronized(this) {
        if(_liveBetGroupsDao == null) {
          _liveBetGroupsDao = new LiveBetGroupsDao_Impl(this);
        }
        return _liveBetGroupsDao;
      }
    }
  }

  @Override
  public LiveFavoriteMatchDao liveFavoriteMatchDao() {
    if (_liveFavoriteMatchDao != null) {
      return _liveFavoriteMatchDao;
    } else {
      synchronized(this) {
        if(_liveFavoriteMatchDao == null) {
          _liveFavoriteMatchDao = new LiveFavoriteMatchDao_Impl(this);
        }
        return _liveFavoriteMatchDao;
      }
    }
  }

  @Override
  public LiveFavoriteBetDao liveFavoriteBetDao() {
    if (_liveFavoriteBetDao != null) {
      return _liveFavoriteBetDao;
    } else {
      synchronized(this) {
        if(_liveFavoriteBetDao == null) {
          _liveFavoriteBetDao = new LiveFavoriteBetDao_Impl(this);
        }
        return _liveFavoriteBetDao;
      }
    }
  }

  @Override
  public LiveConfigRulesDao liveConfigRuleDao() {
    if (_liveConfigRulesDao != null) {
      return _liveConfigRulesDao;
    } else {
      synchronized(this) {
        if(_liveConfigRulesDao == null) {
          _liveConfigRulesDao = new LiveConfigRulesDao_Impl(this);
        }
        return _liveConfigRulesDao;
      }
    }
  }

  @Override
  public LiveConfigTaxesDao liveConfigTaxesDao() {
    if (_liveConfigTaxesDao != null) {
      return _liveConfigTaxesDao;
    } else {
      synchronized(this) {
        if(_liveConfigTaxesDao == null) {
          _liveConfigTaxesDao = new LiveConfigTaxesDao_Impl(this);
        }
        return _liveConfigTaxesDao;
      }
    }
  }

  @Override
  public LiveConfigTicketDao liveConfigTicketDao() {
    if (_liveConfigTicketDao != null) {
      return _liveConfigTicketDao;
    } else {
      synchronized(this) {
        if(_liveConfigTicketDao == null) {
          _liveConfigTicketDao = new LiveConfigTicketDao_Impl(this);
        }
        return _liveConfigTicketDao;
      }
    }
  }

  @Override
  public LiveBonusDao liveBonusDao() {
    if (_liveBonusDao != null) {
      return _liveBonusDao;
    } else {
      synchronized(this) {
        if(_liveBonusDao == null) {
          _liveBonusDao = new LiveBonusDao_Impl(this);
        }
        return _liveBonusDao;
      }
    }
  }

  @Override
  public LiveBetslipDao liveBetslipDao() {
    if (_liveBetslipDao != null) {
      return _liveBetslipDao;
    } else {
      synchronized(this) {
        if(_liveBetslipDao == null) {
          _liveBetslipDao = new LiveBetslipDao_Impl(this);
        }
        return _liveBetslipDao;
      }
    }
  }

  @Override
  public LiveBetslipSettingsDao betslipSettingsDao() {
    if (_liveBetslipSettingsDao != null) {
      return _liveBetslipSettingsDao;
    } else {
      synchronized(this) {
        if(_liveBetslipSettingsDao == null) {
          _liveBetslipSettingsDao = new LiveBetslipSettingsDao_Impl(this);
        }
        return _liveBetslipSettingsDao;
      }
    }
  }
}
