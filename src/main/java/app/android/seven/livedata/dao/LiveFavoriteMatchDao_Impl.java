/*
 * Keeps favourite match ids in live_fav_match and supports adding one, removing one, listing all,
 * and testing whether one id is present. Ids are ints that are bound as longs and narrowed back to
 * int when read. Adding, removing and listing block the caller. The membership test runs through
 * Room's suspending path with the caller's Kotlin continuation. Writes use insert-or-replace and a
 * delete keyed on idMatch.
 */
package app.android.seven.livedata.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.livedata.entity.LiveFavoriteMatchItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveFavoriteMatchDao_Impl implements LiveFavoriteMatchDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<LiveFavoriteMatchItem> __insertAdapterOfLiveFavoriteMatchItem;

  private final EntityDeleteOrUpdateAdapter<LiveFavoriteMatchItem> __deleteAdapterOfLiveFavoriteMatchItem;

  public LiveFavoriteMatchDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLiveFavoriteMatchItem = new EntityInsertAdapter<LiveFavoriteMatchItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        // If an insert conflicts with an existing row, OR REPLACE overwrites that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `live_fav_match` (`idMatch`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LiveFavoriteMatchItem entity) {
        statement.bindLong(1, entity.getIdMatch());
      }
    };
    this.__deleteAdapterOfLiveFavoriteMatchItem = new EntityDeleteOrUpdateAdapter<LiveFavoriteMatchItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The delete matches on idMatch alone, so any item carrying the same id removes the stored
        // row.
        return "DELETE FROM `live_fav_match` WHERE `idMatch` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LiveFavoriteMatchItem entity) {
        statement.bindLong(1, entity.getIdMatch());
      }
    };
  }

  @Override
  public void addFavoriteMatch(@NonNull final LiveFavoriteMatchItem matchFavoriteItem) {
    // Throws before a connection is taken.
    if (matchFavoriteItem == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfLiveFavoriteMatchItem.insert(_connection, matchFavoriteItem);
      return null;
    });
  }

  @Override
  public void deleteFavoriteMatch(@NonNull final LiveFavoriteMatchItem matchFavoriteItem) {
    if (matchFavoriteItem == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfLiveFavoriteMatchItem.handle(_connection, matchFavoriteItem);
      return null;
    });
  }

  @Override
  public List<LiveFavoriteMatchItem> getFavoriteMatches() {
    final String _sql = "SELECT * FROM live_fav_match";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfIdMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idMatch");
        final List<LiveFavoriteMatchItem> _result = new ArrayList<LiveFavoriteMatchItem>();
        // Every row becomes one item, and an empty table returns an empty list.
        while (_stmt.step()) {
          final LiveFavoriteMatchItem _item;
          final int _tmpIdMatch;
          // Ids written through this class start as ints, so the narrowing cast gives them back
          // unchanged.
          _tmpIdMatch = (int) (_stmt.getLong(_columnIndexOfIdMatch));
          _item = new LiveFavoriteMatchItem(_tmpIdMatch);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object checkIsFavoriteMatch(final int idMatch,
      final Continuation<? super Boolean> completion) {
    // EXISTS produces exactly one row holding 0 or 1. For example, with idMatch 42 stored, a query
    // for 42 reads 1 and returns true, and a query for 7 reads 0 and returns false.
    final String _sql = "SELECT EXISTS(SELECT * FROM live_fav_match WHERE idMatch =?)";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Statement arguments are 1-based, while result columns below are 0-based.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, idMatch);
        final Boolean _result;
        if (_stmt.step()) {
          final Integer _tmp;
          // Column 0 holds the EXISTS value. The null branches cover a NULL value or a missing
          // row, so the result type stays a nullable Boolean.
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          if (_tmp == null) {
            _result = null;
          } else {
            // Any non-zero value counts as true.
            _result = _tmp != 0;
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed before the suspend call resumes, whether or not the read
        // succeeded.
        _stmt.close();
      }
    }, completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
