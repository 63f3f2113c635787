/*
 * Stores and reads bet outcomes in the SQLite table live_outcomes through Room, mapping each
 * BetOutcomeItem to a five-column row and back. Insert and delete run blocking in a write
 * transaction on the shared RoomDatabase, using the adapters built in the constructor. The
 * full-table read is offered both as a blocking call and as an RxJava Single, with identical row
 * mapping. The boolean active flag is stored as the integer 1 or 0 and read back as true for any
 * nonzero value.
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

import app.android.seven.livedata.entity.BetOutcomeItem;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveBetOutcomeDao_Impl implements LiveBetOutcomeDao {
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so an outcome conflicting with an existing key replaces that row
  // rather than failing.
  private final EntityInsertAdapter<BetOutcomeItem> __insertAdapterOfBetOutcomeItem;

  // Matches rows on idBetOutcome alone.
  private final EntityDeleteOrUpdateAdapter<BetOutcomeItem> __deleteAdapterOfBetOutcomeItem;

  public LiveBetOutcomeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBetOutcomeItem = new EntityInsertAdapter<BetOutcomeItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `live_outcomes` (`idBetOutcome`,`betOutcomeActive`,`betOutcomeName`,`betOutcomePosition`,`betOutcomeShortName`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BetOutcomeItem entity) {
        // Binds follow the INSERT column order, 1-based: id, active, name, position, short name.
        if (entity.getIdBetOutcome() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getIdBetOutcome());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        final int _tmp = entity.getBetOutcomeActive() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getBetOutcomeName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBetOutcomeName());
        }
        statement.bindLong(4, entity.getBetOutcomePosition());
        if (entity.getBetOutcomeShortName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getBetOutcomeShortName());
        }
      }
    };
    this.__deleteAdapterOfBetOutcomeItem = new EntityDeleteOrUpdateAdapter<BetOutcomeItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `live_outcomes` WHERE `idBetOutcome` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BetOutcomeItem entity) {
        // A null id binds NULL, which never compares equal in SQL, so nothing is deleted.
        if (entity.getIdBetOutcome() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getIdBetOutcome());
        }
      }
    };
  }

  @Override
  public void addListBetOutcome(@NonNull final List<BetOutcomeItem> betOutcomeItem) {
    // Write transaction: the list goes in as one unit, and an empty list writes nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfBetOutcomeItem.insert(_connection, betOutcomeItem);
      return null;
    });
  }

  @Override
  public void deleteBetOutcome(@NonNull final BetOutcomeItem betOutcomeItem) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // An id with no matching row changes nothing and is not an error.
      __deleteAdapterOfBetOutcomeItem.handle(_connection, betOutcomeItem);
      return null;
    });
  }

  @Override
  @NonNull
  public List<BetOutcomeItem> getAllBetOutcome() {
    final String _sql = "SELECT * FROM live_outcomes";
    // Read-only and outside a transaction; blocks the caller and returns rows in no set order, an
    // empty list for an empty table.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are found by name once, so the order of SELECT * does not matter; a missing
        // column throws.
        final int _columnIndexOfIdBetOutcome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idBetOutcome");
        final int _columnIndexOfBetOutcomeActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betOutcomeActive");
        final int _columnIndexOfBetOutcomeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betOutcomeName");
        final int _columnIndexOfBetOutcomePosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betOutcomePosition");
        final int _columnIndexOfBetOutcomeShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betOutcomeShortName");
        final List<BetOutcomeItem> _result = new ArrayList<BetOutcomeItem>();
        while (_stmt.step()) {
          final BetOutcomeItem _item;
          final String _tmpIdBetOutcome;
          if (_stmt.isNull(_columnIndexOfIdBetOutcome)) {
            _tmpIdBetOutcome = null;
          } else {
            _tmpIdBetOutcome = _stmt.getText(_columnIndexOfIdBetOutcome);
          }
          final boolean _tmpBetOutcomeActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfBetOutcomeActive));
          // Any nonzero value reads as true, e.g. a stored 2 gives true; only 0 gives false.
          _tmpBetOutcomeActive = _tmp != 0;
          final String _tmpBetOutcomeName;
          if (_stmt.isNull(_columnIndexOfBetOutcomeName)) {
            _tmpBetOutcomeName = null;
          } else {
            _tmpBetOutcomeName = _stmt.getText(_columnIndexOfBetOutcomeName);
          }
          final int _tmpBetOutcomePosition;
          // The cast keeps the low 32 bits of the stored long.
          _tmpBetOutcomePosition = (int) (_stmt.getLong(_columnIndexOfBetOutcomePosition));
          final String _tmpBetOutcomeShortName;
          if (_stmt.isNull(_columnIndexOfBetOutcomeShortName)) {
            _tmpBetOutcomeShortName = null;
          } else {
            _tmpBetOutcomeShortName = _stmt.getText(_columnIndexOfBetOutcomeShortName);
          }
          _item = new BetOutcomeItem(_tmpIdBetOutcome,_tmpBetOutcomeActive,_tmpBetOutcomeName,_tmpBetOutcomePosition,_tmpBetOutcomeShortName);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closes the statement even if mapping throws.
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Single<List<BetOutcomeItem>> getAllBetOutcomeSingle() {
    final String _sql = "SELECT * FROM live_outcomes";
    // Same mapping as getAllBetOutcome, but wrapped in a Single that emits the whole list as one
    // value.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfIdBetOutcome = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idBetOutcome");
        final int _columnIndexOfBetOutcomeActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betOutcomeActive");
        final int _columnIndexOfBetOutcomeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betOutcomeName");
        final int _columnIndexOfBetOutcomePosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betOutcomePosition");
        final int _columnIndexOfBetOutcomeShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betOutcomeShortName");
        final List<BetOutcomeItem> _result = new ArrayList<BetOutcomeItem>();
        while (_stmt.step()) {
          final BetOutcomeItem _item;
          final String _tmpIdBetOutcome;
          if (_stmt.isNull(_columnIndexOfIdBetOutcome)) {
            _tmpIdBetOutcome = null;
          } else {
            _tmpIdBetOutcome = _stmt.getText(_columnIndexOfIdBetOutcome);
          }
          final boolean _tmpBetOutcomeActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfBetOutcomeActive));
          _tmpBetOutcomeActive = _tmp != 0;
          final String _tmpBetOutcomeName;
          if (_stmt.isNull(_columnIndexOfBetOutcomeName)) {
            _tmpBetOutcomeName = null;
          } else {
            _tmpBetOutcomeName = _stmt.getText(_columnIndexOfBetOutcomeName);
          }
          final int _tmpBetOutcomePosition;
          _tmpBetOutcomePosition = (int) (_stmt.getLong(_columnIndexOfBetOutcomePosition));
          final String _tmpBetOutcomeShortName;
          if (_stmt.isNull(_columnIndexOfBetOutcomeShortName)) {
            _tmpBetOutcomeShortName = null;
          } else {
            _tmpBetOutcomeShortName = _stmt.getText(_columnIndexOfBetOutcomeShortName);
          }
          _item = new BetOutcomeItem(_tmpIdBetOutcome,_tmpBetOutcomeActive,_tmpBetOutcomeName,_tmpBetOutcomePosition,_tmpBetOutcomeShortName);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter classes are needed, since every column maps directly to a string, int or
    // boolean.
    return Collections.emptyList();
  }
}
