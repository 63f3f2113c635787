/*
 * Maps MarketGroup objects to and from the market_groups SQLite table through Room. Each write
 * takes a writable connection inside a transaction: the insert adapter upserts whole rows, the
 * delete adapter removes a row by id, and deleteTable empties the table. Each read prepares a
 * SELECT, looks up column positions by name, and turns every row into a MarketGroup. Reads come in
 * three forms: blocking calls that return directly, Singles that run once per subscription, and a
 * Flowable that runs again whenever market_groups changes. All of them share the same RoomDatabase
 * and the two adapters built in the constructor.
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

import app.android.seven.pmsmdata.entity.MarketGroup;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MarketGroupsDao_Impl implements MarketGroupsDao {
  // Every query and both adapters run against connections from this database, so all reads and
  // writes here share its connection pool and its change tracking.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for each insert call; it pairs the upsert SQL with
  // the rule for binding each MarketGroup field to a placeholder.
  private final EntityInsertAdapter<MarketGroup> __insertAdapterOfMarketGroup;

  // Built once and used only by deleteMarketGroups; it binds nothing but the id, so the other
  // fields of the object passed in play no part in choosing the row.
  private final EntityDeleteOrUpdateAdapter<MarketGroup> __deleteAdapterOfMarketGroup;

  // Builds both adapters up front so that no SQL text or binding logic is created again on each
  // call; the database must already be built by Room before this runs.
  public MarketGroupsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMarketGroup = new EntityInsertAdapter<MarketGroup>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes the insert an upsert: a row that conflicts on a unique or primary key
        // is dropped and the new values are written, so inserting the same list twice leaves one
        // copy of each row instead of failing.
        return "INSERT OR REPLACE INTO `market_groups` (`id`,`sportId`,`name`,`shortName`,`position`,`isSpecial`,`isSelected`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MarketGroup entity) {
        // Placeholders are numbered from 1, in the same order as the column list in the INSERT, so
        // id goes to 1 and isSelected to 7; reordering either side without the other writes values
        // into the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSportId());
        // A null name is written as SQL NULL rather than passed to bindText; the readers below
        // turn NULL back into a null String, so null survives a round trip.
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        if (entity.getShortName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getShortName());
        }
        statement.bindLong(5, entity.getPosition());
        // isSpecial is written as a plain integer with no conversion, so whatever number the
        // entity holds is stored; the special-group queries match only the value 1.
        statement.bindLong(6, entity.isSpecial());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        final int _tmp = entity.isSelected() ? 1 : 0;
        statement.bindLong(7, _tmp);
      }
    };
    this.__deleteAdapterOfMarketGroup = new EntityDeleteOrUpdateAdapter<MarketGroup>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id picks the row, so a MarketGroup whose other fields differ from the stored
        // row still deletes it; an id that matches nothing deletes no rows and raises no error.
        return "DELETE FROM `market_groups` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MarketGroup entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void addMarketGroupList(final List<MarketGroup> marketGroups) {
    // The arguments false and true ask for a writable connection inside a transaction, so a list
    // is inserted all or nothing: if one row fails, none of the list is kept. An empty list writes
    // no rows.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfMarketGroup.insert(_connection, marketGroups);
      return null;
    });
  }

  @Override
  public void deleteMarketGroups(final MarketGroup marketGroup) {
    // Runs on the calling thread and waits for the delete to finish, so it must not be called
    // where blocking database access is forbidden, such as the main thread.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfMarketGroup.handle(_connection, marketGroup);
      return null;
    });
  }

  @Override
  public Flowable<List<MarketGroup>> getAllMarketGroups() {
    final String _sql = "SELECT * FROM market_groups";
    // Naming market_groups makes the Flowable run this query again each time that table changes,
    // and emit the fresh list; with no ORDER BY, SQL does not fix the order of the rows.
    return RxRoom.createFlowable(__db, false, new String[] {"market_groups"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Positions are looked up by name instead of assumed from the column order, so SELECT *
        // still works if the table's columns are reordered; a missing column throws here, before
        // any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sportId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortName");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _columnIndexOfIsSpecial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSpecial");
        final int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
        // Starts empty and stays empty when no row matches, so callers get an empty list, never
        // null.
        final List<MarketGroup> _result = new ArrayList<MarketGroup>();
        while (_stmt.step()) {
          final MarketGroup _item;
          final int _tmpId;
          // SQLite integers are read as long and cast to int, which keeps only the low 32 bits; a
          // stored value of 4294967297 would come back as 1.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpSportId;
          _tmpSportId = (int) (_stmt.getLong(_columnIndexOfSportId));
          final String _tmpName;
          // NULL must be checked before getText, so a NULL column becomes a null String here
          // rather than going through a text read.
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
          final int _tmpPosition;
          _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
          final int _tmpIsSpecial;
          _tmpIsSpecial = (int) (_stmt.getLong(_columnIndexOfIsSpecial));
          // The constructor does not take isSelected, so the flag is set on the object afterwards;
          // the two steps together restore all seven columns.
          _item = new MarketGroup(_tmpId,_tmpSportId,_tmpName,_tmpShortName,_tmpPosition,_tmpIsSpecial);
          final boolean _tmpIsSelected;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsSelected));
          // Any nonzero value counts as true, so a stored 2 becomes true and only 0 becomes false.
          _tmpIsSelected = _tmp != 0;
          _item.setSelected(_tmpIsSelected);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a row
        // read throws.
        _stmt.close();
      }
    });
  }

  @Override
  public MarketGroup getCurrentMarketGroup(final int marketId) {
    final String _sql = "SELECT * FROM market_groups WHERE id = ?";
    // Runs read-only and outside a transaction, blocking the caller until the single lookup is
    // done.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, marketId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sportId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortName");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _columnIndexOfIsSpecial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSpecial");
        final int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
        final MarketGroup _result;
        // Only the first row is read: if no row has this id the result is null, and if more than
        // one did, the rest would be ignored.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpSportId;
          _tmpSportId = (int) (_stmt.getLong(_columnIndexOfSportId));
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
          final int _tmpPosition;
          _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
          final int _tmpIsSpecial;
          _tmpIsSpecial = (int) (_stmt.getLong(_columnIndexOfIsSpecial));
          _result = new MarketGroup(_tmpId,_tmpSportId,_tmpName,_tmpShortName,_tmpPosition,_tmpIsSpecial);
          final boolean _tmpIsSelected;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsSelected));
          _tmpIsSelected = _tmp != 0;
          _result.setSelected(_tmpIsSelected);
        } else {
          // Callers must handle null here, because no exception signals a missing id.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<List<MarketGroup>> getMarketGroupForSport(final int sportId) {
    final String _sql = "SELECT * FROM market_groups WHERE sportId = ?";
    // Nothing runs until subscription, and each subscription runs the query once; a sport with no
    // groups yields an empty list rather than an error.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, sportId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sportId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortName");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _columnIndexOfIsSpecial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSpecial");
        final int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
        final List<MarketGroup> _result = new ArrayList<MarketGroup>();
        while (_stmt.step()) {
          final MarketGroup _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpSportId;
          _tmpSportId = (int) (_stmt.getLong(_columnIndexOfSportId));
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
          final int _tmpPosition;
          _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
          final int _tmpIsSpecial;
          _tmpIsSpecial = (int) (_stmt.getLong(_columnIndexOfIsSpecial));
          _item = new MarketGroup(_tmpId,_tmpSportId,_tmpName,_tmpShortName,_tmpPosition,_tmpIsSpecial);
          final boolean _tmpIsSelected;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsSelected));
          _tmpIsSelected = _tmp != 0;
          _item.setSelected(_tmpIsSelected);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<MarketGroup> getMarketGroupForSportList(final int sportId) {
    final String _sql = "SELECT * FROM market_groups WHERE sportId = ?";
    // Same query and mapping as getMarketGroupForSport, but run at once on the calling thread,
    // returning the list directly instead of through a Single.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, sportId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sportId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortName");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _columnIndexOfIsSpecial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSpecial");
        final int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
        final List<MarketGroup> _result = new ArrayList<MarketGroup>();
        while (_stmt.step()) {
          final MarketGroup _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpSportId;
          _tmpSportId = (int) (_stmt.getLong(_columnIndexOfSportId));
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
          final int _tmpPosition;
          _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
          final int _tmpIsSpecial;
          _tmpIsSpecial = (int) (_stmt.getLong(_columnIndexOfIsSpecial));
          _item = new MarketGroup(_tmpId,_tmpSportId,_tmpName,_tmpShortName,_tmpPosition,_tmpIsSpecial);
          final boolean _tmpIsSelected;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsSelected));
          _tmpIsSelected = _tmp != 0;
          _item.setSelected(_tmpIsSelected);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<List<MarketGroup>> getSpecialMarketGroupsSingle() {
    // Matches only rows whose isSpecial equals exactly 1 and sorts them by position, smallest
    // first, so for positions 3, 1 and 2 the groups come back in the order 1, 2, 3.
    final String _sql = "SELECT * FROM market_groups WHERE isSpecial = 1 ORDER BY position ASC";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sportId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortName");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _columnIndexOfIsSpecial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSpecial");
        final int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
        final List<MarketGroup> _result = new ArrayList<MarketGroup>();
        while (_stmt.step()) {
          final MarketGroup _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpSportId;
          _tmpSportId = (int) (_stmt.getLong(_columnIndexOfSportId));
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
          final int _tmpPosition;
          _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
          final int _tmpIsSpecial;
          _tmpIsSpecial = (int) (_stmt.getLong(_columnIndexOfIsSpecial));
          _item = new MarketGroup(_tmpId,_tmpSportId,_tmpName,_tmpShortName,_tmpPosition,_tmpIsSpecial);
          final boolean _tmpIsSelected;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsSelected));
          _tmpIsSelected = _tmp != 0;
          _item.setSelected(_tmpIsSelected);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<MarketGroup> getSpecialMarketGroups() {
    final String _sql = "SELECT * FROM market_groups WHERE isSpecial = 1 ORDER BY position ASC";
    // Blocking twin of getSpecialMarketGroupsSingle; it uses the same SQL, so both return the same
    // rows in the same order.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sportId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortName");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _columnIndexOfIsSpecial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSpecial");
        final int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
        final List<MarketGroup> _result = new ArrayList<MarketGroup>();
        while (_stmt.step()) {
          final MarketGroup _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpSportId;
          _tmpSportId = (int) (_stmt.getLong(_columnIndexOfSportId));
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
          final int _tmpPosition;
          _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
          final int _tmpIsSpecial;
          _tmpIsSpecial = (int) (_stmt.getLong(_columnIndexOfIsSpecial));
          _item = new MarketGroup(_tmpId,_tmpSportId,_tmpName,_tmpShortName,_tmpPosition,_tmpIsSpecial);
          final boolean _tmpIsSelected;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsSelected));
          _tmpIsSelected = _tmp != 0;
          _item.setSelected(_tmpIsSelected);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteTable() {
    final String _sql = "DELETE FROM market_groups";
    // The deletion runs in a write transaction on the calling thread; rows inserted through the
    // insert adapter afterwards are stored as usual, since only the rows are removed, not the
    // table.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE returns no rows, so one step both runs the statement and finishes it; its
        // return value carries no data and is not needed.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are used, since every column maps directly to an int, a String or the 0/1
    // flag handled above.
    return Collections.emptyList();
  }
}
