/*
 * Stores one device uuid in the device_info table and reads it back. The constructor builds a
 * single insert adapter that binds a DeviceInfo's id and uuid into an INSERT OR REPLACE, and both
 * write methods run it as a blocking transaction on the calling thread. The two read methods run
 * the same first-row query, one through an RxJava Single and one as a Kotlin suspend call.
 */
package app.android.seven.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.data.entity.DeviceInfo;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Maps DeviceInfo rows of the device_info table to and from SQLite. The uuid helpers of the
 * interface call the inserts below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceInfoDao_Impl implements DeviceInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DeviceInfo> __insertAdapterOfDeviceInfo;

  public DeviceInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused by every insert; the bind order must follow the column list in the
    // query, id at index 1 and uuid at index 2.
    this.__insertAdapterOfDeviceInfo = new EntityInsertAdapter<DeviceInfo>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `device_info` (`_id`,`device_uuid`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DeviceInfo entity) {
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getDeviceUuid());
      }
    };
  }

  @Override
  public void addDeviceInfo(final DeviceInfo deviceInfo) {
    // The flags mark this as a write (not read-only) inside a transaction, and the call blocks the
    // calling thread until the row is stored.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDeviceInfo.insert(_connection, deviceInfo);
      return null;
    });
  }

  @Override
  public Single<String> getDeviceInfo() {
    // There is no ORDER BY, so if several rows exist, SQLite's scan order decides which uuid comes
    // back.
    final String _sql = "SELECT device_uuid FROM device_info LIMIT 1";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final String _result;
        // An empty table and a NULL uuid both give null, and Room's Single reports a null result
        // as an error rather than emitting it.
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

  @Override
  public void addDeviceInfoSuspend(final DeviceInfo deviceInfo) {
    // Takes the same path as addDeviceInfo: a blocking write transaction on the calling thread.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDeviceInfo.insert(_connection, deviceInfo);
      return null;
    });
  }

  @Override
  public Object getDeviceInfoSuspend(final Continuation<? super String> $completion) {
    final String _sql = "SELECT device_uuid FROM device_info LIMIT 1";
    // Suspends the caller until the read finishes, then resumes it with the uuid, or with null for
    // an empty table or a NULL uuid.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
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
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
