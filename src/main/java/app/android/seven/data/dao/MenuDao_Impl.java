/*
 * Converts BootMenuItem objects to and from rows of the menus table using Room's statement API.
 * Writes go through one insert adapter that is built in the constructor. It binds thirty
 * positional parameters: eight item fields, then twenty-two fields of the nested CustomData, which
 * are all bound as NULL when that object is absent. Each item-returning reader prepares a SELECT,
 * finds column positions by name, steps through the rows and rebuilds each item. It treats the
 * nested object as absent only when all twenty-two of its columns are NULL. The methods differ
 * mainly in their WHERE clause and in how the work is scheduled: blocking, suspending, RxJava
 * Single or Observable, or a coroutine Flow.
 */
package app.android.seven.data.dao;

import static androidx.room.RxRoom.createSingle;
import static androidx.room.util.DBUtil.performBlocking;
import static androidx.room.util.DBUtil.performSuspending;
import static androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.data.converters.DataTypeConverter;
import app.android.seven.data.entity.BootMenuItem;
import app.android.seven.data.entity.CustomData;
import app.android.seven.data.entity.Label;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

// Room implementation of MenuDao backed by the `menus` table; the embedded CustomData
// is stored in the same row.
@SuppressWarnings({"unchecked", "deprecation"})
public final class MenuDao_Impl implements MenuDao {
  // The database passed to the constructor. Each query and insert below gets its connection from
  // it through DBUtil, RxRoom or FlowUtil, so this class never holds a connection between calls.
  // Work done inside one helper block uses that block's connection only, and the statement
  // prepared there is closed before the block returns.
  private final RoomDatabase __db;

  // One converter instance, created with the DAO. The insert adapter uses it to turn a Label into
  // text, and each row reader that builds a CustomData uses it to turn the label text back into a
  // Label. Because it is created directly here and not supplied from outside,
  // getRequiredConverters at the bottom of the class returns an empty list.
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  // Holds the INSERT text and the mapping from fields to parameters for BootMenuItem. It is
  // assigned once in the constructor and shared by addNewMenuItem and addMenu. The column list in
  // createQuery and the index numbers in bind must be changed together, because the parameters are
  // matched only by position.
  private final EntityInsertAdapter<BootMenuItem> __insertAdapterOfBootMenuItem;

