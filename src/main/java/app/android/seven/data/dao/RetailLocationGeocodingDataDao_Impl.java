/*
 * Stores and fetches geocoded retail locations (uuid, city, address, latitude, longitude) in the
 * retail_location_geocoding table through suspending calls. A shared insert adapter built in the
 * constructor writes lists with replace-on-conflict. getByUuids builds an IN query sized to its
 * input list and maps each row back to an object, and deleteAll empties the table. Writes run
 * inside a transaction, and reads are read-only and run outside one.
 */
package app.android.seven.data.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.data.entity.RetailLocationGeocodingData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RetailLocationGeocodingDataDao_Impl implements RetailLocationGeocodingDataDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<RetailLocationGeocodingData> __insertAdapter;

  public RetailLocationGeocodingDataDao_Impl(@Nullable final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapter = new EntityInsertAdapter<RetailLocationGeocodingData>() {
      @Override
      protected String createQuery() {
        // Replacing on conflict lets insertAll refresh stored locations instead of failing on a
        // clashing key.
        return "INSERT OR REPLACE INTO `retail_location_geocoding` (`uuid`,`city`,`address`,`latitude`,`longitude`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final RetailLocationGeocodingData entity) {
        if (entity.getUuid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUuid());
        }
        if (entity.getCity() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCity());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAddress());
        }
        // Coordinates are primitive doubles, so they are always bound as numbers and never as
        // NULL.
        statement.bindDouble(4, entity.getLatitude());
        statement.bindDouble(5, entity.getLongitude());
      }
    };
  }

  // Writes the whole list in one transaction through the shared adapter, in list order; an empty
  // list writes nothing.
  @Override
  @Nullable
  public Object insertAll(@NonNull final List<RetailLocationGeocodingData> locations,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapter.insert(_connection, locations);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  @Nullable
  public Object getByUuids(@NonNull final List<String> uuids,
      @NonNull final Continuation<? super List<RetailLocationGeocodingData>> $completion) {
    // The SQL is built on each call because the number of placeholders depends on the list: three
    // uuids give IN (?,?,?). An empty list gives IN (), which SQLite treats as matching no row.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM retail_location_geocoding WHERE uuid IN (");
    StringUtil.appendPlaceholders(_stringBuilder, uuids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binds each uuid to the next placeholder in list order. A null entry binds NULL, which
        // matches no row. A duplicated uuid still returns its stored row once, and the result
        // order is not tied to the input order.
        for (String _item : uuids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
        final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final List<RetailLocationGeocodingData> _result = new ArrayList<RetailLocationGeocodingData>();
        while (_stmt.step()) {
          final RetailLocationGeocodingData _item_1;
          final String _tmpUuid;
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          }
          final String _tmpCity;
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity);
          }
          final String _tmpAddress;
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress);
          }
          final double _tmpLatitude;
          // Coordinates are read straight from the columns as doubles.
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude);
          _item_1 = new RetailLocationGeocodingData(_tmpUuid,_tmpCity,_tmpAddress,_tmpLatitude,_tmpLongitude);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Removes every row inside a transaction; the single step runs the DELETE, which returns no rows
  // to read.
  @Override
  @Nullable
  public Object deleteAll(@NonNull final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM retail_location_geocoding";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Reports that no type converters are needed, since all fields use text and double bindings.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
