/*
 * Persists betslip entries in the SQLite table live_betslip_item through Room and maps each row to
 * and from a 30-field BetslipItem. Whole-entity writes go through three adapters built once in the
 * constructor: insert-or-replace, delete keyed on idMb plus idMbo, and update keyed on the same
 * pair. Filtered deletes and bulk updates use SQL written inside each method, and every write runs
 * as a blocking call inside a write transaction. Reads come either as blocking lists or as RxJava
 * Flowable, Kotlin Flow and LiveData streams. The streams re-run their query whenever
 * live_betslip_item is written. Every read maps columns by name, turning 0/1 integers into
 * booleans and SQL NULL text into Java null.
 */
package app.android.seven.livedata.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.livedata.entity.BetslipItem;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements LiveBetslipDao over one RoomDatabase. Every field is final and set once in the
 * constructor, so an instance keeps no state between calls. Each method prepares its own
 * statement, binds its own arguments and closes the statement before returning, and nothing is
 * shared between invocations except the adapters and the database handle.
 */
public final class LiveBetslipDao_Impl implements LiveBetslipDao {
  /**
   * Every method runs against this database. Blocking work goes through DBUtil.performBlocking on
   * it, and the Flowable, Flow and LiveData reads register the table name live_betslip_item with
   * it. That registration makes later writes through any of this class's write methods trigger a
   * fresh query on those streams.
   */
  private final RoomDatabase __db;

  /**
   * Shared by addNewBetslipItem and addBetslipList, so single and batch inserts write rows the
   * same way and follow the same conflict rule. Its SQL has 30 placeholders, and the bind method
   * must fill them in the same order as the column list.
   */
  private final EntityInsertAdapter<BetslipItem> __insertAdapterOfBetslipItem;

  /**
   * Used only by deleteBetslipItem. It identifies a row by the pair idMb and idMbo alone, so the
   * other 28 properties of the item passed in have no effect on which row is removed.
   */
  private final EntityDeleteOrUpdateAdapter<BetslipItem> __deleteAdapterOfBetslipItem;

  /**
   * Shared by updateBetslipItem and updateBetslipItemList. It overwrites all 30 columns of the row
   * whose idMb and idMbo equal the item's own values, so partial updates are not possible through
   * it; callers must pass a fully populated item.
   */
  private final EntityDeleteOrUpdateAdapter<BetslipItem> __updateAdapterOfBetslipItem;

