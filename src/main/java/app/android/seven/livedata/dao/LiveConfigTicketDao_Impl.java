/*
 * Reads and writes rows of the config_ticket table through the Room database passed to the
 * constructor. The constructor builds two adapters once, and the write methods reuse them: an
 * insert-or-replace adapter that binds all five columns, and a delete adapter that matches on id
 * alone. The shared converter turns the payinTypes list into one text column on write and rebuilds
 * the list from that text on read. There are two reads, one blocking and one RxJava Single, and
 * both build a Ticket from the first returned row only. The blocking read throws on an empty
 * table, while the Single read hands null to RxRoom.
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

import app.android.seven.livedata.converters.LiveDataTypeConverter;
import app.android.seven.livedata.entity.Ticket;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveConfigTicketDao_Impl implements LiveConfigTicketDao {
  // Every statement runs against this database, and each public method takes a connection from it
  // for that one call.
  private final RoomDatabase __db;

  // The insert bind and both read paths use this one converter instance, so list-to-text encoding
  // and text-to-list decoding stay matched.
  private final LiveDataTypeConverter liveDataTypeConverter = new LiveDataTypeConverter();

  private final EntityInsertAdapter<Ticket> __insertAdapterOfTicket;

  private final EntityDeleteOrUpdateAdapter<Ticket> __deleteAdapterOfTicket;

  public LiveConfigTicketDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a ticket that conflicts with an existing row overwrites that row
    // instead of failing. Bind positions 1 to 5 must follow the column order in the query string.
    this.__insertAdapterOfTicket = new EntityInsertAdapter<Ticket>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `config_ticket` (`id`,`codeAddRoute`,`codeCheckRoute`,`codePrefix`,`payinTypes`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Ticket entity) {
        statement.bindLong(1, entity.getId());
        // Each nullable text column binds SQL NULL when its getter returns null, rather than
        // passing null to bindText.
        if (entity.getCodeAddRoute() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCodeAddRoute());
        }
        if (entity.getCodeCheckRoute() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCodeCheckRoute());
        }
        if (entity.getCodePrefix() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCodePrefix());
        }
        // The list is encoded first, and the converter's result decides whether column 5 gets NULL
        // or text.
        final String _tmp = liveDataTypeConverter.fromStringListToString(entity.getPayinTypes());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp);
        }
      }
    };
    // The delete binds only id, so the other fields of the Ticket passed in are ignored. A stale
    // copy with a matching id still removes the row.
    this.__deleteAdapterOfTicket = new EntityDeleteOrUpdateAdapter<Ticket>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `config_ticket` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Ticket entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void addTicket(@NonNull final Ticket ticketItem) {
    // The check throws before any connection is taken, so a null never reaches the adapter.
    if (ticketItem == null) throw new NullPointerException();
    // The flags ask for a writable connection (not read-only) inside a transaction, and the
    // calling thread blocks until the insert finishes.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfTicket.insert(_connection, ticketItem);
      return null;
    });
  }

  @Override
  public void deleteTicket(@NonNull final Ticket ticketItem) {
    if (ticketItem == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Deleting an id that has no row is not an error here, because handle simply affects zero
      // rows.
      __deleteAdapterOfTicket.handle(_connection, ticketItem);
      return null;
    });
  }

  @Override
  public Ticket getAllTicketTypes() {
    final String _sql = "SELECT * FROM config_ticket";
    // This read uses a read-only connection without a transaction and blocks the caller.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are found by name because SELECT * leaves their order to the table definition. A
        // missing column throws here instead of reading the wrong slot.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCodeAddRoute = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codeAddRoute");
        final int _columnIndexOfCodeCheckRoute = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codeCheckRoute");
        final int _columnIndexOfCodePrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codePrefix");
        final int _columnIndexOfPayinTypes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payinTypes");
        final Ticket _result;
        // Only one step is taken, so any further rows are ignored. With no ORDER BY, which row
        // comes first is up to SQLite.
        if (_stmt.step()) {
          final int _tmpId;
          // The narrowing cast keeps only the low 32 bits of the stored value, so 4294967301 (2^32
          // + 5) would read back as 5.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCodeAddRoute;
          if (_stmt.isNull(_columnIndexOfCodeAddRoute)) {
            _tmpCodeAddRoute = null;
          } else {
            _tmpCodeAddRoute = _stmt.getText(_columnIndexOfCodeAddRoute);
          }
          final String _tmpCodeCheckRoute;
          if (_stmt.isNull(_columnIndexOfCodeCheckRoute)) {
            _tmpCodeCheckRoute = null;
          } else {
            _tmpCodeCheckRoute = _stmt.getText(_columnIndexOfCodeCheckRoute);
          }
          final String _tmpCodePrefix;
          if (_stmt.isNull(_columnIndexOfCodePrefix)) {
            _tmpCodePrefix = null;
          } else {
            _tmpCodePrefix = _stmt.getText(_columnIndexOfCodePrefix);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfPayinTypes)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfPayinTypes);
          }
          final List<String> _tmpPayinTypes;
          // The converter gets null when the column is NULL, so its handling decides the list
          // given to Ticket.
          _tmpPayinTypes = liveDataTypeConverter.fromStringToStringList(_tmp);
          _result = new Ticket(_tmpId,_tmpCodeAddRoute,_tmpCodeCheckRoute,_tmpCodePrefix,_tmpPayinTypes);
        } else {
          // In this blocking variant an empty table is an error, not a null return.
          throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <app.android.seven.livedata.entity.Ticket>.");
        }
        return _result;
      } finally {
        // Closing in finally releases the statement on both the success and the exception paths.
        _stmt.close();
      }
    });
  }

  @Override
  public Single<Ticket> getAllTicketSingle() {
    final String _sql = "SELECT * FROM config_ticket";
    // The row mapping is the same as in the blocking read, but the work is wrapped in a Single
    // built by RxRoom instead of running on the calling thread.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCodeAddRoute = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codeAddRoute");
        final int _columnIndexOfCodeCheckRoute = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codeCheckRoute");
        final int _columnIndexOfCodePrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "codePrefix");
        final int _columnIndexOfPayinTypes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payinTypes");
        final Ticket _result;
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCodeAddRoute;
          if (_stmt.isNull(_columnIndexOfCodeAddRoute)) {
            _tmpCodeAddRoute = null;
          } else {
            _tmpCodeAddRoute = _stmt.getText(_columnIndexOfCodeAddRoute);
          }
          final String _tmpCodeCheckRoute;
          if (_stmt.isNull(_columnIndexOfCodeCheckRoute)) {
            _tmpCodeCheckRoute = null;
          } else {
            _tmpCodeCheckRoute = _stmt.getText(_columnIndexOfCodeCheckRoute);
          }
          final String _tmpCodePrefix;
          if (_stmt.isNull(_columnIndexOfCodePrefix)) {
            _tmpCodePrefix = null;
          } else {
            _tmpCodePrefix = _stmt.getText(_columnIndexOfCodePrefix);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfPayinTypes)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfPayinTypes);
          }
          final List<String> _tmpPayinTypes;
          _tmpPayinTypes = liveDataTypeConverter.fromStringToStringList(_tmp);
          _result = new Ticket(_tmpId,_tmpCodeAddRoute,_tmpCodeCheckRoute,_tmpCodePrefix,_tmpPayinTypes);
        } else {
          // Unlike getAllTicketTypes, an empty table yields null here, and what the Single then
          // emits is up to RxRoom.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteTable() {
    // This clears every row, unlike deleteTicket, which removes a single id.
    final String _sql = "DELETE FROM config_ticket";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE returns no rows, so one step runs it to completion.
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
