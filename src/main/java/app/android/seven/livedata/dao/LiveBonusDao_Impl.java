/*
 * Reads and writes bonus rows of the live_bonus table through Room's SQLite connection API. The
 * constructor builds two write adapters once: one upserts whole Bonuse objects and one deletes by
 * id. DBUtil.performBlocking runs each of them on a write connection inside a transaction. Reads
 * run SELECT statements, look up columns by name and rebuild each Bonuse, with the shared
 * LiveDataTypeConverter turning the oddCountRules text column into a list of OddCountRule and
 * back. Each prepared statement is closed in a finally block, whether the mapping finishes or
 * throws.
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
import app.android.seven.livedata.entity.Bonuse;
import app.android.seven.livedata.entity.OddCountRule;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveBonusDao_Impl implements LiveBonusDao {
  private final RoomDatabase db;

  // Built once and reused for every element passed to addListBonus, so the query text and bind
  // order are the same for each row written.
  private final EntityInsertAdapter<Bonuse> __insertAdapterOfBonuse;

  private final EntityDeleteOrUpdateAdapter<Bonuse> __deleteAdapterOfBonuse;

  // Used both when binding oddCountRules for insert and when parsing the column in the read
  // methods, so the stored text format is set by this one converter.
  private final LiveDataTypeConverter liveDataTypeConverter = new LiveDataTypeConverter();

  public LiveBonusDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.__insertAdapterOfBonuse = new EntityInsertAdapter<Bonuse>() {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE makes a row whose key clashes overwrite the stored one instead of
        // failing. nullif(?, 0) writes an id of 0 as NULL and any other id unchanged, so an id of
        // 0 goes in as NULL while an id of 7 goes in as 7.
        return "INSERT OR REPLACE INTO `live_bonus` (`id`,`isActive`,`oddCountRules`,`type`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Bonuse entity) {
        statement.bindLong(1, entity.getId());
        // SQLite has no boolean type, so isActive is stored as 1 or 0. The read methods treat any
        // nonzero value as true, so a stored 2 would also read back as true.
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(2, _tmp);
        // A null converter result is bound as SQL NULL rather than as text, and the read path
        // hands that NULL back to the converter as a null string.
        final String _tmp_1 = liveDataTypeConverter.fromOddCountRuleListToString(entity.getOddCountRules());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp_1);
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getType());
        }
      }
    };
    this.__deleteAdapterOfBonuse = new EntityDeleteOrUpdateAdapter<Bonuse>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is bound, so a Bonuse whose other fields differ from the stored row still
        // deletes it. An id with no matching row deletes nothing.
        return "DELETE FROM `live_bonus` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Bonuse entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void addListBonus(@NonNull final List<Bonuse> bonusList) {
    // The flags request a write connection (not read-only) inside a transaction, so the whole
    // bonusList is inserted together, or none of it is if one insert throws.
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      __insertAdapterOfBonuse.insert(_connection, bonusList);
      return null;
    });
  }

  @Override
  public void deleteBonus(@NonNull final Bonuse bonusItem) {
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      __deleteAdapterOfBonuse.handle(_connection, bonusItem);
      return null;
    });
  }

  @Override
  @NonNull
  public List<Bonuse> getAllBonuses() {
    final String _sql = "SELECT * FROM live_bonus";
    // Read-only and outside a transaction, since a single SELECT needs neither. The calling thread
    // waits until every row is mapped, and an empty table gives an empty list.
    return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are found by name, so the mapping does not depend on their order in the table. A
        // missing column throws before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isActive");
        final int _columnIndexOfOddCountRules = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oddCountRules");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final List<Bonuse> _result = new ArrayList<Bonuse>();
        while (_stmt.step()) {
          final Bonuse _item;
          final int _tmpId;
          // The stored integer is narrowed to int, so a value outside int range would wrap.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsActive));
          _tmpIsActive = _tmp != 0;
          final String _tmp_1;
          // A NULL column is passed on as null instead of being read with getText.
          if (_stmt.isNull(_columnIndexOfOddCountRules)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfOddCountRules);
          }
          final List<OddCountRule> _tmpOddCountRules;
          _tmpOddCountRules = liveDataTypeConverter.fromStringToOddCountRuleList(_tmp_1);
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          _item = new Bonuse(_tmpId,_tmpIsActive,_tmpOddCountRules,_tmpType);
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
  public Single<Bonuse> getAllBonusesSingle() {
    final String _sql = "SELECT * FROM live_bonus";
    // Same mapping as getAllBonuses, but RxRoom runs it when the Single is subscribed, and only
    // the first row is mapped even if the table holds several.
    return RxRoom.createSingle(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isActive");
        final int _columnIndexOfOddCountRules = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oddCountRules");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final Bonuse _result;
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final boolean _tmpIsActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsActive));
          _tmpIsActive = _tmp != 0;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfOddCountRules)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfOddCountRules);
          }
          final List<OddCountRule> _tmpOddCountRules;
          _tmpOddCountRules = liveDataTypeConverter.fromStringToOddCountRuleList(_tmp_1);
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          _result = new Bonuse(_tmpId,_tmpIsActive,_tmpOddCountRules,_tmpType);
        } else {
          // With no rows, the lambda yields null instead of a Bonuse.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int isBonusTableEmpty() {
    // Returns the row count rather than a flag. A result of 0 means the table is empty, and three
    // stored bonuses give 3.
    final String _sql = "SELECT count(*) FROM live_bonus";
    return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // count(*) without GROUP BY yields one row, so the fallback of 0 applies only if step
        // reports none.
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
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
  public void deleteTable() {
    // Removes every row but keeps the table, and runs in a write transaction like the other
    // writes.
    final String _sql = "DELETE FROM live_bonus";
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step executes the DELETE, which produces no result rows to read.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Lists no converter classes to be supplied from outside, because this class creates its
    // converter directly in a field initializer.
    return Collections.emptyList();
  }
}
