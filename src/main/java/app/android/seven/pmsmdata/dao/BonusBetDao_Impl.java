/*
 * Stores BonusBet rows, made of an id and a nullable rootEventId, in the bonus_bets table using
 * Room. It can batch-upsert a list, return a one-shot RxJava Single of all rows, count the rows,
 * and clear the table. The writes and the count block the calling thread, with the writes running
 * inside a transaction.
 */
package app.android.seven.pmsmdata.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.pmsmdata.entity.BonusBet;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BonusBetDao_Impl implements BonusBetDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<BonusBet> __insertAdapterOfBonusBet;

  public BonusBetDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The two placeholders take the id and the rootEventId; a null rootEventId is stored as SQL
    // NULL.
    this.__insertAdapterOfBonusBet = new EntityInsertAdapter<BonusBet>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BonusBet entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getRootEventId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getRootEventId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // A bet whose id already exists overwrites the old row instead of failing.
        return "INSERT OR REPLACE INTO `bonus_bets` (`id`,`rootEventId`) VALUES (?,?)";
      }
    };
  }

  @Override
  public void addNewBonusBetList(@NonNull final List<BonusBet> bonusBetList) {
    if (bonusBetList == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The whole list is written inside the one transaction opened by performBlocking; an empty
      // list writes nothing.
      __insertAdapterOfBonusBet.insert(_connection, bonusBetList);
      return null;
    });
  }

  @Override
  @NonNull
  public Single<List<BonusBet>> getAllBonusBetsSingle() {
    final String _sql = "SELECT * FROM bonus_bets";
    // The Single runs the query once per subscription and does not follow later changes to the
    // table; an empty table yields an empty list, not an error.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfRootEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rootEventId");
        final List<BonusBet> _result = new ArrayList<BonusBet>();
        while (_stmt.step()) {
          final BonusBet _item;
          final long _tmpId;
          // The id is kept as a long, so there is no narrowing as there is for the int ids of
          // other entities.
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpRootEventId;
          if (_stmt.isNull(_columnIndexOfRootEventId)) {
            _tmpRootEventId = null;
          } else {
            _tmpRootEventId = _stmt.getText(_columnIndexOfRootEventId);
          }
          _item = new BonusBet(_tmpId,_tmpRootEventId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int isBonusBetsTableEmpty() {
    final String _sql = "SELECT count(*) FROM bonus_bets";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAllBonusBets() {
    // Removes every row in a single blocking write transaction.
    final String _sql = "DELETE FROM bonus_bets";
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
    return Collections.emptyList();
  }
}
