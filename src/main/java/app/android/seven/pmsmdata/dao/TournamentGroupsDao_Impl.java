/*
 * Implements TournamentGroupsDao on Room with one reusable insert adapter, a DELETE statement and
 * a full-table SELECT. Writes run blocking on the calling thread on a writable connection inside
 * one transaction. The read is wrapped in an RxJava Single and runs on a read-only connection when
 * subscribed. Every path uses the same column set: id, tournamentId, name, shortName, description,
 * position.
 */
package app.android.seven.pmsmdata.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.pmsmdata.entity.TournamentGroup;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps TournamentGroup rows of the tournament_groups table to and from SQLite. Every read and write
 * goes through the given RoomDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TournamentGroupsDao_Impl implements TournamentGroupsDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert call; it holds both the SQL text and
  // the order in which the six columns are bound.
  private final EntityInsertAdapter<TournamentGroup> __insertAdapterOfTournamentGroup;

  public TournamentGroupsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTournamentGroup = new EntityInsertAdapter<TournamentGroup>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a row that clashes with a stored one on a unique or primary key replace
        // it instead of aborting the batch, so inserting the same list twice does not fail.
        return "INSERT OR REPLACE INTO `tournament_groups` (`id`,`tournamentId`,`name`,`shortName`,`description`,`position`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TournamentGroup entity) {
        // Parameter indexes are 1-based and follow the column list of the query. id and
        // tournamentId are always bound, and each of the four nullable fields binds SQL NULL when
        // absent.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTournamentId());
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
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDescription());
        }
        // position is a boxed Integer, so null is stored as NULL and not as 0; a present value is
        // widened to long.
        if (entity.getPosition() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getPosition());
        }
      }
    };
  }

  @Override
  public void insertTournamentGroups(final List<TournamentGroup> items) {
    // Blocks until done, on a writable connection and in one transaction, so an exception from any
    // item rolls back the whole list. An empty list commits nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfTournamentGroup.insert(_connection, items);
      return null;
    });
  }

  @Override
  public void deleteTable() {
    // Removes every row but keeps the table. step() runs the statement once, and the finally block
    // closes it even when step throws.
    final String _sql = "DELETE FROM tournament_groups";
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

  @Override
  public Single<List<TournamentGroup>> getAllTournamentGroups() {
    final String _sql = "SELECT * FROM tournament_groups";
    // The Single emits the full list, or an empty list when the table has no rows. An exception
    // thrown while reading reaches the subscriber as an error.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are resolved by name once, before the loop. A missing column throws here, so a
        // schema mismatch fails the query instead of reading the wrong column.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTournamentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tournamentId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortName");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final List<TournamentGroup> _result = new ArrayList<TournamentGroup>();
        // Each step() moves to the next row and returns false after the last. Rows come in
        // whatever order SQLite returns them, since the query has no ORDER BY.
        while (_stmt.step()) {
          final TournamentGroup _item;
          final int _tmpId;
          // Integer columns are read as long and narrowed with a cast; a stored 2147483648 would
          // become -2147483648.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpTournamentId;
          _tmpTournamentId = (int) (_stmt.getLong(_columnIndexOfTournamentId));
          final String _tmpName;
          // isNull is checked first so that a NULL text column maps to null rather than being read
          // as text.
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
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final Integer _tmpPosition;
          // A NULL position stays null instead of becoming 0, matching how bind writes it.
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
          }
          // Argument order must match the TournamentGroup constructor: id, tournamentId, name,
          // shortName, description, position.
          _item = new TournamentGroup(_tmpId,_tmpTournamentId,_tmpName,_tmpShortName,_tmpDescription,_tmpPosition);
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
    // The entity uses no type converters, so the list is empty.
    return Collections.emptyList();
  }
}
