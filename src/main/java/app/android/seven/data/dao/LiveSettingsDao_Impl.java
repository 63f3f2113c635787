/*
 * Saves and loads one LiveSettings record in the live_settings table. The constructor builds an
 * insert adapter that turns each field into a column value. The predefined stake and the sports
 * list go through the shared DataTypeConverter, and addNewLiveSettings runs the adapter as a
 * suspending write transaction. getLiveSettings reads the first row back through the same
 * converter and returns it as an RxJava Single, undoing each step of bind.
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
import app.android.seven.data.entity.LiveSettings;
import app.android.seven.data.entity.PredefinedStake;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Maps LiveSettings rows of the live_settings table to and from SQLite. Every read and write goes
 * through the given RoomDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveSettingsDao_Impl implements LiveSettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<LiveSettings> __insertAdapterOfLiveSettings;

  // Used in both directions, so whatever a to-String method writes in bind must be readable by the
  // matching from-String method in getLiveSettings.
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  public LiveSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLiveSettings = new EntityInsertAdapter<LiveSettings>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `live_settings` (`id`,`isBetslipBetCheckboxEnabled`,`predefinedStake`,`oddinPosition`,`osaiPosition`,`sportsWithBetBuilder`,`defaultStake`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LiveSettings entity) {
        statement.bindLong(1, entity.getId());
        // SQLite has no boolean type, so the flag is stored as 1 or 0 and read back as true for
        // any non-zero value.
        final int _tmp = entity.isBetslipBetCheckboxEnabled() ? 1 : 0;
        statement.bindLong(2, _tmp);
        // A null string from the converter is stored as SQL NULL, and getLiveSettings passes NULL
        // back to the converter as null.
        final String _tmp_1 = __dataTypeConverter.fromPredefinedStakeToString(entity.getPredefinedStake());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp_1);
        }
        statement.bindLong(4, entity.getOddinPosition());
        statement.bindLong(5, entity.getOsaiPosition());
        // The sports list always takes the text path, and the read side reads column 6 the same
        // way, with no isNull check.
        final String _tmp_2 = __dataTypeConverter.fromIntListToString(entity.getSportsWithBetBuilder());
        statement.bindText(6, _tmp_2);
        // The boxed Double keeps a missing default stake apart from 0.0: null is stored as SQL
        // NULL and read back as null.
        if (entity.getDefaultStake() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getDefaultStake());
        }
      }
    };
  }

  @Override
  public Object addNewLiveSettings(final LiveSettings liveSettings,
      final Continuation<? super Unit> $completion) {
    // Runs as a write inside a transaction and resumes the caller with Unit when done; a row that
    // conflicts on a key is replaced, not duplicated.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfLiveSettings.insert(_connection, liveSettings);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Single<LiveSettings> getLiveSettings() {
    final String _sql = "SELECT * FROM live_settings LIMIT 1";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name once, before stepping, so the mapping does not rely on the
        // column order of SELECT *; a missing column throws here.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIsBetslipBetCheckboxEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isBetslipBetCheckboxEnabled");
        final int _columnIndexOfPredefinedStake = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "predefinedStake");
        final int _columnIndexOfOddinPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oddinPosition");
        final int _columnIndexOfOsaiPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaiPosition");
        final int _columnIndexOfSportsWithBetBuilder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sportsWithBetBuilder");
        final int _columnIndexOfDefaultStake = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultStake");
        final LiveSettings _result;
        if (_stmt.step()) {
          final int _tmpId;
          // Integer columns come back as long and are cast to int, so a stored value outside the
          // int range would wrap.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final boolean _tmpIsBetslipBetCheckboxEnabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsBetslipBetCheckboxEnabled));
          _tmpIsBetslipBetCheckboxEnabled = _tmp != 0;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfPredefinedStake)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfPredefinedStake);
          }
          final PredefinedStake _tmpPredefinedStake;
          _tmpPredefinedStake = __dataTypeConverter.fromStringToPredefinedStake(_tmp_1);
          final int _tmpOddinPosition;
          _tmpOddinPosition = (int) (_stmt.getLong(_columnIndexOfOddinPosition));
          final int _tmpOsaiPosition;
          _tmpOsaiPosition = (int) (_stmt.getLong(_columnIndexOfOsaiPosition));
          final String _tmp_2;
          _tmp_2 = _stmt.getText(_columnIndexOfSportsWithBetBuilder);
          final List<Integer> _tmpSportsWithBetBuilder;
          _tmpSportsWithBetBuilder = __dataTypeConverter.fromStringToIntList(_tmp_2);
          final Double _tmpDefaultStake;
          if (_stmt.isNull(_columnIndexOfDefaultStake)) {
            _tmpDefaultStake = null;
          } else {
            _tmpDefaultStake = _stmt.getDouble(_columnIndexOfDefaultStake);
          }
          _result = new LiveSettings(_tmpId,_tmpIsBetslipBetCheckboxEnabled,_tmpPredefinedStake,_tmpOddinPosition,_tmpOsaiPosition,_tmpSportsWithBetBuilder,_tmpDefaultStake);
        } else {
          _result = null;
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
