/*
 * Runs the SQL behind UserGameSettingsDao on the user_game_settings table, one row per id holding
 * six boolean flags stored as 1 or 0. insertGameSettings writes a whole row through the insert
 * adapter built in the constructor. The update methods change only some flags of a row that
 * already exists and do nothing when no row has that id, so they take effect only after a row for
 * that id has been inserted. Readers turn the stored integers back into booleans, and each decides
 * on its own what a missing row returns. Suspending methods go through DBUtil.performSuspending
 * and Rx ones through RxRoom, while deleteUserGameSettings and getVaixSettings block the calling
 * thread.
 */
package app.android.seven.data.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.data.entity.UserGameSettings;
import app.android.seven.data.response.CashOutSettingsData;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Maps UserGameSettings rows of the user_game_settings table to and from SQLite. Rows are keyed by
 * the id column, which the callers pass as id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserGameSettingsDao_Impl implements UserGameSettingsDao {
  // Every statement here is prepared on a connection that the DBUtil and RxRoom helpers take from
  // this database.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertGameSettings call.
  private final EntityInsertAdapter<UserGameSettings> __insertAdapterOfUserGameSettings;

  public UserGameSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfUserGameSettings = new EntityInsertAdapter<UserGameSettings>() {
      @Override
      @NonNull
      protected String createQuery() {
        // On a unique-key conflict, OR REPLACE deletes the old row and writes this one, so every
        // flag is overwritten, including any that the update methods set earlier.
        return "INSERT OR REPLACE INTO `user_game_settings` (`id`,`isTwoStepsVerificationActive`,`isAcceptAnyChangesActive`,`isAcceptHigherChangesActive`,`showPersonalizedOffer`,`isLMTVisualizationActive`,`shoudlSubscribeToBetslipBetsNotifications`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UserGameSettings entity) {
        // Placeholders are 1-based and bound in the order of the column list, with each boolean
        // stored as 1 or 0; for example, a true isTwoStepsVerificationActive binds 1 at position
        // 2.
        statement.bindLong(1, entity.getId());
        final int _tmp = entity.isTwoStepsVerificationActive() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = entity.isAcceptAnyChangesActive() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2 = entity.isAcceptHigherChangesActive() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        final int _tmp_3 = entity.getShowPersonalizedOffer() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        final int _tmp_4 = entity.isLMTVisualizationActive() ? 1 : 0;
        statement.bindLong(6, _tmp_4);
        final int _tmp_5 = entity.getShoudlSubscribeToBetslipBetsNotifications() ? 1 : 0;
        statement.bindLong(7, _tmp_5);
      }
    };
  }

  @Override
  public Object insertGameSettings(final UserGameSettings userGameSettings,
      final Continuation<? super Unit> $completion) {
    // The arguments false, true run this as a write inside a transaction; the call suspends until
    // it commits and then returns Unit.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfUserGameSettings.insert(_connection, userGameSettings);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object isGameSettingsSetForGameId(final int id, final Continuation<? super Integer> $completion) {
    // count(*) without GROUP BY returns one row, so the result is the number of rows with this id,
    // and 0 when there are none.
    final String _sql = "SELECT count(*) FROM user_game_settings WHERE id = ?";
    // The arguments true, false run a read-only query outside a transaction; the other suspending
    // readers use the same pair.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getUserGameSettings(final int id, final Continuation<? super CashOutSettingsData> $completion) {
    // Reads only the three cash-out flags and passes them, in this order, to the
    // CashOutSettingsData constructor; the other columns are not read.
    final String _sql = "SELECT isTwoStepsVerificationActive, isAcceptAnyChangesActive, isAcceptHigherChangesActive FROM user_game_settings WHERE id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // Indices are looked up by column name, and getColumnIndexOrThrow throws when a name is
        // absent from the result instead of reading some other column.
        final int _columnIndexOfIsTwoStepsVerificationActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isTwoStepsVerificationActive");
        final int _columnIndexOfIsAcceptAnyChangesActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAcceptAnyChangesActive");
        final int _columnIndexOfIsAcceptHigherChangesActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAcceptHigherChangesActive");
        final CashOutSettingsData _result;
        if (_stmt.step()) {
          final boolean _tmpIsTwoStepsVerificationActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsTwoStepsVerificationActive));
          // Any non-zero stored value reads as true: 1 gives true and 0 gives false.
          _tmpIsTwoStepsVerificationActive = _tmp != 0;
          final boolean _tmpIsAcceptAnyChangesActive;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsAcceptAnyChangesActive));
          _tmpIsAcceptAnyChangesActive = _tmp_1 != 0;
          final boolean _tmpIsAcceptHigherChangesActive;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsAcceptHigherChangesActive));
          _tmpIsAcceptHigherChangesActive = _tmp_2 != 0;
          _result = new CashOutSettingsData(_tmpIsTwoStepsVerificationActive,_tmpIsAcceptAnyChangesActive,_tmpIsAcceptHigherChangesActive);
        } else {
          // When no row has the id the result is null rather than a default object, so callers get
          // null back.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object updateCashOutSettingsChanges(final boolean isTwoStepActive, final boolean isAnyActive, final boolean isHigherActive, final int id, final Continuation<? super Unit> $completion) {
    // Changes only the three cash-out flags and keeps the other columns. An id with no row updates
    // nothing and creates nothing, and no row count is returned.
    final String _sql = "UPDATE user_game_settings SET isTwoStepsVerificationActive = ?, isAcceptAnyChangesActive = ?, isAcceptHigherChangesActive = ? WHERE id = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The flags become 1 or 0 and go to placeholders 1 to 3 in the order of the SET list, with
        // id at placeholder 4; the argument order has to match that list.
        final int _tmp = isTwoStepActive ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        final int _tmp_1 = isAnyActive ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 3;
        final int _tmp_2 = isHigherActive ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_2);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public void deleteUserGameSettings() {
    // There is no WHERE clause, so this removes the rows of every id, not only one.
    final String _sql = "DELETE FROM user_game_settings";
    // Blocks the calling thread until the delete commits; the lambda returns null because the
    // method has no result.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public Completable updatePMSMVisualization(final boolean isActive, final int id) {
    // Writes the isLMTVisualizationActive column, the same column isPMSMVisualizationActive reads
    // back.
    final String _sql = "UPDATE user_game_settings SET isLMTVisualizationActive = ? WHERE id = ?";
    // The update runs each time the Completable is subscribed, not when this method is called, and
    // it completes normally even when no row has the id.
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = isActive ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object isPMSMVisualizationActive(final int id, final Continuation<? super Boolean> $completion) {
    // Has three outcomes: no row gives false, a NULL column gives null, and any other value gives
    // true when non-zero, so a stored 0 gives false.
    final String _sql = "SELECT isLMTVisualizationActive FROM user_game_settings WHERE id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final Boolean _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp == null ? null : _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object updateBetslipBetsNotificationsSettings(final boolean shouldSubscribe, final int id, final Continuation<? super Unit> $completion) {
    // The column name must match the one in the insert adapter's query, so renaming it means
    // changing both.
    final String _sql = "UPDATE user_game_settings SET shoudlSubscribeToBetslipBetsNotifications = ? WHERE id = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = shouldSubscribe ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getBetslipBetsNotificationsSettings(final int id, final Continuation<? super Boolean> $completion) {
    // Returns the same three outcomes as isPMSMVisualizationActive: false for no row, null for
    // NULL, and otherwise true when non-zero.
    final String _sql = "SELECT shoudlSubscribeToBetslipBetsNotifications FROM user_game_settings WHERE id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final Boolean _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp == null ? null : _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Completable updateVaixSettings(final boolean showPersonalizedOffer, final int id) {
    // Writes showPersonalizedOffer, the column that all three getVaixSettings readers return.
    final String _sql = "UPDATE user_game_settings SET showPersonalizedOffer = ? WHERE id = ?";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = showPersonalizedOffer ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public boolean getVaixSettings(final int id) {
    final String _sql = "SELECT showPersonalizedOffer FROM user_game_settings WHERE id = ?";
    // Blocks the calling thread. The primitive boolean has no null case, so a missing row reads as
    // false, and so does a NULL column, because SQLite reads NULL as 0 through getLong.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<Boolean> getVaixSettingsLiveData(final int id) {
    final String _sql = "SELECT showPersonalizedOffer FROM user_game_settings WHERE id = ?";
    // Watches the whole user_game_settings table, so a write to any row, for any id, reruns this
    // query and the LiveData emits again; false runs it outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"user_game_settings"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final Boolean _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp == null ? null : _tmp != 0;
        } else {
          // Here a missing row gives null, the same as a NULL column, unlike the suspending
          // readers, which return false; observers therefore see null until a row exists.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Maybe<Boolean> getVaixSettingsMaybe(final int id) {
    final String _sql = "SELECT showPersonalizedOffer FROM user_game_settings WHERE id = ?";
    // The query runs when the Maybe is subscribed; a missing row and a NULL column both give null,
    // and other values give true when non-zero.
    return RxRoom.createMaybe(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final Boolean _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp == null ? null : _tmp != 0;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list: every column is read and written as an integer or a boolean, so this
  // DAO declares no converter classes.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
