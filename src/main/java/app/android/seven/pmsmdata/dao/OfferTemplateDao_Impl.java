/*
 * Stores, deletes and reads TablesItem rows in the offer_template table, running every statement
 * against the RoomDatabase given to the constructor. The constructor builds one insert adapter and
 * one delete adapter, and the write methods reuse them on each call. The outcomes list has no
 * column type of its own. On write the shared DataTypeConverter turns it into one text value, and
 * on read the same converter parses that text back. Writes run blocking inside a transaction.
 * Lookups run blocking and read-only, except getAllOfferTemplates, which returns a Flowable, and
 * getOfferTemplatesForSportId, which returns a Single; those two run their query when subscribed.
 * All four queries map each row back to a TablesItem with the same column-by-column steps.
 */
package app.android.seven.pmsmdata.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.pmsmdata.converters.DataTypeConverter;
import app.android.seven.pmsmdata.entity.MarketOfferTemplatesOutcomes;
import app.android.seven.pmsmdata.entity.TablesItem;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfferTemplateDao_Impl implements OfferTemplateDao {
  // Database that every adapter call, DBUtil.performBlocking call and RxRoom call in this class
  // runs against; it is set once in the constructor.
  private final RoomDatabase __db;

  // Insert adapter shared by addOfferTemplates and addOfferTemplatesList, so both the single and
  // the list insert use the same SQL and the same binding.
  private final EntityInsertAdapter<TablesItem> __insertAdapterOfTablesItem;

  // One converter instance serves both the insert binding and every read, so the text written to
  // the outcomes column and the parsing of that text go through the same object.
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  // Delete adapter used by deleteOfferTemplates; it keys on id only.
  private final EntityDeleteOrUpdateAdapter<TablesItem> __deleteAdapterOfTablesItem;

  public OfferTemplateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a row that conflicts with an existing one is removed and written
    // again with the new values. Adding the same id twice therefore leaves one row holding the
    // latest values instead of failing.
    this.__insertAdapterOfTablesItem = new EntityInsertAdapter<TablesItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The eight placeholders match the bind indexes 1 to 8 below in this column order, so
        // adding, removing or reordering a column means changing both this list and the bind calls
        // together.
        return "INSERT OR REPLACE INTO `offer_template` (`id`,`overviewPosition`,`outcomes`,`sportId`,`betName`,`betShortName`,`isSelected`,`isPromo`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final TablesItem entity) {
        // id is a primitive long and is always bound. Each nullable field below is checked first
        // and bound as SQL NULL when null, instead of calling the typed bind method with no value.
        statement.bindLong(1, entity.getId());
        if (entity.getOverviewPosition() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOverviewPosition());
        }
        // The outcomes list becomes one text value produced by the converter. If the converter
        // returns null, the column is set to NULL, and on read that NULL is handed back to the
        // converter's parse method.
        final String _tmp = __dataTypeConverter.fromMarketOfferTemplatesOutcomesListListToString(entity.getOutcomes());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        if (entity.getSportId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getSportId());
        }
        if (entity.getBetName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getBetName());
        }
        if (entity.getBetShortName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getBetShortName());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers below
        // treat any nonzero value as true.
        final int _tmp_1 = entity.isSelected() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final int _tmp_2 = entity.isPromo() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
      }
    };
    // Deletion matches on id alone and binds no other field. A TablesItem that has the right id
    // but different other values still deletes the stored row.
    this.__deleteAdapterOfTablesItem = new EntityDeleteOrUpdateAdapter<TablesItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `offer_template` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final TablesItem entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void addOfferTemplates(final TablesItem markets) {
    // Calling getClass() on a null argument throws NullPointerException here, before any
    // connection is taken.
    markets.getClass();
    // The arguments false, true ask for a writable connection and wrap the insert in a
    // transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfTablesItem.insert(_connection, markets);
      return null;
    });
  }

  @Override
  public void addOfferTemplatesList(final List<TablesItem> markets) {
    markets.getClass();
    // The whole list is inserted inside one transaction. If any row's insert throws, the rows
    // already written in this call are rolled back with it.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfTablesItem.insert(_connection, markets);
      return null;
    });
  }

  @Override
  public void deleteOfferTemplates(final TablesItem markets) {
    markets.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Deletes the row whose id matches. When no row matches, nothing changes and no error is
      // raised; the affected-row count is not used.
      __deleteAdapterOfTablesItem.handle(_connection, markets);
      return null;
    });
  }

  @Override
  @NonNull
  public Flowable<List<TablesItem>> getAllOfferTemplates() {
    // There is no ORDER BY, so the list comes back in whatever order SQLite returns the rows.
    final String _sql = "SELECT * FROM offer_template";
    // Naming offer_template in the table array makes the Flowable run this query on subscription
    // and again after each change Room records on that table, emitting a fresh full list every
    // time. The false argument means no transaction wraps the read.
    return RxRoom.createFlowable(__db, false, new String[] {"offer_template"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the row loop. getColumnIndexOrThrow
        // throws when a name is absent, so if any of these eight columns is missing, the query
        // fails instead of reading wrong data.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOverviewPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "overviewPosition");
        final int _columnIndexOfOutcomes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outcomes");
        final int _columnIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sportId");
        final int _columnIndexOfBetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betName");
        final int _columnIndexOfBetShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betShortName");
        final int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
        final int _columnIndexOfIsPromo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPromo");
        // An empty table produces an empty list, not null.
        final List<TablesItem> _result = new ArrayList<TablesItem>();
        while (_stmt.step()) {
          final TablesItem _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpOverviewPosition;
          if (_stmt.isNull(_columnIndexOfOverviewPosition)) {
            _tmpOverviewPosition = null;
          } else {
            _tmpOverviewPosition = _stmt.getText(_columnIndexOfOverviewPosition);
          }
          final List<MarketOfferTemplatesOutcomes> _tmpOutcomes;
          final String _tmp;
          // A NULL outcomes column reaches the converter as null, so an item with no stored
          // outcomes gets whatever the converter returns for null.
          if (_stmt.isNull(_columnIndexOfOutcomes)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfOutcomes);
          }
          _tmpOutcomes = __dataTypeConverter.fromStringToMarketOfferTemplatesOutcomesListList(_tmp);
          final Integer _tmpSportId;
          if (_stmt.isNull(_columnIndexOfSportId)) {
            _tmpSportId = null;
          } else {
            // sportId is read as a long and narrowed to int for the Integer field. A NULL column
            // stays null instead of becoming 0.
            _tmpSportId = (int) (_stmt.getLong(_columnIndexOfSportId));
          }
          final String _tmpBetName;
          if (_stmt.isNull(_columnIndexOfBetName)) {
            _tmpBetName = null;
          } else {
            _tmpBetName = _stmt.getText(_columnIndexOfBetName);
          }
          final String _tmpBetShortName;
          if (_stmt.isNull(_columnIndexOfBetShortName)) {
            _tmpBetShortName = null;
          } else {
            _tmpBetShortName = _stmt.getText(_columnIndexOfBetShortName);
          }
          final boolean _tmpIsSelected;
          final int _tmp_1;
          // A stored 1 gives true and 0 gives false. Any other nonzero value, for example 2, also
          // reads as true.
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsSelected));
          _tmpIsSelected = _tmp_1 != 0;
          final boolean _tmpIsPromo;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsPromo));
          _tmpIsPromo = _tmp_2 != 0;
          _item = new TablesItem(_tmpId,_tmpOverviewPosition,_tmpOutcomes,_tmpSportId,_tmpBetName,_tmpBetShortName,_tmpIsSelected,_tmpIsPromo);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed in finally, so it is released even when a column lookup or the
        // mapping throws.
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Single<List<TablesItem>> getOfferTemplatesForSportId(final int sportId) {
    final String _sql = "SELECT * FROM offer_template WHERE sportId = ?";
    // createSingle with true, false runs the query read-only and without a transaction, and emits
    // one list per subscription. Unlike getAllOfferTemplates, it does not re-emit when the table
    // changes. No matching rows gives an empty list.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The sport id fills the single placeholder. Rows whose sportId is NULL never match,
        // because a comparison with NULL is never true in SQL.
        _stmt.bindLong(_argIndex, sportId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOverviewPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "overviewPosition");
        final int _columnIndexOfOutcomes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outcomes");
        final int _columnIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sportId");
        final int _columnIndexOfBetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betName");
        final int _columnIndexOfBetShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betShortName");
        final int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
        final int _columnIndexOfIsPromo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPromo");
        final List<TablesItem> _result = new ArrayList<TablesItem>();
        while (_stmt.step()) {
          final TablesItem _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpOverviewPosition;
          if (_stmt.isNull(_columnIndexOfOverviewPosition)) {
            _tmpOverviewPosition = null;
          } else {
            _tmpOverviewPosition = _stmt.getText(_columnIndexOfOverviewPosition);
          }
          final List<MarketOfferTemplatesOutcomes> _tmpOutcomes;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfOutcomes)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfOutcomes);
          }
          _tmpOutcomes = __dataTypeConverter.fromStringToMarketOfferTemplatesOutcomesListList(_tmp);
          final Integer _tmpSportId;
          if (_stmt.isNull(_columnIndexOfSportId)) {
            _tmpSportId = null;
          } else {
            _tmpSportId = (int) (_stmt.getLong(_columnIndexOfSportId));
          }
          final String _tmpBetName;
          if (_stmt.isNull(_columnIndexOfBetName)) {
            _tmpBetName = null;
          } else {
            _tmpBetName = _stmt.getText(_columnIndexOfBetName);
          }
          final String _tmpBetShortName;
          if (_stmt.isNull(_columnIndexOfBetShortName)) {
            _tmpBetShortName = null;
          } else {
            _tmpBetShortName = _stmt.getText(_columnIndexOfBetShortName);
          }
          final boolean _tmpIsSelected;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsSelected));
          _tmpIsSelected = _tmp_1 != 0;
          final boolean _tmpIsPromo;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsPromo));
          _tmpIsPromo = _tmp_2 != 0;
          _item = new TablesItem(_tmpId,_tmpOverviewPosition,_tmpOutcomes,_tmpSportId,_tmpBetName,_tmpBetShortName,_tmpIsSelected,_tmpIsPromo);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<TablesItem> getOfferTemplatesListForSportId(final int sportId) {
    final String _sql = "SELECT * FROM offer_template WHERE sportId = ?";
    // This is the same query as getOfferTemplatesForSportId, but it runs read-only on the calling
    // thread and blocks until the list is built, instead of deferring to a subscriber.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, sportId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOverviewPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "overviewPosition");
        final int _columnIndexOfOutcomes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outcomes");
        final int _columnIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sportId");
        final int _columnIndexOfBetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betName");
        final int _columnIndexOfBetShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betShortName");
        final int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
        final int _columnIndexOfIsPromo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPromo");
        final List<TablesItem> _result = new ArrayList<TablesItem>();
        while (_stmt.step()) {
          final TablesItem _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpOverviewPosition;
          if (_stmt.isNull(_columnIndexOfOverviewPosition)) {
            _tmpOverviewPosition = null;
          } else {
            _tmpOverviewPosition = _stmt.getText(_columnIndexOfOverviewPosition);
          }
          final List<MarketOfferTemplatesOutcomes> _tmpOutcomes;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfOutcomes)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfOutcomes);
          }
          _tmpOutcomes = __dataTypeConverter.fromStringToMarketOfferTemplatesOutcomesListList(_tmp);
          final Integer _tmpSportId;
          if (_stmt.isNull(_columnIndexOfSportId)) {
            _tmpSportId = null;
          } else {
            _tmpSportId = (int) (_stmt.getLong(_columnIndexOfSportId));
          }
          final String _tmpBetName;
          if (_stmt.isNull(_columnIndexOfBetName)) {
            _tmpBetName = null;
          } else {
            _tmpBetName = _stmt.getText(_columnIndexOfBetName);
          }
          final String _tmpBetShortName;
          if (_stmt.isNull(_columnIndexOfBetShortName)) {
            _tmpBetShortName = null;
          } else {
            _tmpBetShortName = _stmt.getText(_columnIndexOfBetShortName);
          }
          final boolean _tmpIsSelected;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsSelected));
          _tmpIsSelected = _tmp_1 != 0;
          final boolean _tmpIsPromo;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsPromo));
          _tmpIsPromo = _tmp_2 != 0;
          _item = new TablesItem(_tmpId,_tmpOverviewPosition,_tmpOutcomes,_tmpSportId,_tmpBetName,_tmpBetShortName,_tmpIsSelected,_tmpIsPromo);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public TablesItem getOfferTemplatesItemForMarketId(final long market) {
    final String _sql = "SELECT * FROM offer_template WHERE id = ?";
    // Read-only blocking lookup by primary id. It returns a single item, not a list.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, market);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfOverviewPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "overviewPosition");
        final int _columnIndexOfOutcomes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outcomes");
        final int _columnIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sportId");
        final int _columnIndexOfBetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betName");
        final int _columnIndexOfBetShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betShortName");
        final int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
        final int _columnIndexOfIsPromo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPromo");
        final TablesItem _result;
        // step() is called at most once, so only the first matching row is mapped. With no match,
        // the method returns null, and callers must handle that null.
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpOverviewPosition;
          if (_stmt.isNull(_columnIndexOfOverviewPosition)) {
            _tmpOverviewPosition = null;
          } else {
            _tmpOverviewPosition = _stmt.getText(_columnIndexOfOverviewPosition);
          }
          final List<MarketOfferTemplatesOutcomes> _tmpOutcomes;
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfOutcomes)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfOutcomes);
          }
          _tmpOutcomes = __dataTypeConverter.fromStringToMarketOfferTemplatesOutcomesListList(_tmp);
          final Integer _tmpSportId;
          if (_stmt.isNull(_columnIndexOfSportId)) {
            _tmpSportId = null;
          } else {
            _tmpSportId = (int) (_stmt.getLong(_columnIndexOfSportId));
          }
          final String _tmpBetName;
          if (_stmt.isNull(_columnIndexOfBetName)) {
            _tmpBetName = null;
          } else {
            _tmpBetName = _stmt.getText(_columnIndexOfBetName);
          }
          final String _tmpBetShortName;
          if (_stmt.isNull(_columnIndexOfBetShortName)) {
            _tmpBetShortName = null;
          } else {
            _tmpBetShortName = _stmt.getText(_columnIndexOfBetShortName);
          }
          final boolean _tmpIsSelected;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsSelected));
          _tmpIsSelected = _tmp_1 != 0;
          final boolean _tmpIsPromo;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsPromo));
          _tmpIsPromo = _tmp_2 != 0;
          _result = new TablesItem(_tmpId,_tmpOverviewPosition,_tmpOutcomes,_tmpSportId,_tmpBetName,_tmpBetShortName,_tmpIsSelected,_tmpIsPromo);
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
  public void deleteTable() {
    final String _sql = "DELETE FROM offer_template";
    // Runs in a writable transaction. One step() executes the DELETE, which removes every row of
    // offer_template; with an empty table it simply removes nothing.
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
