/*
 * Maps Tournament objects to and from rows of the tournaments table through SQLite statements run
 * on the RoomDatabase given to the constructor. Two adapters, built once in the constructor, hold
 * the insert and update SQL and bind a Tournament's twenty fields to placeholders in one fixed
 * column order. The write methods hand entities to those adapters inside a write transaction. The
 * read methods prepare a SELECT, find each column by name and rebuild Tournament objects row by
 * row, setting isSelected after construction. Blocking methods run on the caller's thread, while
 * the Completable and Flowable wait until subscription to do their work.
 */
package app.android.seven.pmsmdata.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.pmsmdata.entity.Tournament;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TournamentsDao_Impl implements TournamentsDao {
  // Database that every method runs against; each method opens its own connection scope through
  // DBUtil or RxRoom rather than keeping a statement open between calls.
  private final RoomDatabase __db;

  // Built once and reused by addTournamentList; it owns the INSERT SQL and the
  // field-to-placeholder binding.
  private final EntityInsertAdapter<Tournament> __insertAdapterOfTournament;

  // Built once and reused by updateTournament; it owns the UPDATE SQL, whose binding adds the id a
  // second time for the WHERE clause.
  private final EntityDeleteOrUpdateAdapter<Tournament> __updateAdapterOfTournament;

  // Only stores the database and builds both adapters; no SQL runs here, so constructing the DAO
  // does not touch the database.
  public TournamentsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Column order in createQuery and placeholder numbers in bind must match one to one:
    // placeholder 1 is id, 2 is categoryId, and so on up to 20 for isSelected. Adding or moving a
    // column means changing both places together.
    this.__insertAdapterOfTournament = new EntityInsertAdapter<Tournament>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means that a row clashing with an existing row on a primary key or unique
        // constraint is deleted and the new row is written in its place. Re-inserting a tournament
        // therefore overwrites every stored column, including isFavorite and isSelected, with the
        // values in the incoming object.
        return "INSERT OR REPLACE INTO `tournaments` (`id`,`categoryId`,`shortName`,`name`,`abbreviation`,`position`,`numberOfEvents`,`sportId`,`isGrouped`,`prefix`,`description`,`sportName`,`isoCode`,`categoryName`,`categoryShortName`,`categoryPosition`,`sportPosition`,`sportIconCode`,`isFavorite`,`isSelected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Tournament entity) {
        // id, categoryId and sportId are read as primitives and always bound as numbers. The
        // String and Integer fields are checked first because a null must be bound with bindNull
        // instead of passed to bindText or bindLong.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCategoryId());
        if (entity.getShortName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getShortName());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        if (entity.getAbbreviation() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAbbreviation());
        }
        // position is a nullable Integer: a null binds SQL NULL, otherwise it is widened to long,
        // so a position of 3 is stored as 3.
        if (entity.getPosition() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getPosition());
        }
        if (entity.getNumberOfEvents() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getNumberOfEvents());
        }
        statement.bindLong(8, entity.getSportId());
        // SQLite has no boolean type, so a flag is stored as an integer: true binds 1 and false
        // binds 0. The read methods turn any non-zero value back into true.
        final int _tmp = entity.isGrouped() ? 1 : 0;
        statement.bindLong(9, _tmp);
        if (entity.getPrefix() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPrefix());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getDescription());
        }
        if (entity.getSportName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getSportName());
        }
        if (entity.getIsoCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getIsoCode());
        }
        if (entity.getCategoryName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getCategoryName());
        }
        if (entity.getCategoryShortName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getCategoryShortName());
        }
        if (entity.getCategoryPosition() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getCategoryPosition());
        }
        if (entity.getSportPosition() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getSportPosition());
        }
        if (entity.getSportIconCode() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getSportIconCode());
        }
        // isFavorite uses the same 1/0 encoding as isGrouped; the favorites queries filter on
        // isFavorite = 1, so a true flag must be written as exactly 1 to be found.
        final int _tmp_1 = entity.isFavorite() ? 1 : 0;
        statement.bindLong(19, _tmp_1);
        final int _tmp_2 = entity.isSelected() ? 1 : 0;
        statement.bindLong(20, _tmp_2);
      }
    };
    // Binds the same twenty values as the insert adapter in the same order, then binds id once
    // more as placeholder 21 for the WHERE clause.
    this.__updateAdapterOfTournament = new EntityDeleteOrUpdateAdapter<Tournament>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The row to change is chosen by the id in the object, and the SET list writes id back to
        // that same value. If no row has that id, nothing is changed and no error is raised. OR
        // ABORT makes a constraint violation fail the statement and undo its changes, instead of
        // replacing or skipping rows.
        return "UPDATE OR ABORT `tournaments` SET `id` = ?,`categoryId` = ?,`shortName` = ?,`name` = ?,`abbreviation` = ?,`position` = ?,`numberOfEvents` = ?,`sportId` = ?,`isGrouped` = ?,`prefix` = ?,`description` = ?,`sportName` = ?,`isoCode` = ?,`categoryName` = ?,`categoryShortName` = ?,`categoryPosition` = ?,`sportPosition` = ?,`sportIconCode` = ?,`isFavorite` = ?,`isSelected` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Tournament entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCategoryId());
        if (entity.getShortName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getShortName());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        if (entity.getAbbreviation() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAbbreviation());
        }
        if (entity.getPosition() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getPosition());
        }
        if (entity.getNumberOfEvents() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getNumberOfEvents());
        }
        statement.bindLong(8, entity.getSportId());
        final int _tmp = entity.isGrouped() ? 1 : 0;
        statement.bindLong(9, _tmp);
        if (entity.getPrefix() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPrefix());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getDescription());
        }
        if (entity.getSportName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getSportName());
        }
        if (entity.getIsoCode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getIsoCode());
        }
        if (entity.getCategoryName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getCategoryName());
        }
        if (entity.getCategoryShortName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getCategoryShortName());
        }
        if (entity.getCategoryPosition() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getCategoryPosition());
        }
        if (entity.getSportPosition() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getSportPosition());
        }
        if (entity.getSportIconCode() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getSportIconCode());
        }
        final int _tmp_1 = entity.isFavorite() ? 1 : 0;
        statement.bindLong(19, _tmp_1);
        final int _tmp_2 = entity.isSelected() ? 1 : 0;
        statement.bindLong(20, _tmp_2);
        // Placeholder 21 feeds WHERE `id` = ?; leaving it unbound would make the WHERE clause
        // compare against NULL and match no row.
        statement.bindLong(21, entity.getId());
      }
    };
  }

  // Writes the whole list in one call. The insert adapter runs the INSERT once for each element on
  // the same connection, and all the inserts share one transaction, so a failure partway through
  // rolls the batch back. An empty list runs no insert.
  @Override
  public void addTournamentList(@NonNull final List<Tournament> tournament) {
    // The arguments select a writable connection (read-only false) inside a transaction (true).
    // The call blocks the calling thread until the transaction commits or throws.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfTournament.insert(_connection, tournament);
      // The block must return a value, and this method has nothing to report, so it returns null.
      return null;
    });
  }

  // Returns a Completable that runs nothing until it is subscribed. The update then runs in a
  // write transaction. It completes normally even when no row matched the id, and it signals an
  // error if the statement fails, for example when OR ABORT rejects a constraint violation.
  @Override
  @NonNull
  public Completable updateTournament(@NonNull final Tournament tournament) {
    // handle returns the number of rows changed, but that count is dropped here, so callers cannot
    // tell a matched update from a missed one.
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      __updateAdapterOfTournament.handle(_connection, tournament);
      // The block is typed as a Kotlin function, so it returns Unit.INSTANCE rather than null to
      // signal completion with no value.
      return Unit.INSTANCE;
    });
  }

  // Looks up one tournament by id on a read-only connection without a transaction, blocking the
  // caller. It returns null when no row has that id; if several rows matched, only the first
  // returned by SQLite would be read.
  @Override
  public Tournament getCurrentTournament(final int tournamentId) {
    final String _sql = "SELECT * FROM tournaments WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int id is widened to long for binding; placeholder numbering starts at 1, not 0.
        _stmt.bindLong(_argIndex, tournamentId);
        // Columns are found by name, not by position, so the mapping keeps working if SELECT *
        // returns columns in another order. getColumnIndexOrThrow throws when a named column is
        // missing from the result, which fails the call before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortName");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfAbbreviation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abbreviation");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _columnIndexOfNumberOfEvents = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numberOfEvents");
        final int _columnIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sportId");
        final int _columnIndexOfGrouped = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isGrouped");
        final int _columnIndexOfPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prefix");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfSportName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sportName");
        final int _columnIndexOfIsoCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isoCode");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryName");
        final int _columnIndexOfCategoryShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryShortName");
        final int _columnIndexOfCategoryPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryPosition");
        final int _columnIndexOfSportPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sportPosition");
        final int _columnIndexOfSportIconCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sportIconCode");
        final int _columnIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFavorite");
        final int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
        final Tournament _result;
        // step moves to the first result row and returns false when there is none, which leads to
        // the null result below.
        if (_stmt.step()) {
          // SQLite integers come back as long and are narrowed to int; a stored value outside the
          // int range would wrap, for example 4294967297 becomes 1.
          final int _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpCategoryId = (int) (_stmt.getLong(_columnIndexOfCategoryId));
          final String _tmpShortName;
          if (_stmt.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null;
          } else {
            _tmpShortName = _stmt.getText(_columnIndexOfShortName);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpAbbreviation;
          if (_stmt.isNull(_columnIndexOfAbbreviation)) {
            _tmpAbbreviation = null;
          } else {
            _tmpAbbreviation = _stmt.getText(_columnIndexOfAbbreviation);
          }
          final Integer _tmpPosition;
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
          }
          final Integer _tmpNumberOfEvents;
          if (_stmt.isNull(_columnIndexOfNumberOfEvents)) {
            _tmpNumberOfEvents = null;
          } else {
            _tmpNumberOfEvents = (int) (_stmt.getLong(_columnIndexOfNumberOfEvents));
          }
          final int _tmpSportId = (int) (_stmt.getLong(_columnIndexOfSportId));
          final boolean _tmpGrouped;
          // isGrouped is decoded as any non-zero value meaning true, so a stored 2 would also read
          // as true, and 0 reads as false.
          final int _tmp = (int) (_stmt.getLong(_columnIndexOfGrouped));
          _tmpGrouped = _tmp != 0;
          final String _tmpPrefix;
          if (_stmt.isNull(_columnIndexOfPrefix)) {
            _tmpPrefix = null;
          } else {
            _tmpPrefix = _stmt.getText(_columnIndexOfPrefix);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpSportName;
          if (_stmt.isNull(_columnIndexOfSportName)) {
            _tmpSportName = null;
          } else {
            _tmpSportName = _stmt.getText(_columnIndexOfSportName);
          }
          final String _tmpIsoCode;
          if (_stmt.isNull(_columnIndexOfIsoCode)) {
            _tmpIsoCode = null;
          } else {
            _tmpIsoCode = _stmt.getText(_columnIndexOfIsoCode);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpCategoryShortName;
          if (_stmt.isNull(_columnIndexOfCategoryShortName)) {
            _tmpCategoryShortName = null;
          } else {
            _tmpCategoryShortName = _stmt.getText(_columnIndexOfCategoryShortName);
          }
          final Integer _tmpCategoryPosition;
          if (_stmt.isNull(_columnIndexOfCategoryPosition)) {
            _tmpCategoryPosition = null;
          } else {
            _tmpCategoryPosition = (int) (_stmt.getLong(_columnIndexOfCategoryPosition));
          }
          final Integer _tmpSportPosition;
          if (_stmt.isNull(_columnIndexOfSportPosition)) {
            _tmpSportPosition = null;
          } else {
            _tmpSportPosition = (int) (_stmt.getLong(_columnIndexOfSportPosition));
          }
          final String _tmpSportIconCode;
          if (_stmt.isNull(_columnIndexOfSportIconCode)) {
            _tmpSportIconCode = null;
          } else {
            _tmpSportIconCode = _stmt.getText(_columnIndexOfSportIconCode);
          }
          final boolean _tmpIsFavorite;
          final int _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
          _tmpIsFavorite = _tmp_1 != 0;
          // The Tournament constructor takes nineteen values in this exact order and has no
          // parameter for isSelected. Reordering these arguments would silently put values into
          // the wrong fields whenever the types match.
          _result = new Tournament(_tmpId,_tmpCategoryId,_tmpShortName,_tmpName,_tmpAbbreviation,_tmpPosition,_tmpNumberOfEvents,_tmpSportId,_tmpGrouped,_tmpPrefix,_tmpDescription,_tmpSportName,_tmpIsoCode,_tmpCategoryName,_tmpCategoryShortName,_tmpCategoryPosition,_tmpSportPosition,_tmpSportIconCode,_tmpIsFavorite);
          final boolean _tmpIsSelected;
          final int _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSelected));
          _tmpIsSelected = _tmp_2 != 0;
          // isSelected is applied through the setter after construction. Without this step every
          // loaded tournament would keep whatever isSelected value the constructor gives it, and
          // the stored selection would be lost.
          _result.setSelected(_tmpIsSelected);
        } else {
          // No matching row: the caller receives null rather than an exception and must check for
          // it.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed in finally so it is released even when a column lookup or a
        // conversion throws partway through the row.
        _stmt.close();
      }
    });
  }

  // Returns a Flowable that runs the favorites query when subscribed. It runs the query again and
  // emits a fresh list each time a write touches the tournaments table, including inserts, updates
  // and deleteTable. Each emission is a new list, empty when no row is marked as a favorite.
  @Override
  @NonNull
  public Flowable<List<Tournament>> getFavoriteTournamentsFlowable() {
    // Matches only rows whose isFavorite is exactly 1, which is what the binding code writes for
    // true; a row holding another non-zero value would read as a favorite yet not be selected
    // here.
    final String _sql = "SELECT * FROM tournaments WHERE isFavorite = 1";
    // The second argument turns off the transaction for the query, and the table-name array lists
    // the tables whose changes make the Flowable run the block again; a query that also read
    // another table would need that table named here.
    return RxRoom.createFlowable(__db, false, new String[] {"tournaments"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortName");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfAbbreviation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abbreviation");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _columnIndexOfNumberOfEvents = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numberOfEvents");
        final int _columnIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sportId");
        final int _columnIndexOfGrouped = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isGrouped");
        final int _columnIndexOfPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prefix");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfSportName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sportName");
        final int _columnIndexOfIsoCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isoCode");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryName");
        final int _columnIndexOfCategoryShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryShortName");
        final int _columnIndexOfCategoryPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryPosition");
        final int _columnIndexOfSportPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sportPosition");
        final int _columnIndexOfSportIconCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sportIconCode");
        final int _columnIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFavorite");
        final int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
        // A fresh list is built for every run of the query, so an earlier emission is never
        // modified by a later one.
        final List<Tournament> _result = new ArrayList<Tournament>();
        // Each step moves to the next matching row, and the loop ends when the rows run out; with
        // no favorites the loop body never runs and the empty list is emitted.
        while (_stmt.step()) {
          final Tournament _item;
          final int _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpCategoryId = (int) (_stmt.getLong(_columnIndexOfCategoryId));
          final String _tmpShortName;
          if (_stmt.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null;
          } else {
            _tmpShortName = _stmt.getText(_columnIndexOfShortName);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpAbbreviation;
          if (_stmt.isNull(_columnIndexOfAbbreviation)) {
            _tmpAbbreviation = null;
          } else {
            _tmpAbbreviation = _stmt.getText(_columnIndexOfAbbreviation);
          }
          final Integer _tmpPosition;
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
          }
          final Integer _tmpNumberOfEvents;
          if (_stmt.isNull(_columnIndexOfNumberOfEvents)) {
            _tmpNumberOfEvents = null;
          } else {
            _tmpNumberOfEvents = (int) (_stmt.getLong(_columnIndexOfNumberOfEvents));
          }
          final int _tmpSportId = (int) (_stmt.getLong(_columnIndexOfSportId));
          final boolean _tmpGrouped;
          final int _tmp = (int) (_stmt.getLong(_columnIndexOfGrouped));
          _tmpGrouped = _tmp != 0;
          final String _tmpPrefix;
          if (_stmt.isNull(_columnIndexOfPrefix)) {
            _tmpPrefix = null;
          } else {
            _tmpPrefix = _stmt.getText(_columnIndexOfPrefix);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpSportName;
          if (_stmt.isNull(_columnIndexOfSportName)) {
            _tmpSportName = null;
          } else {
            _tmpSportName = _stmt.getText(_columnIndexOfSportName);
          }
          final String _tmpIsoCode;
          if (_stmt.isNull(_columnIndexOfIsoCode)) {
            _tmpIsoCode = null;
          } else {
            _tmpIsoCode = _stmt.getText(_columnIndexOfIsoCode);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpCategoryShortName;
          if (_stmt.isNull(_columnIndexOfCategoryShortName)) {
            _tmpCategoryShortName = null;
          } else {
            _tmpCategoryShortName = _stmt.getText(_columnIndexOfCategoryShortName);
          }
          final Integer _tmpCategoryPosition;
          if (_stmt.isNull(_columnIndexOfCategoryPosition)) {
            _tmpCategoryPosition = null;
          } else {
            _tmpCategoryPosition = (int) (_stmt.getLong(_columnIndexOfCategoryPosition));
          }
          final Integer _tmpSportPosition;
          if (_stmt.isNull(_columnIndexOfSportPosition)) {
            _tmpSportPosition = null;
          } else {
            _tmpSportPosition = (int) (_stmt.getLong(_columnIndexOfSportPosition));
          }
          final String _tmpSportIconCode;
          if (_stmt.isNull(_columnIndexOfSportIconCode)) {
            _tmpSportIconCode = null;
          } else {
            _tmpSportIconCode = _stmt.getText(_columnIndexOfSportIconCode);
          }
          final boolean _tmpIsFavorite;
          final int _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
          _tmpIsFavorite = _tmp_1 != 0;
          // The nineteen-value constructor call is the same as in getCurrentTournament, and
          // isSelected is again applied afterwards through the setter.
          _item = new Tournament(_tmpId,_tmpCategoryId,_tmpShortName,_tmpName,_tmpAbbreviation,_tmpPosition,_tmpNumberOfEvents,_tmpSportId,_tmpGrouped,_tmpPrefix,_tmpDescription,_tmpSportName,_tmpIsoCode,_tmpCategoryName,_tmpCategoryShortName,_tmpCategoryPosition,_tmpSportPosition,_tmpSportIconCode,_tmpIsFavorite);
          final boolean _tmpIsSelected;
          final int _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSelected));
          _tmpIsSelected = _tmp_2 != 0;
          _item.setSelected(_tmpIsSelected);
          _result.add(_item);
        }
        // Rows come back in whatever order SQLite returns them, because the query has no ORDER BY;
        // callers that need them sorted by position must sort the list themselves.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Runs the same favorites query as the Flowable version, but only once. It blocks the calling
  // thread on a read-only connection without a transaction and returns an empty list when there
  // are no favorites.
  @Override
  @NonNull
  public List<Tournament> getFavoriteTournaments() {
    final String _sql = "SELECT * FROM tournaments WHERE isFavorite = 1";
    // The arguments choose read-only true and transaction false, the same as getCurrentTournament;
    // the block's return value becomes this method's result.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortName");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfAbbreviation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "abbreviation");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _columnIndexOfNumberOfEvents = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numberOfEvents");
        final int _columnIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sportId");
        final int _columnIndexOfGrouped = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isGrouped");
        final int _columnIndexOfPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prefix");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfSportName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sportName");
        final int _columnIndexOfIsoCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isoCode");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryName");
        final int _columnIndexOfCategoryShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryShortName");
        final int _columnIndexOfCategoryPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryPosition");
        final int _columnIndexOfSportPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sportPosition");
        final int _columnIndexOfSportIconCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sportIconCode");
        final int _columnIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFavorite");
        final int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
        // The list is filled in row order as step advances and is returned only after every row
        // has been read.
        final List<Tournament> _result = new ArrayList<Tournament>();
        while (_stmt.step()) {
          final Tournament _item;
          final int _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpCategoryId = (int) (_stmt.getLong(_columnIndexOfCategoryId));
          final String _tmpShortName;
          if (_stmt.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null;
          } else {
            _tmpShortName = _stmt.getText(_columnIndexOfShortName);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpAbbreviation;
          if (_stmt.isNull(_columnIndexOfAbbreviation)) {
            _tmpAbbreviation = null;
          } else {
            _tmpAbbreviation = _stmt.getText(_columnIndexOfAbbreviation);
          }
          final Integer _tmpPosition;
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
          }
          final Integer _tmpNumberOfEvents;
          if (_stmt.isNull(_columnIndexOfNumberOfEvents)) {
            _tmpNumberOfEvents = null;
          } else {
            _tmpNumberOfEvents = (int) (_stmt.getLong(_columnIndexOfNumberOfEvents));
          }
          final int _tmpSportId = (int) (_stmt.getLong(_columnIndexOfSportId));
          final boolean _tmpGrouped;
          final int _tmp = (int) (_stmt.getLong(_columnIndexOfGrouped));
          _tmpGrouped = _tmp != 0;
          final String _tmpPrefix;
          if (_stmt.isNull(_columnIndexOfPrefix)) {
            _tmpPrefix = null;
          } else {
            _tmpPrefix = _stmt.getText(_columnIndexOfPrefix);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpSportName;
          if (_stmt.isNull(_columnIndexOfSportName)) {
            _tmpSportName = null;
          } else {
            _tmpSportName = _stmt.getText(_columnIndexOfSportName);
          }
          final String _tmpIsoCode;
          if (_stmt.isNull(_columnIndexOfIsoCode)) {
            _tmpIsoCode = null;
          } else {
            _tmpIsoCode = _stmt.getText(_columnIndexOfIsoCode);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpCategoryShortName;
          if (_stmt.isNull(_columnIndexOfCategoryShortName)) {
            _tmpCategoryShortName = null;
          } else {
            _tmpCategoryShortName = _stmt.getText(_columnIndexOfCategoryShortName);
          }
          final Integer _tmpCategoryPosition;
          if (_stmt.isNull(_columnIndexOfCategoryPosition)) {
            _tmpCategoryPosition = null;
          } else {
            _tmpCategoryPosition = (int) (_stmt.getLong(_columnIndexOfCategoryPosition));
          }
          final Integer _tmpSportPosition;
          if (_stmt.isNull(_columnIndexOfSportPosition)) {
            _tmpSportPosition = null;
          } else {
            _tmpSportPosition = (int) (_stmt.getLong(_columnIndexOfSportPosition));
          }
          final String _tmpSportIconCode;
          if (_stmt.isNull(_columnIndexOfSportIconCode)) {
            _tmpSportIconCode = null;
          } else {
            _tmpSportIconCode = _stmt.getText(_columnIndexOfSportIconCode);
          }
          final boolean _tmpIsFavorite;
          final int _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsFavorite));
          _tmpIsFavorite = _tmp_1 != 0;
          _item = new Tournament(_tmpId,_tmpCategoryId,_tmpShortName,_tmpName,_tmpAbbreviation,_tmpPosition,_tmpNumberOfEvents,_tmpSportId,_tmpGrouped,_tmpPrefix,_tmpDescription,_tmpSportName,_tmpIsoCode,_tmpCategoryName,_tmpCategoryShortName,_tmpCategoryPosition,_tmpSportPosition,_tmpSportIconCode,_tmpIsFavorite);
          final boolean _tmpIsSelected;
          final int _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSelected));
          _tmpIsSelected = _tmp_2 != 0;
          _item.setSelected(_tmpIsSelected);
          _result.add(_item);
        }
        // The statement is closed in the finally below before this list reaches the caller; the
        // list holds only Tournament objects, so it does not depend on the statement.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every row from tournaments in one blocking write transaction. Running it while the
  // favorites Flowable is subscribed makes that Flowable emit an empty list.
  @Override
  public void deleteTable() {
    final String _sql = "DELETE FROM tournaments";
    // Writable connection in a transaction, the same as addTournamentList; the DELETE has no WHERE
    // clause, so nothing is kept, not even favorites or the selected tournament.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE returns no rows, so a single step runs the whole statement; its result is not
        // needed.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Lists the type converter classes this DAO needs.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column is mapped by hand above: text as String, numbers as int or
    // Integer, and flags as 1/0 integers.
    return Collections.emptyList();
  }
}
