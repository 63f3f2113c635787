/*
 * Reads and writes the sm_betslip_settings table for SmBetslipSettings using Room. The insert
 * adapter writes all five columns with INSERT OR REPLACE, and the delete adapter matches on id
 * alone. Both readers map only the first row SQLite returns back into an entity, or give null when
 * the table is empty. Along the way, unitsList is turned into text by DataTypeConverter and back
 * again, and hasPredefinedStake is stored as 0 or 1. The blocking writes, the suspending read, the
 * Flow and the suspending clear all share the same RoomDatabase.
 */
package app.android.seven.pmsmdata.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.pmsmdata.converters.DataTypeConverter;
import app.android.seven.pmsmdata.entity.ReBetUnits;
import app.android.seven.pmsmdata.entity.SmBetslipSettings;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BetslipSettingsDao_Impl implements BetslipSettingsDao {
  private final RoomDatabase __db;

  // One converter instance serves the insert binding and both readers, so fromUnitsListToString
  // and fromStringToUnitsList must stay inverse to each other or stored lists will not read back
  // equal.
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  private final EntityInsertAdapter<SmBetslipSettings> __insertAdapterOfSmBetslipSettings;

  private final EntityDeleteOrUpdateAdapter<SmBetslipSettings> __deleteAdapterOfSmBetslipSettings;

  public BetslipSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Bind indices 1 to 5 follow the column order in createQuery, so reordering the column list
    // there means renumbering every bind call here.
    this.__insertAdapterOfSmBetslipSettings = new EntityInsertAdapter<SmBetslipSettings>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SmBetslipSettings entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getType());
        }
        statement.bindDouble(3, entity.getOldTicketStake());
        // The list is stored as a single text column; when the converter returns null, SQL NULL is
        // stored, and the readers pass that null back to the converter.
        final String _tmp = __dataTypeConverter.fromUnitsListToString(entity.getUnitsList());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers treat any
        // nonzero value as true.
        final int _tmp_1 = entity.getHasPredefinedStake() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE turns an insert whose id already exists into a full-row overwrite, so
        // addBetslipSettings works as an upsert rather than failing on a duplicate key.
        return "INSERT OR REPLACE INTO `sm_betslip_settings` (`id`,`type`,`oldTicketStake`,`unitsList`,`hasPredefinedStake`) VALUES (?,?,?,?,?)";
      }
    };
    // Only the id is bound, so the other fields of the passed entity are ignored; if no row has
    // that id, nothing is deleted and no error is raised.
    this.__deleteAdapterOfSmBetslipSettings = new EntityDeleteOrUpdateAdapter<SmBetslipSettings>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SmBetslipSettings entity) {
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `sm_betslip_settings` WHERE `id` = ?";
      }
    };
  }

  @Override
  public void addBetslipSettings(@NonNull final SmBetslipSettings smBetslipSettings) {
    // The argument is checked before any connection is opened, so a null argument never reaches
    // the database.
    if (smBetslipSettings == null) throw new NullPointerException();
    // The flags ask for a writable connection inside a transaction, and the calling thread blocks
    // until the insert has finished.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfSmBetslipSettings.insert(_connection, smBetslipSettings);
      return null;
    });
  }

  @Override
  public void deleteBetslipSettings(@NonNull final SmBetslipSettings smBetslipSettings) {
    if (smBetslipSettings == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfSmBetslipSettings.handle(_connection, smBetslipSettings);
      return null;
    });
  }

  @Override
  @Nullable
  public Object getBetslipSetting(@NonNull final Continuation<? super SmBetslipSettings> $completion) {
    final String _sql = "SELECT * FROM sm_betslip_settings";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name because the query uses SELECT *; if a column is missing,
        // an exception is thrown before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfOldTicketStake = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oldTicketStake");
        final int _columnIndexOfUnitsList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unitsList");
        final int _columnIndexOfHasPredefinedStake = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasPredefinedStake");
        final SmBetslipSettings _result;
        if (_stmt.step()) {
          final int _tmpId;
          // The id is stored as a 64-bit integer and narrowed to int, which keeps only the low 32
          // bits; for example, 4294967297 would read back as 1.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final double _tmpOldTicketStake;
          _tmpOldTicketStake = _stmt.getDouble(_columnIndexOfOldTicketStake);
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfUnitsList)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfUnitsList);
          }
          final List<ReBetUnits> _tmpUnitsList;
          // When the column is NULL, the converter receives null, and whatever it returns goes
          // straight into the entity.
          _tmpUnitsList = __dataTypeConverter.fromStringToUnitsList(_tmp);
          final boolean _tmpHasPredefinedStake;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfHasPredefinedStake));
          _tmpHasPredefinedStake = _tmp_1 != 0;
          _result = new SmBetslipSettings(_tmpId,_tmpType,_tmpOldTicketStake,_tmpUnitsList,_tmpHasPredefinedStake);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or the converter
        // throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  @NonNull
  public Flow<SmBetslipSettings> getBetslipSettingsFlow() {
    final String _sql = "SELECT * FROM sm_betslip_settings";
    return FlowUtil.createFlow(__db, false, new String[] {"sm_betslip_settings"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfOldTicketStake = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oldTicketStake");
        final int _columnIndexOfUnitsList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unitsList");
        final int _columnIndexOfHasPredefinedStake = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasPredefinedStake");
        final SmBetslipSettings _result;
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final double _tmpOldTicketStake;
          _tmpOldTicketStake = _stmt.getDouble(_columnIndexOfOldTicketStake);
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfUnitsList)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfUnitsList);
          }
          final List<ReBetUnits> _tmpUnitsList;
          _tmpUnitsList = __dataTypeConverter.fromStringToUnitsList(_tmp);
          final boolean _tmpHasPredefinedStake;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfHasPredefinedStake));
          _tmpHasPredefinedStake = _tmp_1 != 0;
          _result = new SmBetslipSettings(_tmpId,_tmpType,_tmpOldTicketStake,_tmpUnitsList,_tmpHasPredefinedStake);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // A single DELETE statement removes every row; the caller suspends until it has run, and
  // completion is signalled with Unit.
  @Override
  @Nullable
  public Object deleteTable(@NonNull final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM sm_betslip_settings";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step executes the DELETE; it returns no rows, so the step's result is not needed.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters are supplied from outside, because the DataTypeConverter is created directly
    // in its field.
    return Collections.emptyList();
  }
}
