/*
 * Stores and loads the company_cm record: a URL plus an Auth whose username and token are
 * flattened into two columns of the same row. The insert adapter takes the Auth apart when
 * writing. Both readers rebuild a new Auth from those columns before wrapping it with the URL in a
 * BootCM. The Single reader yields null on an empty table, while the suspending reader throws
 * IllegalStateException.
 */
package app.android.seven.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.data.entity.Auth;
import app.android.seven.data.entity.BootCM;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Maps BootCM rows of the company_cm table to and from SQLite. The embedded Auth is stored in the
 * username and token columns of the same row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CompanyCmDao_Impl implements CompanyCmDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every addNewCM call.
  private final EntityInsertAdapter<BootCM> __insertAdapterOfBootCM;

  public CompanyCmDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBootCM = new EntityInsertAdapter<BootCM>() {
      @Override
      @NonNull
      protected String createQuery() {
        // REPLACE overwrites a row that clashes on a key or unique constraint, so writing the same
        // record again updates it instead of failing.
        return "INSERT OR REPLACE INTO `company_cm` (`url`,`username`,`token`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BootCM entity) {
        statement.bindText(1, entity.getUrl());
        // getAuth() is used without a null check, so a BootCM passed to addNewCM must carry an
        // Auth, or binding throws NullPointerException.
        final Auth _tmpAuth = entity.getAuth();
        statement.bindText(2, _tmpAuth.getUsername());
        statement.bindText(3, _tmpAuth.getToken());
      }
    };
  }

  @Override
  public Object addNewCM(final BootCM cm,
      final Continuation<? super Unit> $completion) {
    // Uses a writable connection inside a transaction and completes with Unit once the row is
    // stored.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfBootCM.insert(_connection, cm);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Single<BootCM> getCompanyCm() {
    final String _sql = "SELECT * FROM company_cm LIMIT 1";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes come from names, so the order SELECT * returns does not matter; a missing
        // column throws before the row is stepped to.
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "username");
        final int _columnIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
        final BootCM _result;
        if (_stmt.step()) {
          final String _tmpUrl;
          _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          final String _tmpAuthUsername;
          _tmpAuthUsername = _stmt.getText(_columnIndexOfUsername);
          final String _tmpAuthToken;
          _tmpAuthToken = _stmt.getText(_columnIndexOfToken);
          final Auth _tmpAuth;
          // The Auth is rebuilt from its two flattened columns first, because BootCM takes it as a
          // constructor argument.
          _tmpAuth = new Auth(_tmpAuthUsername,_tmpAuthToken);
          _result = new BootCM(_tmpUrl,_tmpAuth);
        } else {
          // Null from an empty table makes RxRoom end the Single with an error instead of a value.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object getCompanyCmData(final Continuation<? super BootCM> $completion) {
    final String _sql = "SELECT * FROM company_cm LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "username");
        final int _columnIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token");
        final BootCM _result;
        if (_stmt.step()) {
          final String _tmpUrl;
          _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          final String _tmpAuthUsername;
          _tmpAuthUsername = _stmt.getText(_columnIndexOfUsername);
          final String _tmpAuthToken;
          _tmpAuthToken = _stmt.getText(_columnIndexOfToken);
          final Auth _tmpAuth;
          _tmpAuth = new Auth(_tmpAuthUsername,_tmpAuthToken);
          _result = new BootCM(_tmpUrl,_tmpAuth);
        } else {
          // The suspending reader treats an empty table as an error and throws
          // IllegalStateException to the caller.
          throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <app.android.seven.data.entity.BootCM>.");
        }
        return _result;
      } finally {
        // Closed in finally, so the statement is released on success and on every exception.
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // All fields are plain text, so no type converters need to be supplied.
    return Collections.emptyList();
  }
}
