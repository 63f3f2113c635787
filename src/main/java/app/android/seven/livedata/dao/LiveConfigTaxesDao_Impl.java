/*
 * Holds the tax configuration in the config_taxes table, with payin and payout each stored as one
 * text column. addTaxes upserts a single Taxes object through an adapter that the constructor
 * builds once, on a write connection inside a transaction. getAllTaxesSingle reads back the first
 * row through an RxJava Single, using the shared LiveDataTypeConverter to turn the two text
 * columns into Payin and Payout. This class removes rows only through deleteTable, which clears
 * the whole table.
 */
package app.android.seven.livedata.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.livedata.converters.LiveDataTypeConverter;
import app.android.seven.livedata.entity.Payin;
import app.android.seven.livedata.entity.Payout;
import app.android.seven.livedata.entity.Taxes;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveConfigTaxesDao_Impl implements LiveConfigTaxesDao {
  private final RoomDatabase db;

  private final EntityInsertAdapter<Taxes> __insertAdapterOfTaxes;

  private final LiveDataTypeConverter liveDataTypeConverter = new LiveDataTypeConverter();

  public LiveConfigTaxesDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.__insertAdapterOfTaxes = new EntityInsertAdapter<Taxes>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is bound as given, with no nullif as in live_bonus. INSERT OR REPLACE lets a
        // Taxes whose key already exists overwrite the stored row instead of failing.
        return "INSERT OR REPLACE INTO `config_taxes` (`id`,`payin`,`payout`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Taxes entity) {
        statement.bindLong(1, entity.getId());
        // Either converter result may be null and is then bound as SQL NULL. The read side passes
        // that NULL back to the matching fromStringTo method as a null string.
        final String _tmp = liveDataTypeConverter.fromPayinTaxToString(entity.getPayin());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
        final String _tmp_1 = liveDataTypeConverter.fromPayoutTaxToString(entity.getPayout());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp_1);
        }
      }
    };
  }

  @Override
  public void addTaxes(@NonNull final Taxes taxes) {
    // Runs on a write connection inside a transaction, so the single upsert is applied as one
    // unit.
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      __insertAdapterOfTaxes.insert(_connection, taxes);
      return null;
    });
  }

  @Override
  @NonNull
  public Single<Taxes> getAllTaxesSingle() {
    final String _sql = "SELECT * FROM config_taxes";
    // RxRoom runs the query when the Single is subscribed. Only the first row is mapped, so any
    // further rows are ignored, and with no rows the lambda yields null.
    return RxRoom.createSingle(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfPayin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payin");
        final int _columnIndexOfPayout = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payout");
        final Taxes _result;
        if (_stmt.step()) {
          final int _tmpId;
          // The stored integer is narrowed to int, so a value outside int range would wrap.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpPayin;
          if (_stmt.isNull(_columnIndexOfPayin)) {
            _tmpPayin = null;
          } else {
            _tmpPayin = _stmt.getText(_columnIndexOfPayin);
          }
          final Payin _tmpPayin_1;
          _tmpPayin_1 = liveDataTypeConverter.fromStringToPayinTax(_tmpPayin);
          final String _tmpPayout;
          if (_stmt.isNull(_columnIndexOfPayout)) {
            _tmpPayout = null;
          } else {
            _tmpPayout = _stmt.getText(_columnIndexOfPayout);
          }
          final Payout _tmpPayout_1;
          _tmpPayout_1 = liveDataTypeConverter.fromStringToPayoutTax(_tmpPayout);
          _result = new Taxes(_tmpId,_tmpPayin_1,_tmpPayout_1);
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
    final String _sql = "DELETE FROM config_taxes";
    // Removes all tax rows in a write transaction and leaves the table in place.
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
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
    // No external converter classes are required, because the converter is a field created with
    // this object.
    return Collections.emptyList();
  }
}
