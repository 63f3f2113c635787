/*
 * Stores and reads Market rows in the SQLite table markets through Room. The constructor builds
 * two adapters, one holding an insert-or-replace statement and one a delete-by-id statement, and
 * the write methods run them on the shared database inside a blocking transaction. Every read
 * prepares its own statement, finds column positions by name, steps the rows and copies each
 * column into a new Market. Along the way it turns 0/1 integers back into booleans and the
 * marketGroups text back into a list through MarketTypeConverter. The two group lookups first
 * filter with a LIKE substring match, then recheck each candidate's decoded list through
 * stepToGroup before mapping the first hit.
 */
package app.android.seven.pmsmdata.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.pmsmdata.entity.Market;
import app.android.seven.pmsmdata.entity.MarketTypeConverter;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MarketsDao_Impl implements MarketsDao {
  // Database that every method runs its work on. It is final, so all adapters and queries use the
  // same instance for the life of this object.
  private final RoomDatabase __db;

  // Holds the insert-or-replace statement and the binding of all fourteen columns. addMarketList
  // is the only method that uses it.
  private final EntityInsertAdapter<Market> __insertAdapterOfMarket;

  // Delete statement keyed on id alone. deleteMarket is its only caller, so no other field of the
  // passed Market affects which row is removed.
  private final EntityDeleteOrUpdateAdapter<Market> __deleteAdapterOfMarket;

  // Only stores the database and builds the two adapters. No SQL runs until a DAO method is
  // called, so constructing this object does no disk work.
  public MarketsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMarket = new EntityInsertAdapter<Market>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a new row that clashes with an existing one on a uniqueness constraint
        // deletes the old row and is written, instead of failing the batch. The fourteen
        // placeholders are filled by bind in exactly this column order, so adding a column means
        // editing both this list and every index in bind.
        return "INSERT OR REPLACE INTO `markets` (`id`,`sportId`,`isSpecial`,`name`,`shortName`,`externalName`,`position`,`displayModeType`,`marketGroups`,`outcomesSize`,`userFavoriteBet`,`description`,`isPromo`,`collapsed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Market entity) {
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
        // A nullable Boolean is stored in three states: null stays NULL, true becomes 1 and false
        // becomes 0. The readers reverse this, treating any non-zero value as true.
        final Integer _tmp = entity.isSpecial() == null ? null : (entity.isSpecial() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        if (entity.getShortName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getShortName());
        }
        if (entity.getExternalName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getExternalName());
        }
        if (entity.getPosition() == null) {
          statement.bindNull(7);
        } else {
          // The Integer is unboxed and widened to long for binding. The readers narrow it back to
          // int with a cast.
          statement.bindLong(7, entity.getPosition());
        }
        if (entity.getDisplayModeType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getDisplayModeType());
        }
        // The whole group list is stored as one text value made by the converter. The LIKE queries
        // below search this text, so any change in the converter's output format changes which
        // rows those queries pass to stepToGroup.
        final String _tmp_1 = MarketTypeConverter.INSTANCE.fromIntList(entity.getMarketGroups());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_1);
        }
        if (entity.getOutcomesSize() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getOutcomesSize());
        }
        // Uses the same three-state NULL/1/0 mapping as isSpecial, so a market with no favourite
        // choice recorded reads back as null, not false.
        final Integer _tmp_2 = entity.getUserFavoriteBet() == null ? null : (entity.getUserFavoriteBet() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_2);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getDescription());
        }
        // isPromo and collapsed are primitive booleans, so they always bind 1 or 0 and never NULL.
        // The readers rely on this and read both columns without an isNull check.
        final int _tmp_3 = entity.isPromo() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        final int _tmp_4 = entity.getCollapsed() ? 1 : 0;
        statement.bindLong(14, _tmp_4);
      }
    };
    // Its bind fills the single placeholder of the WHERE clause from the entity's id. No other
    // field is bound.
    this.__deleteAdapterOfMarket = new EntityDeleteOrUpdateAdapter<Market>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `markets` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Market entity) {
        // A null id binds NULL. Because id = NULL is never true in SQL, deleting a Market without
        // an id removes no row.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  @Override
  public void addMarketList(@NonNull final List<Market> marketList) {
    // getClass() is called only to dereference the argument. A null list therefore throws
    // NullPointerException before any database work starts.
    marketList.getClass();
    // The arguments false, true ask for a writable connection inside a transaction. If one row
    // fails, the rows this call already wrote are rolled back along with it.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfMarket.insert(_connection, marketList);
      // The block has no value to give back. Returning null only satisfies the lambda's return
      // type.
      return null;
    });
  }

  @Override
  public void deleteMarket(@NonNull final Market market) {
    // Dereferencing the argument here makes a null market fail with NullPointerException before a
    // connection is taken.
    market.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle reports how many rows it affected, but that count is dropped. Callers cannot tell
      // whether a matching row existed.
      __deleteAdapterOfMarket.handle(_connection, market);
      return null;
    });
  }

  @Override
  @Nullable
  public Market getCurrentMarkets(final long marketId) {
    final String _sql = "SELECT * FROM markets WHERE id = ?";
    // The arguments true, false ask for a read-only connection with no transaction. A single
    // SELECT needs no grouping with other statements.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, marketId);
        // Positions are resolved by name once, before stepping, and the lookup throws if a name is
        // missing from the result. A table lacking one of these columns therefore fails here
        // instead of yielding a half-filled Market.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sportId");
        final int _cursorIndexOfIsSpecial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSpecial");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortName");
        final int _cursorIndexOfExternalName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "externalName");
        final int _cursorIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _cursorIndexOfDisplayModeType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayModeType");
        final int _cursorIndexOfMarketGroups = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marketGroups");
        final int _cursorIndexOfOutcomesSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outcomesSize");
        final int _cursorIndexOfUserFavoriteBet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userFavoriteBet");
        final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _cursorIndexOfIsPromo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPromo");
        final int _cursorIndexOfCollapsed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "collapsed");
        final Market _result;
        // step() returns false when no row has this id, which sends control to the null result
        // below.
        if (_stmt.step()) {
          final Market _tmpMarket = new Market();
          final Long _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_cursorIndexOfId);
          }
          _tmpMarket.setId(_tmpId);
          final Integer _tmpSportId;
          if (_stmt.isNull(_cursorIndexOfSportId)) {
            _tmpSportId = null;
          } else {
            // The stored integer is read as a long and narrowed to int. A value outside the int
            // range wraps around; for example, 4294967297 becomes 1.
            _tmpSportId = (int) (_stmt.getLong(_cursorIndexOfSportId));
          }
          _tmpMarket.setSportId(_tmpSportId);
          final Integer _tmp;
          if (_stmt.isNull(_cursorIndexOfIsSpecial)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_cursorIndexOfIsSpecial));
          }
          final Boolean _tmpIsSpecial;
          if (_tmp == null) {
            _tmpIsSpecial = null;
          } else {
            // Any non-zero value counts as true, so a stored 2 or -1 reads back as true, just as 1
            // does.
            _tmpIsSpecial = _tmp != 0;
          }
          _tmpMarket.setSpecial(_tmpIsSpecial);
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          _tmpMarket.setName(_tmpName);
          final String _tmpShortName;
          if (_stmt.isNull(_cursorIndexOfShortName)) {
            _tmpShortName = null;
          } else {
            _tmpShortName = _stmt.getText(_cursorIndexOfShortName);
          }
          _tmpMarket.setShortName(_tmpShortName);
          final String _tmpExternalName;
          if (_stmt.isNull(_cursorIndexOfExternalName)) {
            _tmpExternalName = null;
          } else {
            _tmpExternalName = _stmt.getText(_cursorIndexOfExternalName);
          }
          _tmpMarket.setExternalName(_tmpExternalName);
          final Integer _tmpPosition;
          if (_stmt.isNull(_cursorIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = (int) (_stmt.getLong(_cursorIndexOfPosition));
          }
          _tmpMarket.setPosition(_tmpPosition);
          final Integer _tmpDisplayModeType;
          if (_stmt.isNull(_cursorIndexOfDisplayModeType)) {
            _tmpDisplayModeType = null;
          } else {
            _tmpDisplayModeType = (int) (_stmt.getLong(_cursorIndexOfDisplayModeType));
          }
          _tmpMarket.setDisplayModeType(_tmpDisplayModeType);
          final String _tmp_1;
          if (_stmt.isNull(_cursorIndexOfMarketGroups)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_cursorIndexOfMarketGroups);
          }
          // The text, or null when the column is NULL, goes back through the same converter that
          // produced it on insert. What comes out for null is decided by the converter.
          final List<Integer> _tmpMarketGroups = MarketTypeConverter.INSTANCE.fromString(_tmp_1);
          _tmpMarket.setMarketGroups(_tmpMarketGroups);
          final Integer _tmpOutcomesSize;
          if (_stmt.isNull(_cursorIndexOfOutcomesSize)) {
            _tmpOutcomesSize = null;
          } else {
            _tmpOutcomesSize = (int) (_stmt.getLong(_cursorIndexOfOutcomesSize));
          }
          _tmpMarket.setOutcomesSize(_tmpOutcomesSize);
          final Integer _tmp_2;
          if (_stmt.isNull(_cursorIndexOfUserFavoriteBet)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfUserFavoriteBet));
          }
          final Boolean _tmpUserFavoriteBet;
          if (_tmp_2 == null) {
            _tmpUserFavoriteBet = null;
          } else {
            _tmpUserFavoriteBet = _tmp_2 != 0;
          }
          _tmpMarket.setUserFavoriteBet(_tmpUserFavoriteBet);
          final String _tmpDescription;
          if (_stmt.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
          }
          _tmpMarket.setDescription(_tmpDescription);
          final boolean _tmpIsPromo;
          final int _tmp_3;
          // There is no isNull check here, because the insert adapter always writes 0 or 1 to this
          // column.
          _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfIsPromo));
          _tmpIsPromo = _tmp_3 != 0;
          _tmpMarket.setPromo(_tmpIsPromo);
          final boolean _tmpCollapsed;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfCollapsed));
          _tmpCollapsed = _tmp_4 != 0;
          _tmpMarket.setCollapsed(_tmpCollapsed);
          _result = _tmpMarket;
        } else {
          // No matching row gives null, which the @Nullable return type allows callers to receive.
          _result = null;
        }
        return _result;
      } finally {
        // finally closes the statement on every path: found, not found, and when a column lookup
        // throws.
        _stmt.close();
      }
    });
  }

  @NonNull
  @Override
  public Single<List<Market>> getAllMarkets() {
    final String _sql = "SELECT * FROM markets";
    // The block runs when the Single is subscribed, not when this method is called. A caller that
    // never subscribes causes no read.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sportId");
        final int _cursorIndexOfIsSpecial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSpecial");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortName");
        final int _cursorIndexOfExternalName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "externalName");
        final int _cursorIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _cursorIndexOfDisplayModeType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayModeType");
        final int _cursorIndexOfMarketGroups = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marketGroups");
        final int _cursorIndexOfOutcomesSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outcomesSize");
        final int _cursorIndexOfUserFavoriteBet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userFavoriteBet");
        final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _cursorIndexOfIsPromo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPromo");
        final int _cursorIndexOfCollapsed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "collapsed");
        // The list is created before stepping, so an empty table yields an empty list rather than
        // null or an error.
        final List<Market> _result = new ArrayList<Market>();
        // Each step maps one row into a new Market, using the same conversions as
        // getCurrentMarkets, and appends it. Rows keep the order in which they were stepped.
        while (_stmt.step()) {
          final Market _item;
          _item = new Market();
          final Long _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_cursorIndexOfId);
          }
          _item.setId(_tmpId);
          final Integer _tmpSportId;
          if (_stmt.isNull(_cursorIndexOfSportId)) {
            _tmpSportId = null;
          } else {
            _tmpSportId = (int) (_stmt.getLong(_cursorIndexOfSportId));
          }
          _item.setSportId(_tmpSportId);
          final Integer _tmp;
          if (_stmt.isNull(_cursorIndexOfIsSpecial)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_cursorIndexOfIsSpecial));
          }
          final Boolean _tmpIsSpecial;
          if (_tmp == null) {
            _tmpIsSpecial = null;
          } else {
            _tmpIsSpecial = _tmp != 0;
          }
          _item.setSpecial(_tmpIsSpecial);
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpShortName;
          if (_stmt.isNull(_cursorIndexOfShortName)) {
            _tmpShortName = null;
          } else {
            _tmpShortName = _stmt.getText(_cursorIndexOfShortName);
          }
          _item.setShortName(_tmpShortName);
          final String _tmpExternalName;
          if (_stmt.isNull(_cursorIndexOfExternalName)) {
            _tmpExternalName = null;
          } else {
            _tmpExternalName = _stmt.getText(_cursorIndexOfExternalName);
          }
          _item.setExternalName(_tmpExternalName);
          final Integer _tmpPosition;
          if (_stmt.isNull(_cursorIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = (int) (_stmt.getLong(_cursorIndexOfPosition));
          }
          _item.setPosition(_tmpPosition);
          final Integer _tmpDisplayModeType;
          if (_stmt.isNull(_cursorIndexOfDisplayModeType)) {
            _tmpDisplayModeType = null;
          } else {
            _tmpDisplayModeType = (int) (_stmt.getLong(_cursorIndexOfDisplayModeType));
          }
          _item.setDisplayModeType(_tmpDisplayModeType);
          final String _tmp_1;
          if (_stmt.isNull(_cursorIndexOfMarketGroups)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_cursorIndexOfMarketGroups);
          }
          final List<Integer> _tmpMarketGroups = MarketTypeConverter.INSTANCE.fromString(_tmp_1);
          _item.setMarketGroups(_tmpMarketGroups);
          final Integer _tmpOutcomesSize;
          if (_stmt.isNull(_cursorIndexOfOutcomesSize)) {
            _tmpOutcomesSize = null;
          } else {
            _tmpOutcomesSize = (int) (_stmt.getLong(_cursorIndexOfOutcomesSize));
          }
          _item.setOutcomesSize(_tmpOutcomesSize);
          final Integer _tmp_2;
          if (_stmt.isNull(_cursorIndexOfUserFavoriteBet)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfUserFavoriteBet));
          }
          final Boolean _tmpUserFavoriteBet;
          if (_tmp_2 == null) {
            _tmpUserFavoriteBet = null;
          } else {
            _tmpUserFavoriteBet = _tmp_2 != 0;
          }
          _item.setUserFavoriteBet(_tmpUserFavoriteBet);
          final String _tmpDescription;
          if (_stmt.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
          }
          _item.setDescription(_tmpDescription);
          final boolean _tmpIsPromo;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfIsPromo));
          _tmpIsPromo = _tmp_3 != 0;
          _item.setPromo(_tmpIsPromo);
          final boolean _tmpCollapsed;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfCollapsed));
          _tmpCollapsed = _tmp_4 != 0;
          _item.setCollapsed(_tmpCollapsed);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Finds the first market, by ascending position, whose decoded group list contains
  // marketGroupId, and delivers it as a Single that reads on subscription. With no match the block
  // returns null. A Single cannot carry null as a value, so that case reaches the subscriber as an
  // error instead of a market.
  @NonNull
  @Override
  public Single<Market> getMarketContainingMarketGroupId(final int marketGroupId) {
    // The query narrows rows by a substring match on the stored marketGroups text, which is
    // whatever MarketTypeConverter.fromIntList produced. Rows come back sorted by position
    // ascending, and the first whose converted group list holds the id is read below.
    final String _sql = "SELECT * FROM markets WHERE marketGroups LIKE '%' || ? || '%'  ORDER BY position ASC";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int is bound as an integer, and SQLite turns it into text for the || concatenation.
        // For example, 7 produces the pattern %7%.
        _stmt.bindLong(_argIndex, marketGroupId);
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sportId");
        final int _cursorIndexOfIsSpecial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSpecial");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortName");
        final int _cursorIndexOfExternalName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "externalName");
        final int _cursorIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _cursorIndexOfDisplayModeType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayModeType");
        final int _cursorIndexOfMarketGroups = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marketGroups");
        final int _cursorIndexOfOutcomesSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outcomesSize");
        final int _cursorIndexOfUserFavoriteBet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userFavoriteBet");
        final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _cursorIndexOfIsPromo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPromo");
        final int _cursorIndexOfCollapsed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "collapsed");
        final Market _result;
        // stepToGroup replaces a plain step() because LIKE only compares characters: the pattern
        // for 5 also passes any stored text containing 15 or 50. The helper skips such rows and
        // leaves the statement on the first real match, or returns false once the rows run out.
        if (stepToGroup(_stmt, _cursorIndexOfMarketGroups, marketGroupId)) {
          final Market _tmpMarket = new Market();
          final Long _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_cursorIndexOfId);
          }
          _tmpMarket.setId(_tmpId);
          final Integer _tmpSportId;
          if (_stmt.isNull(_cursorIndexOfSportId)) {
            _tmpSportId = null;
          } else {
            _tmpSportId = (int) (_stmt.getLong(_cursorIndexOfSportId));
          }
          _tmpMarket.setSportId(_tmpSportId);
          final Integer _tmp;
          if (_stmt.isNull(_cursorIndexOfIsSpecial)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_cursorIndexOfIsSpecial));
          }
          final Boolean _tmpIsSpecial;
          if (_tmp == null) {
            _tmpIsSpecial = null;
          } else {
            _tmpIsSpecial = _tmp != 0;
          }
          _tmpMarket.setSpecial(_tmpIsSpecial);
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          _tmpMarket.setName(_tmpName);
          final String _tmpShortName;
          if (_stmt.isNull(_cursorIndexOfShortName)) {
            _tmpShortName = null;
          } else {
            _tmpShortName = _stmt.getText(_cursorIndexOfShortName);
          }
          _tmpMarket.setShortName(_tmpShortName);
          final String _tmpExternalName;
          if (_stmt.isNull(_cursorIndexOfExternalName)) {
            _tmpExternalName = null;
          } else {
            _tmpExternalName = _stmt.getText(_cursorIndexOfExternalName);
          }
          _tmpMarket.setExternalName(_tmpExternalName);
          final Integer _tmpPosition;
          if (_stmt.isNull(_cursorIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = (int) (_stmt.getLong(_cursorIndexOfPosition));
          }
          _tmpMarket.setPosition(_tmpPosition);
          final Integer _tmpDisplayModeType;
          if (_stmt.isNull(_cursorIndexOfDisplayModeType)) {
            _tmpDisplayModeType = null;
          } else {
            _tmpDisplayModeType = (int) (_stmt.getLong(_cursorIndexOfDisplayModeType));
          }
          _tmpMarket.setDisplayModeType(_tmpDisplayModeType);
          final String _tmp_1;
          if (_stmt.isNull(_cursorIndexOfMarketGroups)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_cursorIndexOfMarketGroups);
          }
          final List<Integer> _tmpMarketGroups = MarketTypeConverter.INSTANCE.fromString(_tmp_1);
          // The list is decoded again here even though stepToGroup already decoded it, because
          // that list stayed local to the helper.
          _tmpMarket.setMarketGroups(_tmpMarketGroups);
          final Integer _tmpOutcomesSize;
          if (_stmt.isNull(_cursorIndexOfOutcomesSize)) {
            _tmpOutcomesSize = null;
          } else {
            _tmpOutcomesSize = (int) (_stmt.getLong(_cursorIndexOfOutcomesSize));
          }
          _tmpMarket.setOutcomesSize(_tmpOutcomesSize);
          final Integer _tmp_2;
          if (_stmt.isNull(_cursorIndexOfUserFavoriteBet)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfUserFavoriteBet));
          }
          final Boolean _tmpUserFavoriteBet;
          if (_tmp_2 == null) {
            _tmpUserFavoriteBet = null;
          } else {
            _tmpUserFavoriteBet = _tmp_2 != 0;
          }
          _tmpMarket.setUserFavoriteBet(_tmpUserFavoriteBet);
          final String _tmpDescription;
          if (_stmt.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
          }
          _tmpMarket.setDescription(_tmpDescription);
          final boolean _tmpIsPromo;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfIsPromo));
          _tmpIsPromo = _tmp_3 != 0;
          _tmpMarket.setPromo(_tmpIsPromo);
          final boolean _tmpCollapsed;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfCollapsed));
          _tmpCollapsed = _tmp_4 != 0;
          _tmpMarket.setCollapsed(_tmpCollapsed);
          _result = _tmpMarket;
        } else {
          // Reached when every LIKE candidate failed the list check or none existed.
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally also covers an exception thrown by the converter inside stepToGroup.
        _stmt.close();
      }
    });
  }

  @Override
  @Nullable
  public Market getMarketForMarketGroupId(final int marketGroupId) {
    final String _sql = "SELECT * FROM markets WHERE marketGroups LIKE '%' || ? || '%'  ORDER BY position ASC";
    // Read-only and outside a transaction, like getCurrentMarkets.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Because rows are ordered by position, a group held by several markets resolves to the
        // one with the lowest position. Rows whose position is NULL come first, since SQLite sorts
        // NULL before other values in ascending order.
        _stmt.bindLong(_argIndex, marketGroupId);
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sportId");
        final int _cursorIndexOfIsSpecial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSpecial");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortName");
        final int _cursorIndexOfExternalName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "externalName");
        final int _cursorIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _cursorIndexOfDisplayModeType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayModeType");
        final int _cursorIndexOfMarketGroups = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marketGroups");
        final int _cursorIndexOfOutcomesSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outcomesSize");
        final int _cursorIndexOfUserFavoriteBet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userFavoriteBet");
        final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _cursorIndexOfIsPromo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPromo");
        final int _cursorIndexOfCollapsed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "collapsed");
        final Market _result;
        // Only the row that stepToGroup stops on is mapped. Any later matching rows are left
        // unread when the statement closes.
        if (stepToGroup(_stmt, _cursorIndexOfMarketGroups, marketGroupId)) {
          final Market _tmpMarket = new Market();
          final Long _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_cursorIndexOfId);
          }
          _tmpMarket.setId(_tmpId);
          final Integer _tmpSportId;
          if (_stmt.isNull(_cursorIndexOfSportId)) {
            _tmpSportId = null;
          } else {
            _tmpSportId = (int) (_stmt.getLong(_cursorIndexOfSportId));
          }
          _tmpMarket.setSportId(_tmpSportId);
          final Integer _tmp;
          if (_stmt.isNull(_cursorIndexOfIsSpecial)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_cursorIndexOfIsSpecial));
          }
          final Boolean _tmpIsSpecial;
          if (_tmp == null) {
            _tmpIsSpecial = null;
          } else {
            _tmpIsSpecial = _tmp != 0;
          }
          _tmpMarket.setSpecial(_tmpIsSpecial);
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          _tmpMarket.setName(_tmpName);
          final String _tmpShortName;
          if (_stmt.isNull(_cursorIndexOfShortName)) {
            _tmpShortName = null;
          } else {
            _tmpShortName = _stmt.getText(_cursorIndexOfShortName);
          }
          _tmpMarket.setShortName(_tmpShortName);
          final String _tmpExternalName;
          if (_stmt.isNull(_cursorIndexOfExternalName)) {
            _tmpExternalName = null;
          } else {
            _tmpExternalName = _stmt.getText(_cursorIndexOfExternalName);
          }
          _tmpMarket.setExternalName(_tmpExternalName);
          final Integer _tmpPosition;
          if (_stmt.isNull(_cursorIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = (int) (_stmt.getLong(_cursorIndexOfPosition));
          }
          _tmpMarket.setPosition(_tmpPosition);
          final Integer _tmpDisplayModeType;
          if (_stmt.isNull(_cursorIndexOfDisplayModeType)) {
            _tmpDisplayModeType = null;
          } else {
            _tmpDisplayModeType = (int) (_stmt.getLong(_cursorIndexOfDisplayModeType));
          }
          _tmpMarket.setDisplayModeType(_tmpDisplayModeType);
          final String _tmp_1;
          if (_stmt.isNull(_cursorIndexOfMarketGroups)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_cursorIndexOfMarketGroups);
          }
          final List<Integer> _tmpMarketGroups = MarketTypeConverter.INSTANCE.fromString(_tmp_1);
          _tmpMarket.setMarketGroups(_tmpMarketGroups);
          final Integer _tmpOutcomesSize;
          if (_stmt.isNull(_cursorIndexOfOutcomesSize)) {
            _tmpOutcomesSize = null;
          } else {
            _tmpOutcomesSize = (int) (_stmt.getLong(_cursorIndexOfOutcomesSize));
          }
          _tmpMarket.setOutcomesSize(_tmpOutcomesSize);
          final Integer _tmp_2;
          if (_stmt.isNull(_cursorIndexOfUserFavoriteBet)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfUserFavoriteBet));
          }
          final Boolean _tmpUserFavoriteBet;
          if (_tmp_2 == null) {
            _tmpUserFavoriteBet = null;
          } else {
            _tmpUserFavoriteBet = _tmp_2 != 0;
          }
          _tmpMarket.setUserFavoriteBet(_tmpUserFavoriteBet);
          final String _tmpDescription;
          if (_stmt.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
          }
          _tmpMarket.setDescription(_tmpDescription);
          final boolean _tmpIsPromo;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfIsPromo));
          _tmpIsPromo = _tmp_3 != 0;
          _tmpMarket.setPromo(_tmpIsPromo);
          final boolean _tmpCollapsed;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfCollapsed));
          _tmpCollapsed = _tmp_4 != 0;
          _tmpMarket.setCollapsed(_tmpCollapsed);
          _result = _tmpMarket;
        } else {
          // Null here means no row's decoded group list held the id, even if LIKE matched some
          // rows.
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
    final String _sql = "DELETE FROM markets";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step is enough, because DELETE produces no result rows to walk.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Steps until a row whose converted marketGroups list holds the id, and returns false if none.
  private static boolean stepToGroup(@NonNull final SQLiteStatement stmt, final int columnIndex,
      final int marketGroupId) {
    // Each call resumes from the statement's current position, so the caller must not step before
    // it. A false return leaves the statement past its last row.
    while (stmt.step()) {
      // A NULL column is passed to the converter as null instead of calling getText on it.
      final List<Integer> groups = MarketTypeConverter.INSTANCE.fromString(
          stmt.isNull(columnIndex) ? null : stmt.getText(columnIndex));
      // A null list from the converter counts as no match. contains compares Integers by value, so
      // the bound 5 matches a stored 5 even when the two are different boxed objects.
      if (groups != null && groups.contains(marketGroupId)) {
        return true;
      }
    }
    return false;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
