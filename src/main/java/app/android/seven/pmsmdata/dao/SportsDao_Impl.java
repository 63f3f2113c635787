/*
 * Stores and reads Sport records in the sport table through Room. Two adapters, built once in the
 * constructor, hold the insert and delete statements. Each query method prepares its own statement
 * on a connection Room hands out, reads the columns by name into Sport objects, and closes the
 * statement in a finally block. Blocking methods run on the calling thread, the Single methods run
 * when subscribed, and the Flowable re-runs its query when Room sees the table change. Writes run
 * in a transaction on a writable connection; reads run on a read-only connection outside a
 * transaction.
 */
package app.android.seven.pmsmdata.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.pmsmdata.entity.Sport;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps Sport rows of the sport table to and from SQLite. Every read and write goes through the given
 * RoomDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SportsDao_Impl implements SportsDao {
  // The database that every call goes through; it supplies the connections and tracks table
  // changes for the Flowable.
  private final RoomDatabase __db;

  // Reused for both single and list inserts; each insert binds one Sport into the same INSERT OR
  // REPLACE statement.
  private final EntityInsertAdapter<Sport> __insertAdapterOfSport;

  private final EntityDeleteOrUpdateAdapter<Sport> __deleteAdapterOfSport;

  public SportsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSport = new EntityInsertAdapter<Sport>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that collides with an existing one on a unique key replaces it
        // instead of failing, so adding an already stored sport again updates it.
        return "INSERT OR REPLACE INTO `sport` (`id`,`name`,`shortName`,`iconCode`,`numberOfEvents`,`position`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Sport entity) {
        // Parameter indexes start at 1 and follow the column list of the query: id 1, name 2,
        // shortName 3, iconCode 4, numberOfEvents 5, position 6.
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getName());
        // shortName and position may be null and are then bound as SQL NULL; name and iconCode are
        // bound directly, without a null check.
        if (entity.getShortName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getShortName());
        }
        statement.bindText(4, entity.getIconCode());
        statement.bindLong(5, entity.getNumberOfEvents());
        if (entity.getPosition() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getPosition());
        }
      }
    };
    // Deletes match on id alone; the other fields of the passed sport are ignored.
    this.__deleteAdapterOfSport = new EntityDeleteOrUpdateAdapter<Sport>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `sport` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Sport entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public Sport getSportById(final int id) {
    // Reads at most one sport: only the first row the statement yields is mapped, and an id with
    // no row gives null.
    final String _sql = "SELECT * FROM sport WHERE id = ?";
    // Read-only connection, no transaction. The lambda finishes before performBlocking returns, so
    // its result is the method's result.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // Columns are looked up by name, so the order in which SELECT * returns them does not
        // matter, and a missing column throws instead of reading the wrong one.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortName");
        final int _columnIndexOfIconCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iconCode");
        final int _columnIndexOfNumberOfEvents = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numberOfEvents");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final Sport _result;
        if (_stmt.step()) {
          final int _tmpId;
          // Integer columns come back as long and are narrowed to int; a stored value outside the
          // int range would wrap.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpName;
          _tmpName = _stmt.getText(_columnIndexOfName);
          final String _tmpShortName;
          // isNull is checked first so that a NULL shortName maps to null.
          if (_stmt.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null;
          } else {
            _tmpShortName = _stmt.getText(_columnIndexOfShortName);
          }
          final String _tmpIconCode;
          _tmpIconCode = _stmt.getText(_columnIndexOfIconCode);
          final int _tmpNumberOfEvents;
          _tmpNumberOfEvents = (int) (_stmt.getLong(_columnIndexOfNumberOfEvents));
          final Integer _tmpPosition;
          // position is an Integer, so NULL stays null instead of turning into 0.
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
          }
          _result = new Sport(_tmpId,_tmpName,_tmpShortName,_tmpIconCode,_tmpNumberOfEvents,_tmpPosition);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closed in finally, so the statement is released even when a column lookup or read
        // throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Single<Sport> getSpotByIdSingle(final int id) {
    // Same query and mapping as getSportById, but nothing runs until something subscribes, and
    // each subscription runs the query again.
    final String _sql = "SELECT * FROM sport WHERE id = ?";
    // Read-only connection outside a transaction, like the blocking version.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortName");
        final int _columnIndexOfIconCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iconCode");
        final int _columnIndexOfNumberOfEvents = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numberOfEvents");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final Sport _result;
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpName;
          _tmpName = _stmt.getText(_columnIndexOfName);
          final String _tmpShortName;
          if (_stmt.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null;
          } else {
            _tmpShortName = _stmt.getText(_columnIndexOfShortName);
          }
          final String _tmpIconCode;
          _tmpIconCode = _stmt.getText(_columnIndexOfIconCode);
          final int _tmpNumberOfEvents;
          _tmpNumberOfEvents = (int) (_stmt.getLong(_columnIndexOfNumberOfEvents));
          final Integer _tmpPosition;
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
          }
          _result = new Sport(_tmpId,_tmpName,_tmpShortName,_tmpIconCode,_tmpNumberOfEvents,_tmpPosition);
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
  public List<Sport> getAllSportsList() {
    // In ascending order, SQLite puts NULL first, so positions 2, NULL, 1 come back as NULL, 1, 2.
    final String _sql = "SELECT * FROM sport ORDER BY position ASC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortName");
        final int _columnIndexOfIconCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iconCode");
        final int _columnIndexOfNumberOfEvents = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numberOfEvents");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        // The list starts empty, so an empty table returns an empty list rather than null.
        final List<Sport> _result = new ArrayList<Sport>();
        // step() advances one row per call and returns false after the last one, which ends the
        // loop.
        while (_stmt.step()) {
          final Sport _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpName;
          _tmpName = _stmt.getText(_columnIndexOfName);
          final String _tmpShortName;
          if (_stmt.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null;
          } else {
            _tmpShortName = _stmt.getText(_columnIndexOfShortName);
          }
          final String _tmpIconCode;
          _tmpIconCode = _stmt.getText(_columnIndexOfIconCode);
          final int _tmpNumberOfEvents;
          _tmpNumberOfEvents = (int) (_stmt.getLong(_columnIndexOfNumberOfEvents));
          final Integer _tmpPosition;
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
          }
          _item = new Sport(_tmpId,_tmpName,_tmpShortName,_tmpIconCode,_tmpNumberOfEvents,_tmpPosition);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<List<Sport>> getAllSportsSingle() {
    // Same query and mapping as getAllSportsList, run on each subscription; an empty table yields
    // an empty list.
    final String _sql = "SELECT * FROM sport ORDER BY position ASC";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortName");
        final int _columnIndexOfIconCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iconCode");
        final int _columnIndexOfNumberOfEvents = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numberOfEvents");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final List<Sport> _result = new ArrayList<Sport>();
        while (_stmt.step()) {
          final Sport _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpName;
          _tmpName = _stmt.getText(_columnIndexOfName);
          final String _tmpShortName;
          if (_stmt.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null;
          } else {
            _tmpShortName = _stmt.getText(_columnIndexOfShortName);
          }
          final String _tmpIconCode;
          _tmpIconCode = _stmt.getText(_columnIndexOfIconCode);
          final int _tmpNumberOfEvents;
          _tmpNumberOfEvents = (int) (_stmt.getLong(_columnIndexOfNumberOfEvents));
          final Integer _tmpPosition;
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
          }
          _item = new Sport(_tmpId,_tmpName,_tmpShortName,_tmpIconCode,_tmpNumberOfEvents,_tmpPosition);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Emits the sorted list and again after every write to the sport table.
  @Override
  public Flowable<List<Sport>> getAllSportsFlowable() {
    final String _sql = "SELECT * FROM sport ORDER BY position ASC";
    // false means the query runs outside a transaction. The table name array is what Room watches,
    // so a write to any other table does not re-run this query.
    return RxRoom.createFlowable(__db, false, new String[] {"sport"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortName");
        final int _columnIndexOfIconCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iconCode");
        final int _columnIndexOfNumberOfEvents = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numberOfEvents");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        // Built fresh on every re-run, so each emission is a new list object.
        final List<Sport> _result = new ArrayList<Sport>();
        while (_stmt.step()) {
          final Sport _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpName;
          _tmpName = _stmt.getText(_columnIndexOfName);
          final String _tmpShortName;
          if (_stmt.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null;
          } else {
            _tmpShortName = _stmt.getText(_columnIndexOfShortName);
          }
          final String _tmpIconCode;
          _tmpIconCode = _stmt.getText(_columnIndexOfIconCode);
          final int _tmpNumberOfEvents;
          _tmpNumberOfEvents = (int) (_stmt.getLong(_columnIndexOfNumberOfEvents));
          final Integer _tmpPosition;
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
          }
          _item = new Sport(_tmpId,_tmpName,_tmpShortName,_tmpIconCode,_tmpNumberOfEvents,_tmpPosition);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int isProductTableEmpty() {
    // Returns the row count, not a flag: 0 means the table is empty, and any larger number is how
    // many sports it holds.
    final String _sql = "SELECT COUNT (*) FROM sport";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          // COUNT yields one row with a single column, read here by position 0.
          _result = (int) (_stmt.getLong(0));
        } else {
          // Reached only if no row comes back, which is treated as an empty table.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void addSport(final Sport sport) {
    // false, true: a writable connection inside a transaction, the reverse of the reads.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfSport.insert(_connection, sport);
      return null;
    });
  }

  @Override
  public void addSportList(final List<Sport> sport) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The whole list is inserted inside one transaction, so an exception part way through rolls
      // back the rows already written; an empty list writes nothing.
      __insertAdapterOfSport.insert(_connection, sport);
      return null;
    });
  }

  @Override
  public void deleteSport(final Sport sport) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // If no row has that id, nothing is deleted and no error is raised.
      __deleteAdapterOfSport.handle(_connection, sport);
      return null;
    });
  }

  @Override
  public void deleteTable() {
    // Removes every row; the Flowable then emits an empty list.
    final String _sql = "DELETE FROM sport";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE yields no rows, so a single step runs it to completion.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every Sport column maps to a plain integer or text.
    return Collections.emptyList();
  }
}
