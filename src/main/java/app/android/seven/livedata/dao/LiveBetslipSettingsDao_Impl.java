/*
 * Keeps the betslip settings in live_betslip_settings and offers four ways to use them: a blocking
 * write, an RxJava Maybe read, a Kotlin Flow read and a suspending wipe of the table. Writes go
 * through insert-or-replace and delete adapters keyed on id, both built in the constructor. The
 * ticket type is stored as its enum name through the two private switch helpers at the end. The
 * system-selection list passes through one LiveDataTypeConverter held in a field. Both readers map
 * only the first row they reach.
 */
package app.android.seven.livedata.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.bettingbase.TicketType;
import app.android.seven.livedata.converters.LiveDataTypeConverter;
import app.android.seven.livedata.entity.LiveBetslipSettings;
import app.android.seven.livedata.entity.SystemAdapterData;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class LiveBetslipSettingsDao_Impl implements LiveBetslipSettingsDao {
  private final RoomDatabase __db;

  // The insert adapter and both readers share this one instance; it turns the list into text on
  // write and back into a list on read.
  private final LiveDataTypeConverter __liveDataTypeConverter = new LiveDataTypeConverter();

  private final EntityInsertAdapter<LiveBetslipSettings> __insertAdapterOfLiveBetslipSettings;

  private final EntityDeleteOrUpdateAdapter<LiveBetslipSettings> __deleteAdapterOfLiveBetslipSettings;

  @SuppressWarnings("this-escape")
  public LiveBetslipSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLiveBetslipSettings = new EntityInsertAdapter<LiveBetslipSettings>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE on the id key means that saving settings whose id is already stored
        // overwrites that row, so repeated saves with a fixed id keep a single row.
        return "INSERT OR REPLACE INTO `live_betslip_settings` (`id`,`ticketType`,`ticketStake`,`ticketSystemSelection`,`predefinedStakeSet`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LiveBetslipSettings entity) {
        statement.bindLong(1, entity.getId());
        // Stored as the constant's name through __TicketType_enumToString; there is no null
        // branch, so the entity must carry a ticket type.
        statement.bindText(2, __TicketType_enumToString(entity.getTicketType()));
        statement.bindDouble(3, entity.getTicketStake());
        // When the converter returns null, the column is bound as SQL NULL; on read, a NULL column
        // is handed back to the converter as null.
        final String _tmp = __liveDataTypeConverter.fromTicketSystemSelectionListToString(entity.getTicketSystemSelection());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        // true is written as 1 and false as 0, and the readers treat any nonzero value as true.
        final int _tmp_1 = entity.getPredefinedStakeSet() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
      }
    };
    this.__deleteAdapterOfLiveBetslipSettings = new EntityDeleteOrUpdateAdapter<LiveBetslipSettings>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `live_betslip_settings` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LiveBetslipSettings entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void addBetslipSettings(@NonNull final LiveBetslipSettings liveBetslipSettings) {
    // Writes on a connection inside a transaction and blocks the caller until the row is stored.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfLiveBetslipSettings.insert(_connection, liveBetslipSettings);
      return null;
    });
  }

  @Override
  public void deleteBetslipSettings(@NonNull final LiveBetslipSettings liveBetslipSettings) {
    // Removes only the row whose id equals the entity's id; the other fields play no part in the
    // match.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfLiveBetslipSettings.handle(_connection, liveBetslipSettings);
      return null;
    });
  }

  @Override
  @NonNull
  public Maybe<LiveBetslipSettings> getBetslipSettingsMaybe() {
    final String _sql = "SELECT * FROM live_betslip_settings";
    // Nothing runs until subscription. When the block returns null, the Maybe completes without a
    // value, so an empty table shows up as onComplete rather than onSuccess.
    return RxRoom.createMaybe(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTicketType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ticketType");
        final int _columnIndexOfTicketStake = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ticketStake");
        final int _columnIndexOfTicketSystemSelection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ticketSystemSelection");
        final int _columnIndexOfPredefinedStakeSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "predefinedStakeSet");
        final LiveBetslipSettings _result;
        // Only the first row the query reaches is mapped. The SELECT has no ORDER BY, so if
        // several rows exist, SQLite decides which one comes first.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final TicketType _tmpTicketType;
          final String _tmp;
          // The text is read without a null check and passed to __TicketType_stringToEnum, so it
          // must be SINGLE, COMBO or SYSTEM or the read throws IllegalArgumentException.
          _tmp = _stmt.getText(_columnIndexOfTicketType);
          _tmpTicketType = __TicketType_stringToEnum(_tmp);
          final double _tmpTicketStake;
          _tmpTicketStake = _stmt.getDouble(_columnIndexOfTicketStake);
          final List<SystemAdapterData> _tmpTicketSystemSelection;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfTicketSystemSelection)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfTicketSystemSelection);
          }
          _tmpTicketSystemSelection = __liveDataTypeConverter.fromStringToTicketSystemSelectionList(_tmp_1);
          final boolean _tmpPredefinedStakeSet;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPredefinedStakeSet));
          _tmpPredefinedStakeSet = _tmp_2 != 0;
          // Values are gathered into locals first because this entity is built through its
          // constructor, not through setters.
          _result = new LiveBetslipSettings(_tmpId,_tmpTicketType,_tmpTicketStake,_tmpTicketSystemSelection,_tmpPredefinedStakeSet);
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
  @NonNull
  public Flow<LiveBetslipSettings> getBetslipSettingsFlow() {
    final String _sql = "SELECT * FROM live_betslip_settings";
    // The false argument means the query runs outside a transaction. The table-name array is what
    // the Flow watches: whenever live_betslip_settings changes, it re-runs the query and emits
    // again, and it emits null while the table is empty.
    return FlowUtil.createFlow(__db, false, new String[] {"live_betslip_settings"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTicketType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ticketType");
        final int _columnIndexOfTicketStake = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ticketStake");
        final int _columnIndexOfTicketSystemSelection = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ticketSystemSelection");
        final int _columnIndexOfPredefinedStakeSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "predefinedStakeSet");
        final LiveBetslipSettings _result;
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final TicketType _tmpTicketType;
          final String _tmp;
          _tmp = _stmt.getText(_columnIndexOfTicketType);
          _tmpTicketType = __TicketType_stringToEnum(_tmp);
          final double _tmpTicketStake;
          _tmpTicketStake = _stmt.getDouble(_columnIndexOfTicketStake);
          final List<SystemAdapterData> _tmpTicketSystemSelection;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfTicketSystemSelection)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfTicketSystemSelection);
          }
          _tmpTicketSystemSelection = __liveDataTypeConverter.fromStringToTicketSystemSelectionList(_tmp_1);
          final boolean _tmpPredefinedStakeSet;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPredefinedStakeSet));
          _tmpPredefinedStakeSet = _tmp_2 != 0;
          _result = new LiveBetslipSettings(_tmpId,_tmpTicketType,_tmpTicketStake,_tmpTicketSystemSelection,_tmpPredefinedStakeSet);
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
  public Object deleteTable(final Continuation<? super Unit> $completion) {
    // Suspends instead of blocking; $completion receives Unit once every row has been deleted
    // inside a write transaction.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM live_betslip_settings";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE returns no rows, so a single step runs it completely and its return value is
        // not needed.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter classes need to be supplied from outside, because the LiveDataTypeConverter is
    // created directly in a field.
    return Collections.emptyList();
  }

  // Each TicketType constant maps to the text of its own name, so COMBO becomes "COMBO". The
  // default branch throws for any constant not listed here, so such a value cannot be saved until
  // it gets a case.
  private String __TicketType_enumToString(@NonNull final TicketType _value) {
    switch (_value) {
      case SINGLE: return "SINGLE";
      case COMBO: return "COMBO";
      case SYSTEM: return "SYSTEM";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverses __TicketType_enumToString with exact, case-sensitive matching, so "combo" throws
  // IllegalArgumentException rather than mapping to COMBO.
  private TicketType __TicketType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "SINGLE": return TicketType.SINGLE;
      case "COMBO": return TicketType.COMBO;
      case "SYSTEM": return TicketType.SYSTEM;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
