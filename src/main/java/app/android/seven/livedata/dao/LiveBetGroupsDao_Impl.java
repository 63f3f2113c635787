/*
 * Persists live bet groups in the SQLite table live_bet_group through Room, turning each
 * BetGroupsItem into a seven-column row and back. The insert, single delete, delete-all and
 * replace methods run blocking inside a write transaction on the shared RoomDatabase, while reads
 * run read-only, either blocking or wrapped in an RxJava Single. The two entity adapters built in
 * the constructor hold the insert and delete SQL and bind item fields to positional parameters,
 * and the read methods map rows back by column name. The bets list is stored as one text column
 * through a LiveDataTypeConverter owned by this instance, which is used on both write and read.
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

import app.android.seven.livedata.converters.LiveDataTypeConverter;
import app.android.seven.livedata.entity.BetGroupsItem;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveBetGroupsDao_Impl implements LiveBetGroupsDao {
  // Database handle shared by every method; each operation receives its connection from it inside
  // the lambda passed to DBUtil or RxRoom.
  private final RoomDatabase __db;

  // Binds all seven columns; because the SQL uses INSERT OR REPLACE, a row that conflicts on a
  // unique or primary key is removed and the new one written instead of the insert failing.
  private final EntityInsertAdapter<BetGroupsItem> __insertAdapterOfBetGroupsItem;

  // Single converter instance that flattens bets into text on insert and expands text back into a
  // list on read, so both directions go through the same object.
  private final LiveDataTypeConverter __liveDataTypeConverter = new LiveDataTypeConverter();

  // Deletes by idBetGroup only; every other field of the passed item is ignored.
  private final EntityDeleteOrUpdateAdapter<BetGroupsItem> __deleteAdapterOfBetGroupsItem;

  public LiveBetGroupsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBetGroupsItem = new EntityInsertAdapter<BetGroupsItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `live_bet_group` (`idBetGroup`,`betGroupActive`,`betGroupName`,`betGroupShortName`,`betGroupPosition`,`bets`,`idSport`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BetGroupsItem entity) {
        // Parameter indexes are 1-based and follow the column list of the INSERT, so 1 is
        // idBetGroup and 7 is idSport; reordering the columns means reordering these binds too.
        if (entity.getIdBetGroup() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getIdBetGroup());
        }
        // betGroupActive and betGroupPosition are ints bound as SQLite integers, so they have no
        // null case.
        statement.bindLong(2, entity.getBetGroupActive());
        if (entity.getBetGroupName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBetGroupName());
        }
        if (entity.getBetGroupShortName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getBetGroupShortName());
        }
        statement.bindLong(5, entity.getBetGroupPosition());
        // bets is written as the single text value the converter produces; a null result is
        // written as SQL NULL.
        final String _tmp = __liveDataTypeConverter.fromStringListToString(entity.getBets());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmp);
        }
        statement.bindLong(7, entity.getIdSport());
      }
    };
    this.__deleteAdapterOfBetGroupsItem = new EntityDeleteOrUpdateAdapter<BetGroupsItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `live_bet_group` WHERE `idBetGroup` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BetGroupsItem entity) {
        // A null id binds NULL, and since NULL = NULL is not true in SQL, that delete removes no
        // row.
        if (entity.getIdBetGroup() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getIdBetGroup());
        }
      }
    };
  }

  @Override
  public void addListBetGroups(@NonNull final List<BetGroupsItem> betsItem) {
    // Arguments mean not read-only and in a transaction, so the whole list is written as one unit;
    // if a row throws, the transaction is not committed.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfBetGroupsItem.insert(_connection, betsItem);
      return null;
    });
  }

  @Override
  public void deleteBetGroups(@NonNull final BetGroupsItem betsItem) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Runs the DELETE for this one item; an id with no matching row changes nothing and is not
      // an error.
      __deleteAdapterOfBetGroupsItem.handle(_connection, betsItem);
      return null;
    });
  }

  @Override
  public void replaceBetGroups(@NonNull final List<BetGroupsItem> betGroups) {
    // Runs the interface's default replace logic inside one write transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Passes this instance so the default logic acts on this DAO; Unit.INSTANCE is only the
      // lambda's return value.
      LiveBetGroupsDao.DefaultImpls.replaceBetGroups(LiveBetGroupsDao_Impl.this, betGroups);
      return Unit.INSTANCE;
    });
  }

  @Override
  @NonNull
  public Single<List<BetGroupsItem>> getAllBetGroupsSingle() {
    // No ORDER BY, so list order is whatever SQLite returns.
    final String _sql = "SELECT * FROM live_bet_group";
    // Read-only and outside a transaction; the Single emits the whole list as one value, an empty
    // list when the table has no rows.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are looked up by name once before stepping, so the mapping does not depend on
        // the column order of SELECT *; a missing column throws.
        final int _columnIndexOfIdBetGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idBetGroup");
        final int _columnIndexOfBetGroupActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betGroupActive");
        final int _columnIndexOfBetGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betGroupName");
        final int _columnIndexOfBetGroupShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betGroupShortName");
        final int _columnIndexOfBetGroupPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betGroupPosition");
        final int _columnIndexOfBets = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bets");
        final int _columnIndexOfIdSport = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idSport");
        final List<BetGroupsItem> _result = new ArrayList<BetGroupsItem>();
        // Each step moves to the next row and returns false after the last one, ending the loop.
        while (_stmt.step()) {
          final BetGroupsItem _item;
          final String _tmpIdBetGroup;
          if (_stmt.isNull(_columnIndexOfIdBetGroup)) {
            _tmpIdBetGroup = null;
          } else {
            _tmpIdBetGroup = _stmt.getText(_columnIndexOfIdBetGroup);
          }
          final int _tmpBetGroupActive;
          // The stored long is narrowed by a cast that keeps the low 32 bits, e.g. 4294967297
          // becomes 1.
          _tmpBetGroupActive = (int) (_stmt.getLong(_columnIndexOfBetGroupActive));
          final String _tmpBetGroupName;
          if (_stmt.isNull(_columnIndexOfBetGroupName)) {
            _tmpBetGroupName = null;
          } else {
            _tmpBetGroupName = _stmt.getText(_columnIndexOfBetGroupName);
          }
          final String _tmpBetGroupShortName;
          if (_stmt.isNull(_columnIndexOfBetGroupShortName)) {
            _tmpBetGroupShortName = null;
          } else {
            _tmpBetGroupShortName = _stmt.getText(_columnIndexOfBetGroupShortName);
          }
          final int _tmpBetGroupPosition;
          _tmpBetGroupPosition = (int) (_stmt.getLong(_columnIndexOfBetGroupPosition));
          final String _tmpBets;
          if (_stmt.isNull(_columnIndexOfBets)) {
            _tmpBets = null;
          } else {
            _tmpBets = _stmt.getText(_columnIndexOfBets);
          }
          // Text is turned back into a list here; a NULL column hands null to the converter.
          final List<String> _tmpBets_1 = __liveDataTypeConverter.fromStringToStringList(_tmpBets);
          final int _tmpIdSport;
          _tmpIdSport = (int) (_stmt.getLong(_columnIndexOfIdSport));
          _item = new BetGroupsItem(_tmpIdBetGroup,_tmpBetGroupActive,_tmpBetGroupName,_tmpBetGroupShortName,_tmpBetGroupPosition,_tmpBets_1,_tmpIdSport);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Single<List<BetGroupsItem>> getAllBetGroupsForSportSingle(final int sportId) {
    // sportId is the only bound parameter; a sport with no rows yields an empty list.
    final String _sql = "SELECT * FROM live_bet_group WHERE idSport = ?";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, sportId);
        final int _columnIndexOfIdBetGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idBetGroup");
        final int _columnIndexOfBetGroupActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betGroupActive");
        final int _columnIndexOfBetGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betGroupName");
        final int _columnIndexOfBetGroupShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betGroupShortName");
        final int _columnIndexOfBetGroupPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betGroupPosition");
        final int _columnIndexOfBets = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bets");
        final int _columnIndexOfIdSport = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idSport");
        final List<BetGroupsItem> _result = new ArrayList<BetGroupsItem>();
        while (_stmt.step()) {
          final BetGroupsItem _item;
          final String _tmpIdBetGroup;
          if (_stmt.isNull(_columnIndexOfIdBetGroup)) {
            _tmpIdBetGroup = null;
          } else {
            _tmpIdBetGroup = _stmt.getText(_columnIndexOfIdBetGroup);
          }
          final int _tmpBetGroupActive;
          _tmpBetGroupActive = (int) (_stmt.getLong(_columnIndexOfBetGroupActive));
          final String _tmpBetGroupName;
          if (_stmt.isNull(_columnIndexOfBetGroupName)) {
            _tmpBetGroupName = null;
          } else {
            _tmpBetGroupName = _stmt.getText(_columnIndexOfBetGroupName);
          }
          final String _tmpBetGroupShortName;
          if (_stmt.isNull(_columnIndexOfBetGroupShortName)) {
            _tmpBetGroupShortName = null;
          } else {
            _tmpBetGroupShortName = _stmt.getText(_columnIndexOfBetGroupShortName);
          }
          final int _tmpBetGroupPosition;
          _tmpBetGroupPosition = (int) (_stmt.getLong(_columnIndexOfBetGroupPosition));
          final String _tmpBets;
          if (_stmt.isNull(_columnIndexOfBets)) {
            _tmpBets = null;
          } else {
            _tmpBets = _stmt.getText(_columnIndexOfBets);
          }
          final List<String> _tmpBets_1 = __liveDataTypeConverter.fromStringToStringList(_tmpBets);
          final int _tmpIdSport;
          _tmpIdSport = (int) (_stmt.getLong(_columnIndexOfIdSport));
          _item = new BetGroupsItem(_tmpIdBetGroup,_tmpBetGroupActive,_tmpBetGroupName,_tmpBetGroupShortName,_tmpBetGroupPosition,_tmpBets_1,_tmpIdSport);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public List<BetGroupsItem> getAllBetGroupsForSport(final int sportId) {
    final String _sql = "SELECT * FROM live_bet_group WHERE idSport = ?";
    // Same query and mapping as the Single variant, but it blocks the caller until the list is
    // built and returns it directly.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, sportId);
        final int _columnIndexOfIdBetGroup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idBetGroup");
        final int _columnIndexOfBetGroupActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betGroupActive");
        final int _columnIndexOfBetGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betGroupName");
        final int _columnIndexOfBetGroupShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betGroupShortName");
        final int _columnIndexOfBetGroupPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betGroupPosition");
        final int _columnIndexOfBets = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bets");
        final int _columnIndexOfIdSport = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idSport");
        final List<BetGroupsItem> _result = new ArrayList<BetGroupsItem>();
        while (_stmt.step()) {
          final BetGroupsItem _item;
          final String _tmpIdBetGroup;
          if (_stmt.isNull(_columnIndexOfIdBetGroup)) {
            _tmpIdBetGroup = null;
          } else {
            _tmpIdBetGroup = _stmt.getText(_columnIndexOfIdBetGroup);
          }
          final int _tmpBetGroupActive;
          _tmpBetGroupActive = (int) (_stmt.getLong(_columnIndexOfBetGroupActive));
          final String _tmpBetGroupName;
          if (_stmt.isNull(_columnIndexOfBetGroupName)) {
            _tmpBetGroupName = null;
          } else {
            _tmpBetGroupName = _stmt.getText(_columnIndexOfBetGroupName);
          }
          final String _tmpBetGroupShortName;
          if (_stmt.isNull(_columnIndexOfBetGroupShortName)) {
            _tmpBetGroupShortName = null;
          } else {
            _tmpBetGroupShortName = _stmt.getText(_columnIndexOfBetGroupShortName);
          }
          final int _tmpBetGroupPosition;
          _tmpBetGroupPosition = (int) (_stmt.getLong(_columnIndexOfBetGroupPosition));
          final String _tmpBets;
          if (_stmt.isNull(_columnIndexOfBets)) {
            _tmpBets = null;
          } else {
            _tmpBets = _stmt.getText(_columnIndexOfBets);
          }
          final List<String> _tmpBets_1 = __liveDataTypeConverter.fromStringToStringList(_tmpBets);
          final int _tmpIdSport;
          _tmpIdSport = (int) (_stmt.getLong(_columnIndexOfIdSport));
          _item = new BetGroupsItem(_tmpIdBetGroup,_tmpBetGroupActive,_tmpBetGroupName,_tmpBetGroupShortName,_tmpBetGroupPosition,_tmpBets_1,_tmpIdSport);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAllBetGroups() {
    final String _sql = "DELETE FROM live_bet_group";
    // Runs in a write transaction; one step executes the DELETE, which on an empty table changes
    // nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Reports no converter classes; the converter this class uses is the instance created in its
    // own field.
    return Collections.emptyList();
  }
}
