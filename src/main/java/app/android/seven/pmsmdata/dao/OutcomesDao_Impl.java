/*
 * Writes, deletes and reads rows of the outcomes table as Outcome values, running every statement
 * against the RoomDatabase given to the constructor. The constructor prepares an insert adapter
 * and an id-keyed delete adapter, and the write methods reuse them. Writes run blocking inside a
 * transaction; reads run blocking and read-only and return their result directly to the caller.
 * Each of the five columns is checked for null, so it is bound as SQL NULL on write or read back
 * as null, never as a default such as 0.
 */
package app.android.seven.pmsmdata.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.pmsmdata.entity.Outcome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OutcomesDao_Impl implements OutcomesDao {
  private final RoomDatabase __db;

  // Insert adapter used by addOutcomeList for every row in the list.
  private final EntityInsertAdapter<Outcome> __insertAdapterOfOutcome;

  private final EntityDeleteOrUpdateAdapter<Outcome> __deleteAdapterOfOutcome;

  public OutcomesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a row that conflicts with an existing one replaces it instead of
    // failing, so re-adding an outcome with the same id overwrites the stored values.
    this.__insertAdapterOfOutcome = new EntityInsertAdapter<Outcome>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `outcomes` (`id`,`name`,`shortName`,`position`,`marketId`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Outcome entity) {
        // The id is a nullable Long. A null id is bound as SQL NULL, the same way the other four
        // columns are handled.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getShortName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getShortName());
        }
        if (entity.getPosition() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getPosition());
        }
        if (entity.getMarketId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getMarketId());
        }
      }
    };
    // Deletion keys on id alone. If the Outcome's id is null, the statement compares id with NULL,
    // which is never true in SQL, so no row is deleted.
    this.__deleteAdapterOfOutcome = new EntityDeleteOrUpdateAdapter<Outcome>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `outcomes` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Outcome entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  @Override
  public void addOutcomeList(final List<Outcome> outcome) {
    // Calling getClass() on a null list throws NullPointerException here, before any connection is
    // taken.
    outcome.getClass();
    // All outcomes in the list are inserted in one transaction. If one insert throws, the whole
    // call's inserts are rolled back.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfOutcome.insert(_connection, outcome);
      return null;
    });
  }

  @Override
  public void deleteOutcome(final Outcome outcome) {
    outcome.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Removes the row with the matching id. A missing row leaves the table unchanged and raises
      // no error.
      __deleteAdapterOfOutcome.handle(_connection, outcome);
      return null;
    });
  }

  @Override
  public Outcome getCurrentOutcome(final long outcomeId) {
    final String _sql = "SELECT * FROM outcomes WHERE id = ?";
    // Read-only blocking lookup by primary id on the calling thread.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, outcomeId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortName");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _columnIndexOfMarketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marketId");
        final Outcome _result;
        // step() is called once, so only the first matching row is mapped. With no match, the
        // method returns null instead of an Outcome.
        if (_stmt.step()) {
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpShortName;
          if (_stmt.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null;
          } else {
            _tmpShortName = _stmt.getText(_columnIndexOfShortName);
          }
          final Integer _tmpPosition;
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            // position is read as a long and narrowed to int for the Integer field. A NULL column
            // stays null.
            _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
          }
          final Long _tmpMarketId;
          if (_stmt.isNull(_columnIndexOfMarketId)) {
            _tmpMarketId = null;
          } else {
            _tmpMarketId = _stmt.getLong(_columnIndexOfMarketId);
          }
          _result = new Outcome(_tmpId,_tmpName,_tmpShortName,_tmpPosition,_tmpMarketId);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Outcome> getAllOutcomesForCurrentMarket(final long marketId) {
    // Rows come back in ascending position order.
    final String _sql = "SELECT * FROM outcomes WHERE marketId = ? ORDER BY position ASC";
    // SQLite sorts NULL before every other value in ascending order, so outcomes with no position
    // come first in the list. Outcomes whose marketId is NULL never match the bound id.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, marketId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortName");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _columnIndexOfMarketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marketId");
        // A market with no outcomes yields an empty list, not null.
        final List<Outcome> _result = new ArrayList<Outcome>();
        while (_stmt.step()) {
          final Outcome _item;
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpShortName;
          if (_stmt.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null;
          } else {
            _tmpShortName = _stmt.getText(_columnIndexOfShortName);
          }
          final Integer _tmpPosition;
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
          }
          final Long _tmpMarketId;
          if (_stmt.isNull(_columnIndexOfMarketId)) {
            _tmpMarketId = null;
          } else {
            _tmpMarketId = _stmt.getLong(_columnIndexOfMarketId);
          }
          _item = new Outcome(_tmpId,_tmpName,_tmpShortName,_tmpPosition,_tmpMarketId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed in finally, so it is released even when mapping a row throws.
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteTable() {
    final String _sql = "DELETE FROM outcomes";
    // Runs in a writable transaction. One step() executes the DELETE, which removes every row of
    // outcomes.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
