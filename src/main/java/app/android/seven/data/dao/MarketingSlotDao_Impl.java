/*
 * Keeps the marketing slots in the marketing_slots table and serves them in several forms. One
 * insert adapter, built in the constructor, writes slots with INSERT OR REPLACE, turning custom
 * data and items into strings through DataTypeConverter; addItems runs it over a whole list in one
 * transaction. Reads rebuild MarketingSlot objects from the same eight columns in three ways: a
 * Flow of the whole table, and a first match by name as an RxJava Single or as a suspend call.
 * clearTable and isEmpty are blocking calls that delete every row and test whether any remain.
 */
package app.android.seven.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.data.converters.DataTypeConverter;
import app.android.seven.data.entity.MarketingSlot;
import app.android.seven.data.entity.MarketingSlotCustomData;
import app.android.seven.data.entity.MarketingSlotItem;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Maps MarketingSlot rows of the marketing_slots table to and from SQLite. The custom data and the
 * items are stored as JSON text through the shared converter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MarketingSlotDao_Impl implements MarketingSlotDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<MarketingSlot> __insertAdapterOfMarketingSlot;

  // Shared by bind and all three readers, so a string written for custom data or items must parse
  // back through the matching from-String method.
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  public MarketingSlotDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMarketingSlot = new EntityInsertAdapter<MarketingSlot>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `marketing_slots` (`id`,`name`,`title`,`active`,`createdAt`,`updatedAt`,`customData`,`items`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MarketingSlot entity) {
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getName());
        statement.bindText(3, entity.getTitle());
        // Stored as 1 or 0, since SQLite has no boolean type; readers treat any non-zero value as
        // true.
        final int _tmp = entity.getActive() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindText(5, entity.getCreatedAt());
        statement.bindText(6, entity.getUpdatedAt());
        // A null string from the converter becomes SQL NULL, and readers hand NULL back to the
        // converter as null.
        final String _tmp_1 = __dataTypeConverter.fromMarketingSlotCustomDataToString(entity.getCustomData());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp_1);
        }
        // Same null handling as custom data, so a slot with no serialised items round-trips as a
        // NULL column.
        final String _tmp_2 = __dataTypeConverter.fromMarketingSlotItemListToString(entity.getItems());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_2);
        }
      }
    };
  }

  // Emits the whole table and again after every write to marketing_slots.
  @Override
  public Flow<List<MarketingSlot>> getAllItems() {
    final String _sql = "SELECT * FROM marketing_slots";
    // The false flag means the query runs without a transaction; the table array names the table
    // whose writes make Room run this block again.
    return FlowUtil.createFlow(__db, false, new String[] {"marketing_slots"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indices are resolved by name once per run, before the row loop, so each row reads by
        // position; a missing column throws.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCustomData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customData");
        final int _columnIndexOfItems = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "items");
        // An empty table gives an empty list, never null.
        final List<MarketingSlot> _result = new ArrayList<MarketingSlot>();
        while (_stmt.step()) {
          final MarketingSlot _item;
          final int _tmpId;
          // The id is read as long and cast to int, so a stored value beyond the int range would
          // wrap.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpName;
          _tmpName = _stmt.getText(_columnIndexOfName);
          final String _tmpTitle;
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          final boolean _tmpActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfActive));
          _tmpActive = _tmp != 0;
          final String _tmpCreatedAt;
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
          final String _tmpUpdatedAt;
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
          final String _tmp_1;
          // The isNull test comes first because getText is not used to signal a missing value;
          // null is what the converter receives for an empty column.
          if (_stmt.isNull(_columnIndexOfCustomData)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCustomData);
          }
          final MarketingSlotCustomData _tmpCustomData;
          _tmpCustomData = __dataTypeConverter.fromStringToMarketingSlotCustomData(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfItems)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfItems);
          }
          final List<MarketingSlotItem> _tmpItems;
          _tmpItems = __dataTypeConverter.fromStringToMarketingSlotItemList(_tmp_2);
          // The argument order must match the MarketingSlot constructor; swapping name and title
          // here would compile but mix the two fields.
          _item = new MarketingSlot(_tmpId,_tmpName,_tmpTitle,_tmpActive,_tmpCreatedAt,_tmpUpdatedAt,_tmpCustomData,_tmpItems);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<MarketingSlot> getMarketingSlotByNameSingle(final String name) {
    // LIMIT 1 with no ORDER BY: if several slots share a name, SQLite's scan order decides which
    // one comes back.
    final String _sql = "SELECT * FROM marketing_slots WHERE name = ? LIMIT 1";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The name is bound as a parameter, not spliced into the SQL, so quotes in it are matched
        // literally.
        _stmt.bindText(_argIndex, name);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCustomData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customData");
        final int _columnIndexOfItems = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "items");
        final MarketingSlot _result;
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpName;
          _tmpName = _stmt.getText(_columnIndexOfName);
          final String _tmpTitle;
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          final boolean _tmpActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfActive));
          _tmpActive = _tmp != 0;
          final String _tmpCreatedAt;
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
          final String _tmpUpdatedAt;
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfCustomData)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCustomData);
          }
          final MarketingSlotCustomData _tmpCustomData;
          _tmpCustomData = __dataTypeConverter.fromStringToMarketingSlotCustomData(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfItems)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfItems);
          }
          final List<MarketingSlotItem> _tmpItems;
          _tmpItems = __dataTypeConverter.fromStringToMarketingSlotItemList(_tmp_2);
          _result = new MarketingSlot(_tmpId,_tmpName,_tmpTitle,_tmpActive,_tmpCreatedAt,_tmpUpdatedAt,_tmpCustomData,_tmpItems);
        } else {
          // No slot with that name gives null, which Room's Single delivers as an error rather
          // than as a value.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object getMarketingSlotByName(final String name, final Continuation<? super MarketingSlot> $completion) {
    final String _sql = "SELECT * FROM marketing_slots WHERE name = ? LIMIT 1";
    // Same query and mapping as the Single version, but the caller suspends and is resumed with
    // null when no slot matches.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindText(_argIndex, name);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
        final int _columnIndexOfCustomData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customData");
        final int _columnIndexOfItems = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "items");
        final MarketingSlot _result;
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpName;
          _tmpName = _stmt.getText(_columnIndexOfName);
          final String _tmpTitle;
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          final boolean _tmpActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfActive));
          _tmpActive = _tmp != 0;
          final String _tmpCreatedAt;
          _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
          final String _tmpUpdatedAt;
          _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfCustomData)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCustomData);
          }
          final MarketingSlotCustomData _tmpCustomData;
          _tmpCustomData = __dataTypeConverter.fromStringToMarketingSlotCustomData(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfItems)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfItems);
          }
          final List<MarketingSlotItem> _tmpItems;
          _tmpItems = __dataTypeConverter.fromStringToMarketingSlotItemList(_tmp_2);
          _result = new MarketingSlot(_tmpId,_tmpName,_tmpTitle,_tmpActive,_tmpCreatedAt,_tmpUpdatedAt,_tmpCustomData,_tmpItems);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object addItems(final List<MarketingSlot> items,
      final Continuation<? super Unit> $completion) {
    // All slots go in one write transaction, so if one insert throws the whole batch is rolled
    // back; slots whose key already exists are replaced.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfMarketingSlot.insert(_connection, items);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public void clearTable() {
    final String _sql = "DELETE FROM marketing_slots";
    // A blocking write transaction on the calling thread; since it writes marketing_slots, an
    // active getAllItems flow then emits an empty list.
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

  @Override
  public boolean isEmpty() {
    // NOT EXISTS gives 1 for an empty table and 0 otherwise, so the query yields exactly one row,
    // for example 0 when one slot is stored.
    final String _sql = "SELECT NOT EXISTS (SELECT 1 FROM marketing_slots)";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
        } else {
          // Falls back to false if no row came back.
          _result = false;
        }
        return _result;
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
