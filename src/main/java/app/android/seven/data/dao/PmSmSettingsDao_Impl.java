/*
 * Stores and reads app settings in the single SQLite table pmsm_settings through Room. Writes go
 * through an insert adapter that turns each PmSmSettings into one INSERT OR REPLACE row. Reads go
 * through a Single or a suspending call, and both use the same column mapping. Booleans are stored
 * as 1 or 0, and the PredefinedStake value is stored as text through a DataTypeConverter that
 * writes and reads share. Nullable Double and String fields become SQL NULL, and they come back as
 * null.
 */
package app.android.seven.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.data.converters.DataTypeConverter;
import app.android.seven.data.entity.PmSmSettings;
import app.android.seven.data.entity.PredefinedStake;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PmSmSettingsDao_Impl implements PmSmSettingsDao {
  /**
   * The Room database that supplies the connections for every insert and query in this class.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert; it holds the SQL text and the rules
   * for binding fields to placeholders.
   */
  private final EntityInsertAdapter<PmSmSettings> __insertAdapterOfPmSmSettings;

  /**
   * A single converter instance used both when binding predefinedStake for insert and when
   * rebuilding it on read, so the two directions stay symmetric.
   */
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  public PmSmSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPmSmSettings = new EntityInsertAdapter<PmSmSettings>() {
      @Override
      protected String createQuery() {
        // OR REPLACE means that inserting settings with an id that already exists overwrites that
        // row instead of failing on the key conflict. Placeholder order here must match the bind
        // indexes 1 to 9 below.
        return "INSERT OR REPLACE INTO `pmsm_settings` (`id`,`isBetslipBetCheckboxEnabled`,`predefinedStake`,`oddinPosition`,`bonusBetsBanner`,`bonusBetsBannerDescription`,`rememberLmtState`,`defaultStake`,`specialMarketGroupsSorting`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PmSmSettings entity) {
        statement.bindLong(1, entity.getId());
        // SQLite has no boolean type, so true is written as 1 and false as 0; the read path turns
        // any non-zero value back into true.
        final int _tmp = entity.isBetslipBetCheckboxEnabled() ? 1 : 0;
        statement.bindLong(2, _tmp);
        // The converter's String result may be null, and a null is bound as SQL NULL rather than
        // passed to bindText.
        final String _tmp_1 = __dataTypeConverter.fromPredefinedStakeToString(entity.getPredefinedStake());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp_1);
        }
        statement.bindLong(4, entity.getOddinPosition());
        final int _tmp_2 = entity.getBonusBetsBanner() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        final int _tmp_3 = entity.getBonusBetsBannerDescription() ? 1 : 0;
        statement.bindLong(6, _tmp_3);
        final int _tmp_4 = entity.getRememberLmtState() ? 1 : 0;
        statement.bindLong(7, _tmp_4);
        // defaultStake is a boxed Double, so a null stake is stored as NULL in slot 8 instead of
        // being unboxed, which would throw.
        if (entity.getDefaultStake() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getDefaultStake());
        }
        // A missing sorting string is stored as NULL in slot 9.
        if (entity.getSpecialMarketGroupsSorting() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getSpecialMarketGroupsSorting());
        }
      }
    };
  }

  @Override
  public Object addNewPmSmSettings(final PmSmSettings pmSmSettings,
      final Continuation<? super Unit> $completion) {
    // The insert runs as a write (not read-only) inside a transaction, and it suspends the caller
    // until the row is committed; Unit is returned only because a suspend function needs a value.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfPmSmSettings.insert(_connection, pmSmSettings);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Single<PmSmSettings> getPmSmSettings() {
    final String _sql = "SELECT * FROM pmsm_settings";
    // The query runs read-only without a transaction, and the Single performs it only when it is
    // subscribed.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are found by name rather than position, so the order of SELECT * does not
        // matter, but a missing column throws before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIsBetslipBetCheckboxEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBetslipBetCheckboxEnabled");
        final int _columnIndexOfPredefinedStake = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "predefinedStake");
        final int _columnIndexOfOddinPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oddinPosition");
        final int _columnIndexOfBonusBetsBanner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bonusBetsBanner");
        final int _columnIndexOfBonusBetsBannerDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bonusBetsBannerDescription");
        final int _columnIndexOfRememberLmtState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rememberLmtState");
        final int _columnIndexOfDefaultStake = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultStake");
        final int _columnIndexOfSpecialMarketGroupsSorting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "specialMarketGroupsSorting");
        final PmSmSettings _result;
        // step() is called only once, so only the first row is mapped and any further rows are
        // ignored.
        if (_stmt.step()) {
          final int _tmpId;
          // The stored long is narrowed to int, so a value outside the int range would wrap.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final boolean _tmpIsBetslipBetCheckboxEnabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsBetslipBetCheckboxEnabled));
          // Any non-zero value maps to true; for example, a stored 2 reads back as true and 0 as
          // false.
          _tmpIsBetslipBetCheckboxEnabled = _tmp != 0;
          final String _tmpPredefinedStake;
          if (_stmt.isNull(_columnIndexOfPredefinedStake)) {
            _tmpPredefinedStake = null;
          } else {
            _tmpPredefinedStake = _stmt.getText(_columnIndexOfPredefinedStake);
          }
          final PredefinedStake _tmpPredefinedStake_1;
          // The converter is called even when the column was NULL, so it receives null and decides
          // what PredefinedStake, if any, to return.
          _tmpPredefinedStake_1 = __dataTypeConverter.fromStringToPredefinedStake(_tmpPredefinedStake);
          final int _tmpOddinPosition;
          _tmpOddinPosition = (int) (_stmt.getLong(_columnIndexOfOddinPosition));
          final boolean _tmpBonusBetsBanner;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfBonusBetsBanner));
          _tmpBonusBetsBanner = _tmp_1 != 0;
          final boolean _tmpBonusBetsBannerDescription;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfBonusBetsBannerDescription));
          _tmpBonusBetsBannerDescription = _tmp_2 != 0;
          final boolean _tmpRememberLmtState;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfRememberLmtState));
          _tmpRememberLmtState = _tmp_3 != 0;
          final Double _tmpDefaultStake;
          // isNull is checked first because getDouble on a NULL column would not tell NULL apart
          // from 0.0.
          if (_stmt.isNull(_columnIndexOfDefaultStake)) {
            _tmpDefaultStake = null;
          } else {
            _tmpDefaultStake = _stmt.getDouble(_columnIndexOfDefaultStake);
          }
          final String _tmpSpecialMarketGroupsSorting;
          if (_stmt.isNull(_columnIndexOfSpecialMarketGroupsSorting)) {
            _tmpSpecialMarketGroupsSorting = null;
          } else {
            _tmpSpecialMarketGroupsSorting = _stmt.getText(_columnIndexOfSpecialMarketGroupsSorting);
          }
          // The constructor arguments follow the entity's field order, which is not the order of
          // the column lookups.
          _result = new PmSmSettings(_tmpId,_tmpIsBetslipBetCheckboxEnabled,_tmpPredefinedStake_1,_tmpOddinPosition,_tmpBonusBetsBanner,_tmpBonusBetsBannerDescription,_tmpRememberLmtState,_tmpDefaultStake,_tmpSpecialMarketGroupsSorting);
        } else {
          // An empty table yields null here, and RxJava 2 does not allow null items in a Single,
          // so no value can reach subscribers for this case.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed in finally, so it is released even when a column lookup or the
        // converter throws.
        _stmt.close();
      }
    });
  }

  /**
   * Suspending form of getPmSmSettings. It performs the same read, but an empty table throws
   * IllegalStateException, as the declared return type is non-null.
   */
  @Override
  public Object getPmSmSettingsSuspend(final Continuation<? super PmSmSettings> $completion) {
    final String _sql = "SELECT * FROM pmsm_settings";
    // The read uses the same read-only, non-transactional mode as the Single version, but it
    // suspends the caller instead of returning a lazy stream.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIsBetslipBetCheckboxEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBetslipBetCheckboxEnabled");
        final int _columnIndexOfPredefinedStake = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "predefinedStake");
        final int _columnIndexOfOddinPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oddinPosition");
        final int _columnIndexOfBonusBetsBanner = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bonusBetsBanner");
        final int _columnIndexOfBonusBetsBannerDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bonusBetsBannerDescription");
        final int _columnIndexOfRememberLmtState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rememberLmtState");
        final int _columnIndexOfDefaultStake = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultStake");
        final int _columnIndexOfSpecialMarketGroupsSorting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "specialMarketGroupsSorting");
        final PmSmSettings _result;
        // The column mapping in this branch matches the Single version line for line, so a schema
        // change has to be made in both methods.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final boolean _tmpIsBetslipBetCheckboxEnabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsBetslipBetCheckboxEnabled));
          _tmpIsBetslipBetCheckboxEnabled = _tmp != 0;
          final String _tmpPredefinedStake;
          if (_stmt.isNull(_columnIndexOfPredefinedStake)) {
            _tmpPredefinedStake = null;
          } else {
            _tmpPredefinedStake = _stmt.getText(_columnIndexOfPredefinedStake);
          }
          final PredefinedStake _tmpPredefinedStake_1;
          _tmpPredefinedStake_1 = __dataTypeConverter.fromStringToPredefinedStake(_tmpPredefinedStake);
          final int _tmpOddinPosition;
          _tmpOddinPosition = (int) (_stmt.getLong(_columnIndexOfOddinPosition));
          final boolean _tmpBonusBetsBanner;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfBonusBetsBanner));
          _tmpBonusBetsBanner = _tmp_1 != 0;
          final boolean _tmpBonusBetsBannerDescription;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfBonusBetsBannerDescription));
          _tmpBonusBetsBannerDescription = _tmp_2 != 0;
          final boolean _tmpRememberLmtState;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfRememberLmtState));
          _tmpRememberLmtState = _tmp_3 != 0;
          final Double _tmpDefaultStake;
          if (_stmt.isNull(_columnIndexOfDefaultStake)) {
            _tmpDefaultStake = null;
          } else {
            _tmpDefaultStake = _stmt.getDouble(_columnIndexOfDefaultStake);
          }
          final String _tmpSpecialMarketGroupsSorting;
          if (_stmt.isNull(_columnIndexOfSpecialMarketGroupsSorting)) {
            _tmpSpecialMarketGroupsSorting = null;
          } else {
            _tmpSpecialMarketGroupsSorting = _stmt.getText(_columnIndexOfSpecialMarketGroupsSorting);
          }
          _result = new PmSmSettings(_tmpId,_tmpIsBetslipBetCheckboxEnabled,_tmpPredefinedStake_1,_tmpOddinPosition,_tmpBonusBetsBanner,_tmpBonusBetsBannerDescription,_tmpRememberLmtState,_tmpDefaultStake,_tmpSpecialMarketGroupsSorting);
        } else {
          throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <app.android.seven.data.entity.PmSmSettings>.");
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * The empty list tells Room that no converter must be supplied from outside, since
   * DataTypeConverter is created directly in this class.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
