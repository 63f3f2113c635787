/*
 * Persists and reads the client profile row, including its language list, which DataTypeConverter
 * folds into one text column on write and unfolds on read. One insert adapter writes a BootClient
 * with INSERT OR REPLACE. Four readers query the same table in different calling styles: an RxJava
 * Single, a blocking call, a suspending call and a blocking single-column lookup of the currency.
 * The three full readers map eleven columns by name into a BootClient filled through setters. They
 * differ on an empty table: the Single errors, the blocking and suspending readers throw
 * IllegalStateException, and the currency lookup returns null.
 */
package app.android.seven.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.data.converters.DataTypeConverter;
import app.android.seven.data.entity.BootClient;
import app.android.seven.data.entity.Languages;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Maps BootClient rows of the client_info table to and from SQLite. The payment providers of a
 * client are not stored here; they live in their own table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClientDao_Impl implements ClientDao {
  // Source of the connections that every insert and query below runs on.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<BootClient> __insertAdapterOfBootClient;

  // One converter instance is shared by the insert adapter and all readers, so languages are
  // parsed back in the same text format they were written in.
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  public ClientDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Created once in the constructor; every addNewClient call reuses its SQL and bind logic.
    this.__insertAdapterOfBootClient = new EntityInsertAdapter<BootClient>() {
      @Override
      @NonNull
      protected String createQuery() {
        // REPLACE deletes any row that clashes on a key or unique constraint and inserts the new
        // one, so adding a client again overwrites the old row instead of failing.
        return "INSERT OR REPLACE INTO `client_info` (`id`,`timezone`,`title`,`name`,`languages`,`languageISO6382`,`language`,`currency`,`uuid`,`countryCode`,`countryName`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BootClient entity) {
        // Placeholder indexes 1 to 11 must match the column list of the INSERT text one for one.
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getTimezone());
        statement.bindText(3, entity.getTitle());
        statement.bindText(4, entity.getName());
        // The languages list has no SQLite type of its own, so it is turned into a String before
        // it is bound to column 5.
        final String _tmp = __dataTypeConverter.fromLanguagesListToString(entity.getLanguages());
        statement.bindText(5, _tmp);
        statement.bindText(6, entity.getLanguageISO6382());
        statement.bindText(7, entity.getLanguage());
        statement.bindText(8, entity.getCurrency());
        statement.bindText(9, entity.getUuid());
        statement.bindText(10, entity.getCountryCode());
        statement.bindText(11, entity.getCountryName());
      }
    };
  }

  @Override
  public Object addNewClient(final BootClient client,
      final Continuation<? super Unit> $completion) {
    // Runs on a writable connection inside a transaction and completes the continuation with Unit
    // once the row is written.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfBootClient.insert(_connection, client);
      return Unit.INSTANCE;
    }, $completion);
  }

  // An empty table makes the Single fail with an empty-result error.
  @Override
  public Single<BootClient> getSingleClientInfo() {
    // With no ORDER BY, LIMIT 1 returns whichever row SQLite reads first if more than one is
    // stored.
    final String _sql = "SELECT * FROM client_info LIMIT 1";
    // Read-only and outside a transaction; the query runs each time the Single is subscribed to.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are resolved by column name, so the result maps correctly whatever order SELECT
        // * yields; a renamed or missing column throws here.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTimezone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timezone");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfLanguages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languages");
        final int _columnIndexOfLanguageISO6382 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageISO6382");
        final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _columnIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryCode");
        final int _columnIndexOfCountryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryName");
        final BootClient _result;
        if (_stmt.step()) {
          final int _tmpId;
          // The stored integer is narrowed to int, so only its low 32 bits survive.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpTimezone;
          _tmpTimezone = _stmt.getText(_columnIndexOfTimezone);
          final String _tmpTitle;
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          final String _tmpName;
          _tmpName = _stmt.getText(_columnIndexOfName);
          final String _tmp;
          _tmp = _stmt.getText(_columnIndexOfLanguages);
          final List<Languages> _tmpLanguages;
          // Parses the text written by fromLanguagesListToString back into the list; both
          // directions must stay in step, or saved languages will not read back.
          _tmpLanguages = __dataTypeConverter.fromStringToLanguagesList(_tmp);
          final String _tmpLanguageISO6382;
          _tmpLanguageISO6382 = _stmt.getText(_columnIndexOfLanguageISO6382);
          final String _tmpLanguage;
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage);
          final String _tmpCurrency;
          _tmpCurrency = _stmt.getText(_columnIndexOfCurrency);
          final String _tmpUuid;
          _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          final String _tmpCountryCode;
          _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode);
          final String _tmpCountryName;
          _tmpCountryName = _stmt.getText(_columnIndexOfCountryName);
          // BootClient is built empty and then filled through setters, one per column read above.
          _result = new BootClient();
          _result.setId(_tmpId);
          _result.setTimezone(_tmpTimezone);
          _result.setTitle(_tmpTitle);
          _result.setName(_tmpName);
          _result.setLanguages(_tmpLanguages);
          _result.setLanguageISO6382(_tmpLanguageISO6382);
          _result.setLanguage(_tmpLanguage);
          _result.setCurrency(_tmpCurrency);
          _result.setUuid(_tmpUuid);
          _result.setCountryCode(_tmpCountryCode);
          _result.setCountryName(_tmpCountryName);
        } else {
          // Returning null here is what makes RxRoom signal the empty-result error.
          _result = null;
        }
        return _result;
      } finally {
        // Released in finally, so a failed lookup or converter error does not leave the statement
        // open.
        _stmt.close();
      }
    });
  }

  // Blocks the calling thread until the read finishes.
  @Override
  public BootClient getClientInfo() {
    final String _sql = "SELECT * FROM client_info LIMIT 1";
    // Runs on the calling thread and returns the mapped row directly, using a read-only connection
    // and no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTimezone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timezone");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfLanguages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languages");
        final int _columnIndexOfLanguageISO6382 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageISO6382");
        final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _columnIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryCode");
        final int _columnIndexOfCountryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryName");
        final BootClient _result;
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpTimezone;
          _tmpTimezone = _stmt.getText(_columnIndexOfTimezone);
          final String _tmpTitle;
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          final String _tmpName;
          _tmpName = _stmt.getText(_columnIndexOfName);
          final String _tmp;
          _tmp = _stmt.getText(_columnIndexOfLanguages);
          final List<Languages> _tmpLanguages;
          _tmpLanguages = __dataTypeConverter.fromStringToLanguagesList(_tmp);
          final String _tmpLanguageISO6382;
          _tmpLanguageISO6382 = _stmt.getText(_columnIndexOfLanguageISO6382);
          final String _tmpLanguage;
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage);
          final String _tmpCurrency;
          _tmpCurrency = _stmt.getText(_columnIndexOfCurrency);
          final String _tmpUuid;
          _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          final String _tmpCountryCode;
          _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode);
          final String _tmpCountryName;
          _tmpCountryName = _stmt.getText(_columnIndexOfCountryName);
          _result = new BootClient();
          _result.setId(_tmpId);
          _result.setTimezone(_tmpTimezone);
          _result.setTitle(_tmpTitle);
          _result.setName(_tmpName);
          _result.setLanguages(_tmpLanguages);
          _result.setLanguageISO6382(_tmpLanguageISO6382);
          _result.setLanguage(_tmpLanguage);
          _result.setCurrency(_tmpCurrency);
          _result.setUuid(_tmpUuid);
          _result.setCountryCode(_tmpCountryCode);
          _result.setCountryName(_tmpCountryName);
        } else {
          // Unlike the Single reader, an empty table is an error here: the caller gets
          // IllegalStateException instead of a null BootClient.
          throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <app.android.seven.data.entity.BootClient>.");
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reads once and resumes the continuation with a single BootClient; it does not emit later
  // changes to the table.
  @Override
  public Object getClientInfoFlow(final Continuation<? super BootClient> $completion) {
    final String _sql = "SELECT * FROM client_info LIMIT 1";
    // Suspending, read-only query with no transaction; the mapping below matches getClientInfo
    // column for column.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTimezone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timezone");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfLanguages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languages");
        final int _columnIndexOfLanguageISO6382 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageISO6382");
        final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _columnIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryCode");
        final int _columnIndexOfCountryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryName");
        final BootClient _result;
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpTimezone;
          _tmpTimezone = _stmt.getText(_columnIndexOfTimezone);
          final String _tmpTitle;
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          final String _tmpName;
          _tmpName = _stmt.getText(_columnIndexOfName);
          final String _tmp;
          _tmp = _stmt.getText(_columnIndexOfLanguages);
          final List<Languages> _tmpLanguages;
          _tmpLanguages = __dataTypeConverter.fromStringToLanguagesList(_tmp);
          final String _tmpLanguageISO6382;
          _tmpLanguageISO6382 = _stmt.getText(_columnIndexOfLanguageISO6382);
          final String _tmpLanguage;
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage);
          final String _tmpCurrency;
          _tmpCurrency = _stmt.getText(_columnIndexOfCurrency);
          final String _tmpUuid;
          _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          final String _tmpCountryCode;
          _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode);
          final String _tmpCountryName;
          _tmpCountryName = _stmt.getText(_columnIndexOfCountryName);
          _result = new BootClient();
          _result.setId(_tmpId);
          _result.setTimezone(_tmpTimezone);
          _result.setTitle(_tmpTitle);
          _result.setName(_tmpName);
          _result.setLanguages(_tmpLanguages);
          _result.setLanguageISO6382(_tmpLanguageISO6382);
          _result.setLanguage(_tmpLanguage);
          _result.setCurrency(_tmpCurrency);
          _result.setUuid(_tmpUuid);
          _result.setCountryCode(_tmpCountryCode);
          _result.setCountryName(_tmpCountryName);
        } else {
          // An empty table throws IllegalStateException, which reaches the caller as the exception
          // of the suspend call.
          throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <app.android.seven.data.entity.BootClient>.");
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public String getCompanyCurrency() {
    // Only one column is selected, so its value is always at index 0 and no name lookup is needed.
    final String _sql = "SELECT currency FROM client_info LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final String _result;
        if (_stmt.step()) {
          // A NULL currency and an empty table both give null, so the result alone cannot tell the
          // caller which case occurred.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters need supplying from outside; the DataTypeConverter this DAO uses is created in
    // its own field.
    return Collections.emptyList();
  }
}
