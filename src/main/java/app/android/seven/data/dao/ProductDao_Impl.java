/*
 * Maps BootProductItem objects to and from rows of the products table over a RoomDatabase handle.
 * Both insert methods share one insert adapter, built in the constructor, which replaces a row
 * that clashes with an existing one. Each read prepares a SQL statement, looks up every column's
 * index by name, then steps through the rows and rebuilds items field by field. The full-table
 * read and the lookup by name each come in two forms with the same row mapping: one returns an
 * RxJava Single and one takes a coroutine Continuation. A blocking count sits beside them, and the
 * embedded ProductRoute is flattened into the single offerRoute column.
 */
package app.android.seven.data.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.data.entity.BootProductItem;
import app.android.seven.data.entity.ProductRoute;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  // Database handle that every operation runs against; it is stored as given, with no null check.
  private final RoomDatabase __db;

  // Built once per DAO and reused by both insert methods, so the column list in createQuery and
  // the parameter numbers in bind must stay in step whenever a column is added or moved.
  private final EntityInsertAdapter<BootProductItem> __insertAdapter;

  public ProductDao_Impl(@Nullable final RoomDatabase __db) {
    this.__db = __db;
    // The adapter supplies the SQL text and a binder, and bind is called for each entity that is
    // inserted.
    this.__insertAdapter = new EntityInsertAdapter<BootProductItem>() {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE deletes a row that clashes on the primary key or a unique constraint
        // and writes the new one in its place, so re-adding a product overwrites it instead of
        // failing. The twelve placeholders are filled by index 1 to 12 in the order of this column
        // list.
        return "INSERT OR REPLACE INTO `products` (`name`,`title`,`cpvUuid`,`companyProductUuid`,`category`,`version`,`active`,`selected`,`excluded`,`excludedUntil`,`companyProductId`,`offerRoute`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final BootProductItem entity) {
        // Parameter indexes are one-based and follow the column order of the query; each nullable
        // text field binds SQL NULL when absent rather than text.
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getName());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        if (entity.getCpvUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCpvUuid());
        }
        if (entity.getCompanyProductUuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCompanyProductUuid());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCategory());
        }
        if (entity.getVersion() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getVersion());
        }
        // Booleans are stored as integers, true as 1 and false as 0; every reader below turns any
        // non-zero value back into true.
        final int _tmp = entity.getActive() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final int _tmp_1 = entity.getSelected() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        final int _tmp_2 = entity.getExcluded() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        if (entity.getExcludedUntil() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getExcludedUntil());
        }
        // Bound as a 64-bit integer; the read paths narrow it back to int with a cast, so only
        // values within the int range round-trip unchanged.
        statement.bindLong(11, entity.getCompanyProductId());
        // The embedded route is flattened into the one offerRoute column. A missing route and a
        // route whose offerRoute is null both store NULL, and both read back as a null route.
        final ProductRoute _tmpRoutes = entity.getRoutes();
        if (_tmpRoutes != null) {
          if (_tmpRoutes.getOfferRoute() == null) {
            statement.bindNull(12);
          } else {
            statement.bindText(12, _tmpRoutes.getOfferRoute());
          }
        } else {
          statement.bindNull(12);
        }
      }
    };
  }

  // Inserts one product synchronously, not read-only and inside a transaction (the false and true
  // flags), blocking the calling thread until the write finishes.
  @Override
  public void addNewProduct(@NonNull final BootProductItem productItem) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapter.insert(_connection, productItem);
      return null;
    });
  }

  // Suspending counterpart for a list. Every item goes through the shared adapter within one
  // transaction, in list order. Two items sharing a key therefore leave only the second, and an
  // empty list writes nothing. The Object return follows the Continuation convention: it is either
  // the result or a suspension marker.
  @Override
  @Nullable
  public Object addMultipleProduct(@NonNull final List<BootProductItem> productItem,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapter.insert(_connection, productItem);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Wraps a full-table read in a Single, marked read-only and run outside a transaction; the query
  // body runs when the Single is subscribed. An empty table gives an empty list, and the row order
  // is whatever SQLite returns because there is no ORDER BY.
  @Override
  @NonNull
  public Single<List<BootProductItem>> getAllProductsSingle() {
    final String _sql = "SELECT * FROM products";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are located by name once, before any row is stepped, because SELECT * yields
        // them in table order; a column missing from the result throws here instead of being
        // misread later.
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfCpvUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cpvUuid");
        final int _columnIndexOfCompanyProductUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "companyProductUuid");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "selected");
        final int _columnIndexOfExcluded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "excluded");
        final int _columnIndexOfExcludedUntil = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "excludedUntil");
        final int _columnIndexOfCompanyProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "companyProductId");
        final int _columnIndexOfOfferRoute = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "offerRoute");
        final List<BootProductItem> _result = new ArrayList<BootProductItem>();
        // step() moves to the next row and returns false after the last one, so exactly one item
        // is added per row.
        while (_stmt.step()) {
          final BootProductItem _item;
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpCpvUuid;
          if (_stmt.isNull(_columnIndexOfCpvUuid)) {
            _tmpCpvUuid = null;
          } else {
            _tmpCpvUuid = _stmt.getText(_columnIndexOfCpvUuid);
          }
          final String _tmpCompanyProductUuid;
          if (_stmt.isNull(_columnIndexOfCompanyProductUuid)) {
            _tmpCompanyProductUuid = null;
          } else {
            _tmpCompanyProductUuid = _stmt.getText(_columnIndexOfCompanyProductUuid);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final String _tmpVersion;
          if (_stmt.isNull(_columnIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _stmt.getText(_columnIndexOfVersion);
          }
          final boolean _tmpActive;
          final int _tmp;
          // Flags are read as integers, and any non-zero value counts as true; a stored 2, for
          // example, reads as true.
          _tmp = (int) (_stmt.getLong(_columnIndexOfActive));
          _tmpActive = _tmp != 0;
          final boolean _tmpSelected;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSelected));
          _tmpSelected = _tmp_1 != 0;
          final boolean _tmpExcluded;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfExcluded));
          _tmpExcluded = _tmp_2 != 0;
          final String _tmpExcludedUntil;
          if (_stmt.isNull(_columnIndexOfExcludedUntil)) {
            _tmpExcludedUntil = null;
          } else {
            _tmpExcludedUntil = _stmt.getText(_columnIndexOfExcludedUntil);
          }
          final int _tmpCompanyProductId;
          // Narrowed from the stored 64-bit value to int with a cast.
          _tmpCompanyProductId = (int) (_stmt.getLong(_columnIndexOfCompanyProductId));
          final ProductRoute _tmpRoutes;
          // A NULL offerRoute yields a null route object; otherwise a ProductRoute is built around
          // the stored text, the reverse of how bind flattened it.
          if (!_stmt.isNull(_columnIndexOfOfferRoute)) {
            final String _tmpOfferRoute;
            if (_stmt.isNull(_columnIndexOfOfferRoute)) {
              _tmpOfferRoute = null;
            } else {
              _tmpOfferRoute = _stmt.getText(_columnIndexOfOfferRoute);
            }
            _tmpRoutes = new ProductRoute(_tmpOfferRoute);
          } else {
            _tmpRoutes = null;
          }
          // Arguments follow the BootProductItem constructor's parameter order, which differs from
          // nothing here only by convention; reordering the constructor means reordering this
          // call.
          _item = new BootProductItem(_tmpName,_tmpTitle,_tmpCpvUuid,_tmpCompanyProductUuid,_tmpCategory,_tmpVersion,_tmpActive,_tmpSelected,_tmpExcluded,_tmpExcludedUntil,_tmpCompanyProductId,_tmpRoutes);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a read
        // throws.
        _stmt.close();
      }
    });
  }

  // Coroutine form of the full-table read, with the same read-only flags and row mapping as the
  // Single version; a column change must be made in both bodies.
  @Override
  @Nullable
  public Object getAllProductsData(
      @NonNull final Continuation<? super List<BootProductItem>> $completion) {
    final String _sql = "SELECT * FROM products";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfCpvUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cpvUuid");
        final int _columnIndexOfCompanyProductUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "companyProductUuid");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "selected");
        final int _columnIndexOfExcluded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "excluded");
        final int _columnIndexOfExcludedUntil = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "excludedUntil");
        final int _columnIndexOfCompanyProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "companyProductId");
        final int _columnIndexOfOfferRoute = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "offerRoute");
        final List<BootProductItem> _result = new ArrayList<BootProductItem>();
        // Each pass reads the current row into a fresh item; the list stays empty when the table
        // has no rows.
        while (_stmt.step()) {
          final BootProductItem _item;
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpCpvUuid;
          if (_stmt.isNull(_columnIndexOfCpvUuid)) {
            _tmpCpvUuid = null;
          } else {
            _tmpCpvUuid = _stmt.getText(_columnIndexOfCpvUuid);
          }
          final String _tmpCompanyProductUuid;
          if (_stmt.isNull(_columnIndexOfCompanyProductUuid)) {
            _tmpCompanyProductUuid = null;
          } else {
            _tmpCompanyProductUuid = _stmt.getText(_columnIndexOfCompanyProductUuid);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final String _tmpVersion;
          if (_stmt.isNull(_columnIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _stmt.getText(_columnIndexOfVersion);
          }
          final boolean _tmpActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfActive));
          _tmpActive = _tmp != 0;
          final boolean _tmpSelected;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSelected));
          _tmpSelected = _tmp_1 != 0;
          final boolean _tmpExcluded;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfExcluded));
          _tmpExcluded = _tmp_2 != 0;
          final String _tmpExcludedUntil;
          if (_stmt.isNull(_columnIndexOfExcludedUntil)) {
            _tmpExcludedUntil = null;
          } else {
            _tmpExcludedUntil = _stmt.getText(_columnIndexOfExcludedUntil);
          }
          final int _tmpCompanyProductId;
          _tmpCompanyProductId = (int) (_stmt.getLong(_columnIndexOfCompanyProductId));
          final ProductRoute _tmpRoutes;
          // Route rebuilding matches the Single version: a NULL column gives a null route.
          if (!_stmt.isNull(_columnIndexOfOfferRoute)) {
            final String _tmpOfferRoute;
            if (_stmt.isNull(_columnIndexOfOfferRoute)) {
              _tmpOfferRoute = null;
            } else {
              _tmpOfferRoute = _stmt.getText(_columnIndexOfOfferRoute);
            }
            _tmpRoutes = new ProductRoute(_tmpOfferRoute);
          } else {
            _tmpRoutes = null;
          }
          _item = new BootProductItem(_tmpName,_tmpTitle,_tmpCpvUuid,_tmpCompanyProductUuid,_tmpCategory,_tmpVersion,_tmpActive,_tmpSelected,_tmpExcluded,_tmpExcludedUntil,_tmpCompanyProductId,_tmpRoutes);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed before the coroutine resumes, whether the mapping succeeded or
        // threw.
        _stmt.close();
      }
    }, $completion);
  }

  // Returns the row count, not a flag: 0 means the table is empty, and a table holding 3 products
  // returns 3. The query runs blocking and read-only on the calling thread.
  @Override
  public int isProductTableEmpty() {
    final String _sql = "SELECT count(*) FROM products";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // count(*) always produces one row, so the fallback to 0 only guards a statement that
        // yields nothing.
        if (_stmt.step()) {
          final int _tmp;
          // The count arrives as a 64-bit value and is narrowed to int.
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

  // Looks up a product whose name equals the argument, through a read-only Single. Only the first
  // matching row is mapped and any further matches are ignored. When nothing matches the result is
  // null, which an RxJava Single cannot emit as a value.
  @Override
  @NonNull
  public Single<BootProductItem> getProductByNameSingle(@NonNull final String name) {
    final String _sql = "SELECT * FROM products WHERE name = ?";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // name is declared non-null, but a null would be bound as SQL NULL; name = NULL matches no
        // row, so that call ends in the no-match result.
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfCpvUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cpvUuid");
        final int _columnIndexOfCompanyProductUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "companyProductUuid");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "selected");
        final int _columnIndexOfExcluded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "excluded");
        final int _columnIndexOfExcludedUntil = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "excludedUntil");
        final int _columnIndexOfCompanyProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "companyProductId");
        final int _columnIndexOfOfferRoute = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "offerRoute");
        final BootProductItem _result;
        // A single step reads at most the first matching row.
        if (_stmt.step()) {
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpCpvUuid;
          if (_stmt.isNull(_columnIndexOfCpvUuid)) {
            _tmpCpvUuid = null;
          } else {
            _tmpCpvUuid = _stmt.getText(_columnIndexOfCpvUuid);
          }
          final String _tmpCompanyProductUuid;
          if (_stmt.isNull(_columnIndexOfCompanyProductUuid)) {
            _tmpCompanyProductUuid = null;
          } else {
            _tmpCompanyProductUuid = _stmt.getText(_columnIndexOfCompanyProductUuid);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final String _tmpVersion;
          if (_stmt.isNull(_columnIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _stmt.getText(_columnIndexOfVersion);
          }
          final boolean _tmpActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfActive));
          _tmpActive = _tmp != 0;
          final boolean _tmpSelected;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSelected));
          _tmpSelected = _tmp_1 != 0;
          final boolean _tmpExcluded;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfExcluded));
          _tmpExcluded = _tmp_2 != 0;
          final String _tmpExcludedUntil;
          if (_stmt.isNull(_columnIndexOfExcludedUntil)) {
            _tmpExcludedUntil = null;
          } else {
            _tmpExcludedUntil = _stmt.getText(_columnIndexOfExcludedUntil);
          }
          final int _tmpCompanyProductId;
          _tmpCompanyProductId = (int) (_stmt.getLong(_columnIndexOfCompanyProductId));
          final ProductRoute _tmpRoutes;
          if (!_stmt.isNull(_columnIndexOfOfferRoute)) {
            final String _tmpOfferRoute;
            if (_stmt.isNull(_columnIndexOfOfferRoute)) {
              _tmpOfferRoute = null;
            } else {
              _tmpOfferRoute = _stmt.getText(_columnIndexOfOfferRoute);
            }
            _tmpRoutes = new ProductRoute(_tmpOfferRoute);
          } else {
            _tmpRoutes = null;
          }
          _result = new BootProductItem(_tmpName,_tmpTitle,_tmpCpvUuid,_tmpCompanyProductUuid,_tmpCategory,_tmpVersion,_tmpActive,_tmpSelected,_tmpExcluded,_tmpExcludedUntil,_tmpCompanyProductId,_tmpRoutes);
        } else {
          // No row matched the name.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Coroutine form of the lookup by name; it resumes with null when no row matches, where the
  // Single version has no value to emit.
  @Override
  @Nullable
  public Object getProductByName(@NonNull final String name,
      @NonNull final Continuation<? super BootProductItem> $completion) {
    final String _sql = "SELECT * FROM products WHERE name = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfCpvUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cpvUuid");
        final int _columnIndexOfCompanyProductUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "companyProductUuid");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "selected");
        final int _columnIndexOfExcluded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "excluded");
        final int _columnIndexOfExcludedUntil = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "excludedUntil");
        final int _columnIndexOfCompanyProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "companyProductId");
        final int _columnIndexOfOfferRoute = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "offerRoute");
        final BootProductItem _result;
        // Only the first matching row is read; any later matches stay unread when the statement
        // closes.
        if (_stmt.step()) {
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpCpvUuid;
          if (_stmt.isNull(_columnIndexOfCpvUuid)) {
            _tmpCpvUuid = null;
          } else {
            _tmpCpvUuid = _stmt.getText(_columnIndexOfCpvUuid);
          }
          final String _tmpCompanyProductUuid;
          if (_stmt.isNull(_columnIndexOfCompanyProductUuid)) {
            _tmpCompanyProductUuid = null;
          } else {
            _tmpCompanyProductUuid = _stmt.getText(_columnIndexOfCompanyProductUuid);
          }
          final String _tmpCategory;
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          }
          final String _tmpVersion;
          if (_stmt.isNull(_columnIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _stmt.getText(_columnIndexOfVersion);
          }
          final boolean _tmpActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfActive));
          _tmpActive = _tmp != 0;
          final boolean _tmpSelected;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSelected));
          _tmpSelected = _tmp_1 != 0;
          final boolean _tmpExcluded;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfExcluded));
          _tmpExcluded = _tmp_2 != 0;
          final String _tmpExcludedUntil;
          if (_stmt.isNull(_columnIndexOfExcludedUntil)) {
            _tmpExcludedUntil = null;
          } else {
            _tmpExcludedUntil = _stmt.getText(_columnIndexOfExcludedUntil);
          }
          final int _tmpCompanyProductId;
          _tmpCompanyProductId = (int) (_stmt.getLong(_columnIndexOfCompanyProductId));
          final ProductRoute _tmpRoutes;
          if (!_stmt.isNull(_columnIndexOfOfferRoute)) {
            final String _tmpOfferRoute;
            if (_stmt.isNull(_columnIndexOfOfferRoute)) {
              _tmpOfferRoute = null;
            } else {
              _tmpOfferRoute = _stmt.getText(_columnIndexOfOfferRoute);
            }
            _tmpRoutes = new ProductRoute(_tmpOfferRoute);
          } else {
            _tmpRoutes = null;
          }
          _result = new BootProductItem(_tmpName,_tmpTitle,_tmpCpvUuid,_tmpCompanyProductUuid,_tmpCategory,_tmpVersion,_tmpActive,_tmpSelected,_tmpExcluded,_tmpExcludedUntil,_tmpCompanyProductId,_tmpRoutes);
        } else {
          // Null is the no-match result that callers of the suspending form must handle.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Reports that this DAO needs no type converters, since every field is bound and read with the
  // statement's own text and integer calls.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
