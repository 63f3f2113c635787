/*
 * Stores and loads the app's bank settings row. One INSERT OR REPLACE adapter writes a
 * BankSettings, and two readers fetch a row back: one as an RxJava Single and one as a Kotlin
 * suspend call. Both readers run the same SQL and map columns by name into a new BankSettings,
 * turning a SQL NULL in the last column into a null Double. Writes run in a transaction on a
 * writable connection; reads use a read-only connection without one.
 */
package app.android.seven.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.data.entity.BankSettings;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Maps BankSettings rows of the bank_settings table to and from SQLite. Every read and write goes
 * through the given RoomDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BankSettingsDao_Impl implements BankSettingsDao {
  // Database whose connections run the insert and both reads.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<BankSettings> __insertAdapterOfBankSettings;

  public BankSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO, so every insert reuses the same SQL text and binding code.
    this.__insertAdapterOfBankSettings = new EntityInsertAdapter<BankSettings>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `bank_settings` (`id`,`depositLimit`,`withdrawalLimit`,`playerTransferDefaultWithdrawalAmount`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BankSettings entity) {
        // Placeholder indexes start at 1 and follow the column order of the INSERT text; changing
        // one side without the other stores values in the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDepositLimit());
        statement.bindLong(3, entity.getWithdrawalLimit());
        // The nullable Double is split here because bindDouble takes a primitive, and unboxing a
        // null would throw NullPointerException; bindNull stores SQL NULL instead.
        if (entity.getPlayerTransferDefaultWithdrawalAmount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getPlayerTransferDefaultWithdrawalAmount());
        }
      }
    };
  }

  // REPLACE overwrites the stored row with the same id, so the table keeps one settings row.
  @Override
  public Object insertBankSettings(final BankSettings settings,
      final Continuation<? super Unit> $completion) {
    // The arguments false, true ask for a writable connection inside a transaction; the lambda's
    // Unit result completes the suspending call.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfBankSettings.insert(_connection, settings);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Reads the first stored row when the Single is subscribed to.
  @Override
  public Single<BankSettings> getBankSettingsSingle() {
    final String _sql = "SELECT * FROM bank_settings LIMIT 1";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name, so the order SELECT * returns them in does not matter; a
        // missing column throws before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDepositLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depositLimit");
        final int _columnIndexOfWithdrawalLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "withdrawalLimit");
        final int _columnIndexOfPlayerTransferDefaultWithdrawalAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playerTransferDefaultWithdrawalAmount");
        final BankSettings _result;
        if (_stmt.step()) {
          final int _tmpId;
          // getLong is narrowed to int, which keeps only the low 32 bits, so a stored 4294967297
          // would read back as 1.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpDepositLimit;
          _tmpDepositLimit = (int) (_stmt.getLong(_columnIndexOfDepositLimit));
          final int _tmpWithdrawalLimit;
          _tmpWithdrawalLimit = (int) (_stmt.getLong(_columnIndexOfWithdrawalLimit));
          final Double _tmpPlayerTransferDefaultWithdrawalAmount;
          if (_stmt.isNull(_columnIndexOfPlayerTransferDefaultWithdrawalAmount)) {
            _tmpPlayerTransferDefaultWithdrawalAmount = null;
          } else {
            _tmpPlayerTransferDefaultWithdrawalAmount = _stmt.getDouble(_columnIndexOfPlayerTransferDefaultWithdrawalAmount);
          }
          _result = new BankSettings(_tmpId,_tmpDepositLimit,_tmpWithdrawalLimit,_tmpPlayerTransferDefaultWithdrawalAmount);
        } else {
          // A missing row gives null, which RxRoom turns into an error on the Single rather than a
          // success value.
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup throws.
        _stmt.close();
      }
    });
  }

  // Suspending read of the same row; an empty table gives null.
  @Override
  public Object getBankSettings(final Continuation<? super BankSettings> $completion) {
    final String _sql = "SELECT * FROM bank_settings LIMIT 1";
    // true, false selects a read-only connection with no transaction, since a single SELECT needs
    // none.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDepositLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depositLimit");
        final int _columnIndexOfWithdrawalLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "withdrawalLimit");
        final int _columnIndexOfPlayerTransferDefaultWithdrawalAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playerTransferDefaultWithdrawalAmount");
        final BankSettings _result;
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpDepositLimit;
          _tmpDepositLimit = (int) (_stmt.getLong(_columnIndexOfDepositLimit));
          final int _tmpWithdrawalLimit;
          _tmpWithdrawalLimit = (int) (_stmt.getLong(_columnIndexOfWithdrawalLimit));
          final Double _tmpPlayerTransferDefaultWithdrawalAmount;
          if (_stmt.isNull(_columnIndexOfPlayerTransferDefaultWithdrawalAmount)) {
            _tmpPlayerTransferDefaultWithdrawalAmount = null;
          } else {
            _tmpPlayerTransferDefaultWithdrawalAmount = _stmt.getDouble(_columnIndexOfPlayerTransferDefaultWithdrawalAmount);
          }
          _result = new BankSettings(_tmpId,_tmpDepositLimit,_tmpWithdrawalLimit,_tmpPlayerTransferDefaultWithdrawalAmount);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // All stored fields are numbers, so no type converters have to be supplied to this DAO.
    return Collections.emptyList();
  }
}