  // Stores the database and builds the insert adapter. Nothing is queried or written here, so
  // creating the DAO has no effect on the database.
  public MenuDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter is created once so that the single-item insert and the list insert share one
    // definition of the column order and of the null handling.
    this.__insertAdapterOfBootMenuItem = new EntityInsertAdapter<BootMenuItem>() {
      // INSERT OR REPLACE means that a row clashing with an existing one on the table's primary
      // key or a unique constraint replaces that row instead of making the insert fail. Which
      // columns form that key is declared on the entity and cannot be seen here. The thirty
      // question marks are filled in order by the thirty bind calls that follow.
      @Override
      protected @NonNull String createQuery() {
        // The column order here fixes the parameter numbers: url is 1, disabled is 3, priority is
        // 8, gameId is 9, label is 25 and hasPlayerTransfer is 30. Adding a column in the middle
        // would shift every later index in bind, and the compiler would not notice.
        return "INSERT OR REPLACE INTO `menus` (`url`,`icon`,`disabled`,`title`,`subtitle`,`description`,`menuName`,`priority`,`gameId`,`hasHistory`,`customUrl`,`logoColor`,`logoBackgroundColor`,`isWebRedirect`,`depositUrlParams`,`withdrawalUrlParams`,`imageUrl`,`tag`,`hasLimits`,`isPromoted`,`hasLabelNew`,`isHeader`,`accenture`,`visibility`,`label`,`defaultDepositAmount`,`defaultWithdrawAmount`,`hasTypes`,`hasBanks`,`hasPlayerTransfer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one BootMenuItem into the prepared statement. Strings are bound as text or NULL.
      // Primitive booleans are bound as 1 or 0. Nullable Booleans are bound as 1, 0 or NULL. The
      // two amounts are bound as doubles or NULL. CustomData either fills parameters 9 to 30 or
      // leaves all of them NULL.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BootMenuItem entity) {
        // Nullable strings are tested before binding. A null url is stored as SQL NULL, not as an
        // empty string, and the readers turn that NULL back into null, so null and "" stay
        // distinct after a round trip.
        if (entity.getUrl() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUrl());
        }
        // The icon at parameter 2 follows the same rule: null becomes NULL, and any other value,
        // including an empty string, is stored as text.
        if (entity.getIcon() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getIcon());
        }
        final int _disabledInt;
        // disabled is a primitive boolean, so it cannot be NULL. True is stored as 1 and false as
        // 0. The fixed-menu queries further down filter on disabled = 0, so an item saved with
        // disabled true is left out of those lists.
        _disabledInt = entity.getDisabled() ? 1 : 0;
        statement.bindLong(3, _disabledInt);
        // title, subtitle, description and menuName at parameters 4 to 7 are nullable text.
        // menuName matters most, because the menu queries select rows by its exact stored value.
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getTitle());
        }
        if (entity.getSubtitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getSubtitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getDescription());
        }
        if (entity.getMenuName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getMenuName());
        }
        // priority is a primitive int bound as a long, so it is never NULL from this adapter. The
        // readers cast it back to int without a NULL check.
        statement.bindLong(8, entity.getPriority());
        // The nested CustomData is fetched once into a local variable. Every getter below then
        // reads from the same object, and one test decides which of the two branches binds
        // parameters 9 to 30.
        final CustomData _tmpCustomData = entity.getCustomData();
        // With a CustomData present, its fields go to parameters 9 to 30. Without one, the else
        // branch binds all twenty-two as NULL. That all-NULL pattern is what the readers test for
        // when they rebuild an absent CustomData.
        if (_tmpCustomData != null) {
          // gameId is bound as a plain long. Any row saved with a CustomData therefore has a
          // non-NULL gameId, even when the value is 0, so such a row always comes back with a
          // CustomData on read. getMenuItemByNavId matches against this column.
          statement.bindLong(9, _tmpCustomData.getGameId());
          final int _hasHistoryInt;
          // hasHistory is a primitive boolean on CustomData, stored as 1 or 0 at parameter 10 and
          // never as NULL.
          _hasHistoryInt = _tmpCustomData.getHasHistory() ? 1 : 0;
          statement.bindLong(10, _hasHistoryInt);
          // customUrl, logoColor and logoBackgroundColor at parameters 11 to 13 are nullable text
          // and use the same null-or-text choice as the item's own strings.
          if (_tmpCustomData.getCustomUrl() == null) {
            statement.bindNull(11);
          } else {
            statement.bindText(11, _tmpCustomData.getCustomUrl());
          }
          if (_tmpCustomData.getLogoColor() == null) {
            statement.bindNull(12);
          } else {
            statement.bindText(12, _tmpCustomData.getLogoColor());
          }
          if (_tmpCustomData.getLogoBackgroundColor() == null) {
            statement.bindNull(13);
          } else {
            statement.bindText(13, _tmpCustomData.getLogoBackgroundColor());
          }
          final Integer _isWebRedirectInt;
          // Nullable Booleans have three states. Null becomes NULL, true becomes 1 and false
          // becomes 0. The getter is called again inside the conversion, so it must return the
          // same value both times for the null test to be valid.
          final Boolean _tmpIsWebRedirect = _tmpCustomData.isWebRedirect();
          if (_tmpIsWebRedirect == null) {
            _isWebRedirectInt = null;
          } else {
            _isWebRedirectInt = _tmpCustomData.isWebRedirect() ? 1 : 0;
          }
          // The Integer form of the flag, not the Boolean, decides which call is made. NULL goes
          // to parameter 14 when the flag was null, and otherwise bindLong receives 1 or 0.
          if (_isWebRedirectInt == null) {
            statement.bindNull(14);
          } else {
            statement.bindLong(14, _isWebRedirectInt);
          }
          // depositUrlParams, withdrawalUrlParams, imageUrl and tag at parameters 15 to 18 are
          // nullable text. tag is the column that getMenuItemByTag and getMenuItemByTagSuspend
          // match against.
          if (_tmpCustomData.getDepositUrlParams() == null) {
            statement.bindNull(15);
          } else {
            statement.bindText(15, _tmpCustomData.getDepositUrlParams());
          }
          if (_tmpCustomData.getWithdrawalUrlParams() == null) {
            statement.bindNull(16);
          } else {
            statement.bindText(16, _tmpCustomData.getWithdrawalUrlParams());
          }
          if (_tmpCustomData.getImageUrl() == null) {
            statement.bindNull(17);
          } else {
            statement.bindText(17, _tmpCustomData.getImageUrl());
          }
          if (_tmpCustomData.getTag() == null) {
            statement.bindNull(18);
          } else {
            statement.bindText(18, _tmpCustomData.getTag());
          }
          final Integer _hasLimitsInt;
          // Example: hasLimits false binds 0 at parameter 19. A later read returns Boolean.FALSE,
          // not null, because the readers produce null only from a NULL column.
          final Boolean _tmpHasLimits = _tmpCustomData.getHasLimits();
          if (_tmpHasLimits == null) {
            _hasLimitsInt = null;
          } else {
            _hasLimitsInt = _tmpCustomData.getHasLimits() ? 1 : 0;
          }
          if (_hasLimitsInt == null) {
            statement.bindNull(19);
          } else {
            statement.bindLong(19, _hasLimitsInt);
          }
          final Integer _isPromotedInt;
          // isPromoted uses the three-state mapping at parameter 20. Null, true and false each
          // survive a round trip unchanged.
          final Boolean _tmpIsPromoted = _tmpCustomData.isPromoted();
          if (_tmpIsPromoted == null) {
            _isPromotedInt = null;
          } else {
            _isPromotedInt = _tmpCustomData.isPromoted() ? 1 : 0;
          }
          if (_isPromotedInt == null) {
            statement.bindNull(20);
          } else {
            statement.bindLong(20, _isPromotedInt);
          }
          final Integer _hasLabelNewInt;
          // hasLabelNew is bound at parameter 21 with the same three-state mapping.
          final Boolean _tmpHasLabelNew = _tmpCustomData.getHasLabelNew();
          if (_tmpHasLabelNew == null) {
            _hasLabelNewInt = null;
          } else {
            _hasLabelNewInt = _tmpCustomData.getHasLabelNew() ? 1 : 0;
          }
          if (_hasLabelNewInt == null) {
            statement.bindNull(21);
          } else {
            statement.bindLong(21, _hasLabelNewInt);
          }
          final Integer _isHeaderInt;
          // isHeader is bound at parameter 22 with the same three-state mapping.
          final Boolean _tmpIsHeader = _tmpCustomData.isHeader();
          if (_tmpIsHeader == null) {
            _isHeaderInt = null;
          } else {
            _isHeaderInt = _tmpCustomData.isHeader() ? 1 : 0;
          }
          if (_isHeaderInt == null) {
            statement.bindNull(22);
          } else {
            statement.bindLong(22, _isHeaderInt);
          }
          final Integer _accentureInt;
          // The nullable flag at parameter 23 follows the same three-state mapping as the other
          // nullable Booleans.
          final Boolean _tmpAccenture = _tmpCustomData.getAccenture();
          if (_tmpAccenture == null) {
            _accentureInt = null;
          } else {
            _accentureInt = _tmpCustomData.getAccenture() ? 1 : 0;
          }
          if (_accentureInt == null) {
            statement.bindNull(23);
          } else {
            statement.bindLong(23, _accentureInt);
          }
          final Integer _visibilityInt;
          // visibility is bound at parameter 24. A null visibility stays null on read; it is not
          // turned into false.
          final Boolean _tmpVisibility = _tmpCustomData.getVisibility();
          if (_tmpVisibility == null) {
            _visibilityInt = null;
          } else {
            _visibilityInt = _tmpCustomData.getVisibility() ? 1 : 0;
          }
          if (_visibilityInt == null) {
            statement.bindNull(24);
          } else {
            statement.bindLong(24, _visibilityInt);
          }
          // The Label is converted to text by the shared converter. If that conversion returns
          // null, parameter 25 is set to NULL. The readers pass whatever text was stored back
          // through fromStringToLabel.
          final String _labelText = __dataTypeConverter.fromLabelToString(_tmpCustomData.getLabel());
          if (_labelText == null) {
            statement.bindNull(25);
          } else {
            statement.bindText(25, _labelText);
          }
          // The two amounts are nullable Doubles bound with bindDouble. A missing amount stays
          // NULL instead of becoming 0.0, and unboxing happens only in the non-null branch, so a
          // null amount cannot cause a NullPointerException here.
          if (_tmpCustomData.getDefaultDepositAmount() == null) {
            statement.bindNull(26);
          } else {
            statement.bindDouble(26, _tmpCustomData.getDefaultDepositAmount());
          }
          if (_tmpCustomData.getDefaultWithdrawAmount() == null) {
            statement.bindNull(27);
          } else {
            statement.bindDouble(27, _tmpCustomData.getDefaultWithdrawAmount());
          }
          final Integer _hasTypesInt;
          // hasTypes is bound at parameter 28 with the same three-state mapping.
          final Boolean _tmpHasTypes = _tmpCustomData.getHasTypes();
          if (_tmpHasTypes == null) {
            _hasTypesInt = null;
          } else {
            _hasTypesInt = _tmpCustomData.getHasTypes() ? 1 : 0;
          }
          if (_hasTypesInt == null) {
            statement.bindNull(28);
          } else {
            statement.bindLong(28, _hasTypesInt);
          }
          final Integer _hasBanksInt;
          // hasBanks is bound at parameter 29 with the same three-state mapping.
          final Boolean _tmpHasBanks = _tmpCustomData.getHasBanks();
          if (_tmpHasBanks == null) {
            _hasBanksInt = null;
          } else {
            _hasBanksInt = _tmpCustomData.getHasBanks() ? 1 : 0;
          }
          if (_hasBanksInt == null) {
            statement.bindNull(29);
          } else {
            statement.bindLong(29, _hasBanksInt);
          }
          final Integer _hasPlayerTransferInt;
          // hasPlayerTransfer is the last parameter, 30, and uses the same three-state mapping.
          final Boolean _tmpHasPlayerTransfer = _tmpCustomData.getHasPlayerTransfer();
          if (_tmpHasPlayerTransfer == null) {
            _hasPlayerTransferInt = null;
          } else {
            _hasPlayerTransferInt = _tmpCustomData.getHasPlayerTransfer() ? 1 : 0;
          }
          if (_hasPlayerTransferInt == null) {
            statement.bindNull(30);
          } else {
            statement.bindLong(30, _hasPlayerTransferInt);
          }
        } else {
          // With no CustomData, every parameter from 9 to 30 is set to NULL explicitly, including
          // gameId and hasHistory, which are never NULL when a CustomData exists. The readers
          // check for exactly this all-NULL pattern.
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
        }
      }
    };
  }

  // Inserts one item on the calling thread. performBlocking receives isReadOnly false and
  // inTransaction true, so the insert runs inside a write transaction and the method returns only
  // after it finishes. Because the statement is INSERT OR REPLACE, adding an item whose key
  // already exists overwrites that row.
  @Override
  public void addNewMenuItem(@NonNull final BootMenuItem menuItem) {
    // The block must return a value, and there is nothing to report, so it returns null.
    performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfBootMenuItem.insert(_connection, menuItem);
      return null;
    });
  }

  // Suspending bulk insert. performSuspending receives isReadOnly false and inTransaction true, so
  // the whole list is written in one transaction. An exception on any row aborts it, so the rows
  // before it are not committed on their own. An empty list runs a transaction that inserts
  // nothing.
  @Override
  public Object addMenu(@NonNull final List<BootMenuItem> menu,
      @NonNull final Continuation<? super Unit> $completion) {
    return performSuspending(__db, false, true, (_connection) -> {
      // The adapter's list overload binds and runs the INSERT OR REPLACE once per element, in list
      // order. If two elements share a key, the later one wins.
      __insertAdapterOfBootMenuItem.insert(_connection, menu);
      // Unit.INSTANCE is what a Kotlin suspend function that returns nothing hands back through
      // its continuation.
      return Unit.INSTANCE;
    }, $completion);
  }

  // Reads every row of menus as an RxJava Single. createSingle receives isReadOnly true and
  // inTransaction false. The list follows whatever order SQLite returns, because there is no ORDER
  // BY. An empty table produces an empty list, not an error.
  @SuppressLint("RestrictedApi")
  @Override
  public Single<List<BootMenuItem>> getAllMenuItemsSingle() {
    // SELECT * returns all thirty columns, including the twenty-two that belong to CustomData. The
    // readers map the columns by name, not by position.
    final String _sql = "SELECT * FROM menus";
    return createSingle(__db, true, false, (_connection) -> {
      // The statement is prepared on the connection passed into the lambda, and the finally block
      // below closes it.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Each column position is looked up by name once, before the loop, so every row reuses
        // these integers. getColumnIndexOrThrow fails at this point if the result has no column
        // with that name, before any row is read.
        final int _columnIndexOfUrl = getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfIcon = getColumnIndexOrThrow(_stmt, "icon");
        final int _columnIndexOfDisabled = getColumnIndexOrThrow(_stmt, "disabled");
        final int _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfSubtitle = getColumnIndexOrThrow(_stmt, "subtitle");
        final int _columnIndexOfDescription = getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfMenuName = getColumnIndexOrThrow(_stmt, "menuName");
        final int _columnIndexOfPriority = getColumnIndexOrThrow(_stmt, "priority");
        final int _columnIndexOfGameId = getColumnIndexOrThrow(_stmt, "gameId");
        final int _columnIndexOfHasHistory = getColumnIndexOrThrow(_stmt, "hasHistory");
        final int _columnIndexOfCustomUrl = getColumnIndexOrThrow(_stmt, "customUrl");
        final int _columnIndexOfLogoColor = getColumnIndexOrThrow(_stmt, "logoColor");
        final int _columnIndexOfLogoBackgroundColor = getColumnIndexOrThrow(_stmt, "logoBackgroundColor");
        final int _columnIndexOfIsWebRedirect = getColumnIndexOrThrow(_stmt, "isWebRedirect");
        final int _columnIndexOfDepositUrlParams = getColumnIndexOrThrow(_stmt, "depositUrlParams");
        final int _columnIndexOfWithdrawalUrlParams = getColumnIndexOrThrow(_stmt, "withdrawalUrlParams");
        final int _columnIndexOfImageUrl = getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfTag = getColumnIndexOrThrow(_stmt, "tag");
        final int _columnIndexOfHasLimits = getColumnIndexOrThrow(_stmt, "hasLimits");
        final int _columnIndexOfIsPromoted = getColumnIndexOrThrow(_stmt, "isPromoted");
        final int _columnIndexOfHasLabelNew = getColumnIndexOrThrow(_stmt, "hasLabelNew");
        final int _columnIndexOfIsHeader = getColumnIndexOrThrow(_stmt, "isHeader");
        final int _columnIndexOfAccenture = getColumnIndexOrThrow(_stmt, "accenture");
        final int _columnIndexOfVisibility = getColumnIndexOrThrow(_stmt, "visibility");
        final int _columnIndexOfLabel = getColumnIndexOrThrow(_stmt, "label");
        final int _columnIndexOfDefaultDepositAmount = getColumnIndexOrThrow(_stmt, "defaultDepositAmount");
        final int _columnIndexOfDefaultWithdrawAmount = getColumnIndexOrThrow(_stmt, "defaultWithdrawAmount");
        final int _columnIndexOfHasTypes = getColumnIndexOrThrow(_stmt, "hasTypes");
        final int _columnIndexOfHasBanks = getColumnIndexOrThrow(_stmt, "hasBanks");
        final int _columnIndexOfHasPlayerTransfer = getColumnIndexOrThrow(_stmt, "hasPlayerTransfer");
        // The list starts empty and grows by one item per row, so a table with no rows gives an
        // empty list.
        final List<BootMenuItem> _result = new ArrayList<BootMenuItem>();
        // step moves to the next row and returns false once the rows are used up. Each pass builds
        // exactly one BootMenuItem.
        while (_stmt.step()) {
          final BootMenuItem _item;
          final String _tmpUrl;
          // Every nullable text column is checked with isNull before getText, so a NULL becomes a
          // Java null.
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final String _tmpIcon;
          if (_stmt.isNull(_columnIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _stmt.getText(_columnIndexOfIcon);
          }
          final boolean _tmpDisabled;
          final int _disabledInt;
          // disabled is read with no NULL check, because the insert adapter always binds 0 or 1.
          // The comparison is != 0, so a stored 2 or -1 would also read as disabled.
          _disabledInt = (int) (_stmt.getLong(_columnIndexOfDisabled));
          _tmpDisabled = _disabledInt != 0;
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpSubtitle;
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpMenuName;
          if (_stmt.isNull(_columnIndexOfMenuName)) {
            _tmpMenuName = null;
          } else {
            _tmpMenuName = _stmt.getText(_columnIndexOfMenuName);
          }
          final int _tmpPriority;
          // priority is stored as a 64-bit integer and cast to int. A value above
          // Integer.MAX_VALUE would keep only its low 32 bits. Values written from an int
          // round-trip exactly.
          _tmpPriority = (int) (_stmt.getLong(_columnIndexOfPriority));
          final CustomData _tmpCustomData;
          // The CustomData is treated as absent only when all twenty-two of its columns are NULL.
          // A row saved with a null CustomData comes back the same way. If even one column is
          // non-NULL, for example only tag, a CustomData is built, and gameId and hasHistory are
          // then read with getLong on NULL, which SQLite converts to 0 and false.
          if (_stmt.isNull(_columnIndexOfGameId) && _stmt.isNull(_columnIndexOfHasHistory) && _stmt.isNull(_columnIndexOfCustomUrl) && _stmt.isNull(_columnIndexOfLogoColor) && _stmt.isNull(_columnIndexOfLogoBackgroundColor) && _stmt.isNull(_columnIndexOfIsWebRedirect) && _stmt.isNull(_columnIndexOfDepositUrlParams) && _stmt.isNull(_columnIndexOfWithdrawalUrlParams) && _stmt.isNull(_columnIndexOfImageUrl) && _stmt.isNull(_columnIndexOfTag) && _stmt.isNull(_columnIndexOfHasLimits) && _stmt.isNull(_columnIndexOfIsPromoted) && _stmt.isNull(_columnIndexOfHasLabelNew) && _stmt.isNull(_columnIndexOfIsHeader) && _stmt.isNull(_columnIndexOfAccenture) && _stmt.isNull(_columnIndexOfVisibility) && _stmt.isNull(_columnIndexOfLabel) && _stmt.isNull(_columnIndexOfDefaultDepositAmount) && _stmt.isNull(_columnIndexOfDefaultWithdrawAmount) && _stmt.isNull(_columnIndexOfHasTypes) && _stmt.isNull(_columnIndexOfHasBanks) && _stmt.isNull(_columnIndexOfHasPlayerTransfer)) {
            _tmpCustomData = null;
          } else {
            final int _tmpGameId;
            // gameId is cast from the 64-bit value to int with no NULL check. The all-NULL test
            // above has already established that at least one CustomData column holds a value.
            _tmpGameId = (int) (_stmt.getLong(_columnIndexOfGameId));
            final boolean _tmpHasHistory;
            final int _hasHistoryInt;
            // hasHistory is a primitive boolean on CustomData, so it is read without a NULL test
            // and any non-zero value counts as true.
            _hasHistoryInt = (int) (_stmt.getLong(_columnIndexOfHasHistory));
            _tmpHasHistory = _hasHistoryInt != 0;
            final String _tmpCustomUrl;
            if (_stmt.isNull(_columnIndexOfCustomUrl)) {
              _tmpCustomUrl = null;
            } else {
              _tmpCustomUrl = _stmt.getText(_columnIndexOfCustomUrl);
            }
            final String _tmpLogoColor;
            if (_stmt.isNull(_columnIndexOfLogoColor)) {
              _tmpLogoColor = null;
            } else {
              _tmpLogoColor = _stmt.getText(_columnIndexOfLogoColor);
            }
            final String _tmpLogoBackgroundColor;
            if (_stmt.isNull(_columnIndexOfLogoBackgroundColor)) {
              _tmpLogoBackgroundColor = null;
            } else {
              _tmpLogoBackgroundColor = _stmt.getText(_columnIndexOfLogoBackgroundColor);
            }
            final Boolean _tmpIsWebRedirect;
            final Integer _isWebRedirectInt;
            // Nullable flags are read in two steps. NULL becomes a null Integer. That Integer then
            // becomes null, true for any non-zero value, or false for 0, which mirrors the
            // three-state binding in the insert adapter.
            if (_stmt.isNull(_columnIndexOfIsWebRedirect)) {
              _isWebRedirectInt = null;
            } else {
              _isWebRedirectInt = (int) (_stmt.getLong(_columnIndexOfIsWebRedirect));
            }
            if (_isWebRedirectInt == null) {
              _tmpIsWebRedirect = null;
            } else {
              _tmpIsWebRedirect = _isWebRedirectInt != 0;
            }
            final String _tmpDepositUrlParams;
            if (_stmt.isNull(_columnIndexOfDepositUrlParams)) {
              _tmpDepositUrlParams = null;
            } else {
              _tmpDepositUrlParams = _stmt.getText(_columnIndexOfDepositUrlParams);
            }
            final String _tmpWithdrawalUrlParams;
            if (_stmt.isNull(_columnIndexOfWithdrawalUrlParams)) {
              _tmpWithdrawalUrlParams = null;
            } else {
              _tmpWithdrawalUrlParams = _stmt.getText(_columnIndexOfWithdrawalUrlParams);
            }
            final String _tmpImageUrl;
            if (_stmt.isNull(_columnIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
            }
            final String _tmpTag;
            if (_stmt.isNull(_columnIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _stmt.getText(_columnIndexOfTag);
            }
            final Boolean _tmpHasLimits;
            final Integer _hasLimitsInt;
            if (_stmt.isNull(_columnIndexOfHasLimits)) {
              _hasLimitsInt = null;
            } else {
              _hasLimitsInt = (int) (_stmt.getLong(_columnIndexOfHasLimits));
            }
            if (_hasLimitsInt == null) {
              _tmpHasLimits = null;
            } else {
              _tmpHasLimits = _hasLimitsInt != 0;
            }
            final Boolean _tmpIsPromoted;
            final Integer _isPromotedInt;
            if (_stmt.isNull(_columnIndexOfIsPromoted)) {
              _isPromotedInt = null;
            } else {
              _isPromotedInt = (int) (_stmt.getLong(_columnIndexOfIsPromoted));
            }
            if (_isPromotedInt == null) {
              _tmpIsPromoted = null;
            } else {
              _tmpIsPromoted = _isPromotedInt != 0;
            }
            final Boolean _tmpHasLabelNew;
            final Integer _hasLabelNewInt;
            if (_stmt.isNull(_columnIndexOfHasLabelNew)) {
              _hasLabelNewInt = null;
            } else {
              _hasLabelNewInt = (int) (_stmt.getLong(_columnIndexOfHasLabelNew));
            }
            if (_hasLabelNewInt == null) {
              _tmpHasLabelNew = null;
            } else {
              _tmpHasLabelNew = _hasLabelNewInt != 0;
            }
            final Boolean _tmpIsHeader;
            final Integer _isHeaderInt;
            if (_stmt.isNull(_columnIndexOfIsHeader)) {
              _isHeaderInt = null;
            } else {
              _isHeaderInt = (int) (_stmt.getLong(_columnIndexOfIsHeader));
            }
            if (_isHeaderInt == null) {
              _tmpIsHeader = null;
            } else {
              _tmpIsHeader = _isHeaderInt != 0;
            }
            final Boolean _tmpAccenture;
            final Integer _accentureInt;
            if (_stmt.isNull(_columnIndexOfAccenture)) {
              _accentureInt = null;
            } else {
              _accentureInt = (int) (_stmt.getLong(_columnIndexOfAccenture));
            }
            if (_accentureInt == null) {
              _tmpAccenture = null;
            } else {
              _tmpAccenture = _accentureInt != 0;
            }
            final Boolean _tmpVisibility;
            final Integer _visibilityInt;
            if (_stmt.isNull(_columnIndexOfVisibility)) {
              _visibilityInt = null;
            } else {
              _visibilityInt = (int) (_stmt.getLong(_columnIndexOfVisibility));
            }
            if (_visibilityInt == null) {
              _tmpVisibility = null;
            } else {
              _tmpVisibility = _visibilityInt != 0;
            }
            final String _labelText;
            if (_stmt.isNull(_columnIndexOfLabel)) {
              _labelText = null;
            } else {
              _labelText = _stmt.getText(_columnIndexOfLabel);
            }
            // The converter is called even when the label text is null. Which Label, if any, comes
            // back in that case is decided by DataTypeConverter.
            final Label _tmpLabel = __dataTypeConverter.fromStringToLabel(_labelText);
            final Double _tmpDefaultDepositAmount;
            // The amounts keep NULL as null, so a missing default amount reaches CustomData as
            // null and not as 0.0.
            if (_stmt.isNull(_columnIndexOfDefaultDepositAmount)) {
              _tmpDefaultDepositAmount = null;
            } else {
              _tmpDefaultDepositAmount = _stmt.getDouble(_columnIndexOfDefaultDepositAmount);
            }
            final Double _tmpDefaultWithdrawAmount;
            if (_stmt.isNull(_columnIndexOfDefaultWithdrawAmount)) {
              _tmpDefaultWithdrawAmount = null;
            } else {
              _tmpDefaultWithdrawAmount = _stmt.getDouble(_columnIndexOfDefaultWithdrawAmount);
            }
            final Boolean _tmpHasTypes;
            final Integer _hasTypesInt;
            if (_stmt.isNull(_columnIndexOfHasTypes)) {
              _hasTypesInt = null;
            } else {
              _hasTypesInt = (int) (_stmt.getLong(_columnIndexOfHasTypes));
            }
            if (_hasTypesInt == null) {
              _tmpHasTypes = null;
            } else {
              _tmpHasTypes = _hasTypesInt != 0;
            }
            final Boolean _tmpHasBanks;
            final Integer _hasBanksInt;
            if (_stmt.isNull(_columnIndexOfHasBanks)) {
              _hasBanksInt = null;
            } else {
              _hasBanksInt = (int) (_stmt.getLong(_columnIndexOfHasBanks));
            }
            if (_hasBanksInt == null) {
              _tmpHasBanks = null;
            } else {
              _tmpHasBanks = _hasBanksInt != 0;
            }
            final Boolean _tmpHasPlayerTransfer;
            final Integer _hasPlayerTransferInt;
            if (_stmt.isNull(_columnIndexOfHasPlayerTransfer)) {
              _hasPlayerTransferInt = null;
            } else {
              _hasPlayerTransferInt = (int) (_stmt.getLong(_columnIndexOfHasPlayerTransfer));
            }
            if (_hasPlayerTransferInt == null) {
              _tmpHasPlayerTransfer = null;
            } else {
              _tmpHasPlayerTransfer = _hasPlayerTransferInt != 0;
            }
            // The arguments follow the column order from gameId to hasPlayerTransfer. Many
            // neighbouring parameters share a type, for example the run of nullable Booleans, so
            // swapping two of them would still compile while silently mixing up the flags.
            _tmpCustomData = new CustomData(_tmpGameId,_tmpHasHistory,_tmpCustomUrl,_tmpLogoColor,_tmpLogoBackgroundColor,_tmpIsWebRedirect,_tmpDepositUrlParams,_tmpWithdrawalUrlParams,_tmpImageUrl,_tmpTag,_tmpHasLimits,_tmpIsPromoted,_tmpHasLabelNew,_tmpIsHeader,_tmpAccenture,_tmpVisibility,_tmpLabel,_tmpDefaultDepositAmount,_tmpDefaultWithdrawAmount,_tmpHasTypes,_tmpHasBanks,_tmpHasPlayerTransfer);
          }
          // BootMenuItem takes CustomData seventh, between description and menuName, even though
          // in the table menuName and priority come before the CustomData columns.
          _item = new BootMenuItem(_tmpUrl,_tmpIcon,_tmpDisabled,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpCustomData,_tmpMenuName,_tmpPriority);
          _result.add(_item);
        }
        // The list is returned with one item per row, in the order the rows were stepped.
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even if a column lookup or a
        // conversion throws. The exception still propagates out of the lambda.
        _stmt.close();
      }
    });
  }

  // Same query and mapping as getAllMenuItemsSingle, but createObservable watches the menus table.
  // It emits a list when subscribed, then runs the query again and emits a new list after changes
  // to that table, for example inserts through addNewMenuItem or addMenu.
  @Override
  public Observable<List<BootMenuItem>> getAllMenuItemsObservable() {
    final String _sql = "SELECT * FROM menus";
    // The second argument, false, is the inTransaction flag. The String array lists the tables
    // whose changes cause the query to run again, here only menus.
    return RxRoom.createObservable(__db, false, new String[]{"menus"}, (__connection) -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        // The column lookups happen again on every re-run, because each emission prepares a new
        // statement.
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
        final int _columnIndexOfDisabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "disabled");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfMenuName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuName");
        final int _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
        final int _columnIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameId");
        final int _columnIndexOfHasHistory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasHistory");
        final int _columnIndexOfCustomUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customUrl");
        final int _columnIndexOfLogoColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoColor");
        final int _columnIndexOfLogoBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoBackgroundColor");
        final int _columnIndexOfIsWebRedirect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isWebRedirect");
        final int _columnIndexOfDepositUrlParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depositUrlParams");
        final int _columnIndexOfWithdrawalUrlParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "withdrawalUrlParams");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
        final int _columnIndexOfHasLimits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasLimits");
        final int _columnIndexOfIsPromoted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPromoted");
        final int _columnIndexOfHasLabelNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasLabelNew");
        final int _columnIndexOfIsHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isHeader");
        final int _columnIndexOfAccenture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accenture");
        final int _columnIndexOfVisibility = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visibility");
        final int _columnIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
        final int _columnIndexOfDefaultDepositAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultDepositAmount");
        final int _columnIndexOfDefaultWithdrawAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultWithdrawAmount");
        final int _columnIndexOfHasTypes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasTypes");
        final int _columnIndexOfHasBanks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasBanks");
        final int _columnIndexOfHasPlayerTransfer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasPlayerTransfer");
        final List<BootMenuItem> _result = new ArrayList<BootMenuItem>();
        // Each emission builds a new list from scratch. Items from an earlier emission are not
        // reused or updated.
        while (_stmt.step()) {
          final BootMenuItem _item;
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final String _tmpIcon;
          if (_stmt.isNull(_columnIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _stmt.getText(_columnIndexOfIcon);
          }
          final boolean _tmpDisabled;
          final int _tmp;
          // disabled is read as a plain int and compared with 0. The insert adapter never leaves
          // this column NULL, so no isNull test is made.
          _tmp = (int) (_stmt.getLong(_columnIndexOfDisabled));
          _tmpDisabled = _tmp != 0;
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpSubtitle;
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpMenuName;
          if (_stmt.isNull(_columnIndexOfMenuName)) {
            _tmpMenuName = null;
          } else {
            _tmpMenuName = _stmt.getText(_columnIndexOfMenuName);
          }
          final int _tmpPriority;
          _tmpPriority = (int) (_stmt.getLong(_columnIndexOfPriority));
          final CustomData _tmpCustomData;
          // Same all-NULL rule as the other readers. The && chain stops at the first non-NULL
          // column, so for a row with a CustomData usually only gameId is tested.
          if (_stmt.isNull(_columnIndexOfGameId) && _stmt.isNull(_columnIndexOfHasHistory)
              && _stmt.isNull(_columnIndexOfCustomUrl) && _stmt.isNull(_columnIndexOfLogoColor)
              && _stmt.isNull(_columnIndexOfLogoBackgroundColor) && _stmt.isNull(_columnIndexOfIsWebRedirect)
              && _stmt.isNull(_columnIndexOfDepositUrlParams) && _stmt.isNull(_columnIndexOfWithdrawalUrlParams)
              && _stmt.isNull(_columnIndexOfImageUrl) && _stmt.isNull(_columnIndexOfTag)
              && _stmt.isNull(_columnIndexOfHasLimits) && _stmt.isNull(_columnIndexOfIsPromoted)
              && _stmt.isNull(_columnIndexOfHasLabelNew) && _stmt.isNull(_columnIndexOfIsHeader)
              && _stmt.isNull(_columnIndexOfAccenture) && _stmt.isNull(_columnIndexOfVisibility)
              && _stmt.isNull(_columnIndexOfLabel) && _stmt.isNull(_columnIndexOfDefaultDepositAmount)
              && _stmt.isNull(_columnIndexOfDefaultWithdrawAmount) && _stmt.isNull(_columnIndexOfHasTypes)
              && _stmt.isNull(_columnIndexOfHasBanks) && _stmt.isNull(_columnIndexOfHasPlayerTransfer)) {
            _tmpCustomData = null;
          } else {
            final int _tmpGameId;
            // gameId is read with no NULL check. If the row has a CustomData whose gameId is NULL,
            // which this adapter cannot produce, SQLite's conversion gives 0.
            _tmpGameId = (int) (_stmt.getLong(_columnIndexOfGameId));
            final boolean _tmpHasHistory;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfHasHistory));
            _tmpHasHistory = _tmp_1 != 0;
            final String _tmpCustomUrl;
            if (_stmt.isNull(_columnIndexOfCustomUrl)) {
              _tmpCustomUrl = null;
            } else {
              _tmpCustomUrl = _stmt.getText(_columnIndexOfCustomUrl);
            }
            final String _tmpLogoColor;
            if (_stmt.isNull(_columnIndexOfLogoColor)) {
              _tmpLogoColor = null;
            } else {
              _tmpLogoColor = _stmt.getText(_columnIndexOfLogoColor);
            }
            final String _tmpLogoBackgroundColor;
            if (_stmt.isNull(_columnIndexOfLogoBackgroundColor)) {
              _tmpLogoBackgroundColor = null;
            } else {
              _tmpLogoBackgroundColor = _stmt.getText(_columnIndexOfLogoBackgroundColor);
            }
            final Boolean _tmpIsWebRedirect;
            final Integer _tmp_2;
            if (_stmt.isNull(_columnIndexOfIsWebRedirect)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsWebRedirect));
            }
            // A conditional that mixes null with a boolean has the type Boolean. A null Integer
            // therefore gives null, and anything else is boxed from _tmp_2 != 0, without unboxing
            // null.
            _tmpIsWebRedirect = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpDepositUrlParams;
            if (_stmt.isNull(_columnIndexOfDepositUrlParams)) {
              _tmpDepositUrlParams = null;
            } else {
              _tmpDepositUrlParams = _stmt.getText(_columnIndexOfDepositUrlParams);
            }
            final String _tmpWithdrawalUrlParams;
            if (_stmt.isNull(_columnIndexOfWithdrawalUrlParams)) {
              _tmpWithdrawalUrlParams = null;
            } else {
              _tmpWithdrawalUrlParams = _stmt.getText(_columnIndexOfWithdrawalUrlParams);
            }
            final String _tmpImageUrl;
            if (_stmt.isNull(_columnIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
            }
            final String _tmpTag;
            if (_stmt.isNull(_columnIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _stmt.getText(_columnIndexOfTag);
            }
            final Boolean _tmpHasLimits;
            final Integer _tmp_3;
            if (_stmt.isNull(_columnIndexOfHasLimits)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = (int) (_stmt.getLong(_columnIndexOfHasLimits));
            }
            _tmpHasLimits = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpIsPromoted;
            final Integer _tmp_4;
            if (_stmt.isNull(_columnIndexOfIsPromoted)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsPromoted));
            }
            _tmpIsPromoted = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpHasLabelNew;
            final Integer _tmp_5;
            if (_stmt.isNull(_columnIndexOfHasLabelNew)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = (int) (_stmt.getLong(_columnIndexOfHasLabelNew));
            }
            _tmpHasLabelNew = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpIsHeader;
            final Integer _tmp_6;
            if (_stmt.isNull(_columnIndexOfIsHeader)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsHeader));
            }
            _tmpIsHeader = _tmp_6 == null ? null : _tmp_6 != 0;
            final Boolean _tmpAccenture;
            final Integer _tmp_7;
            if (_stmt.isNull(_columnIndexOfAccenture)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = (int) (_stmt.getLong(_columnIndexOfAccenture));
            }
            _tmpAccenture = _tmp_7 == null ? null : _tmp_7 != 0;
            final Boolean _tmpVisibility;
            final Integer _tmp_8;
            if (_stmt.isNull(_columnIndexOfVisibility)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = (int) (_stmt.getLong(_columnIndexOfVisibility));
            }
            _tmpVisibility = _tmp_8 == null ? null : _tmp_8 != 0;
            final Label _tmpLabel;
            final String _tmp_9;
            if (_stmt.isNull(_columnIndexOfLabel)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _stmt.getText(_columnIndexOfLabel);
            }
            // The label text, possibly null, is passed to the shared converter. The resulting
            // Label goes into CustomData at position seventeen.
            _tmpLabel = __dataTypeConverter.fromStringToLabel(_tmp_9);
            final Double _tmpDefaultDepositAmount;
            if (_stmt.isNull(_columnIndexOfDefaultDepositAmount)) {
              _tmpDefaultDepositAmount = null;
            } else {
              _tmpDefaultDepositAmount = _stmt.getDouble(_columnIndexOfDefaultDepositAmount);
            }
            final Double _tmpDefaultWithdrawAmount;
            if (_stmt.isNull(_columnIndexOfDefaultWithdrawAmount)) {
              _tmpDefaultWithdrawAmount = null;
            } else {
              _tmpDefaultWithdrawAmount = _stmt.getDouble(_columnIndexOfDefaultWithdrawAmount);
            }
            final Boolean _tmpHasTypes;
            final Integer _tmp_10;
            if (_stmt.isNull(_columnIndexOfHasTypes)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = (int) (_stmt.getLong(_columnIndexOfHasTypes));
            }
            _tmpHasTypes = _tmp_10 == null ? null : _tmp_10 != 0;
            final Boolean _tmpHasBanks;
            final Integer _tmp_11;
            if (_stmt.isNull(_columnIndexOfHasBanks)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = (int) (_stmt.getLong(_columnIndexOfHasBanks));
            }
            _tmpHasBanks = _tmp_11 == null ? null : _tmp_11 != 0;
            final Boolean _tmpHasPlayerTransfer;
            final Integer _tmp_12;
            if (_stmt.isNull(_columnIndexOfHasPlayerTransfer)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = (int) (_stmt.getLong(_columnIndexOfHasPlayerTransfer));
            }
            _tmpHasPlayerTransfer = _tmp_12 == null ? null : _tmp_12 != 0;
            // CustomData is built with the same argument order as in getAllMenuItemsSingle.
            _tmpCustomData = new CustomData(_tmpGameId,_tmpHasHistory,_tmpCustomUrl,_tmpLogoColor,_tmpLogoBackgroundColor,_tmpIsWebRedirect,_tmpDepositUrlParams,_tmpWithdrawalUrlParams,_tmpImageUrl,_tmpTag,_tmpHasLimits,_tmpIsPromoted,_tmpHasLabelNew,_tmpIsHeader,_tmpAccenture,_tmpVisibility,_tmpLabel,_tmpDefaultDepositAmount,_tmpDefaultWithdrawAmount,_tmpHasTypes,_tmpHasBanks,_tmpHasPlayerTransfer);
          }
          // priority is passed last, as an int, after menuName.
          _item = new BootMenuItem(_tmpUrl,_tmpIcon,_tmpDisabled,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpCustomData,_tmpMenuName,_tmpPriority);
          _result.add(_item);
        }
        // Each emission returns its own list.
        return _result;
      } finally {
        // The statement belongs to this one execution and is closed every time, including on
        // re-runs triggered by changes to the table.
        _stmt.close();
      }
    });
  }
  

  // Blocking version of the full-table read. performBlocking runs the query on the caller's thread
  // and returns the list directly. By default Room rejects such blocking queries on the main
  // thread, so callers should invoke it from a background thread.
  @Override
  public List<BootMenuItem> getAllMenuItems() {
    final String _sql = "SELECT * FROM menus";
    // isReadOnly is true and inTransaction is false, the same flags the Rx version passes to
    // createSingle.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // These are the same name-based column positions as in the other readers. Only the
        // cursorIndex prefix of the local names differs.
        final int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _cursorIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
        final int _cursorIndexOfDisabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "disabled");
        final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _cursorIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
        final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _cursorIndexOfMenuName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuName");
        final int _cursorIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
        final int _cursorIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameId");
        final int _cursorIndexOfHasHistory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasHistory");
        final int _cursorIndexOfCustomUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customUrl");
        final int _cursorIndexOfLogoColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoColor");
        final int _cursorIndexOfLogoBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoBackgroundColor");
        final int _cursorIndexOfIsWebRedirect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isWebRedirect");
        final int _cursorIndexOfDepositUrlParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depositUrlParams");
        final int _cursorIndexOfWithdrawalUrlParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "withdrawalUrlParams");
        final int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _cursorIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
        final int _cursorIndexOfHasLimits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasLimits");
        final int _cursorIndexOfIsPromoted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPromoted");
        final int _cursorIndexOfHasLabelNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasLabelNew");
        final int _cursorIndexOfIsHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isHeader");
        final int _cursorIndexOfAccenture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accenture");
        final int _cursorIndexOfVisibility = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visibility");
        final int _cursorIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
        final int _cursorIndexOfDefaultDepositAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultDepositAmount");
        final int _cursorIndexOfDefaultWithdrawAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultWithdrawAmount");
        final int _cursorIndexOfHasTypes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasTypes");
        final int _cursorIndexOfHasBanks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasBanks");
        final int _cursorIndexOfHasPlayerTransfer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasPlayerTransfer");
        final List<BootMenuItem> _result = new ArrayList<BootMenuItem>();
        // Rows are appended in the order step returns them. There is no sorting by priority.
        while (_stmt.step()) {
          final BootMenuItem _item;
          final String _tmpUrl;
          if (_stmt.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_cursorIndexOfUrl);
          }
          final String _tmpIcon;
          if (_stmt.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _stmt.getText(_cursorIndexOfIcon);
          }
          final boolean _tmpDisabled;
          final int _tmp;
          // disabled is read as an int and is true for any non-zero value.
          _tmp = (int) (_stmt.getLong(_cursorIndexOfDisabled));
          _tmpDisabled = _tmp != 0;
          final String _tmpTitle;
          if (_stmt.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
          }
          final String _tmpSubtitle;
          if (_stmt.isNull(_cursorIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _stmt.getText(_cursorIndexOfSubtitle);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
          }
          final String _tmpMenuName;
          if (_stmt.isNull(_cursorIndexOfMenuName)) {
            _tmpMenuName = null;
          } else {
            _tmpMenuName = _stmt.getText(_cursorIndexOfMenuName);
          }
          final int _tmpPriority;
          _tmpPriority = (int) (_stmt.getLong(_cursorIndexOfPriority));
          final CustomData _tmpData;
          // When every CustomData column is NULL, _tmpData stays null and the item carries no
          // CustomData.
          if (_stmt.isNull(_cursorIndexOfGameId) && _stmt.isNull(_cursorIndexOfHasHistory) && _stmt.isNull(_cursorIndexOfCustomUrl) && _stmt.isNull(_cursorIndexOfLogoColor) && _stmt.isNull(_cursorIndexOfLogoBackgroundColor) && _stmt.isNull(_cursorIndexOfIsWebRedirect) && _stmt.isNull(_cursorIndexOfDepositUrlParams) && _stmt.isNull(_cursorIndexOfWithdrawalUrlParams) && _stmt.isNull(_cursorIndexOfImageUrl) && _stmt.isNull(_cursorIndexOfTag) && _stmt.isNull(_cursorIndexOfHasLimits) && _stmt.isNull(_cursorIndexOfIsPromoted) && _stmt.isNull(_cursorIndexOfHasLabelNew) && _stmt.isNull(_cursorIndexOfIsHeader) && _stmt.isNull(_cursorIndexOfAccenture) && _stmt.isNull(_cursorIndexOfVisibility) && _stmt.isNull(_cursorIndexOfLabel) && _stmt.isNull(_cursorIndexOfDefaultDepositAmount) && _stmt.isNull(_cursorIndexOfDefaultWithdrawAmount) && _stmt.isNull(_cursorIndexOfHasTypes) && _stmt.isNull(_cursorIndexOfHasBanks) && _stmt.isNull(_cursorIndexOfHasPlayerTransfer)) {
            _tmpData = null;
          } else {
            final int _tmpGameId;
            _tmpGameId = (int) (_stmt.getLong(_cursorIndexOfGameId));
            final boolean _tmpHasHistory;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfHasHistory));
            _tmpHasHistory = _tmp_1 != 0;
            final String _tmpCustomUrl;
            if (_stmt.isNull(_cursorIndexOfCustomUrl)) {
              _tmpCustomUrl = null;
            } else {
              _tmpCustomUrl = _stmt.getText(_cursorIndexOfCustomUrl);
            }
            final String _tmpLogoColor;
            if (_stmt.isNull(_cursorIndexOfLogoColor)) {
              _tmpLogoColor = null;
            } else {
              _tmpLogoColor = _stmt.getText(_cursorIndexOfLogoColor);
            }
            final String _tmpLogoBackgroundColor;
            if (_stmt.isNull(_cursorIndexOfLogoBackgroundColor)) {
              _tmpLogoBackgroundColor = null;
            } else {
              _tmpLogoBackgroundColor = _stmt.getText(_cursorIndexOfLogoBackgroundColor);
            }
            final Boolean _tmpIsWebRedirect;
            final Integer _tmp_2;
            if (_stmt.isNull(_cursorIndexOfIsWebRedirect)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsWebRedirect));
            }
            _tmpIsWebRedirect = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpDepositUrlParams;
            if (_stmt.isNull(_cursorIndexOfDepositUrlParams)) {
              _tmpDepositUrlParams = null;
            } else {
              _tmpDepositUrlParams = _stmt.getText(_cursorIndexOfDepositUrlParams);
            }
            final String _tmpWithdrawalUrlParams;
            if (_stmt.isNull(_cursorIndexOfWithdrawalUrlParams)) {
              _tmpWithdrawalUrlParams = null;
            } else {
              _tmpWithdrawalUrlParams = _stmt.getText(_cursorIndexOfWithdrawalUrlParams);
            }
            final String _tmpImageUrl;
            if (_stmt.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl);
            }
            final String _tmpTag;
            if (_stmt.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _stmt.getText(_cursorIndexOfTag);
            }
            final Boolean _tmpHasLimits;
            final Integer _tmp_3;
            if (_stmt.isNull(_cursorIndexOfHasLimits)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfHasLimits));
            }
            _tmpHasLimits = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpIsPromoted;
            final Integer _tmp_4;
            if (_stmt.isNull(_cursorIndexOfIsPromoted)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfIsPromoted));
            }
            _tmpIsPromoted = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpHasLabelNew;
            final Integer _tmp_5;
            if (_stmt.isNull(_cursorIndexOfHasLabelNew)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfHasLabelNew));
            }
            _tmpHasLabelNew = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpIsHeader;
            final Integer _tmp_6;
            if (_stmt.isNull(_cursorIndexOfIsHeader)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = (int) (_stmt.getLong(_cursorIndexOfIsHeader));
            }
            _tmpIsHeader = _tmp_6 == null ? null : _tmp_6 != 0;
            final Boolean _tmpAccenture;
            final Integer _tmp_7;
            if (_stmt.isNull(_cursorIndexOfAccenture)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = (int) (_stmt.getLong(_cursorIndexOfAccenture));
            }
            _tmpAccenture = _tmp_7 == null ? null : _tmp_7 != 0;
            final Boolean _tmpVisibility;
            final Integer _tmp_8;
            if (_stmt.isNull(_cursorIndexOfVisibility)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = (int) (_stmt.getLong(_cursorIndexOfVisibility));
            }
            _tmpVisibility = _tmp_8 == null ? null : _tmp_8 != 0;
            // Here _tmpLabel holds the raw text, not a Label. The converted Label is put into
            // _tmpLabel_1 on the next lines.
            final String _tmpLabel;
            if (_stmt.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _stmt.getText(_cursorIndexOfLabel);
            }
            final Label _tmpLabel_1;
            // _tmpLabel_1, the Label returned by the converter, is what CustomData receives. The
            // string in _tmpLabel is used only as the converter's input.
            _tmpLabel_1 = __dataTypeConverter.fromStringToLabel(_tmpLabel);
            final Double _tmpDefaultDepositAmount;
            if (_stmt.isNull(_cursorIndexOfDefaultDepositAmount)) {
              _tmpDefaultDepositAmount = null;
            } else {
              _tmpDefaultDepositAmount = _stmt.getDouble(_cursorIndexOfDefaultDepositAmount);
            }
            final Double _tmpDefaultWithdrawAmount;
            if (_stmt.isNull(_cursorIndexOfDefaultWithdrawAmount)) {
              _tmpDefaultWithdrawAmount = null;
            } else {
              _tmpDefaultWithdrawAmount = _stmt.getDouble(_cursorIndexOfDefaultWithdrawAmount);
            }
            final Boolean _tmpHasTypes;
            final Integer _tmp_9;
            if (_stmt.isNull(_cursorIndexOfHasTypes)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = (int) (_stmt.getLong(_cursorIndexOfHasTypes));
            }
            _tmpHasTypes = _tmp_9 == null ? null : _tmp_9 != 0;
            final Boolean _tmpHasBanks;
            final Integer _tmp_10;
            if (_stmt.isNull(_cursorIndexOfHasBanks)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = (int) (_stmt.getLong(_cursorIndexOfHasBanks));
            }
            _tmpHasBanks = _tmp_10 == null ? null : _tmp_10 != 0;
            final Boolean _tmpHasPlayerTransfer;
            final Integer _tmp_11;
            if (_stmt.isNull(_cursorIndexOfHasPlayerTransfer)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = (int) (_stmt.getLong(_cursorIndexOfHasPlayerTransfer));
            }
            _tmpHasPlayerTransfer = _tmp_11 == null ? null : _tmp_11 != 0;
            // _tmpLabel_1 fills the Label slot. Passing _tmpLabel instead would not compile,
            // because it is a String.
            _tmpData = new CustomData(_tmpGameId,_tmpHasHistory,_tmpCustomUrl,_tmpLogoColor,_tmpLogoBackgroundColor,_tmpIsWebRedirect,_tmpDepositUrlParams,_tmpWithdrawalUrlParams,_tmpImageUrl,_tmpTag,_tmpHasLimits,_tmpIsPromoted,_tmpHasLabelNew,_tmpIsHeader,_tmpAccenture,_tmpVisibility,_tmpLabel_1,_tmpDefaultDepositAmount,_tmpDefaultWithdrawAmount,_tmpHasTypes,_tmpHasBanks,_tmpHasPlayerTransfer);
          }
          // _tmpData is the CustomData built above, or null when all its columns were NULL.
          _item = new BootMenuItem(_tmpUrl,_tmpIcon,_tmpDisabled,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpData,_tmpMenuName,_tmpPriority);
          _result.add(_item);
        }
        // The list is returned straight to the caller, because this method does not wrap the
        // result.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the number of rows in menus, not a true or false flag: 0 means the table is empty and
  // any positive value means it is not. The query runs on the calling thread in a read-only block
  // with no transaction.
  @Override
  public int isMenuTableEmpty() {
    // count(*) counts all rows, including those whose columns are NULL.
    final String _sql = "SELECT count(*) FROM menus";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // count(*) with no GROUP BY always yields one row, so this branch is the one taken. The
        // else branch exists so that _result is always assigned.
        if (_stmt.step()) {
          final Integer _tmp;
          // count(*) is never NULL. This branch maps a NULL to 0 anyway, so the returned int
          // always has a value.
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            // The count is cast from 64-bit to int. A count above Integer.MAX_VALUE would wrap,
            // but anything that fits in an int is returned exactly.
            _tmp = (int) (_stmt.getLong(0));
          }
          // A null count becomes 0. Otherwise the Integer is unboxed into the primitive result.
          _result = _tmp == null ? 0 : _tmp;
        } else {
          _result = 0;
        }
        // The count is returned from the block, and performBlocking hands it back to the caller as
        // the method's int.
        return _result;
      } finally {
        // The count statement is closed here, after the value has been read into _result.
        _stmt.close();
      }
    });
  }

  /**
   * Reads the boot menu items that belong to the given menu name and maps each row
   * to a BootMenuItem, with its CustomData left null when all of its columns are null.
   */
  @Override
  public Single<List<BootMenuItem>> getAllMenuItemsByMenuName(final String menuName) {
    // menuName is compared with =, so the text must match exactly what was stored. There is no
    // disabled filter, so disabled items are included, unlike the fixed-name menu queries further
    // down.
    final String _sql = "SELECT * FROM menus WHERE menuName = ?";
    // This reads once per subscription. It does not watch the table, so later changes are not
    // pushed to an existing subscriber.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null menuName is bound as NULL. In SQL, menuName = NULL is never true, so a null
        // argument gives an empty list, even if some rows have a NULL menuName.
        if (menuName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, menuName);
        }
        // The parameter is bound before the columns are looked up. Lookups by name do not depend
        // on the bound value.
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
        final int _columnIndexOfDisabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "disabled");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfMenuName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuName");
        final int _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
        final int _columnIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameId");
        final int _columnIndexOfHasHistory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasHistory");
        final int _columnIndexOfCustomUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customUrl");
        final int _columnIndexOfLogoColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoColor");
        final int _columnIndexOfLogoBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoBackgroundColor");
        final int _columnIndexOfIsWebRedirect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isWebRedirect");
        final int _columnIndexOfDepositUrlParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depositUrlParams");
        final int _columnIndexOfWithdrawalUrlParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "withdrawalUrlParams");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
        final int _columnIndexOfHasLimits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasLimits");
        final int _columnIndexOfIsPromoted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPromoted");
        final int _columnIndexOfHasLabelNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasLabelNew");
        final int _columnIndexOfIsHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isHeader");
        final int _columnIndexOfAccenture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accenture");
        final int _columnIndexOfVisibility = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visibility");
        final int _columnIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
        final int _columnIndexOfDefaultDepositAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultDepositAmount");
        final int _columnIndexOfDefaultWithdrawAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultWithdrawAmount");
        final int _columnIndexOfHasTypes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasTypes");
        final int _columnIndexOfHasBanks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasBanks");
        final int _columnIndexOfHasPlayerTransfer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasPlayerTransfer");
        final List<BootMenuItem> _result = new ArrayList<BootMenuItem>();
        // Every row with the requested menuName becomes one item. With no ORDER BY, the order is
        // whatever SQLite returns.
        while (_stmt.step()) {
          final BootMenuItem _item;
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final String _tmpIcon;
          if (_stmt.isNull(_columnIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _stmt.getText(_columnIndexOfIcon);
          }
          final boolean _tmpDisabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfDisabled));
          _tmpDisabled = _tmp != 0;
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpSubtitle;
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpMenuName;
          if (_stmt.isNull(_columnIndexOfMenuName)) {
            _tmpMenuName = null;
          } else {
            _tmpMenuName = _stmt.getText(_columnIndexOfMenuName);
          }
          final int _tmpPriority;
          _tmpPriority = (int) (_stmt.getLong(_columnIndexOfPriority));
          final CustomData _tmpCustomData;
          // The all-NULL test decides whether the nested object exists. Rows saved with a null
          // CustomData come back with CustomData null.
          if (_stmt.isNull(_columnIndexOfGameId) && _stmt.isNull(_columnIndexOfHasHistory) && _stmt.isNull(_columnIndexOfCustomUrl) && _stmt.isNull(_columnIndexOfLogoColor) && _stmt.isNull(_columnIndexOfLogoBackgroundColor) && _stmt.isNull(_columnIndexOfIsWebRedirect) && _stmt.isNull(_columnIndexOfDepositUrlParams) && _stmt.isNull(_columnIndexOfWithdrawalUrlParams) && _stmt.isNull(_columnIndexOfImageUrl) && _stmt.isNull(_columnIndexOfTag) && _stmt.isNull(_columnIndexOfHasLimits) && _stmt.isNull(_columnIndexOfIsPromoted) && _stmt.isNull(_columnIndexOfHasLabelNew) && _stmt.isNull(_columnIndexOfIsHeader) && _stmt.isNull(_columnIndexOfAccenture) && _stmt.isNull(_columnIndexOfVisibility) && _stmt.isNull(_columnIndexOfLabel) && _stmt.isNull(_columnIndexOfDefaultDepositAmount) && _stmt.isNull(_columnIndexOfDefaultWithdrawAmount) && _stmt.isNull(_columnIndexOfHasTypes) && _stmt.isNull(_columnIndexOfHasBanks) && _stmt.isNull(_columnIndexOfHasPlayerTransfer)) {
            _tmpCustomData = null;
          } else {
            final int _tmpGameId;
            _tmpGameId = (int) (_stmt.getLong(_columnIndexOfGameId));
            final boolean _tmpHasHistory;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfHasHistory));
            _tmpHasHistory = _tmp_1 != 0;
            final String _tmpCustomUrl;
            if (_stmt.isNull(_columnIndexOfCustomUrl)) {
              _tmpCustomUrl = null;
            } else {
              _tmpCustomUrl = _stmt.getText(_columnIndexOfCustomUrl);
            }
            final String _tmpLogoColor;
            if (_stmt.isNull(_columnIndexOfLogoColor)) {
              _tmpLogoColor = null;
            } else {
              _tmpLogoColor = _stmt.getText(_columnIndexOfLogoColor);
            }
            final String _tmpLogoBackgroundColor;
            if (_stmt.isNull(_columnIndexOfLogoBackgroundColor)) {
              _tmpLogoBackgroundColor = null;
            } else {
              _tmpLogoBackgroundColor = _stmt.getText(_columnIndexOfLogoBackgroundColor);
            }
            final Boolean _tmpIsWebRedirect;
            final Integer _tmp_2;
            if (_stmt.isNull(_columnIndexOfIsWebRedirect)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsWebRedirect));
            }
            _tmpIsWebRedirect = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpDepositUrlParams;
            if (_stmt.isNull(_columnIndexOfDepositUrlParams)) {
              _tmpDepositUrlParams = null;
            } else {
              _tmpDepositUrlParams = _stmt.getText(_columnIndexOfDepositUrlParams);
            }
            final String _tmpWithdrawalUrlParams;
            if (_stmt.isNull(_columnIndexOfWithdrawalUrlParams)) {
              _tmpWithdrawalUrlParams = null;
            } else {
              _tmpWithdrawalUrlParams = _stmt.getText(_columnIndexOfWithdrawalUrlParams);
            }
            final String _tmpImageUrl;
            if (_stmt.isNull(_columnIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
            }
            final String _tmpTag;
            if (_stmt.isNull(_columnIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _stmt.getText(_columnIndexOfTag);
            }
            final Boolean _tmpHasLimits;
            final Integer _tmp_3;
            if (_stmt.isNull(_columnIndexOfHasLimits)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = (int) (_stmt.getLong(_columnIndexOfHasLimits));
            }
            _tmpHasLimits = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpIsPromoted;
            final Integer _tmp_4;
            if (_stmt.isNull(_columnIndexOfIsPromoted)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsPromoted));
            }
            _tmpIsPromoted = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpHasLabelNew;
            final Integer _tmp_5;
            if (_stmt.isNull(_columnIndexOfHasLabelNew)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = (int) (_stmt.getLong(_columnIndexOfHasLabelNew));
            }
            _tmpHasLabelNew = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpIsHeader;
            final Integer _tmp_6;
            if (_stmt.isNull(_columnIndexOfIsHeader)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsHeader));
            }
            _tmpIsHeader = _tmp_6 == null ? null : _tmp_6 != 0;
            final Boolean _tmpAccenture;
            final Integer _tmp_7;
            if (_stmt.isNull(_columnIndexOfAccenture)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = (int) (_stmt.getLong(_columnIndexOfAccenture));
            }
            _tmpAccenture = _tmp_7 == null ? null : _tmp_7 != 0;
            final Boolean _tmpVisibility;
            final Integer _tmp_8;
            if (_stmt.isNull(_columnIndexOfVisibility)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = (int) (_stmt.getLong(_columnIndexOfVisibility));
            }
            _tmpVisibility = _tmp_8 == null ? null : _tmp_8 != 0;
            final Label _tmpLabel;
            final String _tmp_9;
            if (_stmt.isNull(_columnIndexOfLabel)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _stmt.getText(_columnIndexOfLabel);
            }
            // The label text is converted back to a Label with the same converter instance that
            // the insert adapter used.
            _tmpLabel = __dataTypeConverter.fromStringToLabel(_tmp_9);
            final Double _tmpDefaultDepositAmount;
            if (_stmt.isNull(_columnIndexOfDefaultDepositAmount)) {
              _tmpDefaultDepositAmount = null;
            } else {
              _tmpDefaultDepositAmount = _stmt.getDouble(_columnIndexOfDefaultDepositAmount);
            }
            final Double _tmpDefaultWithdrawAmount;
            if (_stmt.isNull(_columnIndexOfDefaultWithdrawAmount)) {
              _tmpDefaultWithdrawAmount = null;
            } else {
              _tmpDefaultWithdrawAmount = _stmt.getDouble(_columnIndexOfDefaultWithdrawAmount);
            }
            final Boolean _tmpHasTypes;
            final Integer _tmp_10;
            if (_stmt.isNull(_columnIndexOfHasTypes)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = (int) (_stmt.getLong(_columnIndexOfHasTypes));
            }
            _tmpHasTypes = _tmp_10 == null ? null : _tmp_10 != 0;
            final Boolean _tmpHasBanks;
            final Integer _tmp_11;
            if (_stmt.isNull(_columnIndexOfHasBanks)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = (int) (_stmt.getLong(_columnIndexOfHasBanks));
            }
            _tmpHasBanks = _tmp_11 == null ? null : _tmp_11 != 0;
            final Boolean _tmpHasPlayerTransfer;
            final Integer _tmp_12;
            if (_stmt.isNull(_columnIndexOfHasPlayerTransfer)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = (int) (_stmt.getLong(_columnIndexOfHasPlayerTransfer));
            }
            _tmpHasPlayerTransfer = _tmp_12 == null ? null : _tmp_12 != 0;
            // The twenty-two CustomData values are passed in column order, gameId first.
            _tmpCustomData = new CustomData(_tmpGameId,_tmpHasHistory,_tmpCustomUrl,_tmpLogoColor,_tmpLogoBackgroundColor,_tmpIsWebRedirect,_tmpDepositUrlParams,_tmpWithdrawalUrlParams,_tmpImageUrl,_tmpTag,_tmpHasLimits,_tmpIsPromoted,_tmpHasLabelNew,_tmpIsHeader,_tmpAccenture,_tmpVisibility,_tmpLabel,_tmpDefaultDepositAmount,_tmpDefaultWithdrawAmount,_tmpHasTypes,_tmpHasBanks,_tmpHasPlayerTransfer);
          }
          // Each row's own menuName is read back from the column rather than copied from the
          // argument. For a non-null argument the two are equal.
          _item = new BootMenuItem(_tmpUrl,_tmpIcon,_tmpDisabled,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpCustomData,_tmpMenuName,_tmpPriority);
          _result.add(_item);
        }
        // An empty list here means no row has that exact menuName.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Looks up a row whose tag matches the argument as a LIKE pattern. A % or _ inside the argument
  // acts as a wildcard, and by default SQLite's LIKE ignores case for ASCII letters. Only the
  // first row stepped is mapped, and with no ORDER BY which row comes first is up to SQLite. If
  // nothing matches, the lambda returns null.
  @Override
  public Single<BootMenuItem> getMenuItemByTag(final String tag) {
    // LIKE rather than = is what allows the case-insensitive and wildcard matching described
    // above. Example: the argument "promo%" matches the stored tags "Promo" and "promo_banner".
    final String _sql = "SELECT * FROM menus WHERE tag LIKE ?";
    return RxRoom.createSingle(__db, true, false, _connection -> {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          // A null tag is bound as NULL. tag LIKE NULL is never true, so that call finds no row
          // and the result is null.
          if (tag == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, tag);
          }
          // Column positions are resolved before the single step below, exactly as in the list
          // readers.
          final int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
          final int _cursorIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
          final int _cursorIndexOfDisabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "disabled");
          final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
          final int _cursorIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
          final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
          final int _cursorIndexOfMenuName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuName");
          final int _cursorIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
          final int _cursorIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameId");
          final int _cursorIndexOfHasHistory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasHistory");
          final int _cursorIndexOfCustomUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customUrl");
          final int _cursorIndexOfLogoColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoColor");
          final int _cursorIndexOfLogoBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoBackgroundColor");
          final int _cursorIndexOfIsWebRedirect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isWebRedirect");
          final int _cursorIndexOfDepositUrlParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depositUrlParams");
          final int _cursorIndexOfWithdrawalUrlParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "withdrawalUrlParams");
          final int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
          final int _cursorIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
          final int _cursorIndexOfHasLimits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasLimits");
          final int _cursorIndexOfIsPromoted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPromoted");
          final int _cursorIndexOfHasLabelNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasLabelNew");
          final int _cursorIndexOfIsHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isHeader");
          final int _cursorIndexOfAccenture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accenture");
          final int _cursorIndexOfVisibility = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visibility");
          final int _cursorIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
          final int _cursorIndexOfDefaultDepositAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultDepositAmount");
          final int _cursorIndexOfDefaultWithdrawAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultWithdrawAmount");
          final int _cursorIndexOfHasTypes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasTypes");
          final int _cursorIndexOfHasBanks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasBanks");
          final int _cursorIndexOfHasPlayerTransfer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasPlayerTransfer");
          final BootMenuItem _result;
          // step is called only once. True means at least one match, and only that row is mapped.
          // Any further matches are never read.
          if (_stmt.step()) {
            final String _tmpUrl;
            if (_stmt.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _stmt.getText(_cursorIndexOfUrl);
            }
            final String _tmpIcon;
            if (_stmt.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _stmt.getText(_cursorIndexOfIcon);
            }
            final boolean _tmpDisabled;
            final int _tmp;
            _tmp = (int) (_stmt.getLong(_cursorIndexOfDisabled));
            _tmpDisabled = _tmp != 0;
            final String _tmpTitle;
            if (_stmt.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
            }
            final String _tmpSubtitle;
            if (_stmt.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _stmt.getText(_cursorIndexOfSubtitle);
            }
            final String _tmpDescription;
            if (_stmt.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
            }
            final String _tmpMenuName;
            if (_stmt.isNull(_cursorIndexOfMenuName)) {
              _tmpMenuName = null;
            } else {
              _tmpMenuName = _stmt.getText(_cursorIndexOfMenuName);
            }
            final int _tmpPriority;
            _tmpPriority = (int) (_stmt.getLong(_cursorIndexOfPriority));
            final CustomData _tmpCustomData;
            // The same all-NULL rule applies. Note that the tag column being matched is itself one
            // of the twenty-two CustomData columns, so a row matched by a non-NULL tag always
            // yields a CustomData.
            if (_stmt.isNull(_cursorIndexOfGameId) && _stmt.isNull(_cursorIndexOfHasHistory) && _stmt.isNull(_cursorIndexOfCustomUrl) && _stmt.isNull(_cursorIndexOfLogoColor) && _stmt.isNull(_cursorIndexOfLogoBackgroundColor) && _stmt.isNull(_cursorIndexOfIsWebRedirect) && _stmt.isNull(_cursorIndexOfDepositUrlParams) && _stmt.isNull(_cursorIndexOfWithdrawalUrlParams) && _stmt.isNull(_cursorIndexOfImageUrl) && _stmt.isNull(_cursorIndexOfTag) && _stmt.isNull(_cursorIndexOfHasLimits) && _stmt.isNull(_cursorIndexOfIsPromoted) && _stmt.isNull(_cursorIndexOfHasLabelNew) && _stmt.isNull(_cursorIndexOfIsHeader) && _stmt.isNull(_cursorIndexOfAccenture) && _stmt.isNull(_cursorIndexOfVisibility) && _stmt.isNull(_cursorIndexOfLabel) && _stmt.isNull(_cursorIndexOfDefaultDepositAmount) && _stmt.isNull(_cursorIndexOfDefaultWithdrawAmount) && _stmt.isNull(_cursorIndexOfHasTypes) && _stmt.isNull(_cursorIndexOfHasBanks) && _stmt.isNull(_cursorIndexOfHasPlayerTransfer)) {
              _tmpCustomData = null;
            } else {
              final int _tmpGameId;
              _tmpGameId = (int) (_stmt.getLong(_cursorIndexOfGameId));
              final boolean _tmpHasHistory;
              final int _tmp_1;
              _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfHasHistory));
              _tmpHasHistory = _tmp_1 != 0;
              final String _tmpCustomUrl;
              if (_stmt.isNull(_cursorIndexOfCustomUrl)) {
                _tmpCustomUrl = null;
              } else {
                _tmpCustomUrl = _stmt.getText(_cursorIndexOfCustomUrl);
              }
              final String _tmpLogoColor;
              if (_stmt.isNull(_cursorIndexOfLogoColor)) {
                _tmpLogoColor = null;
              } else {
                _tmpLogoColor = _stmt.getText(_cursorIndexOfLogoColor);
              }
              final String _tmpLogoBackgroundColor;
              if (_stmt.isNull(_cursorIndexOfLogoBackgroundColor)) {
                _tmpLogoBackgroundColor = null;
              } else {
                _tmpLogoBackgroundColor = _stmt.getText(_cursorIndexOfLogoBackgroundColor);
              }
              final Boolean _tmpIsWebRedirect;
              final Integer _tmp_2;
              if (_stmt.isNull(_cursorIndexOfIsWebRedirect)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsWebRedirect));
              }
              _tmpIsWebRedirect = _tmp_2 == null ? null : _tmp_2 != 0;
              final String _tmpDepositUrlParams;
              if (_stmt.isNull(_cursorIndexOfDepositUrlParams)) {
                _tmpDepositUrlParams = null;
              } else {
                _tmpDepositUrlParams = _stmt.getText(_cursorIndexOfDepositUrlParams);
              }
              final String _tmpWithdrawalUrlParams;
              if (_stmt.isNull(_cursorIndexOfWithdrawalUrlParams)) {
                _tmpWithdrawalUrlParams = null;
              } else {
                _tmpWithdrawalUrlParams = _stmt.getText(_cursorIndexOfWithdrawalUrlParams);
              }
              final String _tmpImageUrl;
              if (_stmt.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl);
              }
              final String _tmpTag;
              if (_stmt.isNull(_cursorIndexOfTag)) {
                _tmpTag = null;
              } else {
                _tmpTag = _stmt.getText(_cursorIndexOfTag);
              }
              final Boolean _tmpHasLimits;
              final Integer _tmp_3;
              if (_stmt.isNull(_cursorIndexOfHasLimits)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfHasLimits));
              }
              _tmpHasLimits = _tmp_3 == null ? null : _tmp_3 != 0;
              final Boolean _tmpIsPromoted;
              final Integer _tmp_4;
              if (_stmt.isNull(_cursorIndexOfIsPromoted)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfIsPromoted));
              }
              _tmpIsPromoted = _tmp_4 == null ? null : _tmp_4 != 0;
              final Boolean _tmpHasLabelNew;
              final Integer _tmp_5;
              if (_stmt.isNull(_cursorIndexOfHasLabelNew)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfHasLabelNew));
              }
              _tmpHasLabelNew = _tmp_5 == null ? null : _tmp_5 != 0;
              final Boolean _tmpIsHeader;
              final Integer _tmp_6;
              if (_stmt.isNull(_cursorIndexOfIsHeader)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = (int) (_stmt.getLong(_cursorIndexOfIsHeader));
              }
              _tmpIsHeader = _tmp_6 == null ? null : _tmp_6 != 0;
              final Boolean _tmpAccenture;
              final Integer _tmp_7;
              if (_stmt.isNull(_cursorIndexOfAccenture)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = (int) (_stmt.getLong(_cursorIndexOfAccenture));
              }
              _tmpAccenture = _tmp_7 == null ? null : _tmp_7 != 0;
              final Boolean _tmpVisibility;
              final Integer _tmp_8;
              if (_stmt.isNull(_cursorIndexOfVisibility)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = (int) (_stmt.getLong(_cursorIndexOfVisibility));
              }
              _tmpVisibility = _tmp_8 == null ? null : _tmp_8 != 0;
              final Label _tmpLabel;
              final String _tmp_9;
              if (_stmt.isNull(_cursorIndexOfLabel)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _stmt.getText(_cursorIndexOfLabel);
              }
              _tmpLabel = __dataTypeConverter.fromStringToLabel(_tmp_9);
              final Double _tmpDefaultDepositAmount;
              if (_stmt.isNull(_cursorIndexOfDefaultDepositAmount)) {
                _tmpDefaultDepositAmount = null;
              } else {
                // getDouble already returns a double, so the cast changes nothing. The value is
                // then boxed into the Double local.
                _tmpDefaultDepositAmount = (double) (_stmt.getDouble(_cursorIndexOfDefaultDepositAmount));
              }
              final Double _tmpDefaultWithdrawAmount;
              if (_stmt.isNull(_cursorIndexOfDefaultWithdrawAmount)) {
                _tmpDefaultWithdrawAmount = null;
              } else {
                _tmpDefaultWithdrawAmount = (double) (_stmt.getDouble(_cursorIndexOfDefaultWithdrawAmount));
              }
              final Boolean _tmpHasTypes;
              final Integer _tmp_10;
              if (_stmt.isNull(_cursorIndexOfHasTypes)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = (int) (_stmt.getLong(_cursorIndexOfHasTypes));
              }
              _tmpHasTypes = _tmp_10 == null ? null : _tmp_10 != 0;
              final Boolean _tmpHasBanks;
              final Integer _tmp_11;
              if (_stmt.isNull(_cursorIndexOfHasBanks)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = (int) (_stmt.getLong(_cursorIndexOfHasBanks));
              }
              _tmpHasBanks = _tmp_11 == null ? null : _tmp_11 != 0;
              final Boolean _tmpHasPlayerTransfer;
              final Integer _tmp_12;
              if (_stmt.isNull(_cursorIndexOfHasPlayerTransfer)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = (int) (_stmt.getLong(_cursorIndexOfHasPlayerTransfer));
              }
              _tmpHasPlayerTransfer = _tmp_12 == null ? null : _tmp_12 != 0;
              // CustomData is built in the standard column order. The label argument is the
              // converted Label.
              _tmpCustomData = new CustomData(_tmpGameId,_tmpHasHistory,_tmpCustomUrl,_tmpLogoColor,_tmpLogoBackgroundColor,_tmpIsWebRedirect,_tmpDepositUrlParams,_tmpWithdrawalUrlParams,_tmpImageUrl,_tmpTag,_tmpHasLimits,_tmpIsPromoted,_tmpHasLabelNew,_tmpIsHeader,_tmpAccenture,_tmpVisibility,_tmpLabel,_tmpDefaultDepositAmount,_tmpDefaultWithdrawAmount,_tmpHasTypes,_tmpHasBanks,_tmpHasPlayerTransfer);
            }
            // The matched row becomes the method's single result.
            _result = new BootMenuItem(_tmpUrl,_tmpIcon,_tmpDisabled,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpCustomData,_tmpMenuName,_tmpPriority);
          } else {
            // When step returns false, meaning no row matched, the result is null.
            _result = null;
          }
          // The null, or the single item, is returned from the lambda to createSingle.
          return _result;
        } finally {
          // The statement is closed whether a row was found or not.
          _stmt.close();
        }
    });
  }

  // Suspending version of getMenuItemByTag with the same LIKE matching and first-row rule.
  // performSuspending receives isReadOnly true and inTransaction false. The item, or null when
  // nothing matches, is delivered through the continuation.
  @Override
  public Object getMenuItemByTagSuspend(final String tag,
      final Continuation<? super BootMenuItem> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // The SQL string is defined inside the lambda here, whereas other methods define it before
      // the lambda. The text is identical to the Rx version.
      final String _sql = "SELECT * FROM menus WHERE tag LIKE ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null tag is bound as NULL, which matches no row, so the continuation then receives
        // null.
        if (tag == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, tag);
        }
        final int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _cursorIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
        final int _cursorIndexOfDisabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "disabled");
        final int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _cursorIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
        final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _cursorIndexOfMenuName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuName");
        final int _cursorIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
        final int _cursorIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameId");
        final int _cursorIndexOfHasHistory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasHistory");
        final int _cursorIndexOfCustomUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customUrl");
        final int _cursorIndexOfLogoColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoColor");
        final int _cursorIndexOfLogoBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoBackgroundColor");
        final int _cursorIndexOfIsWebRedirect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isWebRedirect");
        final int _cursorIndexOfDepositUrlParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depositUrlParams");
        final int _cursorIndexOfWithdrawalUrlParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "withdrawalUrlParams");
        final int _cursorIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _cursorIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
        final int _cursorIndexOfHasLimits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasLimits");
        final int _cursorIndexOfIsPromoted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPromoted");
        final int _cursorIndexOfHasLabelNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasLabelNew");
        final int _cursorIndexOfIsHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isHeader");
        final int _cursorIndexOfAccenture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accenture");
        final int _cursorIndexOfVisibility = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visibility");
        final int _cursorIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
        final int _cursorIndexOfDefaultDepositAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultDepositAmount");
        final int _cursorIndexOfDefaultWithdrawAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultWithdrawAmount");
        final int _cursorIndexOfHasTypes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasTypes");
        final int _cursorIndexOfHasBanks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasBanks");
        final int _cursorIndexOfHasPlayerTransfer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasPlayerTransfer");
        final BootMenuItem _result;
        // Only the first matching row is read, so if several rows share a tag pattern the extra
        // ones are ignored.
        if (_stmt.step()) {
          final String _tmpUrl;
          if (_stmt.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_cursorIndexOfUrl);
          }
          final String _tmpIcon;
          if (_stmt.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _stmt.getText(_cursorIndexOfIcon);
          }
          final boolean _tmpDisabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_cursorIndexOfDisabled));
          _tmpDisabled = _tmp != 0;
          final String _tmpTitle;
          if (_stmt.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
          }
          final String _tmpSubtitle;
          if (_stmt.isNull(_cursorIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _stmt.getText(_cursorIndexOfSubtitle);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
          }
          final String _tmpMenuName;
          if (_stmt.isNull(_cursorIndexOfMenuName)) {
            _tmpMenuName = null;
          } else {
            _tmpMenuName = _stmt.getText(_cursorIndexOfMenuName);
          }
          final int _tmpPriority;
          _tmpPriority = (int) (_stmt.getLong(_cursorIndexOfPriority));
          final CustomData _tmpCustomData;
          // The nested object is null only if all twenty-two columns are NULL. A row found through
          // its tag therefore always has a CustomData.
          if (_stmt.isNull(_cursorIndexOfGameId) && _stmt.isNull(_cursorIndexOfHasHistory) && _stmt.isNull(_cursorIndexOfCustomUrl) && _stmt.isNull(_cursorIndexOfLogoColor) && _stmt.isNull(_cursorIndexOfLogoBackgroundColor) && _stmt.isNull(_cursorIndexOfIsWebRedirect) && _stmt.isNull(_cursorIndexOfDepositUrlParams) && _stmt.isNull(_cursorIndexOfWithdrawalUrlParams) && _stmt.isNull(_cursorIndexOfImageUrl) && _stmt.isNull(_cursorIndexOfTag) && _stmt.isNull(_cursorIndexOfHasLimits) && _stmt.isNull(_cursorIndexOfIsPromoted) && _stmt.isNull(_cursorIndexOfHasLabelNew) && _stmt.isNull(_cursorIndexOfIsHeader) && _stmt.isNull(_cursorIndexOfAccenture) && _stmt.isNull(_cursorIndexOfVisibility) && _stmt.isNull(_cursorIndexOfLabel) && _stmt.isNull(_cursorIndexOfDefaultDepositAmount) && _stmt.isNull(_cursorIndexOfDefaultWithdrawAmount) && _stmt.isNull(_cursorIndexOfHasTypes) && _stmt.isNull(_cursorIndexOfHasBanks) && _stmt.isNull(_cursorIndexOfHasPlayerTransfer)) {
            _tmpCustomData = null;
          } else {
            final int _tmpGameId;
            _tmpGameId = (int) (_stmt.getLong(_cursorIndexOfGameId));
            final boolean _tmpHasHistory;
            final int _tmp_2;
            // hasHistory is read into _tmp_2 here. The numbering of the temporary variables
            // differs from the Rx version, but the conversion is the same.
            _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfHasHistory));
            _tmpHasHistory = _tmp_2 != 0;
            final String _tmpCustomUrl;
            if (_stmt.isNull(_cursorIndexOfCustomUrl)) {
              _tmpCustomUrl = null;
            } else {
              _tmpCustomUrl = _stmt.getText(_cursorIndexOfCustomUrl);
            }
            final String _tmpLogoColor;
            if (_stmt.isNull(_cursorIndexOfLogoColor)) {
              _tmpLogoColor = null;
            } else {
              _tmpLogoColor = _stmt.getText(_cursorIndexOfLogoColor);
            }
            final String _tmpLogoBackgroundColor;
            if (_stmt.isNull(_cursorIndexOfLogoBackgroundColor)) {
              _tmpLogoBackgroundColor = null;
            } else {
              _tmpLogoBackgroundColor = _stmt.getText(_cursorIndexOfLogoBackgroundColor);
            }
            final Boolean _tmpIsWebRedirect;
            final Integer _tmp_3;
            if (_stmt.isNull(_cursorIndexOfIsWebRedirect)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfIsWebRedirect));
            }
            // The two-step nullable read is written with if and else here instead of a conditional
            // expression. The results are the same.
            if (_tmp_3 == null) {
              _tmpIsWebRedirect = null;
            } else {
              _tmpIsWebRedirect = _tmp_3 != 0;
            }
            final String _tmpDepositUrlParams;
            if (_stmt.isNull(_cursorIndexOfDepositUrlParams)) {
              _tmpDepositUrlParams = null;
            } else {
              _tmpDepositUrlParams = _stmt.getText(_cursorIndexOfDepositUrlParams);
            }
            final String _tmpWithdrawalUrlParams;
            if (_stmt.isNull(_cursorIndexOfWithdrawalUrlParams)) {
              _tmpWithdrawalUrlParams = null;
            } else {
              _tmpWithdrawalUrlParams = _stmt.getText(_cursorIndexOfWithdrawalUrlParams);
            }
            final String _tmpImageUrl;
            if (_stmt.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl);
            }
            final String _tmpTag;
            if (_stmt.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _stmt.getText(_cursorIndexOfTag);
            }
            final Boolean _tmpHasLimits;
            final Integer _tmp_4;
            if (_stmt.isNull(_cursorIndexOfHasLimits)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfHasLimits));
            }
            if (_tmp_4 == null) {
              _tmpHasLimits = null;
            } else {
              _tmpHasLimits = _tmp_4 != 0;
            }
            final Boolean _tmpIsPromoted;
            final Integer _tmp_5;
            if (_stmt.isNull(_cursorIndexOfIsPromoted)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfIsPromoted));
            }
            if (_tmp_5 == null) {
              _tmpIsPromoted = null;
            } else {
              _tmpIsPromoted = _tmp_5 != 0;
            }
            final Boolean _tmpHasLabelNew;
            final Integer _tmp_6;
            if (_stmt.isNull(_cursorIndexOfHasLabelNew)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = (int) (_stmt.getLong(_cursorIndexOfHasLabelNew));
            }
            if (_tmp_6 == null) {
              _tmpHasLabelNew = null;
            } else {
              _tmpHasLabelNew = _tmp_6 != 0;
            }
            final Boolean _tmpIsHeader;
            final Integer _tmp_7;
            if (_stmt.isNull(_cursorIndexOfIsHeader)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = (int) (_stmt.getLong(_cursorIndexOfIsHeader));
            }
            if (_tmp_7 == null) {
              _tmpIsHeader = null;
            } else {
              _tmpIsHeader = _tmp_7 != 0;
            }
            final Boolean _tmpAccenture;
            final Integer _tmp_8;
            if (_stmt.isNull(_cursorIndexOfAccenture)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = (int) (_stmt.getLong(_cursorIndexOfAccenture));
            }
            if (_tmp_8 == null) {
              _tmpAccenture = null;
            } else {
              _tmpAccenture = _tmp_8 != 0;
            }
            final Boolean _tmpVisibility;
            final Integer _tmp_9;
            if (_stmt.isNull(_cursorIndexOfVisibility)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = (int) (_stmt.getLong(_cursorIndexOfVisibility));
            }
            if (_tmp_9 == null) {
              _tmpVisibility = null;
            } else {
              _tmpVisibility = _tmp_9 != 0;
            }
            // The label text is read into _tmp_10 before the Label variable is declared. The
            // converter then turns it into _tmpLabel.
            final String _tmp_10;
            if (_stmt.isNull(_cursorIndexOfLabel)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _stmt.getText(_cursorIndexOfLabel);
            }
            final Label _tmpLabel;
            // The converter is called with the stored text, even when that text is null.
            _tmpLabel = __dataTypeConverter.fromStringToLabel(_tmp_10);
            final Double _tmpDefaultDepositAmount;
            if (_stmt.isNull(_cursorIndexOfDefaultDepositAmount)) {
              _tmpDefaultDepositAmount = null;
            } else {
              _tmpDefaultDepositAmount = _stmt.getDouble(_cursorIndexOfDefaultDepositAmount);
            }
            final Double _tmpDefaultWithdrawAmount;
            if (_stmt.isNull(_cursorIndexOfDefaultWithdrawAmount)) {
              _tmpDefaultWithdrawAmount = null;
            } else {
              _tmpDefaultWithdrawAmount = _stmt.getDouble(_cursorIndexOfDefaultWithdrawAmount);
            }
            final Boolean _tmpHasTypes;
            final Integer _tmp_11;
            if (_stmt.isNull(_cursorIndexOfHasTypes)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = (int) (_stmt.getLong(_cursorIndexOfHasTypes));
            }
            if (_tmp_11 == null) {
              _tmpHasTypes = null;
            } else {
              _tmpHasTypes = _tmp_11 != 0;
            }
            final Boolean _tmpHasBanks;
            final Integer _tmp_12;
            if (_stmt.isNull(_cursorIndexOfHasBanks)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = (int) (_stmt.getLong(_cursorIndexOfHasBanks));
            }
            if (_tmp_12 == null) {
              _tmpHasBanks = null;
            } else {
              _tmpHasBanks = _tmp_12 != 0;
            }
            final Boolean _tmpHasPlayerTransfer;
            final Integer _tmp_13;
            if (_stmt.isNull(_cursorIndexOfHasPlayerTransfer)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = (int) (_stmt.getLong(_cursorIndexOfHasPlayerTransfer));
            }
            if (_tmp_13 == null) {
              _tmpHasPlayerTransfer = null;
            } else {
              _tmpHasPlayerTransfer = _tmp_13 != 0;
            }
            // The CustomData argument order matches the other readers.
            _tmpCustomData = new CustomData(_tmpGameId,_tmpHasHistory,_tmpCustomUrl,_tmpLogoColor,_tmpLogoBackgroundColor,_tmpIsWebRedirect,_tmpDepositUrlParams,_tmpWithdrawalUrlParams,_tmpImageUrl,_tmpTag,_tmpHasLimits,_tmpIsPromoted,_tmpHasLabelNew,_tmpIsHeader,_tmpAccenture,_tmpVisibility,_tmpLabel,_tmpDefaultDepositAmount,_tmpDefaultWithdrawAmount,_tmpHasTypes,_tmpHasBanks,_tmpHasPlayerTransfer);
          }
          // The item is built from the first matching row only.
          _result = new BootMenuItem(_tmpUrl,_tmpIcon,_tmpDisabled,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpCustomData,_tmpMenuName,_tmpPriority);
        } else {
          // No matching row gives null, which becomes the suspend call's return value.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Despite the method's name, the filter is on the title column, by exact equality, not on
  // menuName. Only the first matching row is mapped. A null title binds NULL and matches nothing,
  // so the lambda returns null.
  @Override
  public Single<BootMenuItem> getMenuItemByName(final String title) {
    // = on title uses SQLite's default binary comparison unless the table declares another
    // collation, so "Home" and "home" do not match each other.
    final String _sql = "SELECT * FROM menus WHERE title = ?";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The parameter is named title, and that is the column it is compared against.
        if (title == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, title);
        }
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
        final int _columnIndexOfDisabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "disabled");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfMenuName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuName");
        final int _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
        final int _columnIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameId");
        final int _columnIndexOfHasHistory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasHistory");
        final int _columnIndexOfCustomUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customUrl");
        final int _columnIndexOfLogoColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoColor");
        final int _columnIndexOfLogoBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoBackgroundColor");
        final int _columnIndexOfIsWebRedirect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isWebRedirect");
        final int _columnIndexOfDepositUrlParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depositUrlParams");
        final int _columnIndexOfWithdrawalUrlParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "withdrawalUrlParams");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
        final int _columnIndexOfHasLimits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasLimits");
        final int _columnIndexOfIsPromoted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPromoted");
        final int _columnIndexOfHasLabelNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasLabelNew");
        final int _columnIndexOfIsHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isHeader");
        final int _columnIndexOfAccenture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accenture");
        final int _columnIndexOfVisibility = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visibility");
        final int _columnIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
        final int _columnIndexOfDefaultDepositAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultDepositAmount");
        final int _columnIndexOfDefaultWithdrawAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultWithdrawAmount");
        final int _columnIndexOfHasTypes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasTypes");
        final int _columnIndexOfHasBanks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasBanks");
        final int _columnIndexOfHasPlayerTransfer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasPlayerTransfer");
        final BootMenuItem _result;
        // A single step: when several rows share a title, only the first one SQLite returns is
        // used.
        if (_stmt.step()) {
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final String _tmpIcon;
          if (_stmt.isNull(_columnIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _stmt.getText(_columnIndexOfIcon);
          }
          final boolean _tmpDisabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfDisabled));
          _tmpDisabled = _tmp != 0;
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpSubtitle;
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpMenuName;
          if (_stmt.isNull(_columnIndexOfMenuName)) {
            _tmpMenuName = null;
          } else {
            _tmpMenuName = _stmt.getText(_columnIndexOfMenuName);
          }
          final int _tmpPriority;
          _tmpPriority = (int) (_stmt.getLong(_columnIndexOfPriority));
          final CustomData _tmpCustomData;
          // The all-NULL rule decides whether a CustomData is attached to the item found by title.
          if (_stmt.isNull(_columnIndexOfGameId) && _stmt.isNull(_columnIndexOfHasHistory) && _stmt.isNull(_columnIndexOfCustomUrl) && _stmt.isNull(_columnIndexOfLogoColor) && _stmt.isNull(_columnIndexOfLogoBackgroundColor) && _stmt.isNull(_columnIndexOfIsWebRedirect) && _stmt.isNull(_columnIndexOfDepositUrlParams) && _stmt.isNull(_columnIndexOfWithdrawalUrlParams) && _stmt.isNull(_columnIndexOfImageUrl) && _stmt.isNull(_columnIndexOfTag) && _stmt.isNull(_columnIndexOfHasLimits) && _stmt.isNull(_columnIndexOfIsPromoted) && _stmt.isNull(_columnIndexOfHasLabelNew) && _stmt.isNull(_columnIndexOfIsHeader) && _stmt.isNull(_columnIndexOfAccenture) && _stmt.isNull(_columnIndexOfVisibility) && _stmt.isNull(_columnIndexOfLabel) && _stmt.isNull(_columnIndexOfDefaultDepositAmount) && _stmt.isNull(_columnIndexOfDefaultWithdrawAmount) && _stmt.isNull(_columnIndexOfHasTypes) && _stmt.isNull(_columnIndexOfHasBanks) && _stmt.isNull(_columnIndexOfHasPlayerTransfer)) {
            _tmpCustomData = null;
          } else {
            final int _tmpGameId;
            _tmpGameId = (int) (_stmt.getLong(_columnIndexOfGameId));
            final boolean _tmpHasHistory;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfHasHistory));
            _tmpHasHistory = _tmp_1 != 0;
            final String _tmpCustomUrl;
            if (_stmt.isNull(_columnIndexOfCustomUrl)) {
              _tmpCustomUrl = null;
            } else {
              _tmpCustomUrl = _stmt.getText(_columnIndexOfCustomUrl);
            }
            final String _tmpLogoColor;
            if (_stmt.isNull(_columnIndexOfLogoColor)) {
              _tmpLogoColor = null;
            } else {
              _tmpLogoColor = _stmt.getText(_columnIndexOfLogoColor);
            }
            final String _tmpLogoBackgroundColor;
            if (_stmt.isNull(_columnIndexOfLogoBackgroundColor)) {
              _tmpLogoBackgroundColor = null;
            } else {
              _tmpLogoBackgroundColor = _stmt.getText(_columnIndexOfLogoBackgroundColor);
            }
            final Boolean _tmpIsWebRedirect;
            final Integer _tmp_2;
            if (_stmt.isNull(_columnIndexOfIsWebRedirect)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsWebRedirect));
            }
            if (_tmp_2 == null) {
              _tmpIsWebRedirect = null;
            } else {
              _tmpIsWebRedirect = _tmp_2 != 0;
            }
            final String _tmpDepositUrlParams;
            if (_stmt.isNull(_columnIndexOfDepositUrlParams)) {
              _tmpDepositUrlParams = null;
            } else {
              _tmpDepositUrlParams = _stmt.getText(_columnIndexOfDepositUrlParams);
            }
            final String _tmpWithdrawalUrlParams;
            if (_stmt.isNull(_columnIndexOfWithdrawalUrlParams)) {
              _tmpWithdrawalUrlParams = null;
            } else {
              _tmpWithdrawalUrlParams = _stmt.getText(_columnIndexOfWithdrawalUrlParams);
            }
            final String _tmpImageUrl;
            if (_stmt.isNull(_columnIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
            }
            final String _tmpTag;
            if (_stmt.isNull(_columnIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _stmt.getText(_columnIndexOfTag);
            }
            final Boolean _tmpHasLimits;
            final Integer _tmp_3;
            if (_stmt.isNull(_columnIndexOfHasLimits)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = (int) (_stmt.getLong(_columnIndexOfHasLimits));
            }
            if (_tmp_3 == null) {
              _tmpHasLimits = null;
            } else {
              _tmpHasLimits = _tmp_3 != 0;
            }
            final Boolean _tmpIsPromoted;
            final Integer _tmp_4;
            if (_stmt.isNull(_columnIndexOfIsPromoted)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsPromoted));
            }
            if (_tmp_4 == null) {
              _tmpIsPromoted = null;
            } else {
              _tmpIsPromoted = _tmp_4 != 0;
            }
            final Boolean _tmpHasLabelNew;
            final Integer _tmp_5;
            if (_stmt.isNull(_columnIndexOfHasLabelNew)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = (int) (_stmt.getLong(_columnIndexOfHasLabelNew));
            }
            if (_tmp_5 == null) {
              _tmpHasLabelNew = null;
            } else {
              _tmpHasLabelNew = _tmp_5 != 0;
            }
            final Boolean _tmpIsHeader;
            final Integer _tmp_6;
            if (_stmt.isNull(_columnIndexOfIsHeader)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsHeader));
            }
            if (_tmp_6 == null) {
              _tmpIsHeader = null;
            } else {
              _tmpIsHeader = _tmp_6 != 0;
            }
            final Boolean _tmpAccenture;
            final Integer _tmp_7;
            if (_stmt.isNull(_columnIndexOfAccenture)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = (int) (_stmt.getLong(_columnIndexOfAccenture));
            }
            if (_tmp_7 == null) {
              _tmpAccenture = null;
            } else {
              _tmpAccenture = _tmp_7 != 0;
            }
            final Boolean _tmpVisibility;
            final Integer _tmp_8;
            if (_stmt.isNull(_columnIndexOfVisibility)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = (int) (_stmt.getLong(_columnIndexOfVisibility));
            }
            if (_tmp_8 == null) {
              _tmpVisibility = null;
            } else {
              _tmpVisibility = _tmp_8 != 0;
            }
            // _tmpLabel is the raw text here. _tmpLabel_1 below holds the converted Label.
            final String _tmpLabel;
            if (_stmt.isNull(_columnIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _stmt.getText(_columnIndexOfLabel);
            }
            final Label _tmpLabel_1;
            // Only _tmpLabel_1, the converted value, reaches CustomData.
            _tmpLabel_1 = __dataTypeConverter.fromStringToLabel(_tmpLabel);
            final Double _tmpDefaultDepositAmount;
            if (_stmt.isNull(_columnIndexOfDefaultDepositAmount)) {
              _tmpDefaultDepositAmount = null;
            } else {
              _tmpDefaultDepositAmount = _stmt.getDouble(_columnIndexOfDefaultDepositAmount);
            }
            final Double _tmpDefaultWithdrawAmount;
            if (_stmt.isNull(_columnIndexOfDefaultWithdrawAmount)) {
              _tmpDefaultWithdrawAmount = null;
            } else {
              _tmpDefaultWithdrawAmount = _stmt.getDouble(_columnIndexOfDefaultWithdrawAmount);
            }
            final Boolean _tmpHasTypes;
            final Integer _tmp_9;
            if (_stmt.isNull(_columnIndexOfHasTypes)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = (int) (_stmt.getLong(_columnIndexOfHasTypes));
            }
            if (_tmp_9 == null) {
              _tmpHasTypes = null;
            } else {
              _tmpHasTypes = _tmp_9 != 0;
            }
            final Boolean _tmpHasBanks;
            final Integer _tmp_10;
            if (_stmt.isNull(_columnIndexOfHasBanks)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = (int) (_stmt.getLong(_columnIndexOfHasBanks));
            }
            if (_tmp_10 == null) {
              _tmpHasBanks = null;
            } else {
              _tmpHasBanks = _tmp_10 != 0;
            }
            final Boolean _tmpHasPlayerTransfer;
            final Integer _tmp_11;
            if (_stmt.isNull(_columnIndexOfHasPlayerTransfer)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = (int) (_stmt.getLong(_columnIndexOfHasPlayerTransfer));
            }
            if (_tmp_11 == null) {
              _tmpHasPlayerTransfer = null;
            } else {
              _tmpHasPlayerTransfer = _tmp_11 != 0;
            }
            // The Label slot takes _tmpLabel_1. The other twenty-one values follow the column
            // order.
            _tmpCustomData = new CustomData(_tmpGameId,_tmpHasHistory,_tmpCustomUrl,_tmpLogoColor,_tmpLogoBackgroundColor,_tmpIsWebRedirect,_tmpDepositUrlParams,_tmpWithdrawalUrlParams,_tmpImageUrl,_tmpTag,_tmpHasLimits,_tmpIsPromoted,_tmpHasLabelNew,_tmpIsHeader,_tmpAccenture,_tmpVisibility,_tmpLabel_1,_tmpDefaultDepositAmount,_tmpDefaultWithdrawAmount,_tmpHasTypes,_tmpHasBanks,_tmpHasPlayerTransfer);
          }
          // The item comes from the first row whose title matched.
          _result = new BootMenuItem(_tmpUrl,_tmpIcon,_tmpDisabled,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpCustomData,_tmpMenuName,_tmpPriority);
        } else {
          // No row with that exact title gives null.
          _result = null;
        }
        // The lambda returns the item or null, and createSingle delivers it.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Finds the first row whose gameId equals id. The int is bound as a long, so there is no NULL
  // case. Rows saved with a null CustomData have a NULL gameId and can never match. The local
  // names here, NavIndex for priority and Id for gameId, differ from the other readers, but the
  // columns they look up are the same.
  @Override
  public Single<BootMenuItem> getMenuItemByNavId(final int id) {
    // Exact integer match on gameId. Several rows may share a gameId, and only the first one
    // stepped is used.
    final String _sql = "SELECT * FROM menus WHERE gameId = ?";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      // _result is declared outside the try block and returned after the finally block, unlike the
      // other single-row readers. The statement is still closed before the value leaves the
      // lambda.
      BootMenuItem _result;
      try {
        int _argIndex = 1;
        // bindLong widens the int. For example, id 42 matches a row that stored gameId 42 from
        // CustomData.
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
        final int _columnIndexOfDisabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "disabled");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfMenuName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuName");
        // This variable holds the position of the priority column. NavIndex is only the local
        // name.
        final int _columnIndexOfNavIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
        // This variable holds the position of the gameId column. The same column is read into
        // _tmpId below.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameId");
        final int _columnIndexOfHasHistory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasHistory");
        final int _columnIndexOfCustomUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customUrl");
        final int _columnIndexOfLogoColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoColor");
        final int _columnIndexOfLogoBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoBackgroundColor");
        final int _columnIndexOfWebRedirect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isWebRedirect");
        final int _columnIndexOfDepositUrlParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depositUrlParams");
        final int _columnIndexOfWithdrawalUrlParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "withdrawalUrlParams");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
        final int _columnIndexOfHasLimits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasLimits");
        final int _columnIndexOfIsPromoted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPromoted");
        final int _columnIndexOfHasLabelNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasLabelNew");
        final int _columnIndexOfIsHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isHeader");
        final int _columnIndexOfAccenture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accenture");
        final int _columnIndexOfVisibility = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visibility");
        final int _columnIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
        final int _columnIndexOfDefaultDepositAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultDepositAmount");
        final int _columnIndexOfDefaultWithdrawAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultWithdrawAmount");
        final int _columnIndexOfHasTypes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasTypes");
        final int _columnIndexOfHasBanks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasBanks");
        final int _columnIndexOfHasPlayerTransfer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasPlayerTransfer");
        // Only the first matching row is mapped. If nothing matches, _result is set to null in the
        // else branch.
        if (_stmt.step()) {
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final String _tmpIcon;
          if (_stmt.isNull(_columnIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _stmt.getText(_columnIndexOfIcon);
          }
          final boolean _tmpDisabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfDisabled));
          _tmpDisabled = _tmp != 0;
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpSubtitle;
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpMenuName;
          if (_stmt.isNull(_columnIndexOfMenuName)) {
            _tmpMenuName = null;
          } else {
            _tmpMenuName = _stmt.getText(_columnIndexOfMenuName);
          }
          final int _tmpNavIndex;
          // The priority value is read into _tmpNavIndex and passed as BootMenuItem's last
          // argument.
          _tmpNavIndex = (int) (_stmt.getLong(_columnIndexOfNavIndex));
          final CustomData _tmpData;
          // The embedded custom data is absent only when all of its columns are null
          if (_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfHasHistory) && _stmt.isNull(_columnIndexOfCustomUrl) && _stmt.isNull(_columnIndexOfLogoColor) && _stmt.isNull(_columnIndexOfLogoBackgroundColor) && _stmt.isNull(_columnIndexOfWebRedirect) && _stmt.isNull(_columnIndexOfDepositUrlParams) && _stmt.isNull(_columnIndexOfWithdrawalUrlParams) && _stmt.isNull(_columnIndexOfImageUrl) && _stmt.isNull(_columnIndexOfTag) && _stmt.isNull(_columnIndexOfHasLimits) && _stmt.isNull(_columnIndexOfIsPromoted) && _stmt.isNull(_columnIndexOfHasLabelNew) && _stmt.isNull(_columnIndexOfIsHeader) && _stmt.isNull(_columnIndexOfAccenture) && _stmt.isNull(_columnIndexOfVisibility) && _stmt.isNull(_columnIndexOfLabel) && _stmt.isNull(_columnIndexOfDefaultDepositAmount) && _stmt.isNull(_columnIndexOfDefaultWithdrawAmount) && _stmt.isNull(_columnIndexOfHasTypes) && _stmt.isNull(_columnIndexOfHasBanks) && _stmt.isNull(_columnIndexOfHasPlayerTransfer)) {
            _tmpData = null;
          } else {
            final int _tmpId;
            // Because this row matched on gameId, the column is known to be non-NULL here, and the
            // CustomData always exists.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
            final boolean _tmpHasHistory;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfHasHistory));
            _tmpHasHistory = _tmp_1 != 0;
            final String _tmpCustomUrl;
            if (_stmt.isNull(_columnIndexOfCustomUrl)) {
              _tmpCustomUrl = null;
            } else {
              _tmpCustomUrl = _stmt.getText(_columnIndexOfCustomUrl);
            }
            final String _tmpLogoColor;
            if (_stmt.isNull(_columnIndexOfLogoColor)) {
              _tmpLogoColor = null;
            } else {
              _tmpLogoColor = _stmt.getText(_columnIndexOfLogoColor);
            }
            final String _tmpLogoBackgroundColor;
            if (_stmt.isNull(_columnIndexOfLogoBackgroundColor)) {
              _tmpLogoBackgroundColor = null;
            } else {
              _tmpLogoBackgroundColor = _stmt.getText(_columnIndexOfLogoBackgroundColor);
            }
            final Boolean _tmpWebRedirect;
            final Integer _tmp_2;
            if (_stmt.isNull(_columnIndexOfWebRedirect)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfWebRedirect));
            }
            // The same conditional-expression form as elsewhere, applied to the column found under
            // the local name WebRedirect.
            _tmpWebRedirect = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpDepositUrlParams;
            if (_stmt.isNull(_columnIndexOfDepositUrlParams)) {
              _tmpDepositUrlParams = null;
            } else {
              _tmpDepositUrlParams = _stmt.getText(_columnIndexOfDepositUrlParams);
            }
            final String _tmpWithdrawalUrlParams;
            if (_stmt.isNull(_columnIndexOfWithdrawalUrlParams)) {
              _tmpWithdrawalUrlParams = null;
            } else {
              _tmpWithdrawalUrlParams = _stmt.getText(_columnIndexOfWithdrawalUrlParams);
            }
            final String _tmpImageUrl;
            if (_stmt.isNull(_columnIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
            }
            final String _tmpTag;
            if (_stmt.isNull(_columnIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _stmt.getText(_columnIndexOfTag);
            }
            final Boolean _tmpHasLimits;
            final Integer _tmp_3;
            if (_stmt.isNull(_columnIndexOfHasLimits)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = (int) (_stmt.getLong(_columnIndexOfHasLimits));
            }
            _tmpHasLimits = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpIsPromoted;
            final Integer _tmp_4;
            if (_stmt.isNull(_columnIndexOfIsPromoted)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsPromoted));
            }
            _tmpIsPromoted = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpHasLabelNew;
            final Integer _tmp_5;
            if (_stmt.isNull(_columnIndexOfHasLabelNew)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = (int) (_stmt.getLong(_columnIndexOfHasLabelNew));
            }
            _tmpHasLabelNew = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpIsHeader;
            final Integer _tmp_6;
            if (_stmt.isNull(_columnIndexOfIsHeader)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsHeader));
            }
            _tmpIsHeader = _tmp_6 == null ? null : _tmp_6 != 0;
            final Boolean _tmpAccenture;
            final Integer _tmp_7;
            if (_stmt.isNull(_columnIndexOfAccenture)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = (int) (_stmt.getLong(_columnIndexOfAccenture));
            }
            _tmpAccenture = _tmp_7 == null ? null : _tmp_7 != 0;
            final Boolean _tmpVisibility;
            final Integer _tmp_8;
            if (_stmt.isNull(_columnIndexOfVisibility)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = (int) (_stmt.getLong(_columnIndexOfVisibility));
            }
            _tmpVisibility = _tmp_8 == null ? null : _tmp_8 != 0;
            final Label _tmpLabel;
            final String _tmp_9;
            if (_stmt.isNull(_columnIndexOfLabel)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _stmt.getText(_columnIndexOfLabel);
            }
            // The label is converted exactly as in the other readers.
            _tmpLabel = __dataTypeConverter.fromStringToLabel(_tmp_9);
            final Double _tmpDefaultDepositAmount;
            if (_stmt.isNull(_columnIndexOfDefaultDepositAmount)) {
              _tmpDefaultDepositAmount = null;
            } else {
              _tmpDefaultDepositAmount = _stmt.getDouble(_columnIndexOfDefaultDepositAmount);
            }
            final Double _tmpDefaultWithdrawAmount;
            if (_stmt.isNull(_columnIndexOfDefaultWithdrawAmount)) {
              _tmpDefaultWithdrawAmount = null;
            } else {
              _tmpDefaultWithdrawAmount = _stmt.getDouble(_columnIndexOfDefaultWithdrawAmount);
            }
            final Boolean _tmpHasTypes;
            final Integer _tmp_10;
            if (_stmt.isNull(_columnIndexOfHasTypes)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = (int) (_stmt.getLong(_columnIndexOfHasTypes));
            }
            _tmpHasTypes = _tmp_10 == null ? null : _tmp_10 != 0;
            final Boolean _tmpHasBanks;
            final Integer _tmp_11;
            if (_stmt.isNull(_columnIndexOfHasBanks)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = (int) (_stmt.getLong(_columnIndexOfHasBanks));
            }
            _tmpHasBanks = _tmp_11 == null ? null : _tmp_11 != 0;
            final Boolean _tmpHasPlayerTransfer;
            final Integer _tmp_12;
            if (_stmt.isNull(_columnIndexOfHasPlayerTransfer)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = (int) (_stmt.getLong(_columnIndexOfHasPlayerTransfer));
            }
            _tmpHasPlayerTransfer = _tmp_12 == null ? null : _tmp_12 != 0;
            // _tmpId fills the gameId slot. For a matched row it equals the id argument.
            _tmpData = new CustomData(_tmpId, _tmpHasHistory, _tmpCustomUrl, _tmpLogoColor, _tmpLogoBackgroundColor, _tmpWebRedirect, _tmpDepositUrlParams, _tmpWithdrawalUrlParams, _tmpImageUrl, _tmpTag, _tmpHasLimits, _tmpIsPromoted, _tmpHasLabelNew, _tmpIsHeader, _tmpAccenture, _tmpVisibility, _tmpLabel, _tmpDefaultDepositAmount, _tmpDefaultWithdrawAmount, _tmpHasTypes, _tmpHasBanks, _tmpHasPlayerTransfer);
          }
          // _tmpNavIndex, the priority, is passed last.
          _result = new BootMenuItem(_tmpUrl, _tmpIcon, _tmpDisabled, _tmpTitle, _tmpSubtitle, _tmpDescription, _tmpData, _tmpMenuName, _tmpNavIndex);
        } else {
          // No row with that gameId gives null.
          _result = null;
        }
      } finally {
        // The statement is closed before the return that follows the finally block.
        _stmt.close();
      }
      // The value assigned inside the try block is returned here, either a BootMenuItem or null.
      return _result;
    });
  }

  // Reads a single menu item from the menus table by its description.
  @Override
  public Single<BootMenuItem> getMenuItemByDescription(final String desc) {
    // Exact equality on description. A null desc binds NULL and matches nothing, so the lambda
    // returns null. If several rows share a description, only the first row stepped is used.
    final String _sql = "SELECT * FROM menus WHERE description = ?";
    // A read-only Single without a transaction, run again on each subscription.
    return RxRoom.createSingle(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null argument cannot match because description = NULL is never true in SQL.
        if (desc == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, desc);
        }
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
        final int _columnIndexOfDisabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "disabled");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfMenuName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuName");
        final int _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
        final int _columnIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameId");
        final int _columnIndexOfHasHistory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasHistory");
        final int _columnIndexOfCustomUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customUrl");
        final int _columnIndexOfLogoColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoColor");
        final int _columnIndexOfLogoBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoBackgroundColor");
        final int _columnIndexOfIsWebRedirect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isWebRedirect");
        final int _columnIndexOfDepositUrlParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depositUrlParams");
        final int _columnIndexOfWithdrawalUrlParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "withdrawalUrlParams");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
        final int _columnIndexOfHasLimits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasLimits");
        final int _columnIndexOfIsPromoted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPromoted");
        final int _columnIndexOfHasLabelNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasLabelNew");
        final int _columnIndexOfIsHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isHeader");
        final int _columnIndexOfAccenture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accenture");
        final int _columnIndexOfVisibility = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visibility");
        final int _columnIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
        final int _columnIndexOfDefaultDepositAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultDepositAmount");
        final int _columnIndexOfDefaultWithdrawAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultWithdrawAmount");
        final int _columnIndexOfHasTypes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasTypes");
        final int _columnIndexOfHasBanks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasBanks");
        final int _columnIndexOfHasPlayerTransfer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasPlayerTransfer");
        final BootMenuItem _result;
        // step is called once, so only the first matching row is examined.
        if (_stmt.step()) {
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final String _tmpIcon;
          if (_stmt.isNull(_columnIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _stmt.getText(_columnIndexOfIcon);
          }
          final boolean _tmpDisabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfDisabled));
          _tmpDisabled = _tmp != 0;
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpSubtitle;
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpMenuName;
          if (_stmt.isNull(_columnIndexOfMenuName)) {
            _tmpMenuName = null;
          } else {
            _tmpMenuName = _stmt.getText(_columnIndexOfMenuName);
          }
          final int _tmpPriority;
          _tmpPriority = (int) (_stmt.getLong(_columnIndexOfPriority));
          final CustomData _tmpCustomData;
          // The all-NULL rule decides whether the matched item gets a CustomData.
          if (_stmt.isNull(_columnIndexOfGameId) && _stmt.isNull(_columnIndexOfHasHistory) && _stmt.isNull(_columnIndexOfCustomUrl) && _stmt.isNull(_columnIndexOfLogoColor) && _stmt.isNull(_columnIndexOfLogoBackgroundColor) && _stmt.isNull(_columnIndexOfIsWebRedirect) && _stmt.isNull(_columnIndexOfDepositUrlParams) && _stmt.isNull(_columnIndexOfWithdrawalUrlParams) && _stmt.isNull(_columnIndexOfImageUrl) && _stmt.isNull(_columnIndexOfTag) && _stmt.isNull(_columnIndexOfHasLimits) && _stmt.isNull(_columnIndexOfIsPromoted) && _stmt.isNull(_columnIndexOfHasLabelNew) && _stmt.isNull(_columnIndexOfIsHeader) && _stmt.isNull(_columnIndexOfAccenture) && _stmt.isNull(_columnIndexOfVisibility) && _stmt.isNull(_columnIndexOfLabel) && _stmt.isNull(_columnIndexOfDefaultDepositAmount) && _stmt.isNull(_columnIndexOfDefaultWithdrawAmount) && _stmt.isNull(_columnIndexOfHasTypes) && _stmt.isNull(_columnIndexOfHasBanks) && _stmt.isNull(_columnIndexOfHasPlayerTransfer)) {
            _tmpCustomData = null;
          } else {
            final int _tmpGameId;
            _tmpGameId = (int) (_stmt.getLong(_columnIndexOfGameId));
            final boolean _tmpHasHistory;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfHasHistory));
            _tmpHasHistory = _tmp_1 != 0;
            final String _tmpCustomUrl;
            if (_stmt.isNull(_columnIndexOfCustomUrl)) {
              _tmpCustomUrl = null;
            } else {
              _tmpCustomUrl = _stmt.getText(_columnIndexOfCustomUrl);
            }
            final String _tmpLogoColor;
            if (_stmt.isNull(_columnIndexOfLogoColor)) {
              _tmpLogoColor = null;
            } else {
              _tmpLogoColor = _stmt.getText(_columnIndexOfLogoColor);
            }
            final String _tmpLogoBackgroundColor;
            if (_stmt.isNull(_columnIndexOfLogoBackgroundColor)) {
              _tmpLogoBackgroundColor = null;
            } else {
              _tmpLogoBackgroundColor = _stmt.getText(_columnIndexOfLogoBackgroundColor);
            }
            final Boolean _tmpIsWebRedirect;
            final Integer _tmp_2;
            if (_stmt.isNull(_columnIndexOfIsWebRedirect)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsWebRedirect));
            }
            _tmpIsWebRedirect = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpDepositUrlParams;
            if (_stmt.isNull(_columnIndexOfDepositUrlParams)) {
              _tmpDepositUrlParams = null;
            } else {
              _tmpDepositUrlParams = _stmt.getText(_columnIndexOfDepositUrlParams);
            }
            final String _tmpWithdrawalUrlParams;
            if (_stmt.isNull(_columnIndexOfWithdrawalUrlParams)) {
              _tmpWithdrawalUrlParams = null;
            } else {
              _tmpWithdrawalUrlParams = _stmt.getText(_columnIndexOfWithdrawalUrlParams);
            }
            final String _tmpImageUrl;
            if (_stmt.isNull(_columnIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
            }
            final String _tmpTag;
            if (_stmt.isNull(_columnIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _stmt.getText(_columnIndexOfTag);
            }
            final Boolean _tmpHasLimits;
            final Integer _tmp_3;
            if (_stmt.isNull(_columnIndexOfHasLimits)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = (int) (_stmt.getLong(_columnIndexOfHasLimits));
            }
            _tmpHasLimits = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpIsPromoted;
            final Integer _tmp_4;
            if (_stmt.isNull(_columnIndexOfIsPromoted)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsPromoted));
            }
            _tmpIsPromoted = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpHasLabelNew;
            final Integer _tmp_5;
            if (_stmt.isNull(_columnIndexOfHasLabelNew)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = (int) (_stmt.getLong(_columnIndexOfHasLabelNew));
            }
            _tmpHasLabelNew = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpIsHeader;
            final Integer _tmp_6;
            if (_stmt.isNull(_columnIndexOfIsHeader)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsHeader));
            }
            _tmpIsHeader = _tmp_6 == null ? null : _tmp_6 != 0;
            final Boolean _tmpAccenture;
            final Integer _tmp_7;
            if (_stmt.isNull(_columnIndexOfAccenture)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = (int) (_stmt.getLong(_columnIndexOfAccenture));
            }
            _tmpAccenture = _tmp_7 == null ? null : _tmp_7 != 0;
            final Boolean _tmpVisibility;
            final Integer _tmp_8;
            if (_stmt.isNull(_columnIndexOfVisibility)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = (int) (_stmt.getLong(_columnIndexOfVisibility));
            }
            _tmpVisibility = _tmp_8 == null ? null : _tmp_8 != 0;
            // _tmpLabel holds text, and the Label produced from it is stored in _tmpLabel_1.
            final String _tmpLabel;
            if (_stmt.isNull(_columnIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _stmt.getText(_columnIndexOfLabel);
            }
            final Label _tmpLabel_1;
            _tmpLabel_1 = __dataTypeConverter.fromStringToLabel(_tmpLabel);
            final Double _tmpDefaultDepositAmount;
            if (_stmt.isNull(_columnIndexOfDefaultDepositAmount)) {
              _tmpDefaultDepositAmount = null;
            } else {
              // The explicit (double) cast has no effect on the value. It is then boxed into
              // Double.
              _tmpDefaultDepositAmount = (double) (_stmt.getDouble(_columnIndexOfDefaultDepositAmount));
            }
            final Double _tmpDefaultWithdrawAmount;
            if (_stmt.isNull(_columnIndexOfDefaultWithdrawAmount)) {
              _tmpDefaultWithdrawAmount = null;
            } else {
              _tmpDefaultWithdrawAmount = (double) (_stmt.getDouble(_columnIndexOfDefaultWithdrawAmount));
            }
            final Boolean _tmpHasTypes;
            final Integer _tmp_9;
            if (_stmt.isNull(_columnIndexOfHasTypes)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = (int) (_stmt.getLong(_columnIndexOfHasTypes));
            }
            _tmpHasTypes = _tmp_9 == null ? null : _tmp_9 != 0;
            final Boolean _tmpHasBanks;
            final Integer _tmp_10;
            if (_stmt.isNull(_columnIndexOfHasBanks)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = (int) (_stmt.getLong(_columnIndexOfHasBanks));
            }
            _tmpHasBanks = _tmp_10 == null ? null : _tmp_10 != 0;
            final Boolean _tmpHasPlayerTransfer;
            final Integer _tmp_11;
            if (_stmt.isNull(_columnIndexOfHasPlayerTransfer)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = (int) (_stmt.getLong(_columnIndexOfHasPlayerTransfer));
            }
            _tmpHasPlayerTransfer = _tmp_11 == null ? null : _tmp_11 != 0;
            // _tmpLabel_1 is the converted Label passed to CustomData.
            _tmpCustomData = new CustomData(_tmpGameId,_tmpHasHistory,_tmpCustomUrl,_tmpLogoColor,_tmpLogoBackgroundColor,_tmpIsWebRedirect,_tmpDepositUrlParams,_tmpWithdrawalUrlParams,_tmpImageUrl,_tmpTag,_tmpHasLimits,_tmpIsPromoted,_tmpHasLabelNew,_tmpIsHeader,_tmpAccenture,_tmpVisibility,_tmpLabel_1,_tmpDefaultDepositAmount,_tmpDefaultWithdrawAmount,_tmpHasTypes,_tmpHasBanks,_tmpHasPlayerTransfer);
          }
          // The item is built from the single row that was stepped.
          _result = new BootMenuItem(_tmpUrl,_tmpIcon,_tmpDisabled,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpCustomData,_tmpMenuName,_tmpPriority);
        } else {
          // No matching description gives null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns a Flow of the enabled items of the bottom_navigation menu. createFlow runs the query
  // when the Flow is collected and again after changes to the menus table, emitting a new list
  // each time. Since the filter requires disabled = 0, every emitted item has disabled false.
  // priority is read but the query has no ORDER BY, so callers that need priority order must sort
  // the list themselves.
  @Override
  public Flow<List<BootMenuItem>> getBottomNavigationItems() {
    // The menu name is a literal in the SQL, so nothing is bound. Rows with a NULL disabled value
    // are excluded as well, although the insert adapter never writes NULL there.
    final String _sql = "SELECT * FROM menus WHERE menuName = 'bottom_navigation' and disabled = 0";
    // false is the inTransaction flag, and menus is the only table watched for changes.
    return FlowUtil.createFlow(__db, false, new String[] {"menus"}, _connection -> {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          // The columns are looked up again for each execution of the Flow, because each run
          // prepares a new statement.
          final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
          final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
          final int _columnIndexOfDisabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "disabled");
          final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
          final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
          final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
          final int _columnIndexOfMenuName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuName");
          final int _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
          final int _columnIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameId");
          final int _columnIndexOfHasHistory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasHistory");
          final int _columnIndexOfCustomUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customUrl");
          final int _columnIndexOfLogoColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoColor");
          final int _columnIndexOfLogoBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoBackgroundColor");
          final int _columnIndexOfIsWebRedirect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isWebRedirect");
          final int _columnIndexOfDepositUrlParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depositUrlParams");
          final int _columnIndexOfWithdrawalUrlParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "withdrawalUrlParams");
          final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
          final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
          final int _columnIndexOfHasLimits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasLimits");
          final int _columnIndexOfIsPromoted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPromoted");
          final int _columnIndexOfHasLabelNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasLabelNew");
          final int _columnIndexOfIsHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isHeader");
          final int _columnIndexOfAccenture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accenture");
          final int _columnIndexOfVisibility = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visibility");
          final int _columnIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
          final int _columnIndexOfDefaultDepositAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultDepositAmount");
          final int _columnIndexOfDefaultWithdrawAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultWithdrawAmount");
          final int _columnIndexOfHasTypes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasTypes");
          final int _columnIndexOfHasBanks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasBanks");
          final int _columnIndexOfHasPlayerTransfer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasPlayerTransfer");
          final List<BootMenuItem> _result = new ArrayList<BootMenuItem>();
          // Each row that passes the filter adds one item. An empty result emits an empty list; it
          // does not end the Flow.
          while (_stmt.step()) {
            final BootMenuItem _item;
            final String _tmpUrl;
            if (_stmt.isNull(_columnIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _stmt.getText(_columnIndexOfUrl);
            }
            final String _tmpIcon;
            if (_stmt.isNull(_columnIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _stmt.getText(_columnIndexOfIcon);
            }
            final boolean _tmpDisabled;
            final int _tmp;
            // The WHERE clause already keeps disabled = 0, so this always reads false for these
            // rows.
            _tmp = (int) (_stmt.getLong(_columnIndexOfDisabled));
            _tmpDisabled = _tmp != 0;
            final String _tmpTitle;
            if (_stmt.isNull(_columnIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _stmt.getText(_columnIndexOfTitle);
            }
            final String _tmpSubtitle;
            if (_stmt.isNull(_columnIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
            }
            final String _tmpDescription;
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfDescription);
            }
            final String _tmpMenuName;
            if (_stmt.isNull(_columnIndexOfMenuName)) {
              _tmpMenuName = null;
            } else {
              _tmpMenuName = _stmt.getText(_columnIndexOfMenuName);
            }
            final int _tmpPriority;
            // priority is passed through unchanged. Ordering by it is left to whoever consumes the
            // list.
            _tmpPriority = (int) (_stmt.getLong(_columnIndexOfPriority));
            final CustomData _tmpCustomData;
            // The embedded custom data is null only when all of its columns are null.
            if (_stmt.isNull(_columnIndexOfGameId) && _stmt.isNull(_columnIndexOfHasHistory)
                && _stmt.isNull(_columnIndexOfCustomUrl) && _stmt.isNull(_columnIndexOfLogoColor)
                && _stmt.isNull(_columnIndexOfLogoBackgroundColor) && _stmt.isNull(_columnIndexOfIsWebRedirect)
                && _stmt.isNull(_columnIndexOfDepositUrlParams) && _stmt.isNull(_columnIndexOfWithdrawalUrlParams)
                && _stmt.isNull(_columnIndexOfImageUrl) && _stmt.isNull(_columnIndexOfTag)
                && _stmt.isNull(_columnIndexOfHasLimits) && _stmt.isNull(_columnIndexOfIsPromoted)
                && _stmt.isNull(_columnIndexOfHasLabelNew) && _stmt.isNull(_columnIndexOfIsHeader)
                && _stmt.isNull(_columnIndexOfAccenture) && _stmt.isNull(_columnIndexOfVisibility)
                && _stmt.isNull(_columnIndexOfLabel) && _stmt.isNull(_columnIndexOfDefaultDepositAmount)
                && _stmt.isNull(_columnIndexOfDefaultWithdrawAmount) && _stmt.isNull(_columnIndexOfHasTypes)
                && _stmt.isNull(_columnIndexOfHasBanks) && _stmt.isNull(_columnIndexOfHasPlayerTransfer)) {
              _tmpCustomData = null;
            } else {
              final int _tmpGameId;
              // gameId is read without a NULL check once the all-NULL test has failed.
              _tmpGameId = (int) (_stmt.getLong(_columnIndexOfGameId));
              final boolean _tmpHasHistory;
              final int _tmp_1;
              _tmp_1 = (int) (_stmt.getLong(_columnIndexOfHasHistory));
              _tmpHasHistory = _tmp_1 != 0;
              final String _tmpCustomUrl;
              if (_stmt.isNull(_columnIndexOfCustomUrl)) {
                _tmpCustomUrl = null;
              } else {
                _tmpCustomUrl = _stmt.getText(_columnIndexOfCustomUrl);
              }
              final String _tmpLogoColor;
              if (_stmt.isNull(_columnIndexOfLogoColor)) {
                _tmpLogoColor = null;
              } else {
                _tmpLogoColor = _stmt.getText(_columnIndexOfLogoColor);
              }
              final String _tmpLogoBackgroundColor;
              if (_stmt.isNull(_columnIndexOfLogoBackgroundColor)) {
                _tmpLogoBackgroundColor = null;
              } else {
                _tmpLogoBackgroundColor = _stmt.getText(_columnIndexOfLogoBackgroundColor);
              }
              final Boolean _tmpIsWebRedirect;
              final Integer _tmp_2;
              if (_stmt.isNull(_columnIndexOfIsWebRedirect)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsWebRedirect));
              }
              _tmpIsWebRedirect = _tmp_2 == null ? null : _tmp_2 != 0;
              final String _tmpDepositUrlParams;
              if (_stmt.isNull(_columnIndexOfDepositUrlParams)) {
                _tmpDepositUrlParams = null;
              } else {
                _tmpDepositUrlParams = _stmt.getText(_columnIndexOfDepositUrlParams);
              }
              final String _tmpWithdrawalUrlParams;
              if (_stmt.isNull(_columnIndexOfWithdrawalUrlParams)) {
                _tmpWithdrawalUrlParams = null;
              } else {
                _tmpWithdrawalUrlParams = _stmt.getText(_columnIndexOfWithdrawalUrlParams);
              }
              final String _tmpImageUrl;
              if (_stmt.isNull(_columnIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
              }
              final String _tmpTag;
              if (_stmt.isNull(_columnIndexOfTag)) {
                _tmpTag = null;
              } else {
                _tmpTag = _stmt.getText(_columnIndexOfTag);
              }
              final Boolean _tmpHasLimits;
              final Integer _tmp_3;
              if (_stmt.isNull(_columnIndexOfHasLimits)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = (int) (_stmt.getLong(_columnIndexOfHasLimits));
              }
              _tmpHasLimits = _tmp_3 == null ? null : _tmp_3 != 0;
              final Boolean _tmpIsPromoted;
              final Integer _tmp_4;
              if (_stmt.isNull(_columnIndexOfIsPromoted)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsPromoted));
              }
              _tmpIsPromoted = _tmp_4 == null ? null : _tmp_4 != 0;
              final Boolean _tmpHasLabelNew;
              final Integer _tmp_5;
              if (_stmt.isNull(_columnIndexOfHasLabelNew)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = (int) (_stmt.getLong(_columnIndexOfHasLabelNew));
              }
              _tmpHasLabelNew = _tmp_5 == null ? null : _tmp_5 != 0;
              final Boolean _tmpIsHeader;
              final Integer _tmp_6;
              if (_stmt.isNull(_columnIndexOfIsHeader)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsHeader));
              }
              _tmpIsHeader = _tmp_6 == null ? null : _tmp_6 != 0;
              final Boolean _tmpAccenture;
              final Integer _tmp_7;
              if (_stmt.isNull(_columnIndexOfAccenture)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = (int) (_stmt.getLong(_columnIndexOfAccenture));
              }
              _tmpAccenture = _tmp_7 == null ? null : _tmp_7 != 0;
              final Boolean _tmpVisibility;
              final Integer _tmp_8;
              if (_stmt.isNull(_columnIndexOfVisibility)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = (int) (_stmt.getLong(_columnIndexOfVisibility));
              }
              _tmpVisibility = _tmp_8 == null ? null : _tmp_8 != 0;
              final Label _tmpLabel;
              final String _tmp_9;
              if (_stmt.isNull(_columnIndexOfLabel)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _stmt.getText(_columnIndexOfLabel);
              }
              // The label text goes through the shared converter, as in every other reader.
              _tmpLabel = __dataTypeConverter.fromStringToLabel(_tmp_9);
              final Double _tmpDefaultDepositAmount;
              if (_stmt.isNull(_columnIndexOfDefaultDepositAmount)) {
                _tmpDefaultDepositAmount = null;
              } else {
                _tmpDefaultDepositAmount = _stmt.getDouble(_columnIndexOfDefaultDepositAmount);
              }
              final Double _tmpDefaultWithdrawAmount;
              if (_stmt.isNull(_columnIndexOfDefaultWithdrawAmount)) {
                _tmpDefaultWithdrawAmount = null;
              } else {
                _tmpDefaultWithdrawAmount = _stmt.getDouble(_columnIndexOfDefaultWithdrawAmount);
              }
              final Boolean _tmpHasTypes;
              final Integer _tmp_10;
              if (_stmt.isNull(_columnIndexOfHasTypes)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = (int) (_stmt.getLong(_columnIndexOfHasTypes));
              }
              _tmpHasTypes = _tmp_10 == null ? null : _tmp_10 != 0;
              final Boolean _tmpHasBanks;
              final Integer _tmp_11;
              if (_stmt.isNull(_columnIndexOfHasBanks)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = (int) (_stmt.getLong(_columnIndexOfHasBanks));
              }
              _tmpHasBanks = _tmp_11 == null ? null : _tmp_11 != 0;
              final Boolean _tmpHasPlayerTransfer;
              final Integer _tmp_12;
              if (_stmt.isNull(_columnIndexOfHasPlayerTransfer)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = (int) (_stmt.getLong(_columnIndexOfHasPlayerTransfer));
              }
              _tmpHasPlayerTransfer = _tmp_12 == null ? null : _tmp_12 != 0;
              // CustomData is built in column order, with the Label in the seventeenth slot.
              _tmpCustomData = new CustomData(_tmpGameId,_tmpHasHistory,_tmpCustomUrl,_tmpLogoColor,_tmpLogoBackgroundColor,_tmpIsWebRedirect,_tmpDepositUrlParams,_tmpWithdrawalUrlParams,_tmpImageUrl,_tmpTag,_tmpHasLimits,_tmpIsPromoted,_tmpHasLabelNew,_tmpIsHeader,_tmpAccenture,_tmpVisibility,_tmpLabel,_tmpDefaultDepositAmount,_tmpDefaultWithdrawAmount,_tmpHasTypes,_tmpHasBanks,_tmpHasPlayerTransfer);
            }
            // The resulting item always has disabled false and menuName equal to
            // bottom_navigation.
            _item = new BootMenuItem(_tmpUrl,_tmpIcon,_tmpDisabled,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpCustomData,_tmpMenuName,_tmpPriority);
            _result.add(_item);
          }
          // The full list for this execution is emitted as one value of the Flow.
          return _result;
        } finally {
          // Each re-run closes its own statement, so observing the table over time does not keep
          // statements open.
          _stmt.close();
        }
    });
  }

  // Same Flow behaviour as getBottomNavigationItems, but for the enabled items of the
  // bottom_dialog menu. The list is emitted when the Flow is collected and again after changes to
  // the menus table. There is no ORDER BY, so the order is not tied to priority.
  @Override
  public Flow<List<BootMenuItem>> getBottomDialogItems() {
    // A literal menu name and disabled = 0 act as the only filters. No parameter is bound.
    final String _sql = "SELECT * FROM menus WHERE menuName = 'bottom_dialog' and disabled = 0";
    // The only table watched is menus, so changes elsewhere do not trigger a re-query.
    return FlowUtil.createFlow(__db, false, new String[] {"menus"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
        final int _columnIndexOfDisabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "disabled");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfMenuName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuName");
        final int _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
        final int _columnIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameId");
        final int _columnIndexOfHasHistory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasHistory");
        final int _columnIndexOfCustomUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customUrl");
        final int _columnIndexOfLogoColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoColor");
        final int _columnIndexOfLogoBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoBackgroundColor");
        final int _columnIndexOfIsWebRedirect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isWebRedirect");
        final int _columnIndexOfDepositUrlParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depositUrlParams");
        final int _columnIndexOfWithdrawalUrlParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "withdrawalUrlParams");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
        final int _columnIndexOfHasLimits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasLimits");
        final int _columnIndexOfIsPromoted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPromoted");
        final int _columnIndexOfHasLabelNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasLabelNew");
        final int _columnIndexOfIsHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isHeader");
        final int _columnIndexOfAccenture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accenture");
        final int _columnIndexOfVisibility = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visibility");
        final int _columnIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
        final int _columnIndexOfDefaultDepositAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultDepositAmount");
        final int _columnIndexOfDefaultWithdrawAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultWithdrawAmount");
        final int _columnIndexOfHasTypes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasTypes");
        final int _columnIndexOfHasBanks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasBanks");
        final int _columnIndexOfHasPlayerTransfer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasPlayerTransfer");
        final List<BootMenuItem> _result = new ArrayList<BootMenuItem>();
        // One item per enabled bottom_dialog row, in the order SQLite returns them.
        while (_stmt.step()) {
          final BootMenuItem _item;
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final String _tmpIcon;
          if (_stmt.isNull(_columnIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _stmt.getText(_columnIndexOfIcon);
          }
          final boolean _tmpDisabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfDisabled));
          _tmpDisabled = _tmp != 0;
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpSubtitle;
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpMenuName;
          if (_stmt.isNull(_columnIndexOfMenuName)) {
            _tmpMenuName = null;
          } else {
            _tmpMenuName = _stmt.getText(_columnIndexOfMenuName);
          }
          final int _tmpPriority;
          _tmpPriority = (int) (_stmt.getLong(_columnIndexOfPriority));
          final CustomData _tmpCustomData;
          // The embedded custom data is null only when every one of its columns is null
          if ((_stmt.isNull(_columnIndexOfGameId) && _stmt.isNull(_columnIndexOfHasHistory) && _stmt.isNull(_columnIndexOfCustomUrl) && _stmt.isNull(_columnIndexOfLogoColor) && _stmt.isNull(_columnIndexOfLogoBackgroundColor) && _stmt.isNull(_columnIndexOfIsWebRedirect) && _stmt.isNull(_columnIndexOfDepositUrlParams) && _stmt.isNull(_columnIndexOfWithdrawalUrlParams) && _stmt.isNull(_columnIndexOfImageUrl) && _stmt.isNull(_columnIndexOfTag) && _stmt.isNull(_columnIndexOfHasLimits) && _stmt.isNull(_columnIndexOfIsPromoted) && _stmt.isNull(_columnIndexOfHasLabelNew) && _stmt.isNull(_columnIndexOfIsHeader) && _stmt.isNull(_columnIndexOfAccenture) && _stmt.isNull(_columnIndexOfVisibility) && _stmt.isNull(_columnIndexOfLabel) && _stmt.isNull(_columnIndexOfDefaultDepositAmount) && _stmt.isNull(_columnIndexOfDefaultWithdrawAmount) && _stmt.isNull(_columnIndexOfHasTypes) && _stmt.isNull(_columnIndexOfHasBanks) && _stmt.isNull(_columnIndexOfHasPlayerTransfer))) {
            _tmpCustomData = null;
          } else {
            final int _tmpGameId;
            _tmpGameId = (int) (_stmt.getLong(_columnIndexOfGameId));
            final boolean _tmpHasHistory;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfHasHistory));
            _tmpHasHistory = _tmp_1 != 0;
            final String _tmpCustomUrl;
            if (_stmt.isNull(_columnIndexOfCustomUrl)) {
              _tmpCustomUrl = null;
            } else {
              _tmpCustomUrl = _stmt.getText(_columnIndexOfCustomUrl);
            }
            final String _tmpLogoColor;
            if (_stmt.isNull(_columnIndexOfLogoColor)) {
              _tmpLogoColor = null;
            } else {
              _tmpLogoColor = _stmt.getText(_columnIndexOfLogoColor);
            }
            final String _tmpLogoBackgroundColor;
            if (_stmt.isNull(_columnIndexOfLogoBackgroundColor)) {
              _tmpLogoBackgroundColor = null;
            } else {
              _tmpLogoBackgroundColor = _stmt.getText(_columnIndexOfLogoBackgroundColor);
            }
            final Boolean _tmpIsWebRedirect;
            final Integer _tmp_2;
            if (_stmt.isNull(_columnIndexOfIsWebRedirect)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsWebRedirect));
            }
            _tmpIsWebRedirect = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpDepositUrlParams;
            if (_stmt.isNull(_columnIndexOfDepositUrlParams)) {
              _tmpDepositUrlParams = null;
            } else {
              _tmpDepositUrlParams = _stmt.getText(_columnIndexOfDepositUrlParams);
            }
            final String _tmpWithdrawalUrlParams;
            if (_stmt.isNull(_columnIndexOfWithdrawalUrlParams)) {
              _tmpWithdrawalUrlParams = null;
            } else {
              _tmpWithdrawalUrlParams = _stmt.getText(_columnIndexOfWithdrawalUrlParams);
            }
            final String _tmpImageUrl;
            if (_stmt.isNull(_columnIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
            }
            final String _tmpTag;
            if (_stmt.isNull(_columnIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _stmt.getText(_columnIndexOfTag);
            }
            final Boolean _tmpHasLimits;
            final Integer _tmp_3;
            if (_stmt.isNull(_columnIndexOfHasLimits)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = (int) (_stmt.getLong(_columnIndexOfHasLimits));
            }
            _tmpHasLimits = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpIsPromoted;
            final Integer _tmp_4;
            if (_stmt.isNull(_columnIndexOfIsPromoted)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsPromoted));
            }
            _tmpIsPromoted = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpHasLabelNew;
            final Integer _tmp_5;
            if (_stmt.isNull(_columnIndexOfHasLabelNew)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = (int) (_stmt.getLong(_columnIndexOfHasLabelNew));
            }
            _tmpHasLabelNew = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpIsHeader;
            final Integer _tmp_6;
            if (_stmt.isNull(_columnIndexOfIsHeader)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsHeader));
            }
            _tmpIsHeader = _tmp_6 == null ? null : _tmp_6 != 0;
            final Boolean _tmpAccenture;
            final Integer _tmp_7;
            if (_stmt.isNull(_columnIndexOfAccenture)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = (int) (_stmt.getLong(_columnIndexOfAccenture));
            }
            _tmpAccenture = _tmp_7 == null ? null : _tmp_7 != 0;
            final Boolean _tmpVisibility;
            final Integer _tmp_8;
            if (_stmt.isNull(_columnIndexOfVisibility)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = (int) (_stmt.getLong(_columnIndexOfVisibility));
            }
            _tmpVisibility = _tmp_8 == null ? null : _tmp_8 != 0;
            final Label _tmpLabel;
            final String _tmp_9;
            if (_stmt.isNull(_columnIndexOfLabel)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _stmt.getText(_columnIndexOfLabel);
            }
            // The label text is converted with the shared converter, even when it is null.
            _tmpLabel = __dataTypeConverter.fromStringToLabel(_tmp_9);
            final Double _tmpDefaultDepositAmount;
            if (_stmt.isNull(_columnIndexOfDefaultDepositAmount)) {
              _tmpDefaultDepositAmount = null;
            } else {
              _tmpDefaultDepositAmount = _stmt.getDouble(_columnIndexOfDefaultDepositAmount);
            }
            final Double _tmpDefaultWithdrawAmount;
            if (_stmt.isNull(_columnIndexOfDefaultWithdrawAmount)) {
              _tmpDefaultWithdrawAmount = null;
            } else {
              _tmpDefaultWithdrawAmount = _stmt.getDouble(_columnIndexOfDefaultWithdrawAmount);
            }
            final Boolean _tmpHasTypes;
            final Integer _tmp_10;
            if (_stmt.isNull(_columnIndexOfHasTypes)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = (int) (_stmt.getLong(_columnIndexOfHasTypes));
            }
            _tmpHasTypes = _tmp_10 == null ? null : _tmp_10 != 0;
            final Boolean _tmpHasBanks;
            final Integer _tmp_11;
            if (_stmt.isNull(_columnIndexOfHasBanks)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = (int) (_stmt.getLong(_columnIndexOfHasBanks));
            }
            _tmpHasBanks = _tmp_11 == null ? null : _tmp_11 != 0;
            final Boolean _tmpHasPlayerTransfer;
            final Integer _tmp_12;
            if (_stmt.isNull(_columnIndexOfHasPlayerTransfer)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = (int) (_stmt.getLong(_columnIndexOfHasPlayerTransfer));
            }
            _tmpHasPlayerTransfer = _tmp_12 == null ? null : _tmp_12 != 0;
            // The CustomData argument order matches the other readers.
            _tmpCustomData = new CustomData(_tmpGameId,_tmpHasHistory,_tmpCustomUrl,_tmpLogoColor,_tmpLogoBackgroundColor,_tmpIsWebRedirect,_tmpDepositUrlParams,_tmpWithdrawalUrlParams,_tmpImageUrl,_tmpTag,_tmpHasLimits,_tmpIsPromoted,_tmpHasLabelNew,_tmpIsHeader,_tmpAccenture,_tmpVisibility,_tmpLabel,_tmpDefaultDepositAmount,_tmpDefaultWithdrawAmount,_tmpHasTypes,_tmpHasBanks,_tmpHasPlayerTransfer);
          }
          // menuName is read back from the row, so it is always bottom_dialog here.
          _item = new BootMenuItem(_tmpUrl,_tmpIcon,_tmpDisabled,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpCustomData,_tmpMenuName,_tmpPriority);
          _result.add(_item);
        }
        // Each execution emits a new list to the Flow's collector.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reads the enabled balance menu rows from the menus table as a Flow, mapping each row to a
  // BootMenuItem; the embedded CustomData is null when all of its columns are null.
  @Override
  public Flow<List<BootMenuItem>> getBalanceMenuItems() {
    // A literal menu name plus disabled = 0 means only enabled rows stored under exactly
    // balance_menu are returned. There is no ORDER BY.
    final String _sql = "SELECT * FROM menus WHERE menuName = 'balance_menu' and disabled = 0";
    // Collecting this Flow runs the query, and changes to menus trigger another run.
    return FlowUtil.createFlow(__db, false, new String[] {"menus"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
        final int _columnIndexOfDisabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "disabled");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfMenuName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuName");
        final int _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
        final int _columnIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameId");
        final int _columnIndexOfHasHistory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasHistory");
        final int _columnIndexOfCustomUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customUrl");
        final int _columnIndexOfLogoColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoColor");
        final int _columnIndexOfLogoBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoBackgroundColor");
        final int _columnIndexOfIsWebRedirect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isWebRedirect");
        final int _columnIndexOfDepositUrlParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depositUrlParams");
        final int _columnIndexOfWithdrawalUrlParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "withdrawalUrlParams");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
        final int _columnIndexOfHasLimits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasLimits");
        final int _columnIndexOfIsPromoted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPromoted");
        final int _columnIndexOfHasLabelNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasLabelNew");
        final int _columnIndexOfIsHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isHeader");
        final int _columnIndexOfAccenture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accenture");
        final int _columnIndexOfVisibility = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visibility");
        final int _columnIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
        final int _columnIndexOfDefaultDepositAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultDepositAmount");
        final int _columnIndexOfDefaultWithdrawAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultWithdrawAmount");
        final int _columnIndexOfHasTypes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasTypes");
        final int _columnIndexOfHasBanks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasBanks");
        final int _columnIndexOfHasPlayerTransfer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasPlayerTransfer");
        final List<BootMenuItem> _result = new ArrayList<BootMenuItem>();
        while (_stmt.step()) {
          final BootMenuItem _item;
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final String _tmpIcon;
          if (_stmt.isNull(_columnIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _stmt.getText(_columnIndexOfIcon);
          }
          final boolean _tmpDisabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfDisabled));
          _tmpDisabled = _tmp != 0;
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpSubtitle;
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpMenuName;
          if (_stmt.isNull(_columnIndexOfMenuName)) {
            _tmpMenuName = null;
          } else {
            _tmpMenuName = _stmt.getText(_columnIndexOfMenuName);
          }
          final int _tmpPriority;
          _tmpPriority = (int) (_stmt.getLong(_columnIndexOfPriority));
          final CustomData _tmpData;
          // Each isNull result is stored in its own boolean first. All twenty-two tests therefore
          // run on every row, whereas the && chains in other methods stop at the first non-NULL
          // column. The decision is the same either way.
          final boolean _tmp_1;
          _tmp_1 = _stmt.isNull(_columnIndexOfGameId);
          final boolean _tmp_2;
          _tmp_2 = _stmt.isNull(_columnIndexOfHasHistory);
          final boolean _tmp_3;
          _tmp_3 = _stmt.isNull(_columnIndexOfCustomUrl);
          final boolean _tmp_4;
          _tmp_4 = _stmt.isNull(_columnIndexOfLogoColor);
          final boolean _tmp_5;
          _tmp_5 = _stmt.isNull(_columnIndexOfLogoBackgroundColor);
          final boolean _tmp_6;
          _tmp_6 = _stmt.isNull(_columnIndexOfIsWebRedirect);
          final boolean _tmp_7;
          _tmp_7 = _stmt.isNull(_columnIndexOfDepositUrlParams);
          final boolean _tmp_8;
          _tmp_8 = _stmt.isNull(_columnIndexOfWithdrawalUrlParams);
          final boolean _tmp_9;
          _tmp_9 = _stmt.isNull(_columnIndexOfImageUrl);
          final boolean _tmp_10;
          _tmp_10 = _stmt.isNull(_columnIndexOfTag);
          final boolean _tmp_11;
          _tmp_11 = _stmt.isNull(_columnIndexOfHasLimits);
          final boolean _tmp_12;
          _tmp_12 = _stmt.isNull(_columnIndexOfIsPromoted);
          final boolean _tmp_13;
          _tmp_13 = _stmt.isNull(_columnIndexOfHasLabelNew);
          final boolean _tmp_14;
          _tmp_14 = _stmt.isNull(_columnIndexOfIsHeader);
          final boolean _tmp_15;
          _tmp_15 = _stmt.isNull(_columnIndexOfAccenture);
          final boolean _tmp_16;
          _tmp_16 = _stmt.isNull(_columnIndexOfVisibility);
          final boolean _tmp_17;
          _tmp_17 = _stmt.isNull(_columnIndexOfLabel);
          final boolean _tmp_18;
          _tmp_18 = _stmt.isNull(_columnIndexOfDefaultDepositAmount);
          final boolean _tmp_19;
          _tmp_19 = _stmt.isNull(_columnIndexOfDefaultWithdrawAmount);
          final boolean _tmp_20;
          _tmp_20 = _stmt.isNull(_columnIndexOfHasTypes);
          final boolean _tmp_21;
          _tmp_21 = _stmt.isNull(_columnIndexOfHasBanks);
          final boolean _tmp_22;
          _tmp_22 = _stmt.isNull(_columnIndexOfHasPlayerTransfer);
          // Example: a row saved with a CustomData has gameId non-NULL, so _tmp_1 is false and
          // _tmpData is built. A row saved without one has all twenty-two flags true, and _tmpData
          // is null.
          if ((_tmp_1 && _tmp_2 && _tmp_3 && _tmp_4 && _tmp_5 && _tmp_6 && _tmp_7 && _tmp_8 && _tmp_9 && _tmp_10 && _tmp_11 && _tmp_12 && _tmp_13 && _tmp_14 && _tmp_15 && _tmp_16 && _tmp_17 && _tmp_18 && _tmp_19 && _tmp_20 && _tmp_21 && _tmp_22)) {
            _tmpData = null;
          } else {
            final int _tmpGameId;
            _tmpGameId = (int) (_stmt.getLong(_columnIndexOfGameId));
            final boolean _tmpHasHistory;
            final int _tmp_23;
            // hasHistory is read into _tmp_23, because _tmp_1 to _tmp_22 are already used for the
            // null flags above.
            _tmp_23 = (int) (_stmt.getLong(_columnIndexOfHasHistory));
            _tmpHasHistory = _tmp_23 != 0;
            final String _tmpCustomUrl;
            if (_stmt.isNull(_columnIndexOfCustomUrl)) {
              _tmpCustomUrl = null;
            } else {
              _tmpCustomUrl = _stmt.getText(_columnIndexOfCustomUrl);
            }
            final String _tmpLogoColor;
            if (_stmt.isNull(_columnIndexOfLogoColor)) {
              _tmpLogoColor = null;
            } else {
              _tmpLogoColor = _stmt.getText(_columnIndexOfLogoColor);
            }
            final String _tmpLogoBackgroundColor;
            if (_stmt.isNull(_columnIndexOfLogoBackgroundColor)) {
              _tmpLogoBackgroundColor = null;
            } else {
              _tmpLogoBackgroundColor = _stmt.getText(_columnIndexOfLogoBackgroundColor);
            }
            final Boolean _tmpIsWebRedirect;
            final Integer _tmp_24;
            if (_stmt.isNull(_columnIndexOfIsWebRedirect)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = (int) (_stmt.getLong(_columnIndexOfIsWebRedirect));
            }
            _tmpIsWebRedirect = _tmp_24 == null ? null : _tmp_24 != 0;
            final String _tmpDepositUrlParams;
            if (_stmt.isNull(_columnIndexOfDepositUrlParams)) {
              _tmpDepositUrlParams = null;
            } else {
              _tmpDepositUrlParams = _stmt.getText(_columnIndexOfDepositUrlParams);
            }
            final String _tmpWithdrawalUrlParams;
            if (_stmt.isNull(_columnIndexOfWithdrawalUrlParams)) {
              _tmpWithdrawalUrlParams = null;
            } else {
              _tmpWithdrawalUrlParams = _stmt.getText(_columnIndexOfWithdrawalUrlParams);
            }
            final String _tmpImageUrl;
            if (_stmt.isNull(_columnIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
            }
            final String _tmpTag;
            if (_stmt.isNull(_columnIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _stmt.getText(_columnIndexOfTag);
            }
            final Boolean _tmpHasLimits;
            final Integer _tmp_25;
            if (_stmt.isNull(_columnIndexOfHasLimits)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = (int) (_stmt.getLong(_columnIndexOfHasLimits));
            }
            _tmpHasLimits = _tmp_25 == null ? null : _tmp_25 != 0;
            final Boolean _tmpIsPromoted;
            final Integer _tmp_26;
            if (_stmt.isNull(_columnIndexOfIsPromoted)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = (int) (_stmt.getLong(_columnIndexOfIsPromoted));
            }
            _tmpIsPromoted = _tmp_26 == null ? null : _tmp_26 != 0;
            final Boolean _tmpHasLabelNew;
            final Integer _tmp_27;
            if (_stmt.isNull(_columnIndexOfHasLabelNew)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = (int) (_stmt.getLong(_columnIndexOfHasLabelNew));
            }
            _tmpHasLabelNew = _tmp_27 == null ? null : _tmp_27 != 0;
            final Boolean _tmpIsHeader;
            final Integer _tmp_28;
            if (_stmt.isNull(_columnIndexOfIsHeader)) {
              _tmp_28 = null;
            } else {
              _tmp_28 = (int) (_stmt.getLong(_columnIndexOfIsHeader));
            }
            _tmpIsHeader = _tmp_28 == null ? null : _tmp_28 != 0;
            final Boolean _tmpAccenture;
            final Integer _tmp_29;
            if (_stmt.isNull(_columnIndexOfAccenture)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = (int) (_stmt.getLong(_columnIndexOfAccenture));
            }
            _tmpAccenture = _tmp_29 == null ? null : _tmp_29 != 0;
            final Boolean _tmpVisibility;
            final Integer _tmp_30;
            if (_stmt.isNull(_columnIndexOfVisibility)) {
              _tmp_30 = null;
            } else {
              _tmp_30 = (int) (_stmt.getLong(_columnIndexOfVisibility));
            }
            _tmpVisibility = _tmp_30 == null ? null : _tmp_30 != 0;
            final Label _tmpLabel;
            final String _tmp_31;
            if (_stmt.isNull(_columnIndexOfLabel)) {
              _tmp_31 = null;
            } else {
              _tmp_31 = _stmt.getText(_columnIndexOfLabel);
            }
            // _tmp_31 holds the label text that is passed to the converter.
            _tmpLabel = __dataTypeConverter.fromStringToLabel(_tmp_31);
            final Double _tmpDefaultDepositAmount;
            if (_stmt.isNull(_columnIndexOfDefaultDepositAmount)) {
              _tmpDefaultDepositAmount = null;
            } else {
              _tmpDefaultDepositAmount = _stmt.getDouble(_columnIndexOfDefaultDepositAmount);
            }
            final Double _tmpDefaultWithdrawAmount;
            if (_stmt.isNull(_columnIndexOfDefaultWithdrawAmount)) {
              _tmpDefaultWithdrawAmount = null;
            } else {
              _tmpDefaultWithdrawAmount = _stmt.getDouble(_columnIndexOfDefaultWithdrawAmount);
            }
            final Boolean _tmpHasTypes;
            final Integer _tmp_32;
            if (_stmt.isNull(_columnIndexOfHasTypes)) {
              _tmp_32 = null;
            } else {
              _tmp_32 = (int) (_stmt.getLong(_columnIndexOfHasTypes));
            }
            _tmpHasTypes = _tmp_32 == null ? null : _tmp_32 != 0;
            final Boolean _tmpHasBanks;
            final Integer _tmp_33;
            if (_stmt.isNull(_columnIndexOfHasBanks)) {
              _tmp_33 = null;
            } else {
              _tmp_33 = (int) (_stmt.getLong(_columnIndexOfHasBanks));
            }
            _tmpHasBanks = _tmp_33 == null ? null : _tmp_33 != 0;
            final Boolean _tmpHasPlayerTransfer;
            final Integer _tmp_34;
            if (_stmt.isNull(_columnIndexOfHasPlayerTransfer)) {
              _tmp_34 = null;
            } else {
              _tmp_34 = (int) (_stmt.getLong(_columnIndexOfHasPlayerTransfer));
            }
            _tmpHasPlayerTransfer = _tmp_34 == null ? null : _tmp_34 != 0;
            // _tmpData receives the twenty-two values in column order.
            _tmpData = new CustomData(_tmpGameId,_tmpHasHistory,_tmpCustomUrl,_tmpLogoColor,_tmpLogoBackgroundColor,_tmpIsWebRedirect,_tmpDepositUrlParams,_tmpWithdrawalUrlParams,_tmpImageUrl,_tmpTag,_tmpHasLimits,_tmpIsPromoted,_tmpHasLabelNew,_tmpIsHeader,_tmpAccenture,_tmpVisibility,_tmpLabel,_tmpDefaultDepositAmount,_tmpDefaultWithdrawAmount,_tmpHasTypes,_tmpHasBanks,_tmpHasPlayerTransfer);
          }
          // The item is built with disabled always false, because of the WHERE clause.
          _item = new BootMenuItem(_tmpUrl,_tmpIcon,_tmpDisabled,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpData,_tmpMenuName,_tmpPriority);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Reads the enabled virtual game menu items from the menus table and maps each row to a
   * BootMenuItem with its CustomData.
   */
  @Override
  public Flow<List<BootMenuItem>> getVirtualGameItems() {
    // Only rows stored under exactly virtual_games with disabled 0 are returned, in the order
    // SQLite gives them.
    final String _sql = "SELECT * FROM menus WHERE menuName = 'virtual_games' and disabled = 0";
    // The Flow re-queries after changes to the menus table and emits each new list.
    return FlowUtil.createFlow(__db, false, new String[] {"menus"}, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
        final int _columnIndexOfDisabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "disabled");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfMenuName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuName");
        final int _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
        final int _columnIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameId");
        final int _columnIndexOfHasHistory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasHistory");
        final int _columnIndexOfCustomUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customUrl");
        final int _columnIndexOfLogoColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoColor");
        final int _columnIndexOfLogoBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoBackgroundColor");
        final int _columnIndexOfIsWebRedirect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isWebRedirect");
        final int _columnIndexOfDepositUrlParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depositUrlParams");
        final int _columnIndexOfWithdrawalUrlParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "withdrawalUrlParams");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
        final int _columnIndexOfHasLimits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasLimits");
        final int _columnIndexOfIsPromoted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPromoted");
        final int _columnIndexOfHasLabelNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasLabelNew");
        final int _columnIndexOfIsHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isHeader");
        final int _columnIndexOfAccenture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accenture");
        final int _columnIndexOfVisibility = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visibility");
        final int _columnIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
        final int _columnIndexOfDefaultDepositAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultDepositAmount");
        final int _columnIndexOfDefaultWithdrawAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultWithdrawAmount");
        final int _columnIndexOfHasTypes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasTypes");
        final int _columnIndexOfHasBanks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasBanks");
        final int _columnIndexOfHasPlayerTransfer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasPlayerTransfer");
        final List<BootMenuItem> _result = new ArrayList<BootMenuItem>();
        while (_stmt.step()) {
          final BootMenuItem _item;
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final String _tmpIcon;
          if (_stmt.isNull(_columnIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _stmt.getText(_columnIndexOfIcon);
          }
          final boolean _tmpDisabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfDisabled));
          _tmpDisabled = _tmp != 0;
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpSubtitle;
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpMenuName;
          if (_stmt.isNull(_columnIndexOfMenuName)) {
            _tmpMenuName = null;
          } else {
            _tmpMenuName = _stmt.getText(_columnIndexOfMenuName);
          }
          final int _tmpPriority;
          _tmpPriority = (int) (_stmt.getLong(_columnIndexOfPriority));
          final CustomData _tmpCustomData;
          // Each boolean records whether one CustomData column is NULL in the current row. All
          // twenty-two are computed before the combined test.
          final boolean _cursorIndexOfGameIdIsNull;
          _cursorIndexOfGameIdIsNull = _stmt.isNull(_columnIndexOfGameId);
          final boolean _cursorIndexOfHasHistoryIsNull;
          _cursorIndexOfHasHistoryIsNull = _stmt.isNull(_columnIndexOfHasHistory);
          final boolean _cursorIndexOfCustomUrlIsNull;
          _cursorIndexOfCustomUrlIsNull = _stmt.isNull(_columnIndexOfCustomUrl);
          final boolean _cursorIndexOfLogoColorIsNull;
          _cursorIndexOfLogoColorIsNull = _stmt.isNull(_columnIndexOfLogoColor);
          final boolean _cursorIndexOfLogoBackgroundColorIsNull;
          _cursorIndexOfLogoBackgroundColorIsNull = _stmt.isNull(_columnIndexOfLogoBackgroundColor);
          final boolean _cursorIndexOfIsWebRedirectIsNull;
          _cursorIndexOfIsWebRedirectIsNull = _stmt.isNull(_columnIndexOfIsWebRedirect);
          final boolean _cursorIndexOfDepositUrlParamsIsNull;
          _cursorIndexOfDepositUrlParamsIsNull = _stmt.isNull(_columnIndexOfDepositUrlParams);
          final boolean _cursorIndexOfWithdrawalUrlParamsIsNull;
          _cursorIndexOfWithdrawalUrlParamsIsNull = _stmt.isNull(_columnIndexOfWithdrawalUrlParams);
          final boolean _cursorIndexOfImageUrlIsNull;
          _cursorIndexOfImageUrlIsNull = _stmt.isNull(_columnIndexOfImageUrl);
          final boolean _cursorIndexOfTagIsNull;
          _cursorIndexOfTagIsNull = _stmt.isNull(_columnIndexOfTag);
          final boolean _cursorIndexOfHasLimitsIsNull;
          _cursorIndexOfHasLimitsIsNull = _stmt.isNull(_columnIndexOfHasLimits);
          final boolean _cursorIndexOfIsPromotedIsNull;
          _cursorIndexOfIsPromotedIsNull = _stmt.isNull(_columnIndexOfIsPromoted);
          final boolean _cursorIndexOfHasLabelNewIsNull;
          _cursorIndexOfHasLabelNewIsNull = _stmt.isNull(_columnIndexOfHasLabelNew);
          final boolean _cursorIndexOfIsHeaderIsNull;
          _cursorIndexOfIsHeaderIsNull = _stmt.isNull(_columnIndexOfIsHeader);
          final boolean _cursorIndexOfAccentureIsNull;
          _cursorIndexOfAccentureIsNull = _stmt.isNull(_columnIndexOfAccenture);
          final boolean _cursorIndexOfVisibilityIsNull;
          _cursorIndexOfVisibilityIsNull = _stmt.isNull(_columnIndexOfVisibility);
          final boolean _cursorIndexOfLabelIsNull;
          _cursorIndexOfLabelIsNull = _stmt.isNull(_columnIndexOfLabel);
          final boolean _cursorIndexOfDefaultDepositAmountIsNull;
          _cursorIndexOfDefaultDepositAmountIsNull = _stmt.isNull(_columnIndexOfDefaultDepositAmount);
          final boolean _cursorIndexOfDefaultWithdrawAmountIsNull;
          _cursorIndexOfDefaultWithdrawAmountIsNull = _stmt.isNull(_columnIndexOfDefaultWithdrawAmount);
          final boolean _cursorIndexOfHasTypesIsNull;
          _cursorIndexOfHasTypesIsNull = _stmt.isNull(_columnIndexOfHasTypes);
          final boolean _cursorIndexOfHasBanksIsNull;
          _cursorIndexOfHasBanksIsNull = _stmt.isNull(_columnIndexOfHasBanks);
          final boolean _cursorIndexOfHasPlayerTransferIsNull;
          _cursorIndexOfHasPlayerTransferIsNull = _stmt.isNull(_columnIndexOfHasPlayerTransfer);
          // The embedded CustomData is null only when every one of its columns is null.
          if (_cursorIndexOfGameIdIsNull && _cursorIndexOfHasHistoryIsNull && _cursorIndexOfCustomUrlIsNull && _cursorIndexOfLogoColorIsNull && _cursorIndexOfLogoBackgroundColorIsNull && _cursorIndexOfIsWebRedirectIsNull && _cursorIndexOfDepositUrlParamsIsNull && _cursorIndexOfWithdrawalUrlParamsIsNull && _cursorIndexOfImageUrlIsNull && _cursorIndexOfTagIsNull && _cursorIndexOfHasLimitsIsNull && _cursorIndexOfIsPromotedIsNull && _cursorIndexOfHasLabelNewIsNull && _cursorIndexOfIsHeaderIsNull && _cursorIndexOfAccentureIsNull && _cursorIndexOfVisibilityIsNull && _cursorIndexOfLabelIsNull && _cursorIndexOfDefaultDepositAmountIsNull && _cursorIndexOfDefaultWithdrawAmountIsNull && _cursorIndexOfHasTypesIsNull && _cursorIndexOfHasBanksIsNull && _cursorIndexOfHasPlayerTransferIsNull) {
            _tmpCustomData = null;
          } else {
            final int _tmpGameId;
            // gameId is read only after at least one CustomData column has been found to be
            // non-NULL.
            _tmpGameId = (int) (_stmt.getLong(_columnIndexOfGameId));
            final boolean _tmpHasHistory;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfHasHistory));
            _tmpHasHistory = _tmp_1 != 0;
            final String _tmpCustomUrl;
            if (_stmt.isNull(_columnIndexOfCustomUrl)) {
              _tmpCustomUrl = null;
            } else {
              _tmpCustomUrl = _stmt.getText(_columnIndexOfCustomUrl);
            }
            final String _tmpLogoColor;
            if (_stmt.isNull(_columnIndexOfLogoColor)) {
              _tmpLogoColor = null;
            } else {
              _tmpLogoColor = _stmt.getText(_columnIndexOfLogoColor);
            }
            final String _tmpLogoBackgroundColor;
            if (_stmt.isNull(_columnIndexOfLogoBackgroundColor)) {
              _tmpLogoBackgroundColor = null;
            } else {
              _tmpLogoBackgroundColor = _stmt.getText(_columnIndexOfLogoBackgroundColor);
            }
            final Boolean _tmpIsWebRedirect;
            final Integer _tmp_2;
            if (_stmt.isNull(_columnIndexOfIsWebRedirect)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsWebRedirect));
            }
            // The nullable flag is converted with if and else. NULL stays null, and otherwise any
            // non-zero value is true.
            if (_tmp_2 == null) {
              _tmpIsWebRedirect = null;
            } else {
              _tmpIsWebRedirect = _tmp_2 != 0;
            }
            final String _tmpDepositUrlParams;
            if (_stmt.isNull(_columnIndexOfDepositUrlParams)) {
              _tmpDepositUrlParams = null;
            } else {
              _tmpDepositUrlParams = _stmt.getText(_columnIndexOfDepositUrlParams);
            }
            final String _tmpWithdrawalUrlParams;
            if (_stmt.isNull(_columnIndexOfWithdrawalUrlParams)) {
              _tmpWithdrawalUrlParams = null;
            } else {
              _tmpWithdrawalUrlParams = _stmt.getText(_columnIndexOfWithdrawalUrlParams);
            }
            final String _tmpImageUrl;
            if (_stmt.isNull(_columnIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
            }
            final String _tmpTag;
            if (_stmt.isNull(_columnIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _stmt.getText(_columnIndexOfTag);
            }
            final Boolean _tmpHasLimits;
            final Integer _tmp_3;
            if (_stmt.isNull(_columnIndexOfHasLimits)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = (int) (_stmt.getLong(_columnIndexOfHasLimits));
            }
            if (_tmp_3 == null) {
              _tmpHasLimits = null;
            } else {
              _tmpHasLimits = _tmp_3 != 0;
            }
            final Boolean _tmpIsPromoted;
            final Integer _tmp_4;
            if (_stmt.isNull(_columnIndexOfIsPromoted)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsPromoted));
            }
            if (_tmp_4 == null) {
              _tmpIsPromoted = null;
            } else {
              _tmpIsPromoted = _tmp_4 != 0;
            }
            final Boolean _tmpHasLabelNew;
            final Integer _tmp_5;
            if (_stmt.isNull(_columnIndexOfHasLabelNew)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = (int) (_stmt.getLong(_columnIndexOfHasLabelNew));
            }
            if (_tmp_5 == null) {
              _tmpHasLabelNew = null;
            } else {
              _tmpHasLabelNew = _tmp_5 != 0;
            }
            final Boolean _tmpIsHeader;
            final Integer _tmp_6;
            if (_stmt.isNull(_columnIndexOfIsHeader)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsHeader));
            }
            if (_tmp_6 == null) {
              _tmpIsHeader = null;
            } else {
              _tmpIsHeader = _tmp_6 != 0;
            }
            final Boolean _tmpAccenture;
            final Integer _tmp_7;
            if (_stmt.isNull(_columnIndexOfAccenture)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = (int) (_stmt.getLong(_columnIndexOfAccenture));
            }
            if (_tmp_7 == null) {
              _tmpAccenture = null;
            } else {
              _tmpAccenture = _tmp_7 != 0;
            }
            final Boolean _tmpVisibility;
            final Integer _tmp_8;
            if (_stmt.isNull(_columnIndexOfVisibility)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = (int) (_stmt.getLong(_columnIndexOfVisibility));
            }
            if (_tmp_8 == null) {
              _tmpVisibility = null;
            } else {
              _tmpVisibility = _tmp_8 != 0;
            }
            final String _tmp_9;
            if (_stmt.isNull(_columnIndexOfLabel)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _stmt.getText(_columnIndexOfLabel);
            }
            final Label _tmpLabel;
            // The label text in _tmp_9 is converted to a Label before the CustomData is built.
            _tmpLabel = __dataTypeConverter.fromStringToLabel(_tmp_9);
            final Double _tmpDefaultDepositAmount;
            if (_stmt.isNull(_columnIndexOfDefaultDepositAmount)) {
              _tmpDefaultDepositAmount = null;
            } else {
              _tmpDefaultDepositAmount = _stmt.getDouble(_columnIndexOfDefaultDepositAmount);
            }
            final Double _tmpDefaultWithdrawAmount;
            if (_stmt.isNull(_columnIndexOfDefaultWithdrawAmount)) {
              _tmpDefaultWithdrawAmount = null;
            } else {
              _tmpDefaultWithdrawAmount = _stmt.getDouble(_columnIndexOfDefaultWithdrawAmount);
            }
            final Boolean _tmpHasTypes;
            final Integer _tmp_10;
            if (_stmt.isNull(_columnIndexOfHasTypes)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = (int) (_stmt.getLong(_columnIndexOfHasTypes));
            }
            if (_tmp_10 == null) {
              _tmpHasTypes = null;
            } else {
              _tmpHasTypes = _tmp_10 != 0;
            }
            final Boolean _tmpHasBanks;
            final Integer _tmp_11;
            if (_stmt.isNull(_columnIndexOfHasBanks)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = (int) (_stmt.getLong(_columnIndexOfHasBanks));
            }
            if (_tmp_11 == null) {
              _tmpHasBanks = null;
            } else {
              _tmpHasBanks = _tmp_11 != 0;
            }
            final Boolean _tmpHasPlayerTransfer;
            final Integer _tmp_12;
            if (_stmt.isNull(_columnIndexOfHasPlayerTransfer)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = (int) (_stmt.getLong(_columnIndexOfHasPlayerTransfer));
            }
            if (_tmp_12 == null) {
              _tmpHasPlayerTransfer = null;
            } else {
              _tmpHasPlayerTransfer = _tmp_12 != 0;
            }
            // The CustomData argument order is the same as in the other readers.
            _tmpCustomData = new CustomData(_tmpGameId,_tmpHasHistory,_tmpCustomUrl,_tmpLogoColor,_tmpLogoBackgroundColor,_tmpIsWebRedirect,_tmpDepositUrlParams,_tmpWithdrawalUrlParams,_tmpImageUrl,_tmpTag,_tmpHasLimits,_tmpIsPromoted,_tmpHasLabelNew,_tmpIsHeader,_tmpAccenture,_tmpVisibility,_tmpLabel,_tmpDefaultDepositAmount,_tmpDefaultWithdrawAmount,_tmpHasTypes,_tmpHasBanks,_tmpHasPlayerTransfer);
          }
          // The item joins the list that this execution of the Flow emits.
          _item = new BootMenuItem(_tmpUrl,_tmpIcon,_tmpDisabled,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpCustomData,_tmpMenuName,_tmpPriority);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  

  // Reads the enabled casino_header_menu items as a Single, once per subscription and without
  // watching the table, so an existing subscriber does not see later changes. As with the Flow
  // queries, there is no ORDER BY and every returned item has disabled false.
  @Override
  public Single<List<BootMenuItem>> getCasinoHeaderItems() {
    // The literal menu name and disabled = 0 are the only filters, and no parameter is bound.
    final String _sql = "SELECT * FROM menus WHERE menuName = 'casino_header_menu' and disabled = 0";
    // The lambda parameter is named __db and hides the field of the same name. Inside the lambda,
    // __db is the connection passed in by createSingle, not the RoomDatabase.
    return RxRoom.createSingle(__db, true, false, (__db) -> {
      // prepare is called on that connection, the lambda parameter, which is why the call compiles
      // even though the field is a RoomDatabase.
      final SQLiteStatement _stmt = __db.prepare(_sql);
      try {
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
        final int _columnIndexOfDisabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "disabled");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfMenuName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuName");
        final int _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
        final int _columnIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameId");
        final int _columnIndexOfHasHistory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasHistory");
        final int _columnIndexOfCustomUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customUrl");
        final int _columnIndexOfLogoColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoColor");
        final int _columnIndexOfLogoBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoBackgroundColor");
        final int _columnIndexOfIsWebRedirect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isWebRedirect");
        final int _columnIndexOfDepositUrlParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depositUrlParams");
        final int _columnIndexOfWithdrawalUrlParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "withdrawalUrlParams");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
        final int _columnIndexOfHasLimits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasLimits");
        final int _columnIndexOfIsPromoted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPromoted");
        final int _columnIndexOfHasLabelNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasLabelNew");
        final int _columnIndexOfIsHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isHeader");
        final int _columnIndexOfAccenture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accenture");
        final int _columnIndexOfVisibility = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visibility");
        final int _columnIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
        final int _columnIndexOfDefaultDepositAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultDepositAmount");
        final int _columnIndexOfDefaultWithdrawAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultWithdrawAmount");
        final int _columnIndexOfHasTypes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasTypes");
        final int _columnIndexOfHasBanks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasBanks");
        final int _columnIndexOfHasPlayerTransfer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasPlayerTransfer");
        final List<BootMenuItem> _result = new ArrayList<BootMenuItem>();
        // Each enabled casino_header_menu row becomes one item, in the order SQLite returns them.
        while (_stmt.step()) {
          final BootMenuItem _item;
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final String _tmpIcon;
          if (_stmt.isNull(_columnIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _stmt.getText(_columnIndexOfIcon);
          }
          final boolean _tmpDisabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfDisabled));
          _tmpDisabled = _tmp != 0;
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpSubtitle;
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpMenuName;
          if (_stmt.isNull(_columnIndexOfMenuName)) {
            _tmpMenuName = null;
          } else {
            _tmpMenuName = _stmt.getText(_columnIndexOfMenuName);
          }
          final int _tmpPriority;
          _tmpPriority = (int) (_stmt.getLong(_columnIndexOfPriority));
          final CustomData _tmpData;
          // When all of a row's CustomData columns are NULL, _tmpData is null.
          if (_stmt.isNull(_columnIndexOfGameId) && _stmt.isNull(_columnIndexOfHasHistory) && _stmt.isNull(_columnIndexOfCustomUrl) && _stmt.isNull(_columnIndexOfLogoColor) && _stmt.isNull(_columnIndexOfLogoBackgroundColor) && _stmt.isNull(_columnIndexOfIsWebRedirect) && _stmt.isNull(_columnIndexOfDepositUrlParams) && _stmt.isNull(_columnIndexOfWithdrawalUrlParams) && _stmt.isNull(_columnIndexOfImageUrl) && _stmt.isNull(_columnIndexOfTag) && _stmt.isNull(_columnIndexOfHasLimits) && _stmt.isNull(_columnIndexOfIsPromoted) && _stmt.isNull(_columnIndexOfHasLabelNew) && _stmt.isNull(_columnIndexOfIsHeader) && _stmt.isNull(_columnIndexOfAccenture) && _stmt.isNull(_columnIndexOfVisibility) && _stmt.isNull(_columnIndexOfLabel) && _stmt.isNull(_columnIndexOfDefaultDepositAmount) && _stmt.isNull(_columnIndexOfDefaultWithdrawAmount) && _stmt.isNull(_columnIndexOfHasTypes) && _stmt.isNull(_columnIndexOfHasBanks) && _stmt.isNull(_columnIndexOfHasPlayerTransfer)) {
            _tmpData = null;
          } else {
            final int _tmpGameId;
            _tmpGameId = (int) (_stmt.getLong(_columnIndexOfGameId));
            final boolean _tmpHasHistory;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfHasHistory));
            _tmpHasHistory = _tmp_1 != 0;
            final String _tmpCustomUrl;
            if (_stmt.isNull(_columnIndexOfCustomUrl)) {
              _tmpCustomUrl = null;
            } else {
              _tmpCustomUrl = _stmt.getText(_columnIndexOfCustomUrl);
            }
            final String _tmpLogoColor;
            if (_stmt.isNull(_columnIndexOfLogoColor)) {
              _tmpLogoColor = null;
            } else {
              _tmpLogoColor = _stmt.getText(_columnIndexOfLogoColor);
            }
            final String _tmpLogoBackgroundColor;
            if (_stmt.isNull(_columnIndexOfLogoBackgroundColor)) {
              _tmpLogoBackgroundColor = null;
            } else {
              _tmpLogoBackgroundColor = _stmt.getText(_columnIndexOfLogoBackgroundColor);
            }
            final Boolean _tmpIsWebRedirect;
            final Integer _tmp_2;
            if (_stmt.isNull(_columnIndexOfIsWebRedirect)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsWebRedirect));
            }
            _tmpIsWebRedirect = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpDepositUrlParams;
            if (_stmt.isNull(_columnIndexOfDepositUrlParams)) {
              _tmpDepositUrlParams = null;
            } else {
              _tmpDepositUrlParams = _stmt.getText(_columnIndexOfDepositUrlParams);
            }
            final String _tmpWithdrawalUrlParams;
            if (_stmt.isNull(_columnIndexOfWithdrawalUrlParams)) {
              _tmpWithdrawalUrlParams = null;
            } else {
              _tmpWithdrawalUrlParams = _stmt.getText(_columnIndexOfWithdrawalUrlParams);
            }
            final String _tmpImageUrl;
            if (_stmt.isNull(_columnIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
            }
            final String _tmpTag;
            if (_stmt.isNull(_columnIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _stmt.getText(_columnIndexOfTag);
            }
            final Boolean _tmpHasLimits;
            final Integer _tmp_3;
            if (_stmt.isNull(_columnIndexOfHasLimits)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = (int) (_stmt.getLong(_columnIndexOfHasLimits));
            }
            _tmpHasLimits = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpIsPromoted;
            final Integer _tmp_4;
            if (_stmt.isNull(_columnIndexOfIsPromoted)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsPromoted));
            }
            _tmpIsPromoted = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpHasLabelNew;
            final Integer _tmp_5;
            if (_stmt.isNull(_columnIndexOfHasLabelNew)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = (int) (_stmt.getLong(_columnIndexOfHasLabelNew));
            }
            _tmpHasLabelNew = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpIsHeader;
            final Integer _tmp_6;
            if (_stmt.isNull(_columnIndexOfIsHeader)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsHeader));
            }
            _tmpIsHeader = _tmp_6 == null ? null : _tmp_6 != 0;
            final Boolean _tmpAccenture;
            final Integer _tmp_7;
            if (_stmt.isNull(_columnIndexOfAccenture)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = (int) (_stmt.getLong(_columnIndexOfAccenture));
            }
            _tmpAccenture = _tmp_7 == null ? null : _tmp_7 != 0;
            final Boolean _tmpVisibility;
            final Integer _tmp_8;
            if (_stmt.isNull(_columnIndexOfVisibility)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = (int) (_stmt.getLong(_columnIndexOfVisibility));
            }
            _tmpVisibility = _tmp_8 == null ? null : _tmp_8 != 0;
            final Label _tmpLabel;
            final String _tmp_9;
            if (_stmt.isNull(_columnIndexOfLabel)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _stmt.getText(_columnIndexOfLabel);
            }
            // The shared converter produces the Label from the stored text.
            _tmpLabel = __dataTypeConverter.fromStringToLabel(_tmp_9);
            final Double _tmpDefaultDepositAmount;
            if (_stmt.isNull(_columnIndexOfDefaultDepositAmount)) {
              _tmpDefaultDepositAmount = null;
            } else {
              _tmpDefaultDepositAmount = _stmt.getDouble(_columnIndexOfDefaultDepositAmount);
            }
            final Double _tmpDefaultWithdrawAmount;
            if (_stmt.isNull(_columnIndexOfDefaultWithdrawAmount)) {
              _tmpDefaultWithdrawAmount = null;
            } else {
              _tmpDefaultWithdrawAmount = _stmt.getDouble(_columnIndexOfDefaultWithdrawAmount);
            }
            final Boolean _tmpHasTypes;
            final Integer _tmp_10;
            if (_stmt.isNull(_columnIndexOfHasTypes)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = (int) (_stmt.getLong(_columnIndexOfHasTypes));
            }
            _tmpHasTypes = _tmp_10 == null ? null : _tmp_10 != 0;
            final Boolean _tmpHasBanks;
            final Integer _tmp_11;
            if (_stmt.isNull(_columnIndexOfHasBanks)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = (int) (_stmt.getLong(_columnIndexOfHasBanks));
            }
            _tmpHasBanks = _tmp_11 == null ? null : _tmp_11 != 0;
            final Boolean _tmpHasPlayerTransfer;
            final Integer _tmp_12;
            if (_stmt.isNull(_columnIndexOfHasPlayerTransfer)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = (int) (_stmt.getLong(_columnIndexOfHasPlayerTransfer));
            }
            _tmpHasPlayerTransfer = _tmp_12 == null ? null : _tmp_12 != 0;
            // _tmpData receives the values in column order.
            _tmpData = new CustomData(_tmpGameId,_tmpHasHistory,_tmpCustomUrl,_tmpLogoColor,_tmpLogoBackgroundColor,_tmpIsWebRedirect,_tmpDepositUrlParams,_tmpWithdrawalUrlParams,_tmpImageUrl,_tmpTag,_tmpHasLimits,_tmpIsPromoted,_tmpHasLabelNew,_tmpIsHeader,_tmpAccenture,_tmpVisibility,_tmpLabel,_tmpDefaultDepositAmount,_tmpDefaultWithdrawAmount,_tmpHasTypes,_tmpHasBanks,_tmpHasPlayerTransfer);
          }
          // Each item carries the priority read from its row. The list itself is not sorted by it.
          _item = new BootMenuItem(_tmpUrl,_tmpIcon,_tmpDisabled,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpData,_tmpMenuName,_tmpPriority);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Suspending read of every row whose menuName is exactly main. Unlike the other fixed-name
  // queries, it has no disabled filter, so disabled items come back too, with disabled true.
  // performSuspending receives isReadOnly true and inTransaction false.
  @Override
  public Object getAllMainMenuItems(final Continuation<? super List<BootMenuItem>> $completion) {
    // Without a disabled condition, callers that show only enabled entries must filter the list
    // themselves.
    final String _sql = "SELECT * FROM menus WHERE menuName = 'main'";
    // The list, possibly empty, is delivered through the continuation when the block finishes.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
        final int _columnIndexOfDisabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "disabled");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfMenuName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuName");
        final int _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
        final int _columnIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gameId");
        final int _columnIndexOfHasHistory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasHistory");
        final int _columnIndexOfCustomUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customUrl");
        final int _columnIndexOfLogoColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoColor");
        final int _columnIndexOfLogoBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logoBackgroundColor");
        final int _columnIndexOfIsWebRedirect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isWebRedirect");
        final int _columnIndexOfDepositUrlParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depositUrlParams");
        final int _columnIndexOfWithdrawalUrlParams = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "withdrawalUrlParams");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfTag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tag");
        final int _columnIndexOfHasLimits = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasLimits");
        final int _columnIndexOfIsPromoted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPromoted");
        final int _columnIndexOfHasLabelNew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasLabelNew");
        final int _columnIndexOfIsHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isHeader");
        final int _columnIndexOfAccenture = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accenture");
        final int _columnIndexOfVisibility = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visibility");
        final int _columnIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "label");
        final int _columnIndexOfDefaultDepositAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultDepositAmount");
        final int _columnIndexOfDefaultWithdrawAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultWithdrawAmount");
        final int _columnIndexOfHasTypes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasTypes");
        final int _columnIndexOfHasBanks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasBanks");
        final int _columnIndexOfHasPlayerTransfer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasPlayerTransfer");
        final List<BootMenuItem> _result = new ArrayList<BootMenuItem>();
        while (_stmt.step()) {
          final BootMenuItem _item;
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final String _tmpIcon;
          if (_stmt.isNull(_columnIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _stmt.getText(_columnIndexOfIcon);
          }
          final boolean _tmpDisabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfDisabled));
          _tmpDisabled = _tmp != 0;
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpSubtitle;
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpMenuName;
          if (_stmt.isNull(_columnIndexOfMenuName)) {
            _tmpMenuName = null;
          } else {
            _tmpMenuName = _stmt.getText(_columnIndexOfMenuName);
          }
          final int _tmpPriority;
          _tmpPriority = (int) (_stmt.getLong(_columnIndexOfPriority));
          final CustomData _tmpCustomData;
          // All twenty-two NULL tests are stored before the combined check, so each row pays for
          // every test even when gameId alone would settle the answer.
          final boolean _tmp_1;
          _tmp_1 = _stmt.isNull(_columnIndexOfGameId);
          final boolean _tmp_2;
          _tmp_2 = _stmt.isNull(_columnIndexOfHasHistory);
          final boolean _tmp_3;
          _tmp_3 = _stmt.isNull(_columnIndexOfCustomUrl);
          final boolean _tmp_4;
          _tmp_4 = _stmt.isNull(_columnIndexOfLogoColor);
          final boolean _tmp_5;
          _tmp_5 = _stmt.isNull(_columnIndexOfLogoBackgroundColor);
          final boolean _tmp_6;
          _tmp_6 = _stmt.isNull(_columnIndexOfIsWebRedirect);
          final boolean _tmp_7;
          _tmp_7 = _stmt.isNull(_columnIndexOfDepositUrlParams);
          final boolean _tmp_8;
          _tmp_8 = _stmt.isNull(_columnIndexOfWithdrawalUrlParams);
          final boolean _tmp_9;
          _tmp_9 = _stmt.isNull(_columnIndexOfImageUrl);
          final boolean _tmp_10;
          _tmp_10 = _stmt.isNull(_columnIndexOfTag);
          final boolean _tmp_11;
          _tmp_11 = _stmt.isNull(_columnIndexOfHasLimits);
          final boolean _tmp_12;
          _tmp_12 = _stmt.isNull(_columnIndexOfIsPromoted);
          final boolean _tmp_13;
          _tmp_13 = _stmt.isNull(_columnIndexOfHasLabelNew);
          final boolean _tmp_14;
          _tmp_14 = _stmt.isNull(_columnIndexOfIsHeader);
          final boolean _tmp_15;
          _tmp_15 = _stmt.isNull(_columnIndexOfAccenture);
          final boolean _tmp_16;
          _tmp_16 = _stmt.isNull(_columnIndexOfVisibility);
          final boolean _tmp_17;
          _tmp_17 = _stmt.isNull(_columnIndexOfLabel);
          final boolean _tmp_18;
          _tmp_18 = _stmt.isNull(_columnIndexOfDefaultDepositAmount);
          final boolean _tmp_19;
          _tmp_19 = _stmt.isNull(_columnIndexOfDefaultWithdrawAmount);
          final boolean _tmp_20;
          _tmp_20 = _stmt.isNull(_columnIndexOfHasTypes);
          final boolean _tmp_21;
          _tmp_21 = _stmt.isNull(_columnIndexOfHasBanks);
          final boolean _tmp_22;
          _tmp_22 = _stmt.isNull(_columnIndexOfHasPlayerTransfer);
          // If every flag is true, the row was saved without a CustomData and the item gets null.
          if (_tmp_1 && _tmp_2 && _tmp_3 && _tmp_4 && _tmp_5 && _tmp_6 && _tmp_7 && _tmp_8 && _tmp_9 && _tmp_10 && _tmp_11 && _tmp_12 && _tmp_13 && _tmp_14 && _tmp_15 && _tmp_16 && _tmp_17 && _tmp_18 && _tmp_19 && _tmp_20 && _tmp_21 && _tmp_22) {
            _tmpCustomData = null;
          } else {
            final int _tmpGameId;
            _tmpGameId = (int) (_stmt.getLong(_columnIndexOfGameId));
            final boolean _tmpHasHistory;
            final int _tmp_23;
            // _tmp_23 receives hasHistory, because the lower numbers hold the null flags.
            _tmp_23 = (int) (_stmt.getLong(_columnIndexOfHasHistory));
            _tmpHasHistory = _tmp_23 != 0;
            final String _tmpCustomUrl;
            if (_stmt.isNull(_columnIndexOfCustomUrl)) {
              _tmpCustomUrl = null;
            } else {
              _tmpCustomUrl = _stmt.getText(_columnIndexOfCustomUrl);
            }
            final String _tmpLogoColor;
            if (_stmt.isNull(_columnIndexOfLogoColor)) {
              _tmpLogoColor = null;
            } else {
              _tmpLogoColor = _stmt.getText(_columnIndexOfLogoColor);
            }
            final String _tmpLogoBackgroundColor;
            if (_stmt.isNull(_columnIndexOfLogoBackgroundColor)) {
              _tmpLogoBackgroundColor = null;
            } else {
              _tmpLogoBackgroundColor = _stmt.getText(_columnIndexOfLogoBackgroundColor);
            }
            final Boolean _tmpIsWebRedirect;
            final Integer _tmp_24;
            if (_stmt.isNull(_columnIndexOfIsWebRedirect)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = (int) (_stmt.getLong(_columnIndexOfIsWebRedirect));
            }
            // The nullable redirect flag is resolved with if and else into null, true or false.
            if (_tmp_24 == null) {
              _tmpIsWebRedirect = null;
            } else {
              _tmpIsWebRedirect = _tmp_24 != 0;
            }
            final String _tmpDepositUrlParams;
            if (_stmt.isNull(_columnIndexOfDepositUrlParams)) {
              _tmpDepositUrlParams = null;
            } else {
              _tmpDepositUrlParams = _stmt.getText(_columnIndexOfDepositUrlParams);
            }
            final String _tmpWithdrawalUrlParams;
            if (_stmt.isNull(_columnIndexOfWithdrawalUrlParams)) {
              _tmpWithdrawalUrlParams = null;
            } else {
              _tmpWithdrawalUrlParams = _stmt.getText(_columnIndexOfWithdrawalUrlParams);
            }
            final String _tmpImageUrl;
            if (_stmt.isNull(_columnIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
            }
            final String _tmpTag;
            if (_stmt.isNull(_columnIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _stmt.getText(_columnIndexOfTag);
            }
            final Boolean _tmpHasLimits;
            final Integer _tmp_25;
            if (_stmt.isNull(_columnIndexOfHasLimits)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = (int) (_stmt.getLong(_columnIndexOfHasLimits));
            }
            if (_tmp_25 == null) {
              _tmpHasLimits = null;
            } else {
              _tmpHasLimits = _tmp_25 != 0;
            }
            final Boolean _tmpIsPromoted;
            final Integer _tmp_26;
            if (_stmt.isNull(_columnIndexOfIsPromoted)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = (int) (_stmt.getLong(_columnIndexOfIsPromoted));
            }
            if (_tmp_26 == null) {
              _tmpIsPromoted = null;
            } else {
              _tmpIsPromoted = _tmp_26 != 0;
            }
            final Boolean _tmpHasLabelNew;
            final Integer _tmp_27;
            if (_stmt.isNull(_columnIndexOfHasLabelNew)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = (int) (_stmt.getLong(_columnIndexOfHasLabelNew));
            }
            if (_tmp_27 == null) {
              _tmpHasLabelNew = null;
            } else {
              _tmpHasLabelNew = _tmp_27 != 0;
            }
            final Boolean _tmpIsHeader;
            final Integer _tmp_28;
            if (_stmt.isNull(_columnIndexOfIsHeader)) {
              _tmp_28 = null;
            } else {
              _tmp_28 = (int) (_stmt.getLong(_columnIndexOfIsHeader));
            }
            if (_tmp_28 == null) {
              _tmpIsHeader = null;
            } else {
              _tmpIsHeader = _tmp_28 != 0;
            }
            final Boolean _tmpAccenture;
            final Integer _tmp_29;
            if (_stmt.isNull(_columnIndexOfAccenture)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = (int) (_stmt.getLong(_columnIndexOfAccenture));
            }
            if (_tmp_29 == null) {
              _tmpAccenture = null;
            } else {
              _tmpAccenture = _tmp_29 != 0;
            }
            final Boolean _tmpVisibility;
            final Integer _tmp_30;
            if (_stmt.isNull(_columnIndexOfVisibility)) {
              _tmp_30 = null;
            } else {
              _tmp_30 = (int) (_stmt.getLong(_columnIndexOfVisibility));
            }
            if (_tmp_30 == null) {
              _tmpVisibility = null;
            } else {
              _tmpVisibility = _tmp_30 != 0;
            }
            final Label _tmpLabel;
            final String _tmp_31;
            if (_stmt.isNull(_columnIndexOfLabel)) {
              _tmp_31 = null;
            } else {
              _tmp_31 = _stmt.getText(_columnIndexOfLabel);
            }
            // _tmp_31 is the label text that is passed to the shared converter.
            _tmpLabel = __dataTypeConverter.fromStringToLabel(_tmp_31);
            final Double _tmpDefaultDepositAmount;
            if (_stmt.isNull(_columnIndexOfDefaultDepositAmount)) {
              _tmpDefaultDepositAmount = null;
            } else {
              _tmpDefaultDepositAmount = _stmt.getDouble(_columnIndexOfDefaultDepositAmount);
            }
            final Double _tmpDefaultWithdrawAmount;
            if (_stmt.isNull(_columnIndexOfDefaultWithdrawAmount)) {
              _tmpDefaultWithdrawAmount = null;
            } else {
              _tmpDefaultWithdrawAmount = _stmt.getDouble(_columnIndexOfDefaultWithdrawAmount);
            }
            final Boolean _tmpHasTypes;
            final Integer _tmp_32;
            if (_stmt.isNull(_columnIndexOfHasTypes)) {
              _tmp_32 = null;
            } else {
              _tmp_32 = (int) (_stmt.getLong(_columnIndexOfHasTypes));
            }
            if (_tmp_32 == null) {
              _tmpHasTypes = null;
            } else {
              _tmpHasTypes = _tmp_32 != 0;
            }
            final Boolean _tmpHasBanks;
            final Integer _tmp_33;
            if (_stmt.isNull(_columnIndexOfHasBanks)) {
              _tmp_33 = null;
            } else {
              _tmp_33 = (int) (_stmt.getLong(_columnIndexOfHasBanks));
            }
            if (_tmp_33 == null) {
              _tmpHasBanks = null;
            } else {
              _tmpHasBanks = _tmp_33 != 0;
            }
            final Boolean _tmpHasPlayerTransfer;
            final Integer _tmp_34;
            if (_stmt.isNull(_columnIndexOfHasPlayerTransfer)) {
              _tmp_34 = null;
            } else {
              _tmp_34 = (int) (_stmt.getLong(_columnIndexOfHasPlayerTransfer));
            }
            if (_tmp_34 == null) {
              _tmpHasPlayerTransfer = null;
            } else {
              _tmpHasPlayerTransfer = _tmp_34 != 0;
            }
            // The CustomData constructor receives the values in the same order as every other
            // reader.
            _tmpCustomData = new CustomData(_tmpGameId,_tmpHasHistory,_tmpCustomUrl,_tmpLogoColor,_tmpLogoBackgroundColor,_tmpIsWebRedirect,_tmpDepositUrlParams,_tmpWithdrawalUrlParams,_tmpImageUrl,_tmpTag,_tmpHasLimits,_tmpIsPromoted,_tmpHasLabelNew,_tmpIsHeader,_tmpAccenture,_tmpVisibility,_tmpLabel,_tmpDefaultDepositAmount,_tmpDefaultWithdrawAmount,_tmpHasTypes,_tmpHasBanks,_tmpHasPlayerTransfer);
          }
          // Here disabled reflects the stored value, because the query does not filter on it.
          _item = new BootMenuItem(_tmpUrl,_tmpIcon,_tmpDisabled,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpCustomData,_tmpMenuName,_tmpPriority);
          _result.add(_item);
        }
        // The list holds every main row, enabled or not, in the order SQLite returned them.
        return _result;
      } finally {
        // The statement is closed before the list is handed to the continuation.
        _stmt.close();
      }
    }, $completion);
  }

  // Lists the type converters that must be supplied from outside for this DAO. The list is empty,
  // and the converter is instead created directly in the field near the top of the class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