  /**
   * Creates the three adapters eagerly, each as an anonymous class that supplies only its SQL text
   * and a bind method. No query runs here; the adapters are used later, inside the transactions
   * opened by the write methods.
   */
  public LiveBetslipDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter. It is used for both a single item and a list, and in either case it runs on
    // the connection handed to it inside a write transaction.
    this.__insertAdapterOfBetslipItem = new EntityInsertAdapter<BetslipItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE decides what happens when a new row breaks a uniqueness constraint on the
        // table. SQLite removes the conflicting row and stores this one, so adding an equal-keyed
        // item twice leaves one row holding the newest values rather than raising an error. Column
        // order here defines placeholder positions 1 to 30, which the bind method relies on.
        return "INSERT OR REPLACE INTO `live_betslip_item` (`idMbo`,`idMatch`,`idSport`,`team1Name`,`team1ShortName`,`team2Name`,`team2ShortName`,`tournamentPrefix`,`active`,`matchActive`,`bettingStatus`,`idMb`,`idBet`,`mbActive`,`betName`,`idBo`,`mboType`,`mboOddValue`,`outcomeName`,`oldOddValue`,`mboActive`,`isFix`,`betAddedTime`,`isCustomBet`,`hasCustomMatchName`,`customOdd`,`customOutcomeId`,`matchBetOutcomeId`,`isChecked`,`randomId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills positions 1 to 30 in exactly the column order of the INSERT text. If one property is
      // shifted by a position, values land in neighbouring columns without any error whenever the
      // bound types are accepted, so the bind calls must change in step with any edit to the
      // column list.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BetslipItem entity) {
        // Each String property is checked first and bound as SQL NULL when it is absent, otherwise
        // as text. The same pattern repeats for every text column below, so a null name or id is
        // stored as NULL, not as an empty string.
        if (entity.getIdMbo() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getIdMbo());
        }
        // idMatch and idSport come from primitive int getters and are bound as longs, so these two
        // columns always receive a number and never NULL from this adapter.
        statement.bindLong(2, entity.getIdMatch());
        statement.bindLong(3, entity.getIdSport());
        if (entity.getTeam1Name() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getTeam1Name());
        }
        if (entity.getTeam1ShortName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTeam1ShortName());
        }
        if (entity.getTeam2Name() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTeam2Name());
        }
        if (entity.getTeam2ShortName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getTeam2ShortName());
        }
        if (entity.getTournamentPrefix() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getTournamentPrefix());
        }
        // SQLite has no boolean storage class, so each flag is converted to 1 for true or 0 for
        // false before binding. The readers later in the class reverse this by treating any
        // nonzero integer as true. The same conversion appears for all nine boolean properties.
        final int _tmp = entity.getActive() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final int _tmp_1 = entity.getMatchActive() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        final int _tmp_2 = entity.getBettingStatus() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        if (entity.getIdMb() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getIdMb());
        }
        if (entity.getIdBet() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getIdBet());
        }
        final int _tmp_3 = entity.getMbActive() ? 1 : 0;
        statement.bindLong(14, _tmp_3);
        if (entity.getBetName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getBetName());
        }
        if (entity.getIdBo() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getIdBo());
        }
        if (entity.getMboType() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getMboType());
        }
        // The three odds values come from primitive double getters and are bound as REAL with no
        // null branch, so a row written here always carries a number in mboOddValue, oldOddValue
        // and customOdd.
        statement.bindDouble(18, entity.getMboOddValue());
        if (entity.getOutcomeName() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getOutcomeName());
        }
        statement.bindDouble(20, entity.getOldOddValue());
        final int _tmp_4 = entity.getMboActive() ? 1 : 0;
        statement.bindLong(21, _tmp_4);
        final int _tmp_5 = entity.isFix() ? 1 : 0;
        statement.bindLong(22, _tmp_5);
        // betAddedTime is bound as a full long without narrowing. The Flowable and Flow reads sort
        // on this column in ascending order, so an item stored with time 100 is emitted before one
        // stored with 200, whatever the insertion sequence.
        statement.bindLong(23, entity.getBetAddedTime());
        final int _tmp_6 = entity.isCustomBet() ? 1 : 0;
        statement.bindLong(24, _tmp_6);
        final int _tmp_7 = entity.getHasCustomMatchName() ? 1 : 0;
        statement.bindLong(25, _tmp_7);
        statement.bindDouble(26, entity.getCustomOdd());
        if (entity.getCustomOutcomeId() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getCustomOutcomeId());
        }
        if (entity.getMatchBetOutcomeId() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getMatchBetOutcomeId());
        }
        final int _tmp_8 = entity.isChecked() ? 1 : 0;
        statement.bindLong(29, _tmp_8);
        // randomId takes the last position, 30, matching the final name in the column list. Like
        // betAddedTime, it is read back as a long, so its full 64-bit value is preserved.
        statement.bindLong(30, entity.getRandomId());
      }
    };
    // Delete adapter. Its bind method reads only two getters from the item, so an item built with
    // just idMb and idMbo set is enough to remove a stored row.
    this.__deleteAdapterOfBetslipItem = new EntityDeleteOrUpdateAdapter<BetslipItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        // A row is removed only when both columns equal the item's values. Because SQL equality
        // with NULL is never true, an item whose idMb or idMbo is null matches no row, and the
        // delete removes nothing, even when a stored row also holds NULL there.
        return "DELETE FROM `live_betslip_item` WHERE `idMb` = ? AND `idMbo` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BetslipItem entity) {
        // Position 1 is idMb and position 2 is idMbo, following the WHERE clause. This is the
        // reverse of their order in the INSERT column list, so the two binders cannot be swapped
        // with the insert ones.
        if (entity.getIdMb() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getIdMb());
        }
        if (entity.getIdMbo() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getIdMbo());
        }
      }
    };
    // Update adapter. It shares the delete adapter's base type and matches rows the same way, but
    // first writes every column.
    this.__updateAdapterOfBetslipItem = new EntityDeleteOrUpdateAdapter<BetslipItem>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation cancel this statement with an error instead of
        // replacing another row. The WHERE pair comes from the item itself, so the update can only
        // reach the row that already holds those values, and the SET entries for idMb and idMbo
        // rewrite them with the same values.
        return "UPDATE OR ABORT `live_betslip_item` SET `idMbo` = ?,`idMatch` = ?,`idSport` = ?,`team1Name` = ?,`team1ShortName` = ?,`team2Name` = ?,`team2ShortName` = ?,`tournamentPrefix` = ?,`active` = ?,`matchActive` = ?,`bettingStatus` = ?,`idMb` = ?,`idBet` = ?,`mbActive` = ?,`betName` = ?,`idBo` = ?,`mboType` = ?,`mboOddValue` = ?,`outcomeName` = ?,`oldOddValue` = ?,`mboActive` = ?,`isFix` = ?,`betAddedTime` = ?,`isCustomBet` = ?,`hasCustomMatchName` = ?,`customOdd` = ?,`customOutcomeId` = ?,`matchBetOutcomeId` = ?,`isChecked` = ?,`randomId` = ? WHERE `idMb` = ? AND `idMbo` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BetslipItem entity) {
        // Positions 1 to 30 repeat the insert adapter's order exactly for the SET list. Any change
        // to one binder must be mirrored in the other, or the two writes will store different
        // layouts.
        if (entity.getIdMbo() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getIdMbo());
        }
        statement.bindLong(2, entity.getIdMatch());
        statement.bindLong(3, entity.getIdSport());
        if (entity.getTeam1Name() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getTeam1Name());
        }
        if (entity.getTeam1ShortName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTeam1ShortName());
        }
        if (entity.getTeam2Name() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTeam2Name());
        }
        if (entity.getTeam2ShortName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getTeam2ShortName());
        }
        if (entity.getTournamentPrefix() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getTournamentPrefix());
        }
        final int _tmp = entity.getActive() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final int _tmp_1 = entity.getMatchActive() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        final int _tmp_2 = entity.getBettingStatus() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        if (entity.getIdMb() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getIdMb());
        }
        if (entity.getIdBet() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getIdBet());
        }
        final int _tmp_3 = entity.getMbActive() ? 1 : 0;
        statement.bindLong(14, _tmp_3);
        if (entity.getBetName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getBetName());
        }
        if (entity.getIdBo() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getIdBo());
        }
        if (entity.getMboType() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getMboType());
        }
        statement.bindDouble(18, entity.getMboOddValue());
        if (entity.getOutcomeName() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getOutcomeName());
        }
        statement.bindDouble(20, entity.getOldOddValue());
        final int _tmp_4 = entity.getMboActive() ? 1 : 0;
        statement.bindLong(21, _tmp_4);
        final int _tmp_5 = entity.isFix() ? 1 : 0;
        statement.bindLong(22, _tmp_5);
        statement.bindLong(23, entity.getBetAddedTime());
        final int _tmp_6 = entity.isCustomBet() ? 1 : 0;
        statement.bindLong(24, _tmp_6);
        final int _tmp_7 = entity.getHasCustomMatchName() ? 1 : 0;
        statement.bindLong(25, _tmp_7);
        statement.bindDouble(26, entity.getCustomOdd());
        if (entity.getCustomOutcomeId() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getCustomOutcomeId());
        }
        if (entity.getMatchBetOutcomeId() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getMatchBetOutcomeId());
        }
        final int _tmp_8 = entity.isChecked() ? 1 : 0;
        statement.bindLong(29, _tmp_8);
        statement.bindLong(30, entity.getRandomId());
        // Positions 31 and 32 feed the WHERE clause with the same idMb and idMbo already bound at
        // 12 and 1. If either is null, no row satisfies the equality, and the update silently
        // changes nothing.
        if (entity.getIdMb() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getIdMb());
        }
        if (entity.getIdMbo() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getIdMbo());
        }
      }
    };
  }

  /**
   * Throws NullPointerException for a null argument before any database work starts. The insert
   * then runs through performBlocking with read-only off and a transaction on, blocking the
   * calling thread until it commits. If the row conflicts with a uniqueness constraint, the insert
   * adapter's replace rule applies.
   */
  @Override
  public void addNewBetslipItem(@NonNull final BetslipItem betslipItem) {
    if (betslipItem == null) throw new NullPointerException();
    // The lambda returns null because performBlocking expects a result value; the insert adapter's
    // outcome is not passed back to the caller.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfBetslipItem.insert(_connection, betslipItem);
      return null;
    });
  }

  /**
   * Hands the entire list to the insert adapter inside one transaction, so the batch is written as
   * a unit, and an exception on any item leaves none of it committed. An empty list opens the
   * transaction and writes nothing. A null list is rejected before the transaction.
   */
  @Override
  public void addBetslipList(@NonNull final List<BetslipItem> betslipList) {
    if (betslipList == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfBetslipItem.insert(_connection, betslipList);
      return null;
    });
  }

  /**
   * Deletes by the item's idMb and idMbo only. The affected-row count returned by handle is
   * dropped, so deleting an item that is not stored finishes without any signal to the caller.
   */
  @Override
  public void deleteBetslipItem(@NonNull final BetslipItem betslipItem) {
    if (betslipItem == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfBetslipItem.handle(_connection, betslipItem);
      return null;
    });
  }

  /**
   * Overwrites the stored row that has the same idMb and idMbo with every value from the item.
   * When no such row exists, nothing is written and no row is created, so new items must go
   * through addNewBetslipItem instead.
   */
  @Override
  public void updateBetslipItem(@NonNull final BetslipItem updatedBetslipItem) {
    if (updatedBetslipItem == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfBetslipItem.handle(_connection, updatedBetslipItem);
      return null;
    });
  }

  /**
   * Updates each list element against its own idMb and idMbo pair within one transaction. Elements
   * without a matching row are skipped without error, and an empty list changes nothing.
   */
  @Override
  public void updateBetslipItemList(
      @NonNull final List<BetslipItem> updatedBetslipItemList) {
    if (updatedBetslipItemList == null) throw new NullPointerException();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfBetslipItem.handleMultiple(_connection, updatedBetslipItemList);
      return null;
    });
  }

  /**
   * Unlike the adapter-based writes, this method does not check newItem for null before use.
   */
  @Override
  public void selectOutcomeForMatch(final int matchId, @NonNull final BetslipItem newItem) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Runs the body that LiveBetslipDao declares as its default implementation, passing this
      // instance so that the DAO calls made there come back to the methods of this class. Those
      // calls execute while the write transaction opened by the enclosing performBlocking is
      // active.
      LiveBetslipDao.DefaultImpls.selectOutcomeForMatch(LiveBetslipDao_Impl.this, matchId, newItem);
      // kotlin.Unit is returned only because the block must yield a value; the caller of
      // selectOutcomeForMatch receives nothing.
      return kotlin.Unit.INSTANCE;
    });
  }

  /**
   * Returns an RxJava Flowable. Its query runs on subscription and runs again whenever
   * live_betslip_item is written. The false flag means each run is not wrapped in a transaction.
   * Rows are sorted ascending by betAddedTime; rows with equal times have no defined relative
   * order.
   */
  @Override
  @NonNull
  public Flowable<List<BetslipItem>> getAllBetslipItemsFlowable() {
    final String _sql = "SELECT * FROM live_betslip_item ORDER BY betAddedTime";
    return RxRoom.createFlowable(__db, false, new String[] {"live_betslip_item"}, (_connection) -> {
      // Every emission prepares a fresh statement and releases it in the finally block, so an
      // exception during column lookup or mapping still closes it before the error reaches the
      // subscriber.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once per run, before the row loop, so a change to
        // the column order of SELECT * does not shift the mapping. A column missing from the table
        // makes getColumnIndexOrThrow fail the query with an exception instead of reading a wrong
        // value.
        final int _columnIndexOfIdMbo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idMbo");
        final int _columnIndexOfIdMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idMatch");
        final int _columnIndexOfIdSport = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idSport");
        final int _columnIndexOfTeam1Name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "team1Name");
        final int _columnIndexOfTeam1ShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "team1ShortName");
        final int _columnIndexOfTeam2Name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "team2Name");
        final int _columnIndexOfTeam2ShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "team2ShortName");
        final int _columnIndexOfTournamentPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tournamentPrefix");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfMatchActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchActive");
        final int _columnIndexOfBettingStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bettingStatus");
        final int _columnIndexOfIdMb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idMb");
        final int _columnIndexOfIdBet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idBet");
        final int _columnIndexOfMbActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mbActive");
        final int _columnIndexOfBetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betName");
        final int _columnIndexOfIdBo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idBo");
        final int _columnIndexOfMboType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mboType");
        final int _columnIndexOfMboOddValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mboOddValue");
        final int _columnIndexOfOutcomeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outcomeName");
        final int _columnIndexOfOldOddValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oldOddValue");
        final int _columnIndexOfMboActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mboActive");
        final int _columnIndexOfIsFix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFix");
        final int _columnIndexOfBetAddedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betAddedTime");
        final int _columnIndexOfIsCustomBet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCustomBet");
        final int _columnIndexOfHasCustomMatchName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasCustomMatchName");
        final int _columnIndexOfCustomOdd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customOdd");
        final int _columnIndexOfCustomOutcomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customOutcomeId");
        final int _columnIndexOfMatchBetOutcomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchBetOutcomeId");
        final int _columnIndexOfIsChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChecked");
        final int _columnIndexOfRandomId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "randomId");
        // A new list is built for each emission. An empty table gives an empty list, never null.
        final List<BetslipItem> _result = new ArrayList<BetslipItem>();
        // step advances one row per call and returns false after the last row, so the loop reads
        // each row exactly once.
        while (_stmt.step()) {
          final BetslipItem _item;
          final String _tmpIdMbo;
          // Text columns are tested with isNull first, and a stored NULL becomes Java null in the
          // matching BetslipItem constructor argument.
          if (_stmt.isNull(_columnIndexOfIdMbo)) {
            _tmpIdMbo = null;
          } else {
            _tmpIdMbo = _stmt.getText(_columnIndexOfIdMbo);
          }
          final int _tmpIdMatch;
          // idMatch is read as a 64-bit value and then cast to int, which keeps only the low 32
          // bits. A stored 4294967297, which is 2^32 plus 1, would come back as 1. The same cast
          // applies to idSport.
          _tmpIdMatch = (int) (_stmt.getLong(_columnIndexOfIdMatch));
          final int _tmpIdSport;
          _tmpIdSport = (int) (_stmt.getLong(_columnIndexOfIdSport));
          final String _tmpTeam1Name;
          if (_stmt.isNull(_columnIndexOfTeam1Name)) {
            _tmpTeam1Name = null;
          } else {
            _tmpTeam1Name = _stmt.getText(_columnIndexOfTeam1Name);
          }
          final String _tmpTeam1ShortName;
          if (_stmt.isNull(_columnIndexOfTeam1ShortName)) {
            _tmpTeam1ShortName = null;
          } else {
            _tmpTeam1ShortName = _stmt.getText(_columnIndexOfTeam1ShortName);
          }
          final String _tmpTeam2Name;
          if (_stmt.isNull(_columnIndexOfTeam2Name)) {
            _tmpTeam2Name = null;
          } else {
            _tmpTeam2Name = _stmt.getText(_columnIndexOfTeam2Name);
          }
          final String _tmpTeam2ShortName;
          if (_stmt.isNull(_columnIndexOfTeam2ShortName)) {
            _tmpTeam2ShortName = null;
          } else {
            _tmpTeam2ShortName = _stmt.getText(_columnIndexOfTeam2ShortName);
          }
          final String _tmpTournamentPrefix;
          if (_stmt.isNull(_columnIndexOfTournamentPrefix)) {
            _tmpTournamentPrefix = null;
          } else {
            _tmpTournamentPrefix = _stmt.getText(_columnIndexOfTournamentPrefix);
          }
          final boolean _tmpActive;
          final int _tmp;
          // Each flag column is read as an integer and compared with zero, so a stored 0 becomes
          // false and any other value, such as 1 or 2, becomes true.
          _tmp = (int) (_stmt.getLong(_columnIndexOfActive));
          _tmpActive = _tmp != 0;
          final boolean _tmpMatchActive;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfMatchActive));
          _tmpMatchActive = _tmp_1 != 0;
          final boolean _tmpBettingStatus;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfBettingStatus));
          _tmpBettingStatus = _tmp_2 != 0;
          final String _tmpIdMb;
          if (_stmt.isNull(_columnIndexOfIdMb)) {
            _tmpIdMb = null;
          } else {
            _tmpIdMb = _stmt.getText(_columnIndexOfIdMb);
          }
          final String _tmpIdBet;
          if (_stmt.isNull(_columnIndexOfIdBet)) {
            _tmpIdBet = null;
          } else {
            _tmpIdBet = _stmt.getText(_columnIndexOfIdBet);
          }
          final boolean _tmpMbActive;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfMbActive));
          _tmpMbActive = _tmp_3 != 0;
          final String _tmpBetName;
          if (_stmt.isNull(_columnIndexOfBetName)) {
            _tmpBetName = null;
          } else {
            _tmpBetName = _stmt.getText(_columnIndexOfBetName);
          }
          final String _tmpIdBo;
          if (_stmt.isNull(_columnIndexOfIdBo)) {
            _tmpIdBo = null;
          } else {
            _tmpIdBo = _stmt.getText(_columnIndexOfIdBo);
          }
          final String _tmpMboType;
          if (_stmt.isNull(_columnIndexOfMboType)) {
            _tmpMboType = null;
          } else {
            _tmpMboType = _stmt.getText(_columnIndexOfMboType);
          }
          final double _tmpMboOddValue;
          // Odds columns go straight to primitive doubles through getDouble, with no isNull
          // branch.
          _tmpMboOddValue = _stmt.getDouble(_columnIndexOfMboOddValue);
          final String _tmpOutcomeName;
          if (_stmt.isNull(_columnIndexOfOutcomeName)) {
            _tmpOutcomeName = null;
          } else {
            _tmpOutcomeName = _stmt.getText(_columnIndexOfOutcomeName);
          }
          final double _tmpOldOddValue;
          _tmpOldOddValue = _stmt.getDouble(_columnIndexOfOldOddValue);
          final boolean _tmpMboActive;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfMboActive));
          _tmpMboActive = _tmp_4 != 0;
          final boolean _tmpIsFix;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsFix));
          _tmpIsFix = _tmp_5 != 0;
          final long _tmpBetAddedTime;
          // betAddedTime is read as a full long with no cast, matching how it was bound. randomId
          // is handled the same way at the end of the row.
          _tmpBetAddedTime = _stmt.getLong(_columnIndexOfBetAddedTime);
          final boolean _tmpIsCustomBet;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsCustomBet));
          _tmpIsCustomBet = _tmp_6 != 0;
          final boolean _tmpHasCustomMatchName;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfHasCustomMatchName));
          _tmpHasCustomMatchName = _tmp_7 != 0;
          final double _tmpCustomOdd;
          _tmpCustomOdd = _stmt.getDouble(_columnIndexOfCustomOdd);
          final String _tmpCustomOutcomeId;
          if (_stmt.isNull(_columnIndexOfCustomOutcomeId)) {
            _tmpCustomOutcomeId = null;
          } else {
            _tmpCustomOutcomeId = _stmt.getText(_columnIndexOfCustomOutcomeId);
          }
          final String _tmpMatchBetOutcomeId;
          if (_stmt.isNull(_columnIndexOfMatchBetOutcomeId)) {
            _tmpMatchBetOutcomeId = null;
          } else {
            _tmpMatchBetOutcomeId = _stmt.getText(_columnIndexOfMatchBetOutcomeId);
          }
          final boolean _tmpIsChecked;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsChecked));
          _tmpIsChecked = _tmp_8 != 0;
          final long _tmpRandomId;
          _tmpRandomId = _stmt.getLong(_columnIndexOfRandomId);
          // All 30 values are passed by position in table column order. If the parameter order of
          // BetslipItem's constructor changes, every mapping block in this class must be reordered
          // to match.
          _item = new BetslipItem(_tmpIdMbo,_tmpIdMatch,_tmpIdSport,_tmpTeam1Name,_tmpTeam1ShortName,_tmpTeam2Name,_tmpTeam2ShortName,_tmpTournamentPrefix,_tmpActive,_tmpMatchActive,_tmpBettingStatus,_tmpIdMb,_tmpIdBet,_tmpMbActive,_tmpBetName,_tmpIdBo,_tmpMboType,_tmpMboOddValue,_tmpOutcomeName,_tmpOldOddValue,_tmpMboActive,_tmpIsFix,_tmpBetAddedTime,_tmpIsCustomBet,_tmpHasCustomMatchName,_tmpCustomOdd,_tmpCustomOutcomeId,_tmpMatchBetOutcomeId,_tmpIsChecked,_tmpRandomId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Kotlin Flow counterpart of the Flowable above, with the same SQL, the same ascending
   * betAddedTime order and the same mapping. Collectors receive a newly built list each time
   * live_betslip_item is written. The false flag again means each run is not wrapped in a
   * transaction.
   */
  @Override
  @NonNull
  public Flow<List<BetslipItem>> getAllBetslipItemsFlow() {
    final String _sql = "SELECT * FROM live_betslip_item ORDER BY betAddedTime";
    return FlowUtil.createFlow(__db, false, new String[] {"live_betslip_item"}, (_connection) -> {
      // As in the Flowable, the statement is prepared for each run and closed in the finally
      // block, including when mapping throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfIdMbo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idMbo");
        final int _columnIndexOfIdMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idMatch");
        final int _columnIndexOfIdSport = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idSport");
        final int _columnIndexOfTeam1Name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "team1Name");
        final int _columnIndexOfTeam1ShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "team1ShortName");
        final int _columnIndexOfTeam2Name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "team2Name");
        final int _columnIndexOfTeam2ShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "team2ShortName");
        final int _columnIndexOfTournamentPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tournamentPrefix");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfMatchActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchActive");
        final int _columnIndexOfBettingStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bettingStatus");
        final int _columnIndexOfIdMb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idMb");
        final int _columnIndexOfIdBet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idBet");
        final int _columnIndexOfMbActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mbActive");
        final int _columnIndexOfBetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betName");
        final int _columnIndexOfIdBo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idBo");
        final int _columnIndexOfMboType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mboType");
        final int _columnIndexOfMboOddValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mboOddValue");
        final int _columnIndexOfOutcomeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outcomeName");
        final int _columnIndexOfOldOddValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oldOddValue");
        final int _columnIndexOfMboActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mboActive");
        final int _columnIndexOfIsFix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFix");
        final int _columnIndexOfBetAddedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betAddedTime");
        final int _columnIndexOfIsCustomBet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCustomBet");
        final int _columnIndexOfHasCustomMatchName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasCustomMatchName");
        final int _columnIndexOfCustomOdd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customOdd");
        final int _columnIndexOfCustomOutcomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customOutcomeId");
        final int _columnIndexOfMatchBetOutcomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchBetOutcomeId");
        final int _columnIndexOfIsChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChecked");
        final int _columnIndexOfRandomId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "randomId");
        // A new ArrayList is returned for every emission, so holding on to one emitted list keeps
        // that snapshot unchanged when later writes cause a fresh emission.
        final List<BetslipItem> _result = new ArrayList<BetslipItem>();
        while (_stmt.step()) {
          final BetslipItem _item;
          final String _tmpIdMbo;
          if (_stmt.isNull(_columnIndexOfIdMbo)) {
            _tmpIdMbo = null;
          } else {
            _tmpIdMbo = _stmt.getText(_columnIndexOfIdMbo);
          }
          final int _tmpIdMatch;
          _tmpIdMatch = (int) (_stmt.getLong(_columnIndexOfIdMatch));
          final int _tmpIdSport;
          _tmpIdSport = (int) (_stmt.getLong(_columnIndexOfIdSport));
          final String _tmpTeam1Name;
          if (_stmt.isNull(_columnIndexOfTeam1Name)) {
            _tmpTeam1Name = null;
          } else {
            _tmpTeam1Name = _stmt.getText(_columnIndexOfTeam1Name);
          }
          final String _tmpTeam1ShortName;
          if (_stmt.isNull(_columnIndexOfTeam1ShortName)) {
            _tmpTeam1ShortName = null;
          } else {
            _tmpTeam1ShortName = _stmt.getText(_columnIndexOfTeam1ShortName);
          }
          final String _tmpTeam2Name;
          if (_stmt.isNull(_columnIndexOfTeam2Name)) {
            _tmpTeam2Name = null;
          } else {
            _tmpTeam2Name = _stmt.getText(_columnIndexOfTeam2Name);
          }
          final String _tmpTeam2ShortName;
          if (_stmt.isNull(_columnIndexOfTeam2ShortName)) {
            _tmpTeam2ShortName = null;
          } else {
            _tmpTeam2ShortName = _stmt.getText(_columnIndexOfTeam2ShortName);
          }
          final String _tmpTournamentPrefix;
          if (_stmt.isNull(_columnIndexOfTournamentPrefix)) {
            _tmpTournamentPrefix = null;
          } else {
            _tmpTournamentPrefix = _stmt.getText(_columnIndexOfTournamentPrefix);
          }
          final boolean _tmpActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfActive));
          _tmpActive = _tmp != 0;
          final boolean _tmpMatchActive;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfMatchActive));
          _tmpMatchActive = _tmp_1 != 0;
          final boolean _tmpBettingStatus;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfBettingStatus));
          _tmpBettingStatus = _tmp_2 != 0;
          final String _tmpIdMb;
          if (_stmt.isNull(_columnIndexOfIdMb)) {
            _tmpIdMb = null;
          } else {
            _tmpIdMb = _stmt.getText(_columnIndexOfIdMb);
          }
          final String _tmpIdBet;
          if (_stmt.isNull(_columnIndexOfIdBet)) {
            _tmpIdBet = null;
          } else {
            _tmpIdBet = _stmt.getText(_columnIndexOfIdBet);
          }
          final boolean _tmpMbActive;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfMbActive));
          _tmpMbActive = _tmp_3 != 0;
          final String _tmpBetName;
          if (_stmt.isNull(_columnIndexOfBetName)) {
            _tmpBetName = null;
          } else {
            _tmpBetName = _stmt.getText(_columnIndexOfBetName);
          }
          final String _tmpIdBo;
          if (_stmt.isNull(_columnIndexOfIdBo)) {
            _tmpIdBo = null;
          } else {
            _tmpIdBo = _stmt.getText(_columnIndexOfIdBo);
          }
          final String _tmpMboType;
          if (_stmt.isNull(_columnIndexOfMboType)) {
            _tmpMboType = null;
          } else {
            _tmpMboType = _stmt.getText(_columnIndexOfMboType);
          }
          final double _tmpMboOddValue;
          _tmpMboOddValue = _stmt.getDouble(_columnIndexOfMboOddValue);
          final String _tmpOutcomeName;
          if (_stmt.isNull(_columnIndexOfOutcomeName)) {
            _tmpOutcomeName = null;
          } else {
            _tmpOutcomeName = _stmt.getText(_columnIndexOfOutcomeName);
          }
          final double _tmpOldOddValue;
          _tmpOldOddValue = _stmt.getDouble(_columnIndexOfOldOddValue);
          final boolean _tmpMboActive;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfMboActive));
          _tmpMboActive = _tmp_4 != 0;
          final boolean _tmpIsFix;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsFix));
          _tmpIsFix = _tmp_5 != 0;
          final long _tmpBetAddedTime;
          _tmpBetAddedTime = _stmt.getLong(_columnIndexOfBetAddedTime);
          final boolean _tmpIsCustomBet;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsCustomBet));
          _tmpIsCustomBet = _tmp_6 != 0;
          final boolean _tmpHasCustomMatchName;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfHasCustomMatchName));
          _tmpHasCustomMatchName = _tmp_7 != 0;
          final double _tmpCustomOdd;
          _tmpCustomOdd = _stmt.getDouble(_columnIndexOfCustomOdd);
          final String _tmpCustomOutcomeId;
          if (_stmt.isNull(_columnIndexOfCustomOutcomeId)) {
            _tmpCustomOutcomeId = null;
          } else {
            _tmpCustomOutcomeId = _stmt.getText(_columnIndexOfCustomOutcomeId);
          }
          final String _tmpMatchBetOutcomeId;
          if (_stmt.isNull(_columnIndexOfMatchBetOutcomeId)) {
            _tmpMatchBetOutcomeId = null;
          } else {
            _tmpMatchBetOutcomeId = _stmt.getText(_columnIndexOfMatchBetOutcomeId);
          }
          final boolean _tmpIsChecked;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsChecked));
          _tmpIsChecked = _tmp_8 != 0;
          final long _tmpRandomId;
          _tmpRandomId = _stmt.getLong(_columnIndexOfRandomId);
          _item = new BetslipItem(_tmpIdMbo,_tmpIdMatch,_tmpIdSport,_tmpTeam1Name,_tmpTeam1ShortName,_tmpTeam2Name,_tmpTeam2ShortName,_tmpTournamentPrefix,_tmpActive,_tmpMatchActive,_tmpBettingStatus,_tmpIdMb,_tmpIdBet,_tmpMbActive,_tmpBetName,_tmpIdBo,_tmpMboType,_tmpMboOddValue,_tmpOutcomeName,_tmpOldOddValue,_tmpMboActive,_tmpIsFix,_tmpBetAddedTime,_tmpIsCustomBet,_tmpHasCustomMatchName,_tmpCustomOdd,_tmpCustomOutcomeId,_tmpMatchBetOutcomeId,_tmpIsChecked,_tmpRandomId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * A single blocking read, run with read-only on and no transaction. The query has no ORDER BY,
   * so row order is whatever SQLite returns; callers must not assume the betAddedTime order that
   * the Flowable and Flow provide.
   */
  @Override
  @NonNull
  public List<BetslipItem> getAllBetslipItems() {
    final String _sql = "SELECT * FROM live_betslip_item";
    // The mapped list built in the lambda is what performBlocking hands back here, so the caller
    // gets the result directly on the calling thread.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfIdMbo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idMbo");
        final int _columnIndexOfIdMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idMatch");
        final int _columnIndexOfIdSport = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idSport");
        final int _columnIndexOfTeam1Name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "team1Name");
        final int _columnIndexOfTeam1ShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "team1ShortName");
        final int _columnIndexOfTeam2Name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "team2Name");
        final int _columnIndexOfTeam2ShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "team2ShortName");
        final int _columnIndexOfTournamentPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tournamentPrefix");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfMatchActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchActive");
        final int _columnIndexOfBettingStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bettingStatus");
        final int _columnIndexOfIdMb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idMb");
        final int _columnIndexOfIdBet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idBet");
        final int _columnIndexOfMbActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mbActive");
        final int _columnIndexOfBetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betName");
        final int _columnIndexOfIdBo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idBo");
        final int _columnIndexOfMboType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mboType");
        final int _columnIndexOfMboOddValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mboOddValue");
        final int _columnIndexOfOutcomeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outcomeName");
        final int _columnIndexOfOldOddValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oldOddValue");
        final int _columnIndexOfMboActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mboActive");
        final int _columnIndexOfIsFix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFix");
        final int _columnIndexOfBetAddedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betAddedTime");
        final int _columnIndexOfIsCustomBet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCustomBet");
        final int _columnIndexOfHasCustomMatchName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasCustomMatchName");
        final int _columnIndexOfCustomOdd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customOdd");
        final int _columnIndexOfCustomOutcomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customOutcomeId");
        final int _columnIndexOfMatchBetOutcomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchBetOutcomeId");
        final int _columnIndexOfIsChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChecked");
        final int _columnIndexOfRandomId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "randomId");
        // The list is built per call and not cached, so each call reflects the table at that
        // moment. An empty table yields an empty list.
        final List<BetslipItem> _result = new ArrayList<BetslipItem>();
        while (_stmt.step()) {
          final BetslipItem _item;
          final String _tmpIdMbo;
          if (_stmt.isNull(_columnIndexOfIdMbo)) {
            _tmpIdMbo = null;
          } else {
            _tmpIdMbo = _stmt.getText(_columnIndexOfIdMbo);
          }
          final int _tmpIdMatch;
          _tmpIdMatch = (int) (_stmt.getLong(_columnIndexOfIdMatch));
          final int _tmpIdSport;
          _tmpIdSport = (int) (_stmt.getLong(_columnIndexOfIdSport));
          final String _tmpTeam1Name;
          if (_stmt.isNull(_columnIndexOfTeam1Name)) {
            _tmpTeam1Name = null;
          } else {
            _tmpTeam1Name = _stmt.getText(_columnIndexOfTeam1Name);
          }
          final String _tmpTeam1ShortName;
          if (_stmt.isNull(_columnIndexOfTeam1ShortName)) {
            _tmpTeam1ShortName = null;
          } else {
            _tmpTeam1ShortName = _stmt.getText(_columnIndexOfTeam1ShortName);
          }
          final String _tmpTeam2Name;
          if (_stmt.isNull(_columnIndexOfTeam2Name)) {
            _tmpTeam2Name = null;
          } else {
            _tmpTeam2Name = _stmt.getText(_columnIndexOfTeam2Name);
          }
          final String _tmpTeam2ShortName;
          if (_stmt.isNull(_columnIndexOfTeam2ShortName)) {
            _tmpTeam2ShortName = null;
          } else {
            _tmpTeam2ShortName = _stmt.getText(_columnIndexOfTeam2ShortName);
          }
          final String _tmpTournamentPrefix;
          if (_stmt.isNull(_columnIndexOfTournamentPrefix)) {
            _tmpTournamentPrefix = null;
          } else {
            _tmpTournamentPrefix = _stmt.getText(_columnIndexOfTournamentPrefix);
          }
          final boolean _tmpActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfActive));
          _tmpActive = _tmp != 0;
          final boolean _tmpMatchActive;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfMatchActive));
          _tmpMatchActive = _tmp_1 != 0;
          final boolean _tmpBettingStatus;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfBettingStatus));
          _tmpBettingStatus = _tmp_2 != 0;
          final String _tmpIdMb;
          if (_stmt.isNull(_columnIndexOfIdMb)) {
            _tmpIdMb = null;
          } else {
            _tmpIdMb = _stmt.getText(_columnIndexOfIdMb);
          }
          final String _tmpIdBet;
          if (_stmt.isNull(_columnIndexOfIdBet)) {
            _tmpIdBet = null;
          } else {
            _tmpIdBet = _stmt.getText(_columnIndexOfIdBet);
          }
          final boolean _tmpMbActive;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfMbActive));
          _tmpMbActive = _tmp_3 != 0;
          final String _tmpBetName;
          if (_stmt.isNull(_columnIndexOfBetName)) {
            _tmpBetName = null;
          } else {
            _tmpBetName = _stmt.getText(_columnIndexOfBetName);
          }
          final String _tmpIdBo;
          if (_stmt.isNull(_columnIndexOfIdBo)) {
            _tmpIdBo = null;
          } else {
            _tmpIdBo = _stmt.getText(_columnIndexOfIdBo);
          }
          final String _tmpMboType;
          if (_stmt.isNull(_columnIndexOfMboType)) {
            _tmpMboType = null;
          } else {
            _tmpMboType = _stmt.getText(_columnIndexOfMboType);
          }
          final double _tmpMboOddValue;
          _tmpMboOddValue = _stmt.getDouble(_columnIndexOfMboOddValue);
          final String _tmpOutcomeName;
          if (_stmt.isNull(_columnIndexOfOutcomeName)) {
            _tmpOutcomeName = null;
          } else {
            _tmpOutcomeName = _stmt.getText(_columnIndexOfOutcomeName);
          }
          final double _tmpOldOddValue;
          _tmpOldOddValue = _stmt.getDouble(_columnIndexOfOldOddValue);
          final boolean _tmpMboActive;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfMboActive));
          _tmpMboActive = _tmp_4 != 0;
          final boolean _tmpIsFix;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsFix));
          _tmpIsFix = _tmp_5 != 0;
          final long _tmpBetAddedTime;
          _tmpBetAddedTime = _stmt.getLong(_columnIndexOfBetAddedTime);
          final boolean _tmpIsCustomBet;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsCustomBet));
          _tmpIsCustomBet = _tmp_6 != 0;
          final boolean _tmpHasCustomMatchName;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfHasCustomMatchName));
          _tmpHasCustomMatchName = _tmp_7 != 0;
          final double _tmpCustomOdd;
          _tmpCustomOdd = _stmt.getDouble(_columnIndexOfCustomOdd);
          final String _tmpCustomOutcomeId;
          if (_stmt.isNull(_columnIndexOfCustomOutcomeId)) {
            _tmpCustomOutcomeId = null;
          } else {
            _tmpCustomOutcomeId = _stmt.getText(_columnIndexOfCustomOutcomeId);
          }
          final String _tmpMatchBetOutcomeId;
          if (_stmt.isNull(_columnIndexOfMatchBetOutcomeId)) {
            _tmpMatchBetOutcomeId = null;
          } else {
            _tmpMatchBetOutcomeId = _stmt.getText(_columnIndexOfMatchBetOutcomeId);
          }
          final boolean _tmpIsChecked;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsChecked));
          _tmpIsChecked = _tmp_8 != 0;
          final long _tmpRandomId;
          _tmpRandomId = _stmt.getLong(_columnIndexOfRandomId);
          _item = new BetslipItem(_tmpIdMbo,_tmpIdMatch,_tmpIdSport,_tmpTeam1Name,_tmpTeam1ShortName,_tmpTeam2Name,_tmpTeam2ShortName,_tmpTournamentPrefix,_tmpActive,_tmpMatchActive,_tmpBettingStatus,_tmpIdMb,_tmpIdBet,_tmpMbActive,_tmpBetName,_tmpIdBo,_tmpMboType,_tmpMboOddValue,_tmpOutcomeName,_tmpOldOddValue,_tmpMboActive,_tmpIsFix,_tmpBetAddedTime,_tmpIsCustomBet,_tmpHasCustomMatchName,_tmpCustomOdd,_tmpCustomOutcomeId,_tmpMatchBetOutcomeId,_tmpIsChecked,_tmpRandomId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Builds LiveData through the database's invalidation tracker for live_betslip_item. The query
   * runs once the LiveData is observed and again after writes to the table. Like
   * getAllBetslipItems it has no ORDER BY, so observers should not rely on insertion or time
   * order.
   */
  @Override
  @NonNull
  public LiveData<List<BetslipItem>> getLiveBetslipItemsLiveData() {
    final String _sql = "SELECT * FROM live_betslip_item";
    // The false flag means each refresh query runs without a transaction. The block receives its
    // own connection on each refresh, so no statement is kept between emissions.
    return __db.getInvalidationTracker().createLiveData(new String[] {"live_betslip_item"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfIdMbo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idMbo");
        final int _columnIndexOfIdMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idMatch");
        final int _columnIndexOfIdSport = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idSport");
        final int _columnIndexOfTeam1Name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "team1Name");
        final int _columnIndexOfTeam1ShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "team1ShortName");
        final int _columnIndexOfTeam2Name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "team2Name");
        final int _columnIndexOfTeam2ShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "team2ShortName");
        final int _columnIndexOfTournamentPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tournamentPrefix");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfMatchActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchActive");
        final int _columnIndexOfBettingStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bettingStatus");
        final int _columnIndexOfIdMb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idMb");
        final int _columnIndexOfIdBet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idBet");
        final int _columnIndexOfMbActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mbActive");
        final int _columnIndexOfBetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betName");
        final int _columnIndexOfIdBo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idBo");
        final int _columnIndexOfMboType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mboType");
        final int _columnIndexOfMboOddValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mboOddValue");
        final int _columnIndexOfOutcomeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outcomeName");
        final int _columnIndexOfOldOddValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oldOddValue");
        final int _columnIndexOfMboActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mboActive");
        final int _columnIndexOfIsFix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFix");
        final int _columnIndexOfBetAddedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betAddedTime");
        final int _columnIndexOfIsCustomBet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCustomBet");
        final int _columnIndexOfHasCustomMatchName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasCustomMatchName");
        final int _columnIndexOfCustomOdd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customOdd");
        final int _columnIndexOfCustomOutcomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customOutcomeId");
        final int _columnIndexOfMatchBetOutcomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchBetOutcomeId");
        final int _columnIndexOfIsChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChecked");
        final int _columnIndexOfRandomId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "randomId");
        final List<BetslipItem> _result = new ArrayList<BetslipItem>();
        while (_stmt.step()) {
          final BetslipItem _item;
          final String _tmpIdMbo;
          if (_stmt.isNull(_columnIndexOfIdMbo)) {
            _tmpIdMbo = null;
          } else {
            _tmpIdMbo = _stmt.getText(_columnIndexOfIdMbo);
          }
          final int _tmpIdMatch;
          _tmpIdMatch = (int) (_stmt.getLong(_columnIndexOfIdMatch));
          final int _tmpIdSport;
          _tmpIdSport = (int) (_stmt.getLong(_columnIndexOfIdSport));
          final String _tmpTeam1Name;
          if (_stmt.isNull(_columnIndexOfTeam1Name)) {
            _tmpTeam1Name = null;
          } else {
            _tmpTeam1Name = _stmt.getText(_columnIndexOfTeam1Name);
          }
          final String _tmpTeam1ShortName;
          if (_stmt.isNull(_columnIndexOfTeam1ShortName)) {
            _tmpTeam1ShortName = null;
          } else {
            _tmpTeam1ShortName = _stmt.getText(_columnIndexOfTeam1ShortName);
          }
          final String _tmpTeam2Name;
          if (_stmt.isNull(_columnIndexOfTeam2Name)) {
            _tmpTeam2Name = null;
          } else {
            _tmpTeam2Name = _stmt.getText(_columnIndexOfTeam2Name);
          }
          final String _tmpTeam2ShortName;
          if (_stmt.isNull(_columnIndexOfTeam2ShortName)) {
            _tmpTeam2ShortName = null;
          } else {
            _tmpTeam2ShortName = _stmt.getText(_columnIndexOfTeam2ShortName);
          }
          final String _tmpTournamentPrefix;
          if (_stmt.isNull(_columnIndexOfTournamentPrefix)) {
            _tmpTournamentPrefix = null;
          } else {
            _tmpTournamentPrefix = _stmt.getText(_columnIndexOfTournamentPrefix);
          }
          final boolean _tmpActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfActive));
          _tmpActive = _tmp != 0;
          final boolean _tmpMatchActive;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfMatchActive));
          _tmpMatchActive = _tmp_1 != 0;
          final boolean _tmpBettingStatus;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfBettingStatus));
          _tmpBettingStatus = _tmp_2 != 0;
          final String _tmpIdMb;
          if (_stmt.isNull(_columnIndexOfIdMb)) {
            _tmpIdMb = null;
          } else {
            _tmpIdMb = _stmt.getText(_columnIndexOfIdMb);
          }
          final String _tmpIdBet;
          if (_stmt.isNull(_columnIndexOfIdBet)) {
            _tmpIdBet = null;
          } else {
            _tmpIdBet = _stmt.getText(_columnIndexOfIdBet);
          }
          final boolean _tmpMbActive;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfMbActive));
          _tmpMbActive = _tmp_3 != 0;
          final String _tmpBetName;
          if (_stmt.isNull(_columnIndexOfBetName)) {
            _tmpBetName = null;
          } else {
            _tmpBetName = _stmt.getText(_columnIndexOfBetName);
          }
          final String _tmpIdBo;
          if (_stmt.isNull(_columnIndexOfIdBo)) {
            _tmpIdBo = null;
          } else {
            _tmpIdBo = _stmt.getText(_columnIndexOfIdBo);
          }
          final String _tmpMboType;
          if (_stmt.isNull(_columnIndexOfMboType)) {
            _tmpMboType = null;
          } else {
            _tmpMboType = _stmt.getText(_columnIndexOfMboType);
          }
          final double _tmpMboOddValue;
          _tmpMboOddValue = _stmt.getDouble(_columnIndexOfMboOddValue);
          final String _tmpOutcomeName;
          if (_stmt.isNull(_columnIndexOfOutcomeName)) {
            _tmpOutcomeName = null;
          } else {
            _tmpOutcomeName = _stmt.getText(_columnIndexOfOutcomeName);
          }
          final double _tmpOldOddValue;
          _tmpOldOddValue = _stmt.getDouble(_columnIndexOfOldOddValue);
          final boolean _tmpMboActive;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfMboActive));
          _tmpMboActive = _tmp_4 != 0;
          final boolean _tmpIsFix;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsFix));
          _tmpIsFix = _tmp_5 != 0;
          final long _tmpBetAddedTime;
          _tmpBetAddedTime = _stmt.getLong(_columnIndexOfBetAddedTime);
          final boolean _tmpIsCustomBet;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsCustomBet));
          _tmpIsCustomBet = _tmp_6 != 0;
          final boolean _tmpHasCustomMatchName;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfHasCustomMatchName));
          _tmpHasCustomMatchName = _tmp_7 != 0;
          final double _tmpCustomOdd;
          _tmpCustomOdd = _stmt.getDouble(_columnIndexOfCustomOdd);
          final String _tmpCustomOutcomeId;
          if (_stmt.isNull(_columnIndexOfCustomOutcomeId)) {
            _tmpCustomOutcomeId = null;
          } else {
            _tmpCustomOutcomeId = _stmt.getText(_columnIndexOfCustomOutcomeId);
          }
          final String _tmpMatchBetOutcomeId;
          if (_stmt.isNull(_columnIndexOfMatchBetOutcomeId)) {
            _tmpMatchBetOutcomeId = null;
          } else {
            _tmpMatchBetOutcomeId = _stmt.getText(_columnIndexOfMatchBetOutcomeId);
          }
          final boolean _tmpIsChecked;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsChecked));
          _tmpIsChecked = _tmp_8 != 0;
          final long _tmpRandomId;
          _tmpRandomId = _stmt.getLong(_columnIndexOfRandomId);
          _item = new BetslipItem(_tmpIdMbo,_tmpIdMatch,_tmpIdSport,_tmpTeam1Name,_tmpTeam1ShortName,_tmpTeam2Name,_tmpTeam2ShortName,_tmpTournamentPrefix,_tmpActive,_tmpMatchActive,_tmpBettingStatus,_tmpIdMb,_tmpIdBet,_tmpMbActive,_tmpBetName,_tmpIdBo,_tmpMboType,_tmpMboOddValue,_tmpOutcomeName,_tmpOldOddValue,_tmpMboActive,_tmpIsFix,_tmpBetAddedTime,_tmpIsCustomBet,_tmpHasCustomMatchName,_tmpCustomOdd,_tmpCustomOutcomeId,_tmpMatchBetOutcomeId,_tmpIsChecked,_tmpRandomId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Blocking read of every row stored for one match, meaning every selected outcome across all
   * bets of that match. The order is undefined. An id with no rows returns an empty list.
   */
  @Override
  @NonNull
  public List<BetslipItem> getBetslipItemListForMatch(final int idMatch) {
    final String _sql = "SELECT * FROM live_betslip_item WHERE idMatch = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The int parameter is widened to long and bound at position 1. For example, passing 42
        // selects only rows whose idMatch column holds 42.
        _stmt.bindLong(_argIndex, idMatch);
        final int _columnIndexOfIdMbo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idMbo");
        final int _columnIndexOfIdMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idMatch");
        final int _columnIndexOfIdSport = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idSport");
        final int _columnIndexOfTeam1Name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "team1Name");
        final int _columnIndexOfTeam1ShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "team1ShortName");
        final int _columnIndexOfTeam2Name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "team2Name");
        final int _columnIndexOfTeam2ShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "team2ShortName");
        final int _columnIndexOfTournamentPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tournamentPrefix");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfMatchActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchActive");
        final int _columnIndexOfBettingStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bettingStatus");
        final int _columnIndexOfIdMb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idMb");
        final int _columnIndexOfIdBet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idBet");
        final int _columnIndexOfMbActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mbActive");
        final int _columnIndexOfBetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betName");
        final int _columnIndexOfIdBo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idBo");
        final int _columnIndexOfMboType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mboType");
        final int _columnIndexOfMboOddValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mboOddValue");
        final int _columnIndexOfOutcomeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outcomeName");
        final int _columnIndexOfOldOddValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oldOddValue");
        final int _columnIndexOfMboActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mboActive");
        final int _columnIndexOfIsFix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFix");
        final int _columnIndexOfBetAddedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betAddedTime");
        final int _columnIndexOfIsCustomBet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCustomBet");
        final int _columnIndexOfHasCustomMatchName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasCustomMatchName");
        final int _columnIndexOfCustomOdd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customOdd");
        final int _columnIndexOfCustomOutcomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customOutcomeId");
        final int _columnIndexOfMatchBetOutcomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchBetOutcomeId");
        final int _columnIndexOfIsChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChecked");
        final int _columnIndexOfRandomId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "randomId");
        final List<BetslipItem> _result = new ArrayList<BetslipItem>();
        while (_stmt.step()) {
          final BetslipItem _item;
          final String _tmpIdMbo;
          if (_stmt.isNull(_columnIndexOfIdMbo)) {
            _tmpIdMbo = null;
          } else {
            _tmpIdMbo = _stmt.getText(_columnIndexOfIdMbo);
          }
          final int _tmpIdMatch;
          _tmpIdMatch = (int) (_stmt.getLong(_columnIndexOfIdMatch));
          final int _tmpIdSport;
          _tmpIdSport = (int) (_stmt.getLong(_columnIndexOfIdSport));
          final String _tmpTeam1Name;
          if (_stmt.isNull(_columnIndexOfTeam1Name)) {
            _tmpTeam1Name = null;
          } else {
            _tmpTeam1Name = _stmt.getText(_columnIndexOfTeam1Name);
          }
          final String _tmpTeam1ShortName;
          if (_stmt.isNull(_columnIndexOfTeam1ShortName)) {
            _tmpTeam1ShortName = null;
          } else {
            _tmpTeam1ShortName = _stmt.getText(_columnIndexOfTeam1ShortName);
          }
          final String _tmpTeam2Name;
          if (_stmt.isNull(_columnIndexOfTeam2Name)) {
            _tmpTeam2Name = null;
          } else {
            _tmpTeam2Name = _stmt.getText(_columnIndexOfTeam2Name);
          }
          final String _tmpTeam2ShortName;
          if (_stmt.isNull(_columnIndexOfTeam2ShortName)) {
            _tmpTeam2ShortName = null;
          } else {
            _tmpTeam2ShortName = _stmt.getText(_columnIndexOfTeam2ShortName);
          }
          final String _tmpTournamentPrefix;
          if (_stmt.isNull(_columnIndexOfTournamentPrefix)) {
            _tmpTournamentPrefix = null;
          } else {
            _tmpTournamentPrefix = _stmt.getText(_columnIndexOfTournamentPrefix);
          }
          final boolean _tmpActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfActive));
          _tmpActive = _tmp != 0;
          final boolean _tmpMatchActive;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfMatchActive));
          _tmpMatchActive = _tmp_1 != 0;
          final boolean _tmpBettingStatus;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfBettingStatus));
          _tmpBettingStatus = _tmp_2 != 0;
          final String _tmpIdMb;
          if (_stmt.isNull(_columnIndexOfIdMb)) {
            _tmpIdMb = null;
          } else {
            _tmpIdMb = _stmt.getText(_columnIndexOfIdMb);
          }
          final String _tmpIdBet;
          if (_stmt.isNull(_columnIndexOfIdBet)) {
            _tmpIdBet = null;
          } else {
            _tmpIdBet = _stmt.getText(_columnIndexOfIdBet);
          }
          final boolean _tmpMbActive;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfMbActive));
          _tmpMbActive = _tmp_3 != 0;
          final String _tmpBetName;
          if (_stmt.isNull(_columnIndexOfBetName)) {
            _tmpBetName = null;
          } else {
            _tmpBetName = _stmt.getText(_columnIndexOfBetName);
          }
          final String _tmpIdBo;
          if (_stmt.isNull(_columnIndexOfIdBo)) {
            _tmpIdBo = null;
          } else {
            _tmpIdBo = _stmt.getText(_columnIndexOfIdBo);
          }
          final String _tmpMboType;
          if (_stmt.isNull(_columnIndexOfMboType)) {
            _tmpMboType = null;
          } else {
            _tmpMboType = _stmt.getText(_columnIndexOfMboType);
          }
          final double _tmpMboOddValue;
          _tmpMboOddValue = _stmt.getDouble(_columnIndexOfMboOddValue);
          final String _tmpOutcomeName;
          if (_stmt.isNull(_columnIndexOfOutcomeName)) {
            _tmpOutcomeName = null;
          } else {
            _tmpOutcomeName = _stmt.getText(_columnIndexOfOutcomeName);
          }
          final double _tmpOldOddValue;
          _tmpOldOddValue = _stmt.getDouble(_columnIndexOfOldOddValue);
          final boolean _tmpMboActive;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfMboActive));
          _tmpMboActive = _tmp_4 != 0;
          final boolean _tmpIsFix;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsFix));
          _tmpIsFix = _tmp_5 != 0;
          final long _tmpBetAddedTime;
          _tmpBetAddedTime = _stmt.getLong(_columnIndexOfBetAddedTime);
          final boolean _tmpIsCustomBet;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsCustomBet));
          _tmpIsCustomBet = _tmp_6 != 0;
          final boolean _tmpHasCustomMatchName;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfHasCustomMatchName));
          _tmpHasCustomMatchName = _tmp_7 != 0;
          final double _tmpCustomOdd;
          _tmpCustomOdd = _stmt.getDouble(_columnIndexOfCustomOdd);
          final String _tmpCustomOutcomeId;
          if (_stmt.isNull(_columnIndexOfCustomOutcomeId)) {
            _tmpCustomOutcomeId = null;
          } else {
            _tmpCustomOutcomeId = _stmt.getText(_columnIndexOfCustomOutcomeId);
          }
          final String _tmpMatchBetOutcomeId;
          if (_stmt.isNull(_columnIndexOfMatchBetOutcomeId)) {
            _tmpMatchBetOutcomeId = null;
          } else {
            _tmpMatchBetOutcomeId = _stmt.getText(_columnIndexOfMatchBetOutcomeId);
          }
          final boolean _tmpIsChecked;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsChecked));
          _tmpIsChecked = _tmp_8 != 0;
          final long _tmpRandomId;
          _tmpRandomId = _stmt.getLong(_columnIndexOfRandomId);
          _item = new BetslipItem(_tmpIdMbo,_tmpIdMatch,_tmpIdSport,_tmpTeam1Name,_tmpTeam1ShortName,_tmpTeam2Name,_tmpTeam2ShortName,_tmpTournamentPrefix,_tmpActive,_tmpMatchActive,_tmpBettingStatus,_tmpIdMb,_tmpIdBet,_tmpMbActive,_tmpBetName,_tmpIdBo,_tmpMboType,_tmpMboOddValue,_tmpOutcomeName,_tmpOldOddValue,_tmpMboActive,_tmpIsFix,_tmpBetAddedTime,_tmpIsCustomBet,_tmpHasCustomMatchName,_tmpCustomOdd,_tmpCustomOutcomeId,_tmpMatchBetOutcomeId,_tmpIsChecked,_tmpRandomId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Blocking read of all rows sharing one idMb value, whatever their idMbo, in undefined order.
   */
  @Override
  @NonNull
  public List<BetslipItem> getBetslipItemListWithSameIdMb(@NonNull final String idMb) {
    final String _sql = "SELECT * FROM live_betslip_item WHERE idMb = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Although the parameter is declared @NonNull, a null is still bound as SQL NULL. Because
        // idMb = NULL is never true, that call returns an empty list, even when stored rows have a
        // NULL idMb.
        if (idMb == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, idMb);
        }
        final int _columnIndexOfIdMbo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idMbo");
        final int _columnIndexOfIdMatch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idMatch");
        final int _columnIndexOfIdSport = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idSport");
        final int _columnIndexOfTeam1Name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "team1Name");
        final int _columnIndexOfTeam1ShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "team1ShortName");
        final int _columnIndexOfTeam2Name = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "team2Name");
        final int _columnIndexOfTeam2ShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "team2ShortName");
        final int _columnIndexOfTournamentPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tournamentPrefix");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfMatchActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchActive");
        final int _columnIndexOfBettingStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bettingStatus");
        final int _columnIndexOfIdMb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idMb");
        final int _columnIndexOfIdBet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idBet");
        final int _columnIndexOfMbActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mbActive");
        final int _columnIndexOfBetName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betName");
        final int _columnIndexOfIdBo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idBo");
        final int _columnIndexOfMboType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mboType");
        final int _columnIndexOfMboOddValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mboOddValue");
        final int _columnIndexOfOutcomeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outcomeName");
        final int _columnIndexOfOldOddValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oldOddValue");
        final int _columnIndexOfMboActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mboActive");
        final int _columnIndexOfIsFix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFix");
        final int _columnIndexOfBetAddedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betAddedTime");
        final int _columnIndexOfIsCustomBet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCustomBet");
        final int _columnIndexOfHasCustomMatchName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasCustomMatchName");
        final int _columnIndexOfCustomOdd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customOdd");
        final int _columnIndexOfCustomOutcomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customOutcomeId");
        final int _columnIndexOfMatchBetOutcomeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchBetOutcomeId");
        final int _columnIndexOfIsChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChecked");
        final int _columnIndexOfRandomId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "randomId");
        final List<BetslipItem> _result = new ArrayList<BetslipItem>();
        while (_stmt.step()) {
          final BetslipItem _item;
          final String _tmpIdMbo;
          if (_stmt.isNull(_columnIndexOfIdMbo)) {
            _tmpIdMbo = null;
          } else {
            _tmpIdMbo = _stmt.getText(_columnIndexOfIdMbo);
          }
          final int _tmpIdMatch;
          _tmpIdMatch = (int) (_stmt.getLong(_columnIndexOfIdMatch));
          final int _tmpIdSport;
          _tmpIdSport = (int) (_stmt.getLong(_columnIndexOfIdSport));
          final String _tmpTeam1Name;
          if (_stmt.isNull(_columnIndexOfTeam1Name)) {
            _tmpTeam1Name = null;
          } else {
            _tmpTeam1Name = _stmt.getText(_columnIndexOfTeam1Name);
          }
          final String _tmpTeam1ShortName;
          if (_stmt.isNull(_columnIndexOfTeam1ShortName)) {
            _tmpTeam1ShortName = null;
          } else {
            _tmpTeam1ShortName = _stmt.getText(_columnIndexOfTeam1ShortName);
          }
          final String _tmpTeam2Name;
          if (_stmt.isNull(_columnIndexOfTeam2Name)) {
            _tmpTeam2Name = null;
          } else {
            _tmpTeam2Name = _stmt.getText(_columnIndexOfTeam2Name);
          }
          final String _tmpTeam2ShortName;
          if (_stmt.isNull(_columnIndexOfTeam2ShortName)) {
            _tmpTeam2ShortName = null;
          } else {
            _tmpTeam2ShortName = _stmt.getText(_columnIndexOfTeam2ShortName);
          }
          final String _tmpTournamentPrefix;
          if (_stmt.isNull(_columnIndexOfTournamentPrefix)) {
            _tmpTournamentPrefix = null;
          } else {
            _tmpTournamentPrefix = _stmt.getText(_columnIndexOfTournamentPrefix);
          }
          final boolean _tmpActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfActive));
          _tmpActive = _tmp != 0;
          final boolean _tmpMatchActive;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfMatchActive));
          _tmpMatchActive = _tmp_1 != 0;
          final boolean _tmpBettingStatus;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfBettingStatus));
          _tmpBettingStatus = _tmp_2 != 0;
          final String _tmpIdMb;
          if (_stmt.isNull(_columnIndexOfIdMb)) {
            _tmpIdMb = null;
          } else {
            _tmpIdMb = _stmt.getText(_columnIndexOfIdMb);
          }
          final String _tmpIdBet;
          if (_stmt.isNull(_columnIndexOfIdBet)) {
            _tmpIdBet = null;
          } else {
            _tmpIdBet = _stmt.getText(_columnIndexOfIdBet);
          }
          final boolean _tmpMbActive;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfMbActive));
          _tmpMbActive = _tmp_3 != 0;
          final String _tmpBetName;
          if (_stmt.isNull(_columnIndexOfBetName)) {
            _tmpBetName = null;
          } else {
            _tmpBetName = _stmt.getText(_columnIndexOfBetName);
          }
          final String _tmpIdBo;
          if (_stmt.isNull(_columnIndexOfIdBo)) {
            _tmpIdBo = null;
          } else {
            _tmpIdBo = _stmt.getText(_columnIndexOfIdBo);
          }
          final String _tmpMboType;
          if (_stmt.isNull(_columnIndexOfMboType)) {
            _tmpMboType = null;
          } else {
            _tmpMboType = _stmt.getText(_columnIndexOfMboType);
          }
          final double _tmpMboOddValue;
          _tmpMboOddValue = _stmt.getDouble(_columnIndexOfMboOddValue);
          final String _tmpOutcomeName;
          if (_stmt.isNull(_columnIndexOfOutcomeName)) {
            _tmpOutcomeName = null;
          } else {
            _tmpOutcomeName = _stmt.getText(_columnIndexOfOutcomeName);
          }
          final double _tmpOldOddValue;
          _tmpOldOddValue = _stmt.getDouble(_columnIndexOfOldOddValue);
          final boolean _tmpMboActive;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfMboActive));
          _tmpMboActive = _tmp_4 != 0;
          final boolean _tmpIsFix;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfIsFix));
          _tmpIsFix = _tmp_5 != 0;
          final long _tmpBetAddedTime;
          _tmpBetAddedTime = _stmt.getLong(_columnIndexOfBetAddedTime);
          final boolean _tmpIsCustomBet;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsCustomBet));
          _tmpIsCustomBet = _tmp_6 != 0;
          final boolean _tmpHasCustomMatchName;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfHasCustomMatchName));
          _tmpHasCustomMatchName = _tmp_7 != 0;
          final double _tmpCustomOdd;
          _tmpCustomOdd = _stmt.getDouble(_columnIndexOfCustomOdd);
          final String _tmpCustomOutcomeId;
          if (_stmt.isNull(_columnIndexOfCustomOutcomeId)) {
            _tmpCustomOutcomeId = null;
          } else {
            _tmpCustomOutcomeId = _stmt.getText(_columnIndexOfCustomOutcomeId);
          }
          final String _tmpMatchBetOutcomeId;
          if (_stmt.isNull(_columnIndexOfMatchBetOutcomeId)) {
            _tmpMatchBetOutcomeId = null;
          } else {
            _tmpMatchBetOutcomeId = _stmt.getText(_columnIndexOfMatchBetOutcomeId);
          }
          final boolean _tmpIsChecked;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfIsChecked));
          _tmpIsChecked = _tmp_8 != 0;
          final long _tmpRandomId;
          _tmpRandomId = _stmt.getLong(_columnIndexOfRandomId);
          _item = new BetslipItem(_tmpIdMbo,_tmpIdMatch,_tmpIdSport,_tmpTeam1Name,_tmpTeam1ShortName,_tmpTeam2Name,_tmpTeam2ShortName,_tmpTournamentPrefix,_tmpActive,_tmpMatchActive,_tmpBettingStatus,_tmpIdMb,_tmpIdBet,_tmpMbActive,_tmpBetName,_tmpIdBo,_tmpMboType,_tmpMboOddValue,_tmpOutcomeName,_tmpOldOddValue,_tmpMboActive,_tmpIsFix,_tmpBetAddedTime,_tmpIsCustomBet,_tmpHasCustomMatchName,_tmpCustomOdd,_tmpCustomOutcomeId,_tmpMatchBetOutcomeId,_tmpIsChecked,_tmpRandomId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Removes every row of one match in a single statement inside a write transaction. Observers of
   * the table then receive a list without that match. An id with no rows changes nothing, and
   * nothing reports how many rows were removed.
   */
  @Override
  public void deleteBetslipItemWithMatchId(final int idMatch) {
    final String _sql = "DELETE FROM live_betslip_item WHERE idMatch = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, idMatch);
        // One step runs the DELETE to completion; a DELETE produces no result rows, so the boolean
        // that step returns is not needed.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteBetslipItemsWithSameIdMb(@Nullable final String idMb) {
    final String _sql = "DELETE FROM live_betslip_item WHERE idMb = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (idMb == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, idMb);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Deletes by idMbo alone, so when the same idMbo is stored under several idMb values, all of
   * those rows go. deleteBetslipItem, by contrast, requires both values to match.
   */
  @Override
  public void deleteBetslipItemWithIdMbo(@NonNull final String idMbo) {
    final String _sql = "DELETE FROM live_betslip_item WHERE idMbo = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (idMbo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, idMbo);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Deletes every row whose idMbo appears in the list, using one statement with one placeholder
   * per element.
   */
  @Override
  public void deleteBetslipItemWithInIdMboList(@NonNull final List<String> idMboList) {
    // The SQL text is assembled before the transaction because the placeholder count depends on
    // the list size. A list of three ids produces DELETE FROM live_betslip_item WHERE idMbo in
    // (?,?,?).
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM live_betslip_item WHERE idMbo in (");
    // size() is read before any null check, so a null list throws NullPointerException here,
    // before any database work begins.
    final int _inputSize = idMboList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Values are bound in list iteration order, starting at position 1, so position n receives
        // the nth element. A repeated id is simply bound twice, and its rows are removed once. A
        // null element binds NULL and matches nothing.
        int _argIndex = 1;
        for (String _item : idMboList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Empties the table with one statement inside a write transaction. Observers of the table then
   * receive an empty list.
   */
  @Override
  public void deleteAllBetslipItems() {
    final String _sql = "DELETE FROM live_betslip_item";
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

  /**
   * Sets customOdd, customOutcomeId and matchBetOutcomeId to the same values on every row of one
   * match, leaving all other columns untouched. A match with no rows changes nothing.
   */
  @Override
  public void updateAllCustomOddForMatch(final int matchId, final double newCustomOdd,
      @Nullable final String customOutcomeId, @Nullable final String matchBetOutcomeId) {
    final String _sql = "UPDATE live_betslip_item SET customOdd = ?, customOutcomeId = ?, matchBetOutcomeId = ? WHERE idMatch = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Positions are assigned explicitly: 1 to 3 follow the SET order and 4 feeds the WHERE
        // clause, so reordering the SET list requires renumbering these binds.
        int _argIndex = 1;
        _stmt.bindDouble(_argIndex, newCustomOdd);
        _argIndex = 2;
        // A null customOutcomeId or matchBetOutcomeId is written as SQL NULL, which clears that
        // column for every row of the match.
        if (customOutcomeId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, customOutcomeId);
        }
        _argIndex = 3;
        if (matchBetOutcomeId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, matchBetOutcomeId);
        }
        _argIndex = 4;
        // The int match id is widened to long for binding, in the same way as
        // getBetslipItemListForMatch and deleteBetslipItemWithMatchId.
        _stmt.bindLong(_argIndex, matchId);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Returns an empty list because every column maps directly to String, int, long, double or
   * boolean through the conversions shown in this class, so no extra type converter is needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
