/*
 * Stores and reads market-combination records in the combination_markets SQLite table through
 * Room. Each record is an integer id plus a map from string keys to lists of longs, which
 * DataTypeConverter turns into one text column and back. The constructor builds one insert adapter
 * and one delete adapter, and the two entity write methods hand their argument to these. The read
 * methods and the table wipe prepare raw SQL statements themselves. Every method runs
 * synchronously through DBUtil.performBlocking: writes set the transaction flag and reads set the
 * read-only flag, so callers block until the database work finishes.
 */
package app.android.seven.pmsmdata.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.pmsmdata.converters.DataTypeConverter;
import app.android.seven.pmsmdata.entity.CombiningMarketsData;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings({"deprecation","removal"})
public final class CombiningMarketsDao_Impl implements CombiningMarketsDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<CombiningMarketsData> __insertAdapterOfCombiningMarketsData;

  private final EntityDeleteOrUpdateAdapter<CombiningMarketsData> __deleteAdapterOfCombiningMarketsData;

  // Shared by insert binding and row reading, so both directions of the map-to-text conversion go
  // through the same instance.
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  public CombiningMarketsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCombiningMarketsData = new EntityInsertAdapter<CombiningMarketsData>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Because of INSERT OR REPLACE, a new row that clashes with an existing row's unique key,
        // such as a repeated id, removes the old row instead of failing.
        return "INSERT OR REPLACE INTO `combination_markets` (`id`,`allowedCombiningMarkets`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final CombiningMarketsData entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp = __dataTypeConverter.fromHashMapToString(entity.getAllowedCombiningMarkets());
        // The converter may return null; the column then gets SQL NULL, which reads back through
        // fromStringToHashMap(null).
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
      }
    };
    this.__deleteAdapterOfCombiningMarketsData = new EntityDeleteOrUpdateAdapter<CombiningMarketsData>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `combination_markets` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final CombiningMarketsData entity) {
        // Only the id is bound, so the entity's map contents play no part in choosing which row is
        // deleted.
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void addNewCombiningMarketData(final CombiningMarketsData cMarketData) {
    // The arguments are the database, read-only false and transaction true; the lambda returns
    // null because the insert has no result to pass back.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCombiningMarketsData.insert(_connection, cMarketData);
      return null;
    });
  }

  @Override
  public void deleteCombinations(final CombiningMarketsData cMarketData) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfCombiningMarketsData.handle(_connection, cMarketData);
      return null;
    });
  }

  @Override
  public CombiningMarketsData getCombiningMarketsData() {
    final String _sql = "SELECT * FROM combination_markets";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are found by name, and a missing column throws rather than reading from the
        // wrong index.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfAllowedCombiningMarkets = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "allowedCombiningMarkets");
        final CombiningMarketsData _result;
        // Only the first row produced is mapped. The query has no ORDER BY, so with several rows
        // SQLite decides which one is returned, and an empty table yields null.
        if (_stmt.step()) {
          final int _tmpId;
          // The stored integer is read as a long and narrowed to the entity's int id.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final HashMap<String, List<Long>> _tmpAllowedCombiningMarkets;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfAllowedCombiningMarkets)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfAllowedCombiningMarkets);
          }
          _tmpAllowedCombiningMarkets = __dataTypeConverter.fromStringToHashMap(_tmp);
          _result = new CombiningMarketsData(_tmpId,_tmpAllowedCombiningMarkets);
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
  public int isCombinationMarketsTableEmpty() {
    final String _sql = "SELECT count(*) FROM combination_markets";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          // count(*) always yields one row, so this fallback of 0 only covers a step that produces
          // nothing.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteTable() {
    final String _sql = "DELETE FROM combination_markets";
    // Removes every row in one statement while leaving the table itself in place.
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
    // Empty because the converter is created directly in a field rather than supplied to this
    // class.
    return Collections.emptyList();
  }
}
