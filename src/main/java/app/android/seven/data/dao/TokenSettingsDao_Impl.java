/*
 * Reads and writes the access token, refresh token and remember-me flag of token_settings rows
 * using Room's SQLite connection API. The constructor builds an insert adapter once, and
 * addTokenData passes whole TokenSettings rows to it. Every other method prepares one SQL
 * statement, binds the id to the key column, steps the statement once and closes it in a finally
 * block. Reads either block the caller or come back as an RxJava Single. Updates are Completables
 * that run only when subscribed. Deletes run either blocking or as a Kotlin suspend call.
 */
package app.android.seven.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.data.entity.TokenSettings;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Maps TokenSettings rows of the token_settings table to and from SQLite. Rows are keyed by the
 * key column, which the callers pass as id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TokenSettingsDao_Impl implements TokenSettingsDao {
  // Database that lends a connection to every statement; each method reaches it only through
  // DBUtil or RxRoom, and the class never holds a connection itself.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every addTokenData call; it owns the INSERT text
  // and the order in which TokenSettings fields fill its four placeholders.
  private final EntityInsertAdapter<TokenSettings> __insertAdapterOfTokenSettings;

  public TokenSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTokenSettings = new EntityInsertAdapter<TokenSettings>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes an insert with a key that already exists overwrite that row instead of
        // failing, so addTokenData acts as an upsert.
        return "INSERT OR REPLACE INTO `token_settings` (`key`,`accessToken`,`refreshToken`,`rememberMe`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TokenSettings entity) {
        // Bind indexes are 1-based and must follow the column list in createQuery: key,
        // accessToken, refreshToken, rememberMe; reordering either side silently swaps stored
        // values.
        statement.bindLong(1, entity.getKey());
        statement.bindText(2, entity.getAccessToken());
        statement.bindText(3, entity.getRefreshToken());
        // SQLite has no boolean type, so the flag is stored as 1 or 0; getRememberMeSettings
        // reverses this by treating any non-zero value as true.
        final int _tmp = entity.getRememberMe() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
  }

  // Runs read-only and outside a transaction, once per subscription. The lambda yields null for a
  // missing key or a NULL column, and an RxJava Single cannot carry null, so both cases end the
  // Single with an error instead of a value.
  @Override
  public Single<String> getAccessTokenSingle(final int id) {
    final String _sql = "SELECT accessToken FROM token_settings WHERE `key` = ?";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final String _result;
        // step() is false when no row has the key; column 0 is the only selected column, because
        // get calls are 0-based while bind calls are 1-based.
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same query as getAccessTokenSingle, run on the calling thread by performBlocking, which Room
  // refuses on the main thread unless main-thread queries are allowed; a missing key and a NULL
  // token both return null.
  @Override
  public String getAccessToken(final int id) {
    final String _sql = "SELECT accessToken FROM token_settings WHERE `key` = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final String _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // A missing key returns false. A NULL rememberMe also reads as false, because SQLite reports
  // NULL as 0 to an integer getter; a stored 1 gives true.
  @Override
  public boolean getRememberMeSettings(final int id) {
    final String _sql = "SELECT rememberMe FROM token_settings WHERE `key` = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Blocking read of refreshToken with the same rules as getAccessToken: null for a missing key or
  // a NULL column.
  @Override
  public String getRefreshToken(final int id) {
    final String _sql = "SELECT refreshToken FROM token_settings WHERE `key` = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final String _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Nothing is written until the Completable is subscribed; the UPDATE then runs in a write
  // transaction. Placeholder 1 is the token and 2 the key, matching their order in the SQL. An id
  // with no row changes nothing and still completes normally.
  @Override
  public Completable updateAccessToken(final int id, final String accessToken) {
    final String _sql = "UPDATE token_settings SET accessToken = ? WHERE `key` = ?";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, accessToken);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same pattern as updateAccessToken, applied to the refreshToken column of the row with this
  // key.
  @Override
  public Completable updateRefreshToken(final int id, final String refreshToken) {
    final String _sql = "UPDATE token_settings SET refreshToken = ? WHERE `key` = ?";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, refreshToken);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  // Blocking upsert through the shared insert adapter inside a write transaction; the lambda
  // returns null only because performBlocking needs a value.
  @Override
  public void addTokenData(final TokenSettings tokenData) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfTokenSettings.insert(_connection, tokenData);
      return null;
    });
  }

  // Blocking delete in a write transaction; a key with no row deletes nothing and raises no error.
  @Override
  public void deleteTokens(final int id) {
    final String _sql = "DELETE FROM token_settings WHERE `key` = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Kotlin suspend form of deleteTokens: the Continuation is the calling coroutine, and the
  // returned Object is either Unit or the suspension marker, following Kotlin's convention for
  // suspend functions called from Java.
  @Override
  public Object deleteTokensSuspend(final int id, final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM token_settings WHERE `key` = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Empty list; every TokenSettings column binds directly as long or text, so no converter class
  // is declared.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
