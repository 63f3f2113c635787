/*
 * Stores and reads bet selections in the betslip_bets SQLite table through Room, implementing
 * BetslipBetDao. The constructor builds three statement adapters once: whole-row
 * insert-or-replace, delete by eventMarketOutcomeId, and update-or-replace by that same key. The
 * add, delete and update methods run those adapters, or their own SQL, inside write transactions,
 * and those writes refresh any observer of betslip_bets. The read methods prepare a SELECT, look
 * up column positions by name, and map each row to a BetslipBet. Results come back as a blocking
 * value, an RxJava Single or Flowable, a Kotlin Flow or LiveData. One DataTypeConverter, shared by
 * every binder and reader, turns the specialValues string list into a single text column and back.
 */
package app.android.seven.pmsmdata.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.pmsmdata.converters.DataTypeConverter;
import app.android.seven.pmsmdata.entity.BetslipBet;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BetslipBetDao_Impl implements BetslipBetDao {
  // Database handle that every method and adapter in this class runs against. The DBUtil, RxRoom,
  // FlowUtil and invalidation-tracker helpers take it to lend a connection. They also use it to
  // tell table observers that a write on betslip_bets has committed.
  private final RoomDatabase __db;

  // Insert adapter shared by addNewBetslipBet, addNewBetslipBetList and
  // addNewBetslipBetListSuspend. It is built once, so its SQL text and binder are reused for every
  // row those methods write.
  private final EntityInsertAdapter<BetslipBet> __insertAdapterOfBetslipBet;

  // Delete adapter used only by deleteBetslipBet. It binds only the key column, so the other
  // fields of the passed entity play no part in choosing which row is removed.
  private final EntityDeleteOrUpdateAdapter<BetslipBet> __deleteAdapterOfBetslipBet;

  // Update adapter used only by updateBetslipBets. It writes every column of each entity back to
  // the stored row that has the same eventMarketOutcomeId.
  private final EntityDeleteOrUpdateAdapter<BetslipBet> __updateAdapterOfBetslipBet;

  // One converter instance serves the write binders and every read path, turning specialValues
  // into one text value and back. Because this class creates the instance itself,
  // getRequiredConverters has nothing to declare.
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  // Only stores the database and builds the three adapters. No statement is prepared and no
  // connection is taken here; that happens when a DAO method passes a connection to an adapter.
  public BetslipBetDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL text, and bind fills the prepared statement with one entity's
    // values each time insert is called with a single bet or with a list.
    this.__insertAdapterOfBetslipBet = new EntityInsertAdapter<BetslipBet>() {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE deletes any existing row that clashes with the new one on the table's
        // primary or unique key, then writes the new row in its place. Adding a bet that is
        // already stored therefore overwrites every column, including isChecked, betStake and
        // returnValue, rather than merging with the old values. The 23 placeholders follow the
        // column list in this exact order.
        return "INSERT OR REPLACE INTO `betslip_bets` (`eventMarketOutcomeId`,`eventMarketId`,`rootEventId`,`eventId`,`odd`,`marketId`,`marketOutcomeId`,`specialValues`,`matchName`,`betName`,`betOutcomeName`,`isFix`,`oldOdd`,`betStake`,`returnValue`,`isSingle`,`isEventActive`,`isMarketActive`,`isOutcomeActive`,`tournamentPrefix`,`isChecked`,`matchTime`,`showClearButton`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BetslipBet entity) {
        // Placeholder positions count from 1 and must match the column list in createQuery. For
        // example, matchTime is the 22nd listed column and binds at 22. Adding, removing or
        // reordering a column means changing that list and every index in this method together.
        statement.bindLong(1, entity.getEventMarketOutcomeId());
        statement.bindLong(2, entity.getEventMarketId());
        // Text fields are checked for null and bound as SQL NULL, because bindText takes a
        // non-null string. Every read path mirrors this with an isNull check before getText.
        if (entity.getRootEventId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getRootEventId());
        }
        statement.bindLong(4, entity.getEventId());
        // odd, oldOdd, betStake and returnValue go through bindDouble and are stored as 64-bit
        // floating point. A Java double comes back as the identical double, with the same binary
        // rounding it had when written.
        statement.bindDouble(5, entity.getOdd());
        statement.bindLong(6, entity.getMarketId());
        statement.bindLong(7, entity.getMarketOutcomeId());
        // A List<String> has no SQLite column type, so the converter flattens it to one string
        // before binding. Whatever input the converter maps to null, such as possibly a null list,
        // ends up stored as SQL NULL.
        final String _tmp = __dataTypeConverter.fromStringListToString(entity.getSpecialValues());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp);
        }
        if (entity.getMatchName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getMatchName());
        }
        if (entity.getBetName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getBetName());
        }
        if (entity.getBetOutcomeName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getBetOutcomeName());
        }
        // SQLite has no boolean type, so each flag becomes an integer: true binds 1 and false
        // binds 0. A fixed bet, for example, writes isFix = 1. When rows are read back, any
        // nonzero value counts as true.
        final int _tmp_1 = entity.isFix() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        statement.bindDouble(13, entity.getOldOdd());
        statement.bindDouble(14, entity.getBetStake());
        statement.bindDouble(15, entity.getReturnValue());
        final int _tmp_2 = entity.isSingle() ? 1 : 0;
        statement.bindLong(16, _tmp_2);
        final int _tmp_3 = entity.isEventActive() ? 1 : 0;
        statement.bindLong(17, _tmp_3);
        final int _tmp_4 = entity.isMarketActive() ? 1 : 0;
        statement.bindLong(18, _tmp_4);
        final int _tmp_5 = entity.isOutcomeActive() ? 1 : 0;
        statement.bindLong(19, _tmp_5);
        if (entity.getTournamentPrefix() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getTournamentPrefix());
        }
        final int _tmp_6 = entity.isChecked() ? 1 : 0;
        statement.bindLong(21, _tmp_6);
        if (entity.getMatchTime() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getMatchTime());
        }
        // showClearButton is the last column and uses placeholder 23. It is encoded as 0 or 1 like
        // the other flags even though its accessor is get-prefixed.
        final int _tmp_7 = entity.getShowClearButton() ? 1 : 0;
        statement.bindLong(23, _tmp_7);
      }
    };
    // Delete adapter: it removes the row whose eventMarketOutcomeId equals the entity's. A bet
    // with no stored row deletes nothing and raises no error.
    this.__deleteAdapterOfBetslipBet = new EntityDeleteOrUpdateAdapter<BetslipBet>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `betslip_bets` WHERE `eventMarketOutcomeId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BetslipBet entity) {
        // Only the key is bound, so an entity with outdated odds or names still deletes the right
        // row as long as its eventMarketOutcomeId matches.
        statement.bindLong(1, entity.getEventMarketOutcomeId());
      }
    };
    // Update adapter: it rewrites all 23 columns of the row matched by eventMarketOutcomeId.
    // Unlike the insert adapter it never adds a row, so updating a bet that is not stored leaves
    // the table unchanged.
    this.__updateAdapterOfBetslipBet = new EntityDeleteOrUpdateAdapter<BetslipBet>() {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR REPLACE deletes any other row that the new values would clash with on a unique
        // constraint, so the update can go ahead. The SET list writes eventMarketOutcomeId with
        // the same value the WHERE clause matches, so the key itself never changes.
        return "UPDATE OR REPLACE `betslip_bets` SET `eventMarketOutcomeId` = ?,`eventMarketId` = ?,`rootEventId` = ?,`eventId` = ?,`odd` = ?,`marketId` = ?,`marketOutcomeId` = ?,`specialValues` = ?,`matchName` = ?,`betName` = ?,`betOutcomeName` = ?,`isFix` = ?,`oldOdd` = ?,`betStake` = ?,`returnValue` = ?,`isSingle` = ?,`isEventActive` = ?,`isMarketActive` = ?,`isOutcomeActive` = ?,`tournamentPrefix` = ?,`isChecked` = ?,`matchTime` = ?,`showClearButton` = ? WHERE `eventMarketOutcomeId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BetslipBet entity) {
        // Positions 1 to 23 repeat the insert binder field for field. Keep both binders in step
        // when a column changes; otherwise inserts and updates would write different data into the
        // same columns.
        statement.bindLong(1, entity.getEventMarketOutcomeId());
        statement.bindLong(2, entity.getEventMarketId());
        if (entity.getRootEventId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getRootEventId());
        }
        statement.bindLong(4, entity.getEventId());
        statement.bindDouble(5, entity.getOdd());
        statement.bindLong(6, entity.getMarketId());
        statement.bindLong(7, entity.getMarketOutcomeId());
        final String _tmp = __dataTypeConverter.fromStringListToString(entity.getSpecialValues());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp);
        }
        if (entity.getMatchName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getMatchName());
        }
        if (entity.getBetName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getBetName());
        }
        if (entity.getBetOutcomeName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getBetOutcomeName());
        }
        final int _tmp_1 = entity.isFix() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        statement.bindDouble(13, entity.getOldOdd());
        statement.bindDouble(14, entity.getBetStake());
        statement.bindDouble(15, entity.getReturnValue());
        final int _tmp_2 = entity.isSingle() ? 1 : 0;
        statement.bindLong(16, _tmp_2);
        final int _tmp_3 = entity.isEventActive() ? 1 : 0;
        statement.bindLong(17, _tmp_3);
        final int _tmp_4 = entity.isMarketActive() ? 1 : 0;
        statement.bindLong(18, _tmp_4);
        final int _tmp_5 = entity.isOutcomeActive() ? 1 : 0;
        statement.bindLong(19, _tmp_5);
        if (entity.getTournamentPrefix() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getTournamentPrefix());
        }
        final int _tmp_6 = entity.isChecked() ? 1 : 0;
        statement.bindLong(21, _tmp_6);
        if (entity.getMatchTime() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getMatchTime());
        }
        final int _tmp_7 = entity.getShowClearButton() ? 1 : 0;
        statement.bindLong(23, _tmp_7);
        // The 24th placeholder is the WHERE key and reuses eventMarketOutcomeId. For a bet with id
        // 42 the statement reads SET eventMarketOutcomeId = 42, … WHERE eventMarketOutcomeId = 42,
        // so the row cannot be moved to a new key this way.
        statement.bindLong(24, entity.getEventMarketOutcomeId());
      }
    };
  }

  // Inserts one bet, or replaces the stored row with the same key. performBlocking is called with
  // read-only false and in-transaction true, so the caller's thread waits while the write runs
  // inside a transaction. Observers of betslip_bets are refreshed once it commits.
  @Override
  public void addNewBetslipBet(final BetslipBet betslipBet) {
    // The null check fails before any connection is taken, so a null bet never reaches the
    // adapter's binder.
    if (betslipBet == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfBetslipBet.insert(_connection, betslipBet);
      // The block must return a value even though this DAO method is void, so it returns null,
      // which nothing reads.
      return null;
    });
  }

  // Inserts or replaces every bet in the list within one transaction, so a failure partway through
  // rolls back the earlier rows of that call. An empty list writes nothing. If the list holds two
  // bets with the same key, the later one replaces the earlier one.
  @Override
  public void addNewBetslipBetList(final List<BetslipBet> betslipBetList) {
    if (betslipBetList == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfBetslipBet.insert(_connection, betslipBetList);
      return null;
    });
  }

  // Coroutine form of addNewBetslipBetList. performSuspending runs the same transactional insert
  // without blocking the caller's thread. The Object return follows the Kotlin suspend calling
  // convention: the value can be the suspension marker instead of a result, and completion is
  // reported through $completion.
  @Override
  public Object addNewBetslipBetListSuspend(final List<BetslipBet> betslipBetList,
      final Continuation<? super Unit> $completion) {
    if (betslipBetList == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfBetslipBet.insert(_connection, betslipBetList);
      // Unit.INSTANCE is the Kotlin no-value result that the suspend signature expects.
      return Unit.INSTANCE;
    }, $completion);
  }

  // Deletes the stored row with this bet's eventMarketOutcomeId inside a write transaction. It has
  // the same effect as deleteOldBetFromBetslip, which takes the key directly instead of an entity.
  @Override
  public void deleteBetslipBet(final BetslipBet betslipBet) {
    if (betslipBet == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfBetslipBet.handle(_connection, betslipBet);
      return null;
    });
  }

  // Applies the update adapter to each bet in the list within one transaction. Bets whose key has
  // no stored row are skipped without error, so this method cannot add bets; use the add methods
  // for that.
  @Override
  public void updateBetslipBets(final List<BetslipBet> betslipBetList) {
    if (betslipBetList == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Binds and executes the UPDATE once per entity, in list order, so when two entries share a
      // key the later one's values are what remain.
      __updateAdapterOfBetslipBet.handleMultiple(_connection, betslipBetList);
      return null;
    });
  }

  // Reads every row and returns once all rows are mapped. The flags mark the work read-only and
  // outside an explicit transaction. The SQL has no ORDER BY, so the list order is whatever SQLite
  // returns and callers should not depend on it. An empty table gives an empty list, not null.
  @Override
  public List<BetslipBet> getAllBetslipBets() {
    final String _sql = "SELECT * FROM betslip_bets";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The statement is prepared inside the block, so it lives only on the connection lent for
      // this call. The finally block closes it even when mapping a row throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the loop, instead of for every row.
        // getColumnIndexOrThrow throws if a column is missing from the result, so a mismatch
        // between entity and table fails loudly rather than reading the wrong column.
        final int _columnIndexOfEventMarketOutcomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventMarketOutcomeId");
        final int _columnIndexOfEventMarketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventMarketId");
        final int _columnIndexOfRootEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rootEventId");
        final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
        final int _columnIndexOfOdd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "odd");
        final int _columnIndexOfMarketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marketId");
        final int _columnIndexOfMarketOutcomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marketOutcomeId");
        final int _columnIndexOfSpecialValues = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "specialValues");
        final int _columnIndexOfMatchName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchName");
        final int _columnIndexOfBetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betName");
        final int _columnIndexOfBetOutcomeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betOutcomeName");
        final int _columnIndexOfIsFix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFix");
        final int _columnIndexOfOldOdd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oldOdd");
        final int _columnIndexOfBetStake = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betStake");
        final int _columnIndexOfReturnValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnValue");
        final int _columnIndexOfIsSingle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSingle");
        final int _columnIndexOfIsEventActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEventActive");
        final int _columnIndexOfIsMarketActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMarketActive");
        final int _columnIndexOfIsOutcomeActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOutcomeActive");
        final int _columnIndexOfTournamentPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tournamentPrefix");
        final int _columnIndexOfIsChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChecked");
        final int _columnIndexOfMatchTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchTime");
        final int _columnIndexOfShowClearButton = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showClearButton");
        final List<BetslipBet> _result = new ArrayList<BetslipBet>();
        // step moves to the next row and returns false after the last one, so the loop runs once
        // per stored bet and not at all on an empty table.
        while (_stmt.step()) {
          final BetslipBet _item;
          final long _tmpEventMarketOutcomeId;
          _tmpEventMarketOutcomeId = _stmt.getLong(_columnIndexOfEventMarketOutcomeId);
          final long _tmpEventMarketId;
          _tmpEventMarketId = _stmt.getLong(_columnIndexOfEventMarketId);
          final String _tmpRootEventId;
          // Text columns check isNull first, so SQL NULL becomes Java null rather than being read
          // as text.
          if (_stmt.isNull(_columnIndexOfRootEventId)) {
            _tmpRootEventId = null;
          } else {
            _tmpRootEventId = _stmt.getText(_columnIndexOfRootEventId);
          }
          final long _tmpEventId;
          _tmpEventId = _stmt.getLong(_columnIndexOfEventId);
          final double _tmpOdd;
          _tmpOdd = _stmt.getDouble(_columnIndexOfOdd);
          final long _tmpMarketId;
          _tmpMarketId = _stmt.getLong(_columnIndexOfMarketId);
          final long _tmpMarketOutcomeId;
          _tmpMarketOutcomeId = _stmt.getLong(_columnIndexOfMarketOutcomeId);
          final List<String> _tmpSpecialValues;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfSpecialValues)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSpecialValues);
          }
          // The converter is called even when the column is NULL. Whether a missing specialValues
          // list turns into null or an empty list is therefore decided by DataTypeConverter, not
          // by this code.
          _tmpSpecialValues = __dataTypeConverter.fromStringToStringList(_tmp);
          final String _tmpMatchName;
          if (_stmt.isNull(_columnIndexOfMatchName)) {
            _tmpMatchName = null;
          } else {
            _tmpMatchName = _stmt.getText(_columnIndexOfMatchName);
          }
          final String _tmpBetName;
          if (_stmt.isNull(_columnIndexOfBetName)) {
            _tmpBetName = null;
          } else {
            _tmpBetName = _stmt.getText(_columnIndexOfBetName);
          }
          final String _tmpBetOutcomeName;
          if (_stmt.isNull(_columnIndexOfBetOutcomeName)) {
            _tmpBetOutcomeName = null;
          } else {
            _tmpBetOutcomeName = _stmt.getText(_columnIndexOfBetOutcomeName);
          }
          final boolean _tmpIsFix;
          final int _tmp_1;
          // Flags are read as integers and narrowed to int, and only 0 gives false: a stored 1
          // reads as true and a stored 0 reads as false.
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsFix));
          _tmpIsFix = _tmp_1 != 0;
          final double _tmpOldOdd;
          _tmpOldOdd = _stmt.getDouble(_columnIndexOfOldOdd);
          final double _tmpBetStake;
          _tmpBetStake = _stmt.getDouble(_columnIndexOfBetStake);
          final double _tmpReturnValue;
          _tmpReturnValue = _stmt.getDouble(_columnIndexOfReturnValue);
          final boolean _tmpIsSingle;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSingle));
          _tmpIsSingle = _tmp_2 != 0;
          final boolean _tmpIsEventActive;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsEventActive));
          _tmpIsEventActive = _tmp_3 != 0;
          final boolean _tmpIsMarketActive;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsMarketActive));
          _tmpIsMarketActive = _tmp_4 != 0;
          final boolean _tmpIsOutcomeActive;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsOutcomeActive));
          _tmpIsOutcomeActive = _tmp_5 != 0;
          final String _tmpTournamentPrefix;
          if (_stmt.isNull(_columnIndexOfTournamentPrefix)) {
            _tmpTournamentPrefix = null;
          } else {
            _tmpTournamentPrefix = _stmt.getText(_columnIndexOfTournamentPrefix);
          }
          final boolean _tmpIsChecked;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsChecked));
          _tmpIsChecked = _tmp_6 != 0;
          final String _tmpMatchTime;
          if (_stmt.isNull(_columnIndexOfMatchTime)) {
            _tmpMatchTime = null;
          } else {
            _tmpMatchTime = _stmt.getText(_columnIndexOfMatchTime);
          }
          final boolean _tmpShowClearButton;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfShowClearButton));
          _tmpShowClearButton = _tmp_7 != 0;
          // The arguments must follow BetslipBet's constructor parameter order exactly. Several
          // neighbours share a type; oldOdd, betStake and returnValue are consecutive doubles. A
          // swap would still compile but would put values into the wrong fields.
          _item = new BetslipBet(_tmpEventMarketOutcomeId,_tmpEventMarketId,_tmpRootEventId,_tmpEventId,_tmpOdd,_tmpMarketId,_tmpMarketOutcomeId,_tmpSpecialValues,_tmpMatchName,_tmpBetName,_tmpBetOutcomeName,_tmpIsFix,_tmpOldOdd,_tmpBetStake,_tmpReturnValue,_tmpIsSingle,_tmpIsEventActive,_tmpIsMarketActive,_tmpIsOutcomeActive,_tmpTournamentPrefix,_tmpIsChecked,_tmpMatchTime,_tmpShowClearButton);
          _result.add(_item);
        }
        // The list is returned from the block, and performBlocking passes it straight back to the
        // caller.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Runs the same query as getAllBetslipBets, but deferred: createSingle runs the read each time
  // the Single is subscribed, emits one list and then finishes. Later changes to the table are not
  // delivered.
  @Override
  public Single<List<BetslipBet>> getAllBetslipBetsSingle() {
    final String _sql = "SELECT * FROM betslip_bets";
    // true and false mean read-only and no transaction, the same flags as the blocking read.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The statement is prepared afresh on each subscription, so these name lookups are
        // repeated every time the Single runs.
        final int _columnIndexOfEventMarketOutcomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventMarketOutcomeId");
        final int _columnIndexOfEventMarketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventMarketId");
        final int _columnIndexOfRootEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rootEventId");
        final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
        final int _columnIndexOfOdd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "odd");
        final int _columnIndexOfMarketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marketId");
        final int _columnIndexOfMarketOutcomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marketOutcomeId");
        final int _columnIndexOfSpecialValues = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "specialValues");
        final int _columnIndexOfMatchName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchName");
        final int _columnIndexOfBetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betName");
        final int _columnIndexOfBetOutcomeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betOutcomeName");
        final int _columnIndexOfIsFix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFix");
        final int _columnIndexOfOldOdd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oldOdd");
        final int _columnIndexOfBetStake = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betStake");
        final int _columnIndexOfReturnValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnValue");
        final int _columnIndexOfIsSingle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSingle");
        final int _columnIndexOfIsEventActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEventActive");
        final int _columnIndexOfIsMarketActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMarketActive");
        final int _columnIndexOfIsOutcomeActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOutcomeActive");
        final int _columnIndexOfTournamentPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tournamentPrefix");
        final int _columnIndexOfIsChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChecked");
        final int _columnIndexOfMatchTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchTime");
        final int _columnIndexOfShowClearButton = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showClearButton");
        // A new ArrayList is built on every run, so one subscriber's copy is separate from every
        // other emission and from the stored rows.
        final List<BetslipBet> _result = new ArrayList<BetslipBet>();
        // As in the blocking read, the loop ends when step returns false, and an empty table emits
        // an empty list.
        while (_stmt.step()) {
          final BetslipBet _item;
          final long _tmpEventMarketOutcomeId;
          _tmpEventMarketOutcomeId = _stmt.getLong(_columnIndexOfEventMarketOutcomeId);
          final long _tmpEventMarketId;
          _tmpEventMarketId = _stmt.getLong(_columnIndexOfEventMarketId);
          final String _tmpRootEventId;
          if (_stmt.isNull(_columnIndexOfRootEventId)) {
            _tmpRootEventId = null;
          } else {
            _tmpRootEventId = _stmt.getText(_columnIndexOfRootEventId);
          }
          final long _tmpEventId;
          _tmpEventId = _stmt.getLong(_columnIndexOfEventId);
          final double _tmpOdd;
          _tmpOdd = _stmt.getDouble(_columnIndexOfOdd);
          final long _tmpMarketId;
          _tmpMarketId = _stmt.getLong(_columnIndexOfMarketId);
          final long _tmpMarketOutcomeId;
          _tmpMarketOutcomeId = _stmt.getLong(_columnIndexOfMarketOutcomeId);
          final List<String> _tmpSpecialValues;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfSpecialValues)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSpecialValues);
          }
          // What a NULL specialValues column becomes in the entity depends entirely on how
          // fromStringToStringList treats a null argument.
          _tmpSpecialValues = __dataTypeConverter.fromStringToStringList(_tmp);
          final String _tmpMatchName;
          if (_stmt.isNull(_columnIndexOfMatchName)) {
            _tmpMatchName = null;
          } else {
            _tmpMatchName = _stmt.getText(_columnIndexOfMatchName);
          }
          final String _tmpBetName;
          if (_stmt.isNull(_columnIndexOfBetName)) {
            _tmpBetName = null;
          } else {
            _tmpBetName = _stmt.getText(_columnIndexOfBetName);
          }
          final String _tmpBetOutcomeName;
          if (_stmt.isNull(_columnIndexOfBetOutcomeName)) {
            _tmpBetOutcomeName = null;
          } else {
            _tmpBetOutcomeName = _stmt.getText(_columnIndexOfBetOutcomeName);
          }
          final boolean _tmpIsFix;
          final int _tmp_1;
          // Each flag column goes through getLong, a narrowing to int, and a comparison with zero,
          // in the same order as the blocking read.
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsFix));
          _tmpIsFix = _tmp_1 != 0;
          final double _tmpOldOdd;
          _tmpOldOdd = _stmt.getDouble(_columnIndexOfOldOdd);
          final double _tmpBetStake;
          _tmpBetStake = _stmt.getDouble(_columnIndexOfBetStake);
          final double _tmpReturnValue;
          _tmpReturnValue = _stmt.getDouble(_columnIndexOfReturnValue);
          final boolean _tmpIsSingle;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSingle));
          _tmpIsSingle = _tmp_2 != 0;
          final boolean _tmpIsEventActive;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsEventActive));
          _tmpIsEventActive = _tmp_3 != 0;
          final boolean _tmpIsMarketActive;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsMarketActive));
          _tmpIsMarketActive = _tmp_4 != 0;
          final boolean _tmpIsOutcomeActive;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsOutcomeActive));
          _tmpIsOutcomeActive = _tmp_5 != 0;
          final String _tmpTournamentPrefix;
          if (_stmt.isNull(_columnIndexOfTournamentPrefix)) {
            _tmpTournamentPrefix = null;
          } else {
            _tmpTournamentPrefix = _stmt.getText(_columnIndexOfTournamentPrefix);
          }
          final boolean _tmpIsChecked;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsChecked));
          _tmpIsChecked = _tmp_6 != 0;
          final String _tmpMatchTime;
          if (_stmt.isNull(_columnIndexOfMatchTime)) {
            _tmpMatchTime = null;
          } else {
            _tmpMatchTime = _stmt.getText(_columnIndexOfMatchTime);
          }
          final boolean _tmpShowClearButton;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfShowClearButton));
          _tmpShowClearButton = _tmp_7 != 0;
          // Same argument order as the other mappers. Any change to BetslipBet's constructor has
          // to be applied to every copy of this call in the class.
          _item = new BetslipBet(_tmpEventMarketOutcomeId,_tmpEventMarketId,_tmpRootEventId,_tmpEventId,_tmpOdd,_tmpMarketId,_tmpMarketOutcomeId,_tmpSpecialValues,_tmpMatchName,_tmpBetName,_tmpBetOutcomeName,_tmpIsFix,_tmpOldOdd,_tmpBetStake,_tmpReturnValue,_tmpIsSingle,_tmpIsEventActive,_tmpIsMarketActive,_tmpIsOutcomeActive,_tmpTournamentPrefix,_tmpIsChecked,_tmpMatchTime,_tmpShowClearButton);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed before the Single emits, whether the mapping succeeded or threw.
        _stmt.close();
      }
    });
  }

  // Streams the full table. createFlowable runs the query when subscribed, then runs it again each
  // time the invalidation tracker reports a change to betslip_bets, emitting a fresh list every
  // time. The false argument keeps each query outside a transaction.
  @Override
  public Flowable<List<BetslipBet>> getAllBetslipBetsFlowable() {
    final String _sql = "SELECT * FROM betslip_bets";
    // The table-name array is what links this stream to invalidation. Any write in this class,
    // even a flag-only change like updateBetslipBetIsChecked, causes a full re-read of every row.
    return RxRoom.createFlowable(__db, false, new String[] {"betslip_bets"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfEventMarketOutcomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventMarketOutcomeId");
        final int _columnIndexOfEventMarketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventMarketId");
        final int _columnIndexOfRootEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rootEventId");
        final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
        final int _columnIndexOfOdd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "odd");
        final int _columnIndexOfMarketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marketId");
        final int _columnIndexOfMarketOutcomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marketOutcomeId");
        final int _columnIndexOfSpecialValues = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "specialValues");
        final int _columnIndexOfMatchName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchName");
        final int _columnIndexOfBetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betName");
        final int _columnIndexOfBetOutcomeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betOutcomeName");
        final int _columnIndexOfIsFix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFix");
        final int _columnIndexOfOldOdd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oldOdd");
        final int _columnIndexOfBetStake = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betStake");
        final int _columnIndexOfReturnValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnValue");
        final int _columnIndexOfIsSingle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSingle");
        final int _columnIndexOfIsEventActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEventActive");
        final int _columnIndexOfIsMarketActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMarketActive");
        final int _columnIndexOfIsOutcomeActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOutcomeActive");
        final int _columnIndexOfTournamentPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tournamentPrefix");
        final int _columnIndexOfIsChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChecked");
        final int _columnIndexOfMatchTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchTime");
        final int _columnIndexOfShowClearButton = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showClearButton");
        // Each re-run starts from an empty list, so an emission holds only the rows present at
        // that moment. Deleted bets drop out and are never merged with earlier results.
        final List<BetslipBet> _result = new ArrayList<BetslipBet>();
        while (_stmt.step()) {
          final BetslipBet _item;
          final long _tmpEventMarketOutcomeId;
          _tmpEventMarketOutcomeId = _stmt.getLong(_columnIndexOfEventMarketOutcomeId);
          final long _tmpEventMarketId;
          _tmpEventMarketId = _stmt.getLong(_columnIndexOfEventMarketId);
          final String _tmpRootEventId;
          if (_stmt.isNull(_columnIndexOfRootEventId)) {
            _tmpRootEventId = null;
          } else {
            _tmpRootEventId = _stmt.getText(_columnIndexOfRootEventId);
          }
          final long _tmpEventId;
          _tmpEventId = _stmt.getLong(_columnIndexOfEventId);
          final double _tmpOdd;
          _tmpOdd = _stmt.getDouble(_columnIndexOfOdd);
          final long _tmpMarketId;
          _tmpMarketId = _stmt.getLong(_columnIndexOfMarketId);
          final long _tmpMarketOutcomeId;
          _tmpMarketOutcomeId = _stmt.getLong(_columnIndexOfMarketOutcomeId);
          final List<String> _tmpSpecialValues;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfSpecialValues)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSpecialValues);
          }
          // specialValues is decoded separately for every row and every re-run, so the conversion
          // cost grows with table size times the number of writes while the stream is active.
          _tmpSpecialValues = __dataTypeConverter.fromStringToStringList(_tmp);
          final String _tmpMatchName;
          if (_stmt.isNull(_columnIndexOfMatchName)) {
            _tmpMatchName = null;
          } else {
            _tmpMatchName = _stmt.getText(_columnIndexOfMatchName);
          }
          final String _tmpBetName;
          if (_stmt.isNull(_columnIndexOfBetName)) {
            _tmpBetName = null;
          } else {
            _tmpBetName = _stmt.getText(_columnIndexOfBetName);
          }
          final String _tmpBetOutcomeName;
          if (_stmt.isNull(_columnIndexOfBetOutcomeName)) {
            _tmpBetOutcomeName = null;
          } else {
            _tmpBetOutcomeName = _stmt.getText(_columnIndexOfBetOutcomeName);
          }
          final boolean _tmpIsFix;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsFix));
          _tmpIsFix = _tmp_1 != 0;
          final double _tmpOldOdd;
          _tmpOldOdd = _stmt.getDouble(_columnIndexOfOldOdd);
          final double _tmpBetStake;
          _tmpBetStake = _stmt.getDouble(_columnIndexOfBetStake);
          final double _tmpReturnValue;
          _tmpReturnValue = _stmt.getDouble(_columnIndexOfReturnValue);
          final boolean _tmpIsSingle;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSingle));
          _tmpIsSingle = _tmp_2 != 0;
          final boolean _tmpIsEventActive;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsEventActive));
          _tmpIsEventActive = _tmp_3 != 0;
          final boolean _tmpIsMarketActive;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsMarketActive));
          _tmpIsMarketActive = _tmp_4 != 0;
          final boolean _tmpIsOutcomeActive;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsOutcomeActive));
          _tmpIsOutcomeActive = _tmp_5 != 0;
          final String _tmpTournamentPrefix;
          if (_stmt.isNull(_columnIndexOfTournamentPrefix)) {
            _tmpTournamentPrefix = null;
          } else {
            _tmpTournamentPrefix = _stmt.getText(_columnIndexOfTournamentPrefix);
          }
          final boolean _tmpIsChecked;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsChecked));
          _tmpIsChecked = _tmp_6 != 0;
          final String _tmpMatchTime;
          if (_stmt.isNull(_columnIndexOfMatchTime)) {
            _tmpMatchTime = null;
          } else {
            _tmpMatchTime = _stmt.getText(_columnIndexOfMatchTime);
          }
          final boolean _tmpShowClearButton;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfShowClearButton));
          _tmpShowClearButton = _tmp_7 != 0;
          // The mapped entity carries the values as stored. Booleans were rebuilt from integers
          // and text columns may be null.
          _item = new BetslipBet(_tmpEventMarketOutcomeId,_tmpEventMarketId,_tmpRootEventId,_tmpEventId,_tmpOdd,_tmpMarketId,_tmpMarketOutcomeId,_tmpSpecialValues,_tmpMatchName,_tmpBetName,_tmpBetOutcomeName,_tmpIsFix,_tmpOldOdd,_tmpBetStake,_tmpReturnValue,_tmpIsSingle,_tmpIsEventActive,_tmpIsMarketActive,_tmpIsOutcomeActive,_tmpTournamentPrefix,_tmpIsChecked,_tmpMatchTime,_tmpShowClearButton);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Kotlin Flow counterpart of getAllBetslipBetsFlowable, created by createFlow with the same
  // table list and no transaction. Nothing runs until a collector starts; then the query runs, and
  // runs again after each change to betslip_bets.
  @Override
  public Flow<List<BetslipBet>> getAllBetslipBetsFlow() {
    final String _sql = "SELECT * FROM betslip_bets";
    // false sets the query to run without a transaction, and betslip_bets is the only table whose
    // changes trigger a new emission.
    return FlowUtil.createFlow(__db, false, new String[] {"betslip_bets"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfEventMarketOutcomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventMarketOutcomeId");
        final int _columnIndexOfEventMarketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventMarketId");
        final int _columnIndexOfRootEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rootEventId");
        final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
        final int _columnIndexOfOdd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "odd");
        final int _columnIndexOfMarketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marketId");
        final int _columnIndexOfMarketOutcomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marketOutcomeId");
        final int _columnIndexOfSpecialValues = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "specialValues");
        final int _columnIndexOfMatchName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchName");
        final int _columnIndexOfBetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betName");
        final int _columnIndexOfBetOutcomeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betOutcomeName");
        final int _columnIndexOfIsFix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFix");
        final int _columnIndexOfOldOdd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oldOdd");
        final int _columnIndexOfBetStake = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betStake");
        final int _columnIndexOfReturnValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnValue");
        final int _columnIndexOfIsSingle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSingle");
        final int _columnIndexOfIsEventActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEventActive");
        final int _columnIndexOfIsMarketActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMarketActive");
        final int _columnIndexOfIsOutcomeActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOutcomeActive");
        final int _columnIndexOfTournamentPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tournamentPrefix");
        final int _columnIndexOfIsChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChecked");
        final int _columnIndexOfMatchTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchTime");
        final int _columnIndexOfShowClearButton = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showClearButton");
        final List<BetslipBet> _result = new ArrayList<BetslipBet>();
        // Mapping matches the other full-table readers, so every collection path produces entities
        // that are identical field for field.
        while (_stmt.step()) {
          final BetslipBet _item;
          final long _tmpEventMarketOutcomeId;
          _tmpEventMarketOutcomeId = _stmt.getLong(_columnIndexOfEventMarketOutcomeId);
          final long _tmpEventMarketId;
          _tmpEventMarketId = _stmt.getLong(_columnIndexOfEventMarketId);
          final String _tmpRootEventId;
          if (_stmt.isNull(_columnIndexOfRootEventId)) {
            _tmpRootEventId = null;
          } else {
            _tmpRootEventId = _stmt.getText(_columnIndexOfRootEventId);
          }
          final long _tmpEventId;
          _tmpEventId = _stmt.getLong(_columnIndexOfEventId);
          final double _tmpOdd;
          _tmpOdd = _stmt.getDouble(_columnIndexOfOdd);
          final long _tmpMarketId;
          _tmpMarketId = _stmt.getLong(_columnIndexOfMarketId);
          final long _tmpMarketOutcomeId;
          _tmpMarketOutcomeId = _stmt.getLong(_columnIndexOfMarketOutcomeId);
          final List<String> _tmpSpecialValues;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfSpecialValues)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSpecialValues);
          }
          _tmpSpecialValues = __dataTypeConverter.fromStringToStringList(_tmp);
          final String _tmpMatchName;
          if (_stmt.isNull(_columnIndexOfMatchName)) {
            _tmpMatchName = null;
          } else {
            _tmpMatchName = _stmt.getText(_columnIndexOfMatchName);
          }
          final String _tmpBetName;
          if (_stmt.isNull(_columnIndexOfBetName)) {
            _tmpBetName = null;
          } else {
            _tmpBetName = _stmt.getText(_columnIndexOfBetName);
          }
          final String _tmpBetOutcomeName;
          if (_stmt.isNull(_columnIndexOfBetOutcomeName)) {
            _tmpBetOutcomeName = null;
          } else {
            _tmpBetOutcomeName = _stmt.getText(_columnIndexOfBetOutcomeName);
          }
          final boolean _tmpIsFix;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsFix));
          _tmpIsFix = _tmp_1 != 0;
          final double _tmpOldOdd;
          _tmpOldOdd = _stmt.getDouble(_columnIndexOfOldOdd);
          final double _tmpBetStake;
          _tmpBetStake = _stmt.getDouble(_columnIndexOfBetStake);
          final double _tmpReturnValue;
          _tmpReturnValue = _stmt.getDouble(_columnIndexOfReturnValue);
          final boolean _tmpIsSingle;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSingle));
          _tmpIsSingle = _tmp_2 != 0;
          final boolean _tmpIsEventActive;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsEventActive));
          _tmpIsEventActive = _tmp_3 != 0;
          final boolean _tmpIsMarketActive;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsMarketActive));
          _tmpIsMarketActive = _tmp_4 != 0;
          final boolean _tmpIsOutcomeActive;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsOutcomeActive));
          _tmpIsOutcomeActive = _tmp_5 != 0;
          final String _tmpTournamentPrefix;
          if (_stmt.isNull(_columnIndexOfTournamentPrefix)) {
            _tmpTournamentPrefix = null;
          } else {
            _tmpTournamentPrefix = _stmt.getText(_columnIndexOfTournamentPrefix);
          }
          final boolean _tmpIsChecked;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsChecked));
          _tmpIsChecked = _tmp_6 != 0;
          final String _tmpMatchTime;
          if (_stmt.isNull(_columnIndexOfMatchTime)) {
            _tmpMatchTime = null;
          } else {
            _tmpMatchTime = _stmt.getText(_columnIndexOfMatchTime);
          }
          final boolean _tmpShowClearButton;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfShowClearButton));
          _tmpShowClearButton = _tmp_7 != 0;
          _item = new BetslipBet(_tmpEventMarketOutcomeId,_tmpEventMarketId,_tmpRootEventId,_tmpEventId,_tmpOdd,_tmpMarketId,_tmpMarketOutcomeId,_tmpSpecialValues,_tmpMatchName,_tmpBetName,_tmpBetOutcomeName,_tmpIsFix,_tmpOldOdd,_tmpBetStake,_tmpReturnValue,_tmpIsSingle,_tmpIsEventActive,_tmpIsMarketActive,_tmpIsOutcomeActive,_tmpTournamentPrefix,_tmpIsChecked,_tmpMatchTime,_tmpShowClearButton);
          _result.add(_item);
        }
        // The list returned from the block is the value the Flow emits for this run.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Loads the bet with the given eventMarketOutcomeId, blocking the caller. The return type is
  // non-null, so a missing row is an error, not null: callers must know the bet exists or be ready
  // for the IllegalStateException thrown below.
  @Override
  public BetslipBet getBetslipBet(final long eventMarketOutcomeId) {
    final String _sql = "SELECT * FROM betslip_bets WHERE eventMarketOutcomeId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // _argIndex counts from 1, and the single placeholder receives the key before any column
        // is read.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, eventMarketOutcomeId);
        // Looking up columns after binding works, because column names come from the prepared
        // statement itself, not from a row that has been stepped.
        final int _columnIndexOfEventMarketOutcomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventMarketOutcomeId");
        final int _columnIndexOfEventMarketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventMarketId");
        final int _columnIndexOfRootEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rootEventId");
        final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
        final int _columnIndexOfOdd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "odd");
        final int _columnIndexOfMarketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marketId");
        final int _columnIndexOfMarketOutcomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marketOutcomeId");
        final int _columnIndexOfSpecialValues = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "specialValues");
        final int _columnIndexOfMatchName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchName");
        final int _columnIndexOfBetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betName");
        final int _columnIndexOfBetOutcomeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betOutcomeName");
        final int _columnIndexOfIsFix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFix");
        final int _columnIndexOfOldOdd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oldOdd");
        final int _columnIndexOfBetStake = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betStake");
        final int _columnIndexOfReturnValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnValue");
        final int _columnIndexOfIsSingle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSingle");
        final int _columnIndexOfIsEventActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEventActive");
        final int _columnIndexOfIsMarketActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMarketActive");
        final int _columnIndexOfIsOutcomeActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOutcomeActive");
        final int _columnIndexOfTournamentPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tournamentPrefix");
        final int _columnIndexOfIsChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChecked");
        final int _columnIndexOfMatchTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchTime");
        final int _columnIndexOfShowClearButton = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showClearButton");
        final BetslipBet _result;
        // step is called only once, so only the first matching row is mapped even if more rows
        // share the key.
        if (_stmt.step()) {
          final long _tmpEventMarketOutcomeId;
          _tmpEventMarketOutcomeId = _stmt.getLong(_columnIndexOfEventMarketOutcomeId);
          final long _tmpEventMarketId;
          _tmpEventMarketId = _stmt.getLong(_columnIndexOfEventMarketId);
          final String _tmpRootEventId;
          if (_stmt.isNull(_columnIndexOfRootEventId)) {
            _tmpRootEventId = null;
          } else {
            _tmpRootEventId = _stmt.getText(_columnIndexOfRootEventId);
          }
          final long _tmpEventId;
          _tmpEventId = _stmt.getLong(_columnIndexOfEventId);
          final double _tmpOdd;
          _tmpOdd = _stmt.getDouble(_columnIndexOfOdd);
          final long _tmpMarketId;
          _tmpMarketId = _stmt.getLong(_columnIndexOfMarketId);
          final long _tmpMarketOutcomeId;
          _tmpMarketOutcomeId = _stmt.getLong(_columnIndexOfMarketOutcomeId);
          final List<String> _tmpSpecialValues;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfSpecialValues)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSpecialValues);
          }
          _tmpSpecialValues = __dataTypeConverter.fromStringToStringList(_tmp);
          final String _tmpMatchName;
          if (_stmt.isNull(_columnIndexOfMatchName)) {
            _tmpMatchName = null;
          } else {
            _tmpMatchName = _stmt.getText(_columnIndexOfMatchName);
          }
          final String _tmpBetName;
          if (_stmt.isNull(_columnIndexOfBetName)) {
            _tmpBetName = null;
          } else {
            _tmpBetName = _stmt.getText(_columnIndexOfBetName);
          }
          final String _tmpBetOutcomeName;
          if (_stmt.isNull(_columnIndexOfBetOutcomeName)) {
            _tmpBetOutcomeName = null;
          } else {
            _tmpBetOutcomeName = _stmt.getText(_columnIndexOfBetOutcomeName);
          }
          final boolean _tmpIsFix;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsFix));
          _tmpIsFix = _tmp_1 != 0;
          final double _tmpOldOdd;
          _tmpOldOdd = _stmt.getDouble(_columnIndexOfOldOdd);
          final double _tmpBetStake;
          _tmpBetStake = _stmt.getDouble(_columnIndexOfBetStake);
          final double _tmpReturnValue;
          _tmpReturnValue = _stmt.getDouble(_columnIndexOfReturnValue);
          final boolean _tmpIsSingle;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSingle));
          _tmpIsSingle = _tmp_2 != 0;
          final boolean _tmpIsEventActive;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsEventActive));
          _tmpIsEventActive = _tmp_3 != 0;
          final boolean _tmpIsMarketActive;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsMarketActive));
          _tmpIsMarketActive = _tmp_4 != 0;
          final boolean _tmpIsOutcomeActive;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsOutcomeActive));
          _tmpIsOutcomeActive = _tmp_5 != 0;
          final String _tmpTournamentPrefix;
          if (_stmt.isNull(_columnIndexOfTournamentPrefix)) {
            _tmpTournamentPrefix = null;
          } else {
            _tmpTournamentPrefix = _stmt.getText(_columnIndexOfTournamentPrefix);
          }
          final boolean _tmpIsChecked;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsChecked));
          _tmpIsChecked = _tmp_6 != 0;
          final String _tmpMatchTime;
          if (_stmt.isNull(_columnIndexOfMatchTime)) {
            _tmpMatchTime = null;
          } else {
            _tmpMatchTime = _stmt.getText(_columnIndexOfMatchTime);
          }
          final boolean _tmpShowClearButton;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfShowClearButton));
          _tmpShowClearButton = _tmp_7 != 0;
          _result = new BetslipBet(_tmpEventMarketOutcomeId,_tmpEventMarketId,_tmpRootEventId,_tmpEventId,_tmpOdd,_tmpMarketId,_tmpMarketOutcomeId,_tmpSpecialValues,_tmpMatchName,_tmpBetName,_tmpBetOutcomeName,_tmpIsFix,_tmpOldOdd,_tmpBetStake,_tmpReturnValue,_tmpIsSingle,_tmpIsEventActive,_tmpIsMarketActive,_tmpIsOutcomeActive,_tmpTournamentPrefix,_tmpIsChecked,_tmpMatchTime,_tmpShowClearButton);
        } else {
          // Reached when no row has the requested key. The exception passes out through
          // performBlocking to the caller, and the finally block still closes the statement.
          throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <app.android.seven.pmsmdata.entity.BetslipBet>.");
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Emits the distinct eventId values in the table, not a count. For example, three bets on two
  // events give a list of two ids, and the list's size is the number of distinct events.
  // createLiveData runs the query again whenever betslip_bets changes while the LiveData is
  // observed.
  @Override
  public LiveData<List<Long>> getNumberOfBetsInBetslipLiveData() {
    final String _sql = "SELECT DISTINCT eventId FROM betslip_bets";
    // false runs the query outside a transaction, and the array names the table whose changes
    // refresh the value.
    return __db.getInvalidationTracker().createLiveData(new String[] {"betslip_bets"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<Long> _result = new ArrayList<Long>();
        while (_stmt.step()) {
          final Long _item;
          // The result has a single column, so it is read by position 0 instead of by name. A NULL
          // value would be added to the list as a null element, not skipped.
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getLong(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Emits the distinct eventMarketOutcomeId values. Three stored bets with different ids give
  // three entries, whereas getNumberOfBetsInBetslipLiveData would merge bets that share an event.
  @Override
  public LiveData<List<Long>> getNumberOfBetsInBetslipNoWaysLiveData() {
    final String _sql = "SELECT DISTINCT eventMarketOutcomeId FROM betslip_bets";
    return __db.getInvalidationTracker().createLiveData(new String[] {"betslip_bets"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<Long> _result = new ArrayList<Long>();
        while (_stmt.step()) {
          final Long _item;
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            // Each value is boxed into a Long because the list holds objects. Identical ids were
            // already merged by DISTINCT in the SQL.
            _item = _stmt.getLong(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // LiveData form of the full-table read. It holds the most recent list and recomputes it after
  // each write to betslip_bets while observed, so observers receive a new list object instead of a
  // changed one.
  @Override
  public LiveData<List<BetslipBet>> getAllBetslipBetsLiveData() {
    final String _sql = "SELECT * FROM betslip_bets";
    return __db.getInvalidationTracker().createLiveData(new String[] {"betslip_bets"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up again on each recompute, because every refresh prepares a
        // new statement.
        final int _columnIndexOfEventMarketOutcomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventMarketOutcomeId");
        final int _columnIndexOfEventMarketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventMarketId");
        final int _columnIndexOfRootEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rootEventId");
        final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
        final int _columnIndexOfOdd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "odd");
        final int _columnIndexOfMarketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marketId");
        final int _columnIndexOfMarketOutcomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marketOutcomeId");
        final int _columnIndexOfSpecialValues = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "specialValues");
        final int _columnIndexOfMatchName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchName");
        final int _columnIndexOfBetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betName");
        final int _columnIndexOfBetOutcomeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betOutcomeName");
        final int _columnIndexOfIsFix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFix");
        final int _columnIndexOfOldOdd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oldOdd");
        final int _columnIndexOfBetStake = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betStake");
        final int _columnIndexOfReturnValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnValue");
        final int _columnIndexOfIsSingle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSingle");
        final int _columnIndexOfIsEventActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEventActive");
        final int _columnIndexOfIsMarketActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMarketActive");
        final int _columnIndexOfIsOutcomeActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOutcomeActive");
        final int _columnIndexOfTournamentPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tournamentPrefix");
        final int _columnIndexOfIsChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChecked");
        final int _columnIndexOfMatchTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchTime");
        final int _columnIndexOfShowClearButton = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showClearButton");
        // An empty table gives an empty list, so observers get an empty list rather than null
        // after deleteAllBetslipBets.
        final List<BetslipBet> _result = new ArrayList<BetslipBet>();
        while (_stmt.step()) {
          final BetslipBet _item;
          final long _tmpEventMarketOutcomeId;
          _tmpEventMarketOutcomeId = _stmt.getLong(_columnIndexOfEventMarketOutcomeId);
          final long _tmpEventMarketId;
          _tmpEventMarketId = _stmt.getLong(_columnIndexOfEventMarketId);
          final String _tmpRootEventId;
          if (_stmt.isNull(_columnIndexOfRootEventId)) {
            _tmpRootEventId = null;
          } else {
            _tmpRootEventId = _stmt.getText(_columnIndexOfRootEventId);
          }
          final long _tmpEventId;
          _tmpEventId = _stmt.getLong(_columnIndexOfEventId);
          final double _tmpOdd;
          _tmpOdd = _stmt.getDouble(_columnIndexOfOdd);
          final long _tmpMarketId;
          _tmpMarketId = _stmt.getLong(_columnIndexOfMarketId);
          final long _tmpMarketOutcomeId;
          _tmpMarketOutcomeId = _stmt.getLong(_columnIndexOfMarketOutcomeId);
          final List<String> _tmpSpecialValues;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfSpecialValues)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSpecialValues);
          }
          // The shared converter instance is also used on the recompute path, so it must cope with
          // being called from the query thread as well as from writers. This code adds no
          // synchronisation of its own around it.
          _tmpSpecialValues = __dataTypeConverter.fromStringToStringList(_tmp);
          final String _tmpMatchName;
          if (_stmt.isNull(_columnIndexOfMatchName)) {
            _tmpMatchName = null;
          } else {
            _tmpMatchName = _stmt.getText(_columnIndexOfMatchName);
          }
          final String _tmpBetName;
          if (_stmt.isNull(_columnIndexOfBetName)) {
            _tmpBetName = null;
          } else {
            _tmpBetName = _stmt.getText(_columnIndexOfBetName);
          }
          final String _tmpBetOutcomeName;
          if (_stmt.isNull(_columnIndexOfBetOutcomeName)) {
            _tmpBetOutcomeName = null;
          } else {
            _tmpBetOutcomeName = _stmt.getText(_columnIndexOfBetOutcomeName);
          }
          final boolean _tmpIsFix;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsFix));
          _tmpIsFix = _tmp_1 != 0;
          final double _tmpOldOdd;
          _tmpOldOdd = _stmt.getDouble(_columnIndexOfOldOdd);
          final double _tmpBetStake;
          _tmpBetStake = _stmt.getDouble(_columnIndexOfBetStake);
          final double _tmpReturnValue;
          _tmpReturnValue = _stmt.getDouble(_columnIndexOfReturnValue);
          final boolean _tmpIsSingle;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSingle));
          _tmpIsSingle = _tmp_2 != 0;
          final boolean _tmpIsEventActive;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsEventActive));
          _tmpIsEventActive = _tmp_3 != 0;
          final boolean _tmpIsMarketActive;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsMarketActive));
          _tmpIsMarketActive = _tmp_4 != 0;
          final boolean _tmpIsOutcomeActive;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsOutcomeActive));
          _tmpIsOutcomeActive = _tmp_5 != 0;
          final String _tmpTournamentPrefix;
          if (_stmt.isNull(_columnIndexOfTournamentPrefix)) {
            _tmpTournamentPrefix = null;
          } else {
            _tmpTournamentPrefix = _stmt.getText(_columnIndexOfTournamentPrefix);
          }
          final boolean _tmpIsChecked;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsChecked));
          _tmpIsChecked = _tmp_6 != 0;
          final String _tmpMatchTime;
          if (_stmt.isNull(_columnIndexOfMatchTime)) {
            _tmpMatchTime = null;
          } else {
            _tmpMatchTime = _stmt.getText(_columnIndexOfMatchTime);
          }
          final boolean _tmpShowClearButton;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfShowClearButton));
          _tmpShowClearButton = _tmp_7 != 0;
          // The entity is built from this row's values only; no state is carried from one row to
          // the next.
          _item = new BetslipBet(_tmpEventMarketOutcomeId,_tmpEventMarketId,_tmpRootEventId,_tmpEventId,_tmpOdd,_tmpMarketId,_tmpMarketOutcomeId,_tmpSpecialValues,_tmpMatchName,_tmpBetName,_tmpBetOutcomeName,_tmpIsFix,_tmpOldOdd,_tmpBetStake,_tmpReturnValue,_tmpIsSingle,_tmpIsEventActive,_tmpIsMarketActive,_tmpIsOutcomeActive,_tmpTournamentPrefix,_tmpIsChecked,_tmpMatchTime,_tmpShowClearButton);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Emits the number of rows in betslip_bets and runs the count again after every change to the
  // table. That includes writes that leave the count unchanged, such as flag updates, so observers
  // can treat each recompute as a signal that the table changed.
  @Override
  public LiveData<Integer> watcherForBetslipDataChangedLiveData() {
    final String _sql = "SELECT COUNT(*) FROM betslip_bets";
    return __db.getInvalidationTracker().createLiveData(new String[] {"betslip_bets"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        // COUNT(*) without GROUP BY always returns exactly one row, so the null branches below are
        // not reached in practice, and an empty table gives 0.
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            // The count comes back as a long and is narrowed to int, so this value is only correct
            // up to Integer.MAX_VALUE rows.
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deferred read of all bets on one event. Each subscription runs the query with eventId bound
  // and emits one list, which is empty when the event has no bets. Later changes are not watched.
  @Override
  public Single<List<BetslipBet>> getAllBetsFromThisEventSingle(final long eventId) {
    final String _sql = "SELECT * FROM betslip_bets WHERE eventId = ?";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The event id is bound before the column lookups. The lookups depend only on the prepared
        // SQL, so this order has no effect on them.
        _stmt.bindLong(_argIndex, eventId);
        final int _columnIndexOfEventMarketOutcomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventMarketOutcomeId");
        final int _columnIndexOfEventMarketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventMarketId");
        final int _columnIndexOfRootEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rootEventId");
        final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
        final int _columnIndexOfOdd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "odd");
        final int _columnIndexOfMarketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marketId");
        final int _columnIndexOfMarketOutcomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marketOutcomeId");
        final int _columnIndexOfSpecialValues = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "specialValues");
        final int _columnIndexOfMatchName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchName");
        final int _columnIndexOfBetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betName");
        final int _columnIndexOfBetOutcomeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betOutcomeName");
        final int _columnIndexOfIsFix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFix");
        final int _columnIndexOfOldOdd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oldOdd");
        final int _columnIndexOfBetStake = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betStake");
        final int _columnIndexOfReturnValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnValue");
        final int _columnIndexOfIsSingle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSingle");
        final int _columnIndexOfIsEventActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEventActive");
        final int _columnIndexOfIsMarketActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMarketActive");
        final int _columnIndexOfIsOutcomeActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOutcomeActive");
        final int _columnIndexOfTournamentPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tournamentPrefix");
        final int _columnIndexOfIsChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChecked");
        final int _columnIndexOfMatchTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchTime");
        final int _columnIndexOfShowClearButton = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showClearButton");
        final List<BetslipBet> _result = new ArrayList<BetslipBet>();
        // Only rows with the bound eventId are stepped, so the mapping below sees just that
        // event's bets.
        while (_stmt.step()) {
          final BetslipBet _item;
          final long _tmpEventMarketOutcomeId;
          _tmpEventMarketOutcomeId = _stmt.getLong(_columnIndexOfEventMarketOutcomeId);
          final long _tmpEventMarketId;
          _tmpEventMarketId = _stmt.getLong(_columnIndexOfEventMarketId);
          final String _tmpRootEventId;
          if (_stmt.isNull(_columnIndexOfRootEventId)) {
            _tmpRootEventId = null;
          } else {
            _tmpRootEventId = _stmt.getText(_columnIndexOfRootEventId);
          }
          final long _tmpEventId;
          _tmpEventId = _stmt.getLong(_columnIndexOfEventId);
          final double _tmpOdd;
          _tmpOdd = _stmt.getDouble(_columnIndexOfOdd);
          final long _tmpMarketId;
          _tmpMarketId = _stmt.getLong(_columnIndexOfMarketId);
          final long _tmpMarketOutcomeId;
          _tmpMarketOutcomeId = _stmt.getLong(_columnIndexOfMarketOutcomeId);
          final List<String> _tmpSpecialValues;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfSpecialValues)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSpecialValues);
          }
          // A NULL specialValues column is passed to the converter the same way as in the
          // full-table readers.
          _tmpSpecialValues = __dataTypeConverter.fromStringToStringList(_tmp);
          final String _tmpMatchName;
          if (_stmt.isNull(_columnIndexOfMatchName)) {
            _tmpMatchName = null;
          } else {
            _tmpMatchName = _stmt.getText(_columnIndexOfMatchName);
          }
          final String _tmpBetName;
          if (_stmt.isNull(_columnIndexOfBetName)) {
            _tmpBetName = null;
          } else {
            _tmpBetName = _stmt.getText(_columnIndexOfBetName);
          }
          final String _tmpBetOutcomeName;
          if (_stmt.isNull(_columnIndexOfBetOutcomeName)) {
            _tmpBetOutcomeName = null;
          } else {
            _tmpBetOutcomeName = _stmt.getText(_columnIndexOfBetOutcomeName);
          }
          final boolean _tmpIsFix;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsFix));
          _tmpIsFix = _tmp_1 != 0;
          final double _tmpOldOdd;
          _tmpOldOdd = _stmt.getDouble(_columnIndexOfOldOdd);
          final double _tmpBetStake;
          _tmpBetStake = _stmt.getDouble(_columnIndexOfBetStake);
          final double _tmpReturnValue;
          _tmpReturnValue = _stmt.getDouble(_columnIndexOfReturnValue);
          final boolean _tmpIsSingle;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSingle));
          _tmpIsSingle = _tmp_2 != 0;
          final boolean _tmpIsEventActive;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsEventActive));
          _tmpIsEventActive = _tmp_3 != 0;
          final boolean _tmpIsMarketActive;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsMarketActive));
          _tmpIsMarketActive = _tmp_4 != 0;
          final boolean _tmpIsOutcomeActive;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsOutcomeActive));
          _tmpIsOutcomeActive = _tmp_5 != 0;
          final String _tmpTournamentPrefix;
          if (_stmt.isNull(_columnIndexOfTournamentPrefix)) {
            _tmpTournamentPrefix = null;
          } else {
            _tmpTournamentPrefix = _stmt.getText(_columnIndexOfTournamentPrefix);
          }
          final boolean _tmpIsChecked;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsChecked));
          _tmpIsChecked = _tmp_6 != 0;
          final String _tmpMatchTime;
          if (_stmt.isNull(_columnIndexOfMatchTime)) {
            _tmpMatchTime = null;
          } else {
            _tmpMatchTime = _stmt.getText(_columnIndexOfMatchTime);
          }
          final boolean _tmpShowClearButton;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfShowClearButton));
          _tmpShowClearButton = _tmp_7 != 0;
          _item = new BetslipBet(_tmpEventMarketOutcomeId,_tmpEventMarketId,_tmpRootEventId,_tmpEventId,_tmpOdd,_tmpMarketId,_tmpMarketOutcomeId,_tmpSpecialValues,_tmpMatchName,_tmpBetName,_tmpBetOutcomeName,_tmpIsFix,_tmpOldOdd,_tmpBetStake,_tmpReturnValue,_tmpIsSingle,_tmpIsEventActive,_tmpIsMarketActive,_tmpIsOutcomeActive,_tmpTournamentPrefix,_tmpIsChecked,_tmpMatchTime,_tmpShowClearButton);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Blocking counterpart of getAllBetsFromThisEventSingle. It runs on the caller's thread,
  // read-only and outside a transaction, and returns an empty list when the event has no bets.
  @Override
  public List<BetslipBet> getAllBetsFromThisEvent(final long eventId) {
    final String _sql = "SELECT * FROM betslip_bets WHERE eventId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // With eventId 7 bound here, only rows whose eventId is 7 reach the loop.
        _stmt.bindLong(_argIndex, eventId);
        final int _columnIndexOfEventMarketOutcomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventMarketOutcomeId");
        final int _columnIndexOfEventMarketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventMarketId");
        final int _columnIndexOfRootEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rootEventId");
        final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
        final int _columnIndexOfOdd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "odd");
        final int _columnIndexOfMarketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marketId");
        final int _columnIndexOfMarketOutcomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marketOutcomeId");
        final int _columnIndexOfSpecialValues = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "specialValues");
        final int _columnIndexOfMatchName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchName");
        final int _columnIndexOfBetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betName");
        final int _columnIndexOfBetOutcomeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betOutcomeName");
        final int _columnIndexOfIsFix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFix");
        final int _columnIndexOfOldOdd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oldOdd");
        final int _columnIndexOfBetStake = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betStake");
        final int _columnIndexOfReturnValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "returnValue");
        final int _columnIndexOfIsSingle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSingle");
        final int _columnIndexOfIsEventActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isEventActive");
        final int _columnIndexOfIsMarketActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMarketActive");
        final int _columnIndexOfIsOutcomeActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOutcomeActive");
        final int _columnIndexOfTournamentPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tournamentPrefix");
        final int _columnIndexOfIsChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChecked");
        final int _columnIndexOfMatchTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchTime");
        final int _columnIndexOfShowClearButton = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showClearButton");
        final List<BetslipBet> _result = new ArrayList<BetslipBet>();
        // Results are collected in the order SQLite returns them; no sorting is applied.
        while (_stmt.step()) {
          final BetslipBet _item;
          final long _tmpEventMarketOutcomeId;
          _tmpEventMarketOutcomeId = _stmt.getLong(_columnIndexOfEventMarketOutcomeId);
          final long _tmpEventMarketId;
          _tmpEventMarketId = _stmt.getLong(_columnIndexOfEventMarketId);
          final String _tmpRootEventId;
          if (_stmt.isNull(_columnIndexOfRootEventId)) {
            _tmpRootEventId = null;
          } else {
            _tmpRootEventId = _stmt.getText(_columnIndexOfRootEventId);
          }
          final long _tmpEventId;
          _tmpEventId = _stmt.getLong(_columnIndexOfEventId);
          final double _tmpOdd;
          _tmpOdd = _stmt.getDouble(_columnIndexOfOdd);
          final long _tmpMarketId;
          _tmpMarketId = _stmt.getLong(_columnIndexOfMarketId);
          final long _tmpMarketOutcomeId;
          _tmpMarketOutcomeId = _stmt.getLong(_columnIndexOfMarketOutcomeId);
          final List<String> _tmpSpecialValues;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfSpecialValues)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSpecialValues);
          }
          _tmpSpecialValues = __dataTypeConverter.fromStringToStringList(_tmp);
          final String _tmpMatchName;
          if (_stmt.isNull(_columnIndexOfMatchName)) {
            _tmpMatchName = null;
          } else {
            _tmpMatchName = _stmt.getText(_columnIndexOfMatchName);
          }
          final String _tmpBetName;
          if (_stmt.isNull(_columnIndexOfBetName)) {
            _tmpBetName = null;
          } else {
            _tmpBetName = _stmt.getText(_columnIndexOfBetName);
          }
          final String _tmpBetOutcomeName;
          if (_stmt.isNull(_columnIndexOfBetOutcomeName)) {
            _tmpBetOutcomeName = null;
          } else {
            _tmpBetOutcomeName = _stmt.getText(_columnIndexOfBetOutcomeName);
          }
          final boolean _tmpIsFix;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsFix));
          _tmpIsFix = _tmp_1 != 0;
          final double _tmpOldOdd;
          _tmpOldOdd = _stmt.getDouble(_columnIndexOfOldOdd);
          final double _tmpBetStake;
          _tmpBetStake = _stmt.getDouble(_columnIndexOfBetStake);
          final double _tmpReturnValue;
          _tmpReturnValue = _stmt.getDouble(_columnIndexOfReturnValue);
          final boolean _tmpIsSingle;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSingle));
          _tmpIsSingle = _tmp_2 != 0;
          final boolean _tmpIsEventActive;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsEventActive));
          _tmpIsEventActive = _tmp_3 != 0;
          final boolean _tmpIsMarketActive;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsMarketActive));
          _tmpIsMarketActive = _tmp_4 != 0;
          final boolean _tmpIsOutcomeActive;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsOutcomeActive));
          _tmpIsOutcomeActive = _tmp_5 != 0;
          final String _tmpTournamentPrefix;
          if (_stmt.isNull(_columnIndexOfTournamentPrefix)) {
            _tmpTournamentPrefix = null;
          } else {
            _tmpTournamentPrefix = _stmt.getText(_columnIndexOfTournamentPrefix);
          }
          final boolean _tmpIsChecked;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsChecked));
          _tmpIsChecked = _tmp_6 != 0;
          final String _tmpMatchTime;
          if (_stmt.isNull(_columnIndexOfMatchTime)) {
            _tmpMatchTime = null;
          } else {
            _tmpMatchTime = _stmt.getText(_columnIndexOfMatchTime);
          }
          final boolean _tmpShowClearButton;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfShowClearButton));
          _tmpShowClearButton = _tmp_7 != 0;
          _item = new BetslipBet(_tmpEventMarketOutcomeId,_tmpEventMarketId,_tmpRootEventId,_tmpEventId,_tmpOdd,_tmpMarketId,_tmpMarketOutcomeId,_tmpSpecialValues,_tmpMatchName,_tmpBetName,_tmpBetOutcomeName,_tmpIsFix,_tmpOldOdd,_tmpBetStake,_tmpReturnValue,_tmpIsSingle,_tmpIsEventActive,_tmpIsMarketActive,_tmpIsOutcomeActive,_tmpTournamentPrefix,_tmpIsChecked,_tmpMatchTime,_tmpShowClearButton);
          _result.add(_item);
        }
        // The list goes back through performBlocking to the caller, who owns it from then on.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the number of stored bets at the moment of the call. It counts rows, one per stored
  // bet, not distinct events. The value is read once and not observed.
  @Override
  public int getNumberOfBetsInBetslip() {
    final String _sql = "SELECT COUNT(*) FROM betslip_bets";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          // COUNT(*) always yields one row, so the fallback of 0 is used only if step finds no row
          // at all.
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes by key without needing an entity; a key with no row deletes nothing. The delete runs
  // in a write transaction, so observers of betslip_bets refresh afterwards.
  @Override
  public void deleteOldBetFromBetslip(final long eventMarketOutcomeId) {
    final String _sql = "DELETE FROM betslip_bets WHERE eventMarketOutcomeId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, eventMarketOutcomeId);
        // A single step runs the DELETE. It returns no rows, so the result of step is not checked.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Removes every bet whose eventId matches, for example all outcomes chosen on one match, in a
  // single statement inside a transaction.
  @Override
  public void deleteAllBetsForEvent(final long eventId) {
    final String _sql = "DELETE FROM betslip_bets WHERE eventId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, eventId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Empties the whole table in one statement. Afterwards the LiveData, Flowable and Flow readers
  // of betslip_bets emit an empty list, and the count readers emit 0.
  @Override
  public void deleteAllBetslipBets() {
    final String _sql = "DELETE FROM betslip_bets";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Suspend form of deleteAllBetslipBets, running the same transactional DELETE through
  // performSuspending so the caller's thread is not blocked.
  @Override
  public Object deleteAllBetslipBetsSuspend(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM betslip_bets";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        // Returning from inside try still runs the finally block, so the statement is closed
        // before Unit reaches the coroutine.
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Sets isFix to the same value on every bet of one event. For example, fix true writes 1 to all
  // rows with that eventId, while bets on other events keep their flag.
  @Override
  public void updateBetslipBetFix(final long eventId, final boolean fix) {
    final String _sql = "UPDATE betslip_bets SET isFix =? WHERE eventId = ? ";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = fix ? 1 : 0;
        // Parameters follow the SQL order: the new flag value goes at position 1 and the WHERE
        // eventId at position 2.
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, eventId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Same flag write as updateBetslipBetFix, but limited to the bet whose eventMarketOutcomeId
  // matches.
  @Override
  public void updateBetslipBetFixByOutcomeId(final long eventMarketOutcomeId, final boolean fix) {
    final String _sql = "UPDATE betslip_bets SET isFix =? WHERE eventMarketOutcomeId = ? ";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = fix ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, eventMarketOutcomeId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Writes the given value to isFix on every row, whatever the event. fix false clears every fixed
  // mark; fix true marks every bet as fixed.
  @Override
  public void resetAllBetslipBetFix(final boolean fix) {
    final String _sql = "UPDATE betslip_bets SET isFix =?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = fix ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Sets isChecked for one bet by key and leaves every other column alone, unlike
  // updateBetslipBets, which rewrites whole rows.
  @Override
  public void updateBetslipBetIsChecked(final long eventMarketOutcomeId, final boolean isChecked) {
    final String _sql = "UPDATE betslip_bets SET isChecked =? WHERE eventMarketOutcomeId = ? ";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = isChecked ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, eventMarketOutcomeId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Declares which type converters must be supplied to the database from outside. The list is
  // empty because this class creates the DataTypeConverter it uses itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
