/*
 * Stores and loads BetsItem rows in the live_bets table through a RoomDatabase. The constructor
 * builds two adapters once: an insert-or-replace statement and a delete-by-idBet statement.
 * addListBets and deleteBets run those adapters on a blocking write connection inside a
 * transaction. Each read method prepares a SELECT, copies every row field by field into a new
 * BetsItem, and closes the statement in a finally block. getAllBets returns its list on the
 * calling thread, while getAllBetsSingle and getBetBySportIdAndPosition put the same kind of query
 * into an RxJava Single that runs when subscribed.
 */
package app.android.seven.livedata.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.livedata.entity.BetsItem;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class LiveBetsDao_Impl implements LiveBetsDao {
  // Every read and write in this class gets its connection from this database through DBUtil or
  // RxRoom.
  private final RoomDatabase __db;

  // Built once and reused for each addListBets call; it prepares its INSERT and binds one BetsItem
  // per execution.
  private final EntityInsertAdapter<BetsItem> __insertAdapterOfBetsItem;

  // Despite the DeleteOrUpdate type, its query only deletes; handle binds the entity's idBet and
  // removes the matching row.
  private final EntityDeleteOrUpdateAdapter<BetsItem> __deleteAdapterOfBetsItem;

  @SuppressWarnings("this-escape")
  public LiveBetsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBetsItem = new EntityInsertAdapter<BetsItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that collides with an existing key is replaced by the new values,
        // so adding a bet with an idBet already stored updates it instead of failing. bind fills
        // the eleven placeholders in this column order.
        return "INSERT OR REPLACE INTO `live_bets` (`idBet`,`betActive`,`betDisplayId`,`betGroupingEnabled`,`betName`,`betPosition`,`betShortName`,`betType`,`idSport`,`isSelected`,`outcomeCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BetsItem entity) {
        // Nullable text fields are bound as SQL NULL when the getter returns null, because
        // bindText needs a non-null string.
        if (entity.getIdBet() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getIdBet());
        }
        // Numeric fields are bound directly as 64-bit integers, so betActive, betPosition and
        // outcomeCount have no null case.
        statement.bindLong(2, entity.getBetActive());
        if (entity.getBetDisplayId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBetDisplayId());
        }
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false; the
        // readers turn any nonzero value back into true.
        final int _tmp = entity.getBetGroupingEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getBetName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getBetName());
        }
        statement.bindLong(6, entity.getBetPosition());
        if (entity.getBetShortName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getBetShortName());
        }
        if (entity.getBetType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getBetType());
        }
        if (entity.getIdSport() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getIdSport());
        }
        final int _tmp_1 = entity.isSelected() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        statement.bindLong(11, entity.getOutcomeCount());
      }
    };
    this.__deleteAdapterOfBetsItem = new EntityDeleteOrUpdateAdapter<BetsItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        // A null idBet is bound as NULL, and `idBet = NULL` is true for no row because NULL never
        // compares equal, so deleting such an item removes nothing.
        return "DELETE FROM `live_bets` WHERE `idBet` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BetsItem entity) {
        if (entity.getIdBet() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getIdBet());
        }
      }
    };
  }

  @Override
  public void addListBets(@NonNull final List<BetsItem> betsItem) {
    // The arguments after the database are read-only false and in-transaction true. The whole list
    // is therefore written in one write transaction, and if one insert throws, the rows already
    // written are rolled back with it.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Runs the prepared insert once per element, so an empty list writes nothing.
      __insertAdapterOfBetsItem.insert(_connection, betsItem);
      return null;
    });
  }

  @Override
  public void deleteBets(@NonNull final BetsItem betsItem) {
    // Uses the same blocking write transaction as addListBets, so the call returns only after the
    // delete has run.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfBetsItem.handle(_connection, betsItem);
      return null;
    });
  }

  @Override
  @NonNull
  public List<BetsItem> getAllBets() {
    // The query has no ORDER BY, so the list comes back in whatever order SQLite returns the rows.
    final String _sql = "SELECT * FROM live_bets";
    // Runs read-only and outside a transaction, and blocks the calling thread until every row has
    // been mapped.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are found by name rather than by fixed position, so the mapping does not depend
        // on the table's column order; a missing column throws instead of reading the wrong one.
        final int _columnIndexOfIdBet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idBet");
        final int _columnIndexOfBetActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betActive");
        final int _columnIndexOfBetDisplayId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betDisplayId");
        final int _columnIndexOfBetGroupingEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betGroupingEnabled");
        final int _columnIndexOfBetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betName");
        final int _columnIndexOfBetPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betPosition");
        final int _columnIndexOfBetShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betShortName");
        final int _columnIndexOfBetType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betType");
        final int _columnIndexOfIdSport = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idSport");
        final int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
        final int _columnIndexOfOutcomeCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outcomeCount");
        final List<BetsItem> _result = new ArrayList<BetsItem>();
        // step moves to the next row and returns false after the last, so an empty table gives an
        // empty list, never null.
        while (_stmt.step()) {
          final BetsItem _item;
          _item = new BetsItem();
          if (_stmt.isNull(_columnIndexOfIdBet)) {
            _item.setIdBet(null);
          } else {
            _item.setIdBet(_stmt.getText(_columnIndexOfIdBet));
          }
          // Integer columns are read as long and narrowed to int to match the setters.
          _item.setBetActive((int) (_stmt.getLong(_columnIndexOfBetActive)));
          if (_stmt.isNull(_columnIndexOfBetDisplayId)) {
            _item.setBetDisplayId(null);
          } else {
            _item.setBetDisplayId(_stmt.getText(_columnIndexOfBetDisplayId));
          }
          final boolean _tmpBetGroupingEnabled;
          final int _tmp;
          // Example: a stored 1 reads as true, 0 as false, and a stored 2 also reads as true.
          _tmp = (int) (_stmt.getLong(_columnIndexOfBetGroupingEnabled));
          _tmpBetGroupingEnabled = _tmp != 0;
          _item.setBetGroupingEnabled(_tmpBetGroupingEnabled);
          if (_stmt.isNull(_columnIndexOfBetName)) {
            _item.setBetName(null);
          } else {
            _item.setBetName(_stmt.getText(_columnIndexOfBetName));
          }
          _item.setBetPosition((int) (_stmt.getLong(_columnIndexOfBetPosition)));
          if (_stmt.isNull(_columnIndexOfBetShortName)) {
            _item.setBetShortName(null);
          } else {
            _item.setBetShortName(_stmt.getText(_columnIndexOfBetShortName));
          }
          if (_stmt.isNull(_columnIndexOfBetType)) {
            _item.setBetType(null);
          } else {
            _item.setBetType(_stmt.getText(_columnIndexOfBetType));
          }
          if (_stmt.isNull(_columnIndexOfIdSport)) {
            _item.setIdSport(null);
          } else {
            _item.setIdSport(_stmt.getText(_columnIndexOfIdSport));
          }
          final boolean _tmpIsSelected;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsSelected));
          _tmpIsSelected = _tmp_1 != 0;
          _item.setSelected(_tmpIsSelected);
          _item.setOutcomeCount((int) (_stmt.getLong(_columnIndexOfOutcomeCount)));
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a setter
        // throws.
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Single<List<BetsItem>> getAllBetsSingle() {
    final String _sql = "SELECT * FROM live_bets";
    // Maps rows the same way as getAllBets, but nothing runs until subscription; RxRoom then
    // executes the read and emits the finished list once.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfIdBet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idBet");
        final int _columnIndexOfBetActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betActive");
        final int _columnIndexOfBetDisplayId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betDisplayId");
        final int _columnIndexOfBetGroupingEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betGroupingEnabled");
        final int _columnIndexOfBetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betName");
        final int _columnIndexOfBetPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betPosition");
        final int _columnIndexOfBetShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betShortName");
        final int _columnIndexOfBetType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betType");
        final int _columnIndexOfIdSport = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idSport");
        final int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
        final int _columnIndexOfOutcomeCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outcomeCount");
        final List<BetsItem> _result = new ArrayList<BetsItem>();
        while (_stmt.step()) {
          final BetsItem _item;
          _item = new BetsItem();
          if (_stmt.isNull(_columnIndexOfIdBet)) {
            _item.setIdBet(null);
          } else {
            _item.setIdBet(_stmt.getText(_columnIndexOfIdBet));
          }
          _item.setBetActive((int) (_stmt.getLong(_columnIndexOfBetActive)));
          if (_stmt.isNull(_columnIndexOfBetDisplayId)) {
            _item.setBetDisplayId(null);
          } else {
            _item.setBetDisplayId(_stmt.getText(_columnIndexOfBetDisplayId));
          }
          final boolean _tmpBetGroupingEnabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfBetGroupingEnabled));
          _tmpBetGroupingEnabled = _tmp != 0;
          _item.setBetGroupingEnabled(_tmpBetGroupingEnabled);
          if (_stmt.isNull(_columnIndexOfBetName)) {
            _item.setBetName(null);
          } else {
            _item.setBetName(_stmt.getText(_columnIndexOfBetName));
          }
          _item.setBetPosition((int) (_stmt.getLong(_columnIndexOfBetPosition)));
          if (_stmt.isNull(_columnIndexOfBetShortName)) {
            _item.setBetShortName(null);
          } else {
            _item.setBetShortName(_stmt.getText(_columnIndexOfBetShortName));
          }
          if (_stmt.isNull(_columnIndexOfBetType)) {
            _item.setBetType(null);
          } else {
            _item.setBetType(_stmt.getText(_columnIndexOfBetType));
          }
          if (_stmt.isNull(_columnIndexOfIdSport)) {
            _item.setIdSport(null);
          } else {
            _item.setIdSport(_stmt.getText(_columnIndexOfIdSport));
          }
          final boolean _tmpIsSelected;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsSelected));
          _tmpIsSelected = _tmp_1 != 0;
          _item.setSelected(_tmpIsSelected);
          _item.setOutcomeCount((int) (_stmt.getLong(_columnIndexOfOutcomeCount)));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Single<BetsItem> getBetBySportIdAndPosition(@NonNull final String idSport) {
    // Among the bets of one sport, picks the one with the smallest betPosition; LIMIT 1 leaves at
    // most one row. Example: with positions 3, 1 and 2 for that idSport, the bet at position 1 is
    // returned.
    final String _sql = "SELECT * FROM live_bets WHERE idSport = ? ORDER BY betPosition ASC LIMIT 1";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQLite parameter indexes start at 1, which matches the single ? in the query.
        int _argIndex = 1;
        // Binding NULL here makes `idSport = ?` match nothing, so the query returns no row.
        if (idSport == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, idSport);
        }
        final int _columnIndexOfIdBet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idBet");
        final int _columnIndexOfBetActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betActive");
        final int _columnIndexOfBetDisplayId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betDisplayId");
        final int _columnIndexOfBetGroupingEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betGroupingEnabled");
        final int _columnIndexOfBetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betName");
        final int _columnIndexOfBetPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betPosition");
        final int _columnIndexOfBetShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betShortName");
        final int _columnIndexOfBetType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betType");
        final int _columnIndexOfIdSport = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idSport");
        final int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
        final int _columnIndexOfOutcomeCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outcomeCount");
        final BetsItem _result;
        // A single step is enough because LIMIT 1 rules out a second row.
        if (_stmt.step()) {
          _result = new BetsItem();
          if (_stmt.isNull(_columnIndexOfIdBet)) {
            _result.setIdBet(null);
          } else {
            _result.setIdBet(_stmt.getText(_columnIndexOfIdBet));
          }
          _result.setBetActive((int) (_stmt.getLong(_columnIndexOfBetActive)));
          if (_stmt.isNull(_columnIndexOfBetDisplayId)) {
            _result.setBetDisplayId(null);
          } else {
            _result.setBetDisplayId(_stmt.getText(_columnIndexOfBetDisplayId));
          }
          final boolean _tmpBetGroupingEnabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfBetGroupingEnabled));
          _tmpBetGroupingEnabled = _tmp != 0;
          _result.setBetGroupingEnabled(_tmpBetGroupingEnabled);
          if (_stmt.isNull(_columnIndexOfBetName)) {
            _result.setBetName(null);
          } else {
            _result.setBetName(_stmt.getText(_columnIndexOfBetName));
          }
          _result.setBetPosition((int) (_stmt.getLong(_columnIndexOfBetPosition)));
          if (_stmt.isNull(_columnIndexOfBetShortName)) {
            _result.setBetShortName(null);
          } else {
            _result.setBetShortName(_stmt.getText(_columnIndexOfBetShortName));
          }
          if (_stmt.isNull(_columnIndexOfBetType)) {
            _result.setBetType(null);
          } else {
            _result.setBetType(_stmt.getText(_columnIndexOfBetType));
          }
          if (_stmt.isNull(_columnIndexOfIdSport)) {
            _result.setIdSport(null);
          } else {
            _result.setIdSport(_stmt.getText(_columnIndexOfIdSport));
          }
          final boolean _tmpIsSelected;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsSelected));
          _tmpIsSelected = _tmp_1 != 0;
          _result.setSelected(_tmpIsSelected);
          _result.setOutcomeCount((int) (_stmt.getLong(_columnIndexOfOutcomeCount)));
        } else {
          // When no bet matches, the result is null. A Single cannot emit null, so RxRoom reports
          // the empty result to the subscriber as an error instead of a value.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter classes need to be supplied from outside; every column maps to a number, a
    // String or a boolean.
    return Collections.emptyList();
  }
}
