/*
 * Builds the sport filter list from the products table as a suspend call. getSportList selects
 * five columns, renaming companyProductId to priority, and turns each row into a GameFilterItem
 * whose last constructor argument is always false.
 */
package app.android.seven.data.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.data.response.GameFilterItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Reads the sport filter items from the products table. Nothing in this DAO writes to it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SportFilterDao_Impl implements SportFilterDao {
  private final RoomDatabase __db;

  public SportFilterDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object getSportList(final Continuation<? super List<GameFilterItem>> $completion) {
    // No WHERE or ORDER BY, so every product row is returned, in SQLite's scan order.
    final String _sql = "SELECT title, name, companyProductId AS priority, cpvUuid, category FROM products";
    // A read-only query without a transaction; the caller suspends until the list is built, and an
    // empty table gives an empty list.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        // Looked up by the alias, so the name must match the AS clause in the query, or this call
        // throws.
        final int _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
        final int _columnIndexOfCpvUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cpvUuid");
        final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
        final List<GameFilterItem> _result = new ArrayList<GameFilterItem>();
        while (_stmt.step()) {
          final GameFilterItem _item;
          final String _tmpTitle;
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          final String _tmpName;
          _tmpName = _stmt.getText(_columnIndexOfName);
          final int _tmpPriority;
          // The id column is read as long and cast to int, so a value outside the int range would
          // wrap.
          _tmpPriority = (int) (_stmt.getLong(_columnIndexOfPriority));
          final String _tmpCpvUuid;
          _tmpCpvUuid = _stmt.getText(_columnIndexOfCpvUuid);
          final String _tmpCategory;
          _tmpCategory = _stmt.getText(_columnIndexOfCategory);
          // Every item starts with false as its last argument, whatever is stored in the row.
          _item = new GameFilterItem(_tmpTitle,_tmpName,_tmpPriority,_tmpCpvUuid,_tmpCategory,false);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
