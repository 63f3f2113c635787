/*
 * Stores favourite bet ids in the one-column live_fav_bet table and reads them all back. Adding
 * uses insert-or-replace on idBet, so a conflicting row is replaced instead of the insert failing.
 * Removing matches on idBet. Both writes block the caller inside a transaction, and the read
 * blocks on a read-only connection.
 */
package app.android.seven.livedata.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.livedata.entity.LiveFavoriteBetItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveFavoriteBetDao_Impl implements LiveFavoriteBetDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<LiveFavoriteBetItem> __insertAdapterOfLiveFavoriteBetItem;

  private final EntityDeleteOrUpdateAdapter<LiveFavoriteBetItem> __deleteAdapterOfLiveFavoriteBetItem;

  public LiveFavoriteBetDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLiveFavoriteBetItem = new EntityInsertAdapter<LiveFavoriteBetItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `live_fav_bet` (`idBet`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LiveFavoriteBetItem entity) {
        // A null idBet is bound as SQL NULL, because bindText takes only non-null text.
        if (entity.getIdBet() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getIdBet());
        }
      }
    };
    this.__deleteAdapterOfLiveFavoriteBetItem = new EntityDeleteOrUpdateAdapter<LiveFavoriteBetItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `live_fav_bet` WHERE `idBet` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LiveFavoriteBetItem entity) {
        // A null idBet binds NULL, and `idBet = ?` is never true against NULL in SQL, so that
        // delete removes no row.
        if (entity.getIdBet() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getIdBet());
        }
      }
    };
  }

  @Override
  public void addFavoriteBet(@NonNull final LiveFavoriteBetItem betFavoriteItem) {
    // Throws before a connection is taken.
    if (betFavoriteItem == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfLiveFavoriteBetItem.insert(_connection, betFavoriteItem);
      return null;
    });
  }

  @Override
  public void deleteFavoriteBet(@NonNull final LiveFavoriteBetItem betFavoriteItem) {
    // Same early null check as for adding.
    if (betFavoriteItem == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfLiveFavoriteBetItem.handle(_connection, betFavoriteItem);
      return null;
    });
  }

  @Override
  public List<LiveFavoriteBetItem> getFavoriteBets() {
    final String _sql = "SELECT * FROM live_fav_bet";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfIdBet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idBet");
        // The list starts empty, so an empty table returns an empty list, never null.
        final List<LiveFavoriteBetItem> _result = new ArrayList<LiveFavoriteBetItem>();
        // Every row becomes one item. The order is whatever SQLite returns, because there is no
        // ORDER BY.
        while (_stmt.step()) {
          final LiveFavoriteBetItem _item;
          final String _tmpIdBet;
          if (_stmt.isNull(_columnIndexOfIdBet)) {
            _tmpIdBet = null;
          } else {
            _tmpIdBet = _stmt.getText(_columnIndexOfIdBet);
          }
          // A NULL stored idBet becomes an item whose id is null.
          _item = new LiveFavoriteBetItem(_tmpIdBet);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed even if reading a row throws.
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
