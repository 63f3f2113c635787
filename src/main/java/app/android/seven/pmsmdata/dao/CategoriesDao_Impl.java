/*
 * Manages the categories table through Room, mapping each row to a Category built with its
 * no-argument constructor and setters. Writes go through one insert adapter (INSERT OR REPLACE,
 * for a single category or a list) and one delete adapter keyed on id, and each runs blocking
 * inside a transaction. There are two kinds of reads: RxJava Flowables for all rows or for one
 * sport, which re-query whenever the categories table changes, and blocking lookups by id or by
 * name that return the first match or null. In every read, NULL in the Integer columns position
 * and numberOfEvents is kept as null rather than zero.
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

import app.android.seven.pmsmdata.entity.Category;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoriesDao_Impl implements CategoriesDao {
  private final RoomDatabase __db;

  // This adapter is shared by addCategories and addCategoriesList, so both methods get the same
  // replace-on-conflict behaviour.
  private final EntityInsertAdapter<Category> __insertAdapterOfCategory;

  private final EntityDeleteOrUpdateAdapter<Category> __deleteAdapterOfCategory;

  public CategoriesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Seven values are bound in the column order of createQuery. The int ids are widened to long
    // by bindLong, and null text fields are stored as SQL NULL.
    this.__insertAdapterOfCategory = new EntityInsertAdapter<Category>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Category entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSportId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        if (entity.getShortName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getShortName());
        }
        if (entity.getIsoCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getIsoCode());
        }
        // position is a boxed Integer, so it is checked for null first; passing null to bindLong
        // would throw on unboxing.
        if (entity.getPosition() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getPosition());
        }
        // numberOfEvents is also a boxed Integer and gets the same null check before it is
        // unboxed.
        if (entity.getNumberOfEvents() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getNumberOfEvents());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // A duplicate id overwrites the full row; if two items in one list share an id, the later
        // item is the one that remains.
        return "INSERT OR REPLACE INTO `categories` (`id`,`sportId`,`name`,`shortName`,`isoCode`,`position`,`numberOfEvents`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    // Deletion matches on id only, so the name and the other fields of the passed Category play no
    // part.
    this.__deleteAdapterOfCategory = new EntityDeleteOrUpdateAdapter<Category>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Category entity) {
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `categories` WHERE `id` = ?";
      }
    };
  }

  @Override
  public void addCategories(@NonNull final Category category) {
    // A null argument is rejected before any connection is opened.
    if (category == null) throw new NullPointerException();
    // The flags ask for a writable connection inside a transaction, and the caller blocks until
    // the row is written.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCategory.insert(_connection, category);
      return null;
    });
  }

  @Override
  public void addCategoriesList(@NonNull final List<Category> categories) {
    if (categories == null) throw new NullPointerException();
    // The whole list is inserted within one transaction, and the caller blocks until it has
    // finished; an empty list leaves the table unchanged.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCategory.insert(_connection, categories);
      return null;
    });
  }

  @Override
  public void deleteCategories(@NonNull final Category category) {
    if (category == null) throw new NullPointerException();
    // If no row has this id, nothing changes and no error is raised.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfCategory.handle(_connection, category);
      return null;
    });
  }

  @Override
  @NonNull
  public Flowable<List<Category>> getAllCategories() {
    final String _sql = "SELECT * from categories";
    return RxRoom.createFlowable(__db, false, new String[] {"categories"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sportId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortName");
        final int _columnIndexOfIsoCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isoCode");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _columnIndexOfNumberOfEvents = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numberOfEvents");
        final List<Category> _result = new ArrayList<Category>();
        // One Category is built per row and filled through setters, so any field added to the
        // entity must also get a setter call here.
        while (_stmt.step()) {
          final Category _item;
          _item = new Category();
          final int _tmpId;
          // The stored 64-bit value is narrowed to int, so only the low 32 bits survive.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          final int _tmpSportId;
          _tmpSportId = (int) (_stmt.getLong(_columnIndexOfSportId));
          _item.setSportId(_tmpSportId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpShortName;
          if (_stmt.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null;
          } else {
            _tmpShortName = _stmt.getText(_columnIndexOfShortName);
          }
          _item.setShortName(_tmpShortName);
          final String _tmpIsoCode;
          if (_stmt.isNull(_columnIndexOfIsoCode)) {
            _tmpIsoCode = null;
          } else {
            _tmpIsoCode = _stmt.getText(_columnIndexOfIsoCode);
          }
          _item.setIsoCode(_tmpIsoCode);
          final Integer _tmpPosition;
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            // NULL becomes null instead of 0, which lets callers tell a missing position from
            // position zero.
            _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
          }
          _item.setPosition(_tmpPosition);
          final Integer _tmpNumberOfEvents;
          if (_stmt.isNull(_columnIndexOfNumberOfEvents)) {
            _tmpNumberOfEvents = null;
          } else {
            _tmpNumberOfEvents = (int) (_stmt.getLong(_columnIndexOfNumberOfEvents));
          }
          _item.setNumberOfEvents(_tmpNumberOfEvents);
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
  public Flowable<List<Category>> getAllCategoriesForSport(final int sportId) {
    final String _sql = "SELECT * from categories WHERE sportId = ?";
    return RxRoom.createFlowable(__db, false, new String[] {"categories"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The single placeholder is index 1, and the sportId is bound to it before the columns are
        // resolved.
        _stmt.bindLong(_argIndex, sportId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sportId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortName");
        final int _columnIndexOfIsoCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isoCode");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _columnIndexOfNumberOfEvents = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numberOfEvents");
        final List<Category> _result = new ArrayList<Category>();
        while (_stmt.step()) {
          final Category _item;
          _item = new Category();
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          final int _tmpSportId;
          _tmpSportId = (int) (_stmt.getLong(_columnIndexOfSportId));
          _item.setSportId(_tmpSportId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpShortName;
          if (_stmt.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null;
          } else {
            _tmpShortName = _stmt.getText(_columnIndexOfShortName);
          }
          _item.setShortName(_tmpShortName);
          final String _tmpIsoCode;
          if (_stmt.isNull(_columnIndexOfIsoCode)) {
            _tmpIsoCode = null;
          } else {
            _tmpIsoCode = _stmt.getText(_columnIndexOfIsoCode);
          }
          _item.setIsoCode(_tmpIsoCode);
          final Integer _tmpPosition;
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
          }
          _item.setPosition(_tmpPosition);
          final Integer _tmpNumberOfEvents;
          if (_stmt.isNull(_columnIndexOfNumberOfEvents)) {
            _tmpNumberOfEvents = null;
          } else {
            _tmpNumberOfEvents = (int) (_stmt.getLong(_columnIndexOfNumberOfEvents));
          }
          _item.setNumberOfEvents(_tmpNumberOfEvents);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @Nullable
  public Category getCurrentCategory(final int categoryId) {
    final String _sql = "SELECT * from categories WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, categoryId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sportId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortName");
        final int _columnIndexOfIsoCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isoCode");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _columnIndexOfNumberOfEvents = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numberOfEvents");
        final Category _result;
        // A false step means no row matched, so the method returns null instead of an empty
        // Category.
        if (_stmt.step()) {
          _result = new Category();
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
          final int _tmpSportId;
          _tmpSportId = (int) (_stmt.getLong(_columnIndexOfSportId));
          _result.setSportId(_tmpSportId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _result.setName(_tmpName);
          final String _tmpShortName;
          if (_stmt.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null;
          } else {
            _tmpShortName = _stmt.getText(_columnIndexOfShortName);
          }
          _result.setShortName(_tmpShortName);
          final String _tmpIsoCode;
          if (_stmt.isNull(_columnIndexOfIsoCode)) {
            _tmpIsoCode = null;
          } else {
            _tmpIsoCode = _stmt.getText(_columnIndexOfIsoCode);
          }
          _result.setIsoCode(_tmpIsoCode);
          final Integer _tmpPosition;
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
          }
          _result.setPosition(_tmpPosition);
          final Integer _tmpNumberOfEvents;
          if (_stmt.isNull(_columnIndexOfNumberOfEvents)) {
            _tmpNumberOfEvents = null;
          } else {
            _tmpNumberOfEvents = (int) (_stmt.getLong(_columnIndexOfNumberOfEvents));
          }
          _result.setNumberOfEvents(_tmpNumberOfEvents);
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
  @Nullable
  public Category getCurrentCategoryByName(@Nullable final String categoryName) {
    final String _sql = "SELECT * from categories WHERE name = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (categoryName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryName);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sportId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortName");
        final int _columnIndexOfIsoCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isoCode");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _columnIndexOfNumberOfEvents = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numberOfEvents");
        final Category _result;
        // Names are not constrained by this query, so when several categories share a name, only
        // the first row SQLite yields is returned.
        if (_stmt.step()) {
          _result = new Category();
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _result.setId(_tmpId);
          final int _tmpSportId;
          _tmpSportId = (int) (_stmt.getLong(_columnIndexOfSportId));
          _result.setSportId(_tmpSportId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _result.setName(_tmpName);
          final String _tmpShortName;
          if (_stmt.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null;
          } else {
            _tmpShortName = _stmt.getText(_columnIndexOfShortName);
          }
          _result.setShortName(_tmpShortName);
          final String _tmpIsoCode;
          if (_stmt.isNull(_columnIndexOfIsoCode)) {
            _tmpIsoCode = null;
          } else {
            _tmpIsoCode = _stmt.getText(_columnIndexOfIsoCode);
          }
          _result.setIsoCode(_tmpIsoCode);
          final Integer _tmpPosition;
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
          }
          _result.setPosition(_tmpPosition);
          final Integer _tmpNumberOfEvents;
          if (_stmt.isNull(_columnIndexOfNumberOfEvents)) {
            _tmpNumberOfEvents = null;
          } else {
            _tmpNumberOfEvents = (int) (_stmt.getLong(_columnIndexOfNumberOfEvents));
          }
          _result.setNumberOfEvents(_tmpNumberOfEvents);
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
    final String _sql = "DELETE FROM categories";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step runs the DELETE; there are no result rows to read.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column maps to a plain type, so this DAO needs no type converters.
    return Collections.emptyList();
  }
}
