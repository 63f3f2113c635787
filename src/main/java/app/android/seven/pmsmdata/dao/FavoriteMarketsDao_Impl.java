/*
 * Keeps per-sport favourite market entries in the favorites_markets table through Room, each row
 * holding a nullable id, a nullable sport id and a nullable favourite flag. The constructor
 * prepares an insert-or-replace adapter and a delete-by-id adapter, which the two write methods
 * use. The lookup by sport prepares its own statement and maps each matching row back into a
 * UserFavoriteMarket. All work runs synchronously through DBUtil.performBlocking, with writes
 * wrapped in a transaction.
 */
package app.android.seven.pmsmdata.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.pmsmdata.entity.UserFavoriteMarket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"deprecation","removal"})
public final class FavoriteMarketsDao_Impl implements FavoriteMarketsDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<UserFavoriteMarket> __insertAdapterOfUserFavoriteMarket;

  private final EntityDeleteOrUpdateAdapter<UserFavoriteMarket> __deleteAdapterOfUserFavoriteMarket;

  public FavoriteMarketsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfUserFavoriteMarket = new EntityInsertAdapter<UserFavoriteMarket>() {
      @Override
      @NonNull
      protected String createQuery() {
        // A row that clashes with an existing row's unique key, such as the same id, is replaced
        // instead of raising a conflict error.
        return "INSERT OR REPLACE INTO `favorites_markets` (`id`,`sportId`,`userFavoriteBet`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final UserFavoriteMarket entity) {
        // Each boxed field is checked for null first so it can be bound as SQL NULL, since
        // unboxing a null would throw.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getSportId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getSportId());
        }
        final Integer _tmp;
        if (entity.getUserFavoriteBet() == null) {
          _tmp = null;
        } else {
          // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
          _tmp = entity.getUserFavoriteBet() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
      }
    };
    this.__deleteAdapterOfUserFavoriteMarket = new EntityDeleteOrUpdateAdapter<UserFavoriteMarket>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `favorites_markets` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final UserFavoriteMarket entity) {
        // With a null id the statement becomes id = NULL, which matches no row in SQL, so nothing
        // is deleted.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  @Override
  public void addMarket(final UserFavoriteMarket userFavoriteMarkets) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfUserFavoriteMarket.insert(_connection, userFavoriteMarkets);
      return null;
    });
  }

  @Override
  public void deleteMarket(final UserFavoriteMarket userFavoriteMarkets) {
    // The delete adapter binds only the id, so the other fields of the passed entity are ignored.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfUserFavoriteMarket.handle(_connection, userFavoriteMarkets);
      return null;
    });
  }

  @Override
  public List<UserFavoriteMarket> getSportFavoriteMarkets(final int sportId) {
    final String _sql = "SELECT * FROM favorites_markets WHERE sportId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The single placeholder is bound to the requested sport; rows whose sportId is NULL never
        // match it.
        _stmt.bindLong(_argIndex, sportId);
        // Column indices are looked up by name, so the mapping does not depend on the column order
        // that SELECT * returns.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sportId");
        final int _columnIndexOfUserFavoriteBet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userFavoriteBet");
        final List<UserFavoriteMarket> _result = new ArrayList<UserFavoriteMarket>();
        // Every matching row is collected; when nothing matches, the method returns an empty list,
        // never null.
        while (_stmt.step()) {
          final UserFavoriteMarket _item;
          final Long _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId);
          }
          final Integer _tmpSportId;
          if (_stmt.isNull(_columnIndexOfSportId)) {
            _tmpSportId = null;
          } else {
            _tmpSportId = (int) (_stmt.getLong(_columnIndexOfSportId));
          }
          final Boolean _tmpUserFavoriteBet;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfUserFavoriteBet)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfUserFavoriteBet));
          }
          if (_tmp == null) {
            _tmpUserFavoriteBet = null;
          } else {
            // Any non-zero value reads back as true, so a stored 2 would also give true; this
            // mirrors the 1/0 written on insert.
            _tmpUserFavoriteBet = _tmp != 0;
          }
          _item = new UserFavoriteMarket(_tmpId,_tmpSportId,_tmpUserFavoriteBet);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter classes are needed because every column maps to a plain number.
    return Collections.emptyList();
  }
}
