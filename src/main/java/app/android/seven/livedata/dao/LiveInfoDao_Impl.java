/*
 * Saves, deletes and loads live_info rows, each made of an integer mainKey, two cache-key strings
 * and a data language. An entity whose mainKey is 0 inserts NULL for that column, and any other
 * key is stored as given. A conflicting row is replaced instead of causing a failure. Deletion
 * matches on mainKey. Loading goes through an RxJava Maybe that maps only the first row and gives
 * RxRoom null when the table is empty.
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

import app.android.seven.livedata.entity.LiveInfo;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveInfoDao_Impl implements LiveInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<LiveInfo> __insertAdapterOfLiveInfo;

  private final EntityDeleteOrUpdateAdapter<LiveInfo> __deleteAdapterOfLiveInfo;

  public LiveInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLiveInfo = new EntityInsertAdapter<LiveInfo>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns a bound 0 into NULL. So a LiveInfo with mainKey 0 stores NULL in that
        // column, while mainKey 3 is stored as 3 and replaces any conflicting row.
        return "INSERT OR REPLACE INTO `live_info` (`mainKey`,`betsCacheKey`,`betGroupsCacheKey`,`dataLanguage`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LiveInfo entity) {
        // The 0 that nullif maps is bound here, so callers use 0 to mean no key chosen.
        statement.bindLong(1, entity.getMainKey());
        if (entity.getBetsCacheKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getBetsCacheKey());
        }
        // Nullable strings bind SQL NULL instead of passing null to bindText.
        if (entity.getBetGroupsCacheKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBetGroupsCacheKey());
        }
        if (entity.getDataLanguage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDataLanguage());
        }
      }
    };
    // Deletion uses mainKey alone. An entity still holding 0 matches only a row actually keyed 0,
    // so it usually deletes nothing.
    this.__deleteAdapterOfLiveInfo = new EntityDeleteOrUpdateAdapter<LiveInfo>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `live_info` WHERE `mainKey` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LiveInfo entity) {
        statement.bindLong(1, entity.getMainKey());
      }
    };
  }

  @Override
  public void addLiveInfo(@NonNull final LiveInfo liveInfo) {
    // Throws before a connection is taken.
    if (liveInfo == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfLiveInfo.insert(_connection, liveInfo);
      return null;
    });
  }

  @Override
  public void deleteLiveInfo(@NonNull final LiveInfo liveInfo) {
    // Same early null check as for adding.
    if (liveInfo == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfLiveInfo.handle(_connection, liveInfo);
      return null;
    });
  }

  @Override
  public Maybe<LiveInfo> getAllLiveInfoMaybe() {
    final String _sql = "SELECT * FROM live_info";
    // RxRoom builds the Maybe around a read-only connection without a transaction.
    return RxRoom.createMaybe(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name, so a column missing from the table throws here.
        final int _columnIndexOfMainKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mainKey");
        final int _columnIndexOfBetsCacheKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betsCacheKey");
        final int _columnIndexOfBetGroupsCacheKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betGroupsCacheKey");
        final int _columnIndexOfDataLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dataLanguage");
        final LiveInfo _result;
        // Only the first row is mapped. With no ORDER BY, SQLite decides which row that is.
        if (_stmt.step()) {
          final int _tmpMainKey;
          // The cast keeps the low 32 bits of the stored key.
          _tmpMainKey = (int) (_stmt.getLong(_columnIndexOfMainKey));
          final String _tmpBetsCacheKey;
          if (_stmt.isNull(_columnIndexOfBetsCacheKey)) {
            _tmpBetsCacheKey = null;
          } else {
            _tmpBetsCacheKey = _stmt.getText(_columnIndexOfBetsCacheKey);
          }
          final String _tmpBetGroupsCacheKey;
          if (_stmt.isNull(_columnIndexOfBetGroupsCacheKey)) {
            _tmpBetGroupsCacheKey = null;
          } else {
            _tmpBetGroupsCacheKey = _stmt.getText(_columnIndexOfBetGroupsCacheKey);
          }
          final String _tmpDataLanguage;
          if (_stmt.isNull(_columnIndexOfDataLanguage)) {
            _tmpDataLanguage = null;
          } else {
            _tmpDataLanguage = _stmt.getText(_columnIndexOfDataLanguage);
          }
          _result = new LiveInfo(_tmpMainKey,_tmpBetsCacheKey,_tmpBetGroupsCacheKey,_tmpDataLanguage);
        } else {
          // An empty table returns null, and RxRoom decides how the Maybe finishes.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed in finally on every path.
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
