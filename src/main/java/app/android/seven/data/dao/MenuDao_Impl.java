package app.android.seven.data.dao;

import static androidx.room.RxRoom.createSingle;
import static androidx.room.util.DBUtil.performBlocking;
import static androidx.room.util.DBUtil.performSuspending;
import static androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.data.converters.DataTypeConverter;
import app.android.seven.data.entity.BootMenuItem;
import app.android.seven.data.entity.CustomData;
import app.android.seven.data.entity.Label;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Room implementation of MenuDao backed by the `menus` table; the embedded CustomData
// is stored in the same row.
@SuppressWarnings({"unchecked", "deprecation"})
public final class MenuDao_Impl implements MenuDao {
  private final RoomDatabase __db;

  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  private final EntityInsertAdapter<BootMenuItem> __insertAdapterOfBootMenuItem;

  // The insert adapter is built once per instance and reused by both insert methods. The type
  // converter is also shared.
  public MenuDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBootMenuItem = new EntityInsertAdapter<BootMenuItem>() {
      @Override
      protected @NonNull String createQuery() {
        // INSERT OR REPLACE means that a row conflicting on a key or unique constraint is deleted
        // and the new one is inserted, so saving an item again overwrites it instead of failing.
        // The 30 column names must stay in the same order as the 1-based indices used in bind().
        return "INSERT OR REPLACE INTO `menus` (`url`,`icon`,`disabled`,`title`,`subtitle`,`description`,`menuName`,`priority`,`gameId`,`hasHistory`,`customUrl`,`logoColor`,`logoBackgroundColor`,`isWebRedirect`,`depositUrlParams`,`withdrawalUrlParams`,`imageUrl`,`tag`,`hasLimits`,`isPromoted`,`hasLabelNew`,`isHeader`,`accenture`,`visibility`,`label`,`defaultDepositAmount`,`defaultWithdrawAmount`,`hasTypes`,`hasBanks`,`hasPlayerTransfer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BootMenuItem entity) {
        if (entity.getUrl() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUrl());
        }
        if (entity.getIcon() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getIcon());
        }
        // A primitive boolean is stored as 1 for true and 0 for false. It is never NULL.
        final int _disabledInt;
        _disabledInt = entity.getDisabled() ? 1 : 0;
        statement.bindLong(3, _disabledInt);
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
        // priority is a primitive int, so it is always bound as a number.
        statement.bindLong(8, entity.getPriority());
        // Columns 9 through 30 hold the embedded CustomData fields in the same row. When the whole
        // object is null, each of them is set to NULL below, which is how the reader recognises
        // that it is absent.
        final CustomData _tmpCustomData = entity.getCustomData();
        if (_tmpCustomData != null) {
          statement.bindLong(9, _tmpCustomData.getGameId());
          final int _hasHistoryInt;
          _hasHistoryInt = _tmpCustomData.getHasHistory() ? 1 : 0;
          statement.bindLong(10, _hasHistoryInt);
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
          // A nullable Boolean is stored as NULL, 1 or 0, so "unset" stays distinct from false.
          // The same three-way mapping is repeated for every Boolean field that follows.
          final Integer _isWebRedirectInt;
          final Boolean _tmpIsWebRedirect = _tmpCustomData.isWebRedirect();
          if (_tmpIsWebRedirect == null) {
            _isWebRedirectInt = null;
          } else {
            _isWebRedirectInt = _tmpCustomData.isWebRedirect() ? 1 : 0;
          }
          if (_isWebRedirectInt == null) {
            statement.bindNull(14);
          } else {
            statement.bindLong(14, _isWebRedirectInt);
          }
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
          // The label is stored as text produced by the converter. If the converter returns null,
          // the column becomes NULL, and on reading, fromStringToLabel is given that null.
          final String _labelText = __dataTypeConverter.fromLabelToString(_tmpCustomData.getLabel());
          if (_labelText == null) {
            statement.bindNull(25);
          } else {
            statement.bindText(25, _labelText);
          }
          // The amounts are bound as REAL, and a null Double becomes NULL, not 0.0.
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
          // Every embedded column must be bound explicitly here. A parameter left unbound in a
          // reused statement could keep the value from the previous entity.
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

  @Override
  public void addNewMenuItem(@NonNull final BootMenuItem menuItem) {
    // The arguments are the database, a read-only flag of false, and a transaction flag of true.
    // The insert blocks the calling thread, so it must not run on a thread that forbids database
    // work.
    performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfBootMenuItem.insert(_connection, menuItem);
      return null;
    });
  }

  @Override
  public Object addMenu(@NonNull final List<BootMenuItem> menu,
      @NonNull final Continuation<? super Unit> $completion) {
    // This suspending variant of the same insert takes the whole list in one transaction. If any
    // row fails, none of the list is kept. An empty list inserts nothing and still completes with
    // Unit.
    return performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfBootMenuItem.insert(_connection, menu);
      return Unit.INSTANCE;
    }, $completion);
  }

  @SuppressLint("RestrictedApi")
  @Override
  public Single<List<BootMenuItem>> getAllMenuItemsSingle() {
    final String _sql = "SELECT * FROM menus";
    // The query runs when the Single is subscribed to, not when this method is called. Each
    // subscription re-reads the table.
    return createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A missing column throws here, before any row is read, so a schema that does not match
        // this code fails at once. The column indexes are looked up by name, so the column order
        // of SELECT * does not matter.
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
        // An empty table gives an empty list, never null. The rows are in whatever order SQLite
        // returns them, since no ORDER BY is applied.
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
          final int _disabledInt;
          // Any value other than 0 reads as true, so a stored 2 would also mean true. A NULL here
          // reads as 0, that is, false.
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
          // The cast to int keeps only the low 32 bits. For example, a stored 4294967297 (2^32 +
          // 1) would read as 1.
          _tmpPriority = (int) (_stmt.getLong(_columnIndexOfPriority));
          final CustomData _tmpCustomData;
          // A non-null CustomData always writes gameId and hasHistory as numbers, because both are
          // primitives. So it always reads back non-null, and only a row whose 22 embedded columns
          // are all NULL yields a null CustomData. If a field is added to CustomData, it must be
          // added to this check as well, or such a row would read back as null.
          if (_stmt.isNull(_columnIndexOfGameId) && _stmt.isNull(_columnIndexOfHasHistory) && _stmt.isNull(_columnIndexOfCustomUrl) && _stmt.isNull(_columnIndexOfLogoColor) && _stmt.isNull(_columnIndexOfLogoBackgroundColor) && _stmt.isNull(_columnIndexOfIsWebRedirect) && _stmt.isNull(_columnIndexOfDepositUrlParams) && _stmt.isNull(_columnIndexOfWithdrawalUrlParams) && _stmt.isNull(_columnIndexOfImageUrl) && _stmt.isNull(_columnIndexOfTag) && _stmt.isNull(_columnIndexOfHasLimits) && _stmt.isNull(_columnIndexOfIsPromoted) && _stmt.isNull(_columnIndexOfHasLabelNew) && _stmt.isNull(_columnIndexOfIsHeader) && _stmt.isNull(_columnIndexOfAccenture) && _stmt.isNull(_columnIndexOfVisibility) && _stmt.isNull(_columnIndexOfLabel) && _stmt.isNull(_columnIndexOfDefaultDepositAmount) && _stmt.isNull(_columnIndexOfDefaultWithdrawAmount) && _stmt.isNull(_columnIndexOfHasTypes) && _stmt.isNull(_columnIndexOfHasBanks) && _stmt.isNull(_columnIndexOfHasPlayerTransfer)) {
            _tmpCustomData = null;
          } else {
            final int _tmpGameId;
            // gameId is a primitive int with no null check here. If this column is NULL while
            // another embedded column is not, SQLite's integer read gives 0. The cast to int keeps
            // only the low 32 bits of the stored value.
            _tmpGameId = (int) (_stmt.getLong(_columnIndexOfGameId));
            final boolean _tmpHasHistory;
            final int _hasHistoryInt;
            // hasHistory is primitive, so a NULL in this column becomes false, not null.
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
            // Nullable flags are read in two steps. NULL stays null, and otherwise a non-zero
            // value means true, which mirrors how they were written.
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
            // The converter runs even when the column is NULL, so what it returns for null becomes
            // the label.
            final Label _tmpLabel = __dataTypeConverter.fromStringToLabel(_labelText);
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
            _tmpCustomData = new CustomData(_tmpGameId,_tmpHasHistory,_tmpCustomUrl,_tmpLogoColor,_tmpLogoBackgroundColor,_tmpIsWebRedirect,_tmpDepositUrlParams,_tmpWithdrawalUrlParams,_tmpImageUrl,_tmpTag,_tmpHasLimits,_tmpIsPromoted,_tmpHasLabelNew,_tmpIsHeader,_tmpAccenture,_tmpVisibility,_tmpLabel,_tmpDefaultDepositAmount,_tmpDefaultWithdrawAmount,_tmpHasTypes,_tmpHasBanks,_tmpHasPlayerTransfer);
          }
          // Note the argument order. customData comes before menuName and priority, unlike the
          // column order in the table.
          _item = new BootMenuItem(_tmpUrl,_tmpIcon,_tmpDisabled,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpCustomData,_tmpMenuName,_tmpPriority);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed in finally, so it is released even when a column lookup or a
        // converter throws partway through the rows.
        _stmt.close();
      }
    });
  }
}
