/*
 * Keeps a history of TCHistoryItem records in the tc_history table. One insert adapter, built in
 * the constructor, writes a record with INSERT OR REPLACE, so a record whose key matches an
 * existing row replaces it. Records are written either one at a time, blocking the calling thread,
 * or as a list in a suspending transaction. All rows can be read back through an RxJava Single or
 * a suspend call, which map columns the same way, and getCount gives the row count as a blocking
 * call.
 */
package app.android.seven.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.data.entity.TCHistoryItem;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Maps TCHistoryItem rows of the tc_history table to and from SQLite. Every read and write goes
 * through the given RoomDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TCHistoryDao_Impl implements TCHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<TCHistoryItem> __insertAdapterOfTCHistoryItem;

  public TCHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTCHistoryItem = new EntityInsertAdapter<TCHistoryItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tc_history` (`id`,`productName`,`stake`,`maxWin`,`payout`,`scanTimestamp`,`productTitle`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TCHistoryItem entity) {
        // The id is a String here and is bound with bindText, so it is matched as text, not as a
        // number.
        statement.bindText(1, entity.getId());
        statement.bindText(2, entity.getProductName());
        // The stake is a primitive double and is always bound; only max win and payout can be
        // absent.
        statement.bindDouble(3, entity.getStake());
        // A missing max win or payout is stored as SQL NULL, which keeps it apart from 0.0 when
        // read back.
        if (entity.getMaxWin() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getMaxWin());
        }
        if (entity.getPayout() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getPayout());
        }
        // The timestamp stays a long in both directions, so no narrowing happens, unlike the int
        // ids in the other readers.
        statement.bindLong(6, entity.getScanTimestamp());
        statement.bindText(7, entity.getProductTitle());
      }
    };
  }

  @Override
  public void addNewProduct(final TCHistoryItem productItem) {
    // A blocking write transaction on the calling thread.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfTCHistoryItem.insert(_connection, productItem);
      return null;
    });
  }

  @Override
  public Single<List<TCHistoryItem>> getAllTicketsSingle() {
    // Reads the whole table with no order; an empty table gives an empty list, which the Single
    // emits as a normal value.
    final String _sql = "SELECT * FROM tc_history";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indices are resolved by name once per run, before the row loop; a missing column throws
        // here.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfProductName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productName");
        final int _columnIndexOfStake = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stake");
        final int _columnIndexOfMaxWin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxWin");
        final int _columnIndexOfPayout = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payout");
        final int _columnIndexOfScanTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scanTimestamp");
        final int _columnIndexOfProductTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productTitle");
        final List<TCHistoryItem> _result = new ArrayList<TCHistoryItem>();
        while (_stmt.step()) {
          final TCHistoryItem _item;
          final String _tmpId;
          _tmpId = _stmt.getText(_columnIndexOfId);
          final String _tmpProductName;
          _tmpProductName = _stmt.getText(_columnIndexOfProductName);
          final double _tmpStake;
          _tmpStake = _stmt.getDouble(_columnIndexOfStake);
          final Double _tmpMaxWin;
          // The NULL test must come first: SQLite reads NULL as 0.0 through getDouble, which would
          // turn a missing max win into a real zero.
          if (_stmt.isNull(_columnIndexOfMaxWin)) {
            _tmpMaxWin = null;
          } else {
            _tmpMaxWin = _stmt.getDouble(_columnIndexOfMaxWin);
          }
          final Double _tmpPayout;
          if (_stmt.isNull(_columnIndexOfPayout)) {
            _tmpPayout = null;
          } else {
            _tmpPayout = _stmt.getDouble(_columnIndexOfPayout);
          }
          final long _tmpScanTimestamp;
          _tmpScanTimestamp = _stmt.getLong(_columnIndexOfScanTimestamp);
          final String _tmpProductTitle;
          _tmpProductTitle = _stmt.getText(_columnIndexOfProductTitle);
          _item = new TCHistoryItem(_tmpId,_tmpProductName,_tmpStake,_tmpMaxWin,_tmpPayout,_tmpScanTimestamp,_tmpProductTitle);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object getAllTickets(final Continuation<? super List<TCHistoryItem>> $completion) {
    final String _sql = "SELECT * FROM tc_history";
    // Same query and row mapping as getAllTicketsSingle, so a column change must be made in both;
    // here the caller suspends until the list is built.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfProductName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productName");
        final int _columnIndexOfStake = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stake");
        final int _columnIndexOfMaxWin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxWin");
        final int _columnIndexOfPayout = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payout");
        final int _columnIndexOfScanTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scanTimestamp");
        final int _columnIndexOfProductTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productTitle");
        final List<TCHistoryItem> _result = new ArrayList<TCHistoryItem>();
        while (_stmt.step()) {
          final TCHistoryItem _item;
          final String _tmpId;
          _tmpId = _stmt.getText(_columnIndexOfId);
          final String _tmpProductName;
          _tmpProductName = _stmt.getText(_columnIndexOfProductName);
          final double _tmpStake;
          _tmpStake = _stmt.getDouble(_columnIndexOfStake);
          final Double _tmpMaxWin;
          if (_stmt.isNull(_columnIndexOfMaxWin)) {
            _tmpMaxWin = null;
          } else {
            _tmpMaxWin = _stmt.getDouble(_columnIndexOfMaxWin);
          }
          final Double _tmpPayout;
          if (_stmt.isNull(_columnIndexOfPayout)) {
            _tmpPayout = null;
          } else {
            _tmpPayout = _stmt.getDouble(_columnIndexOfPayout);
          }
          final long _tmpScanTimestamp;
          _tmpScanTimestamp = _stmt.getLong(_columnIndexOfScanTimestamp);
          final String _tmpProductTitle;
          _tmpProductTitle = _stmt.getText(_columnIndexOfProductTitle);
          // The argument order must match the TCHistoryItem constructor; maxWin and payout are
          // both Double, so swapping them would compile but mix the values.
          _item = new TCHistoryItem(_tmpId,_tmpProductName,_tmpStake,_tmpMaxWin,_tmpPayout,_tmpScanTimestamp,_tmpProductTitle);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public int getCount() {
    // COUNT(*) always returns one row, so the else branch below only guards the step; with three
    // stored tickets the result is 3.
    final String _sql = "SELECT COUNT(*) FROM tc_history";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          // The count is read as long and cast to int.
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

  @Override
  public Object addNewProducts(final List<TCHistoryItem> productItems,
      final Continuation<? super Unit> $completion) {
    // The whole list is written in one transaction, so if one insert throws none are stored; items
    // with an existing key replace their rows.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfTCHistoryItem.insert(_connection, productItems);
      return Unit.INSTANCE;
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
