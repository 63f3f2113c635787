package app.android.seven.data.dao;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.data.converters.DataTypeConverter;
import app.android.seven.data.entity.BootMenuItem;
import app.android.seven.data.entity.CustomData;
import app.android.seven.data.entity.Label;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * MenuDao implementation that maps rows of the menus table to BootMenuItem, with the trailing
 * columns grouped into an optional embedded CustomData.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MenuDao_Impl implements MenuDao {
  // A single converter instance is shared by every row this DAO maps.
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  private final RoomDatabase __db;

  // Returns every 'main' menu row as a BootMenuItem through the coroutine continuation, one item
  // per row in query order.
  @Override
  public Object getAllMainMenuItems(final Continuation<? super List<BootMenuItem>> $completion) {
    // The menu name is a fixed literal, so only rows stored with exactly 'main' match. There is no
    // ORDER BY, so row order is whatever SQLite yields, and priority is not used for sorting here.
    final String _sql = "SELECT * FROM menus WHERE menuName = 'main'";
    // The block runs as a read-only access outside an explicit transaction, and the query suspends
    // instead of blocking the caller.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indices are resolved once, before iterating. getColumnIndexOrThrow fails the
        // whole query if the menus table lacks any of these columns, so renaming an entity field
        // or column requires keeping this list in step.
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
        // With no matching rows, the loop never runs and the method returns an empty list, never
        // null.
        final List<BootMenuItem> _result = new ArrayList<BootMenuItem>();
        while (_stmt.step()) {
          final BootMenuItem _item;
          final String _tmpUrl;
          // Text columns map NULL to null, so callers must handle a missing url, icon, title,
          // subtitle or description.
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
          // disabled is a non-null boolean. Any non-zero value means true, so 1, 2 or -1 all give
          // true, and a NULL column reads as 0 and gives false.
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
          // menuName is always 'main' for rows matched by this query, but it is still read with a
          // NULL check like any other text column.
          if (_stmt.isNull(_columnIndexOfMenuName)) {
            _tmpMenuName = null;
          } else {
            _tmpMenuName = _stmt.getText(_columnIndexOfMenuName);
          }
          final int _tmpPriority;
          // priority is read as a long and narrowed to int, so values outside the int range wrap
          // around. A NULL priority becomes 0.
          _tmpPriority = (int) (_stmt.getLong(_columnIndexOfPriority));
          final CustomData _tmpCustomData;
          final boolean _tmp_1;
          // The NULL checks for every embedded column are gathered first, only to decide whether
          // CustomData exists at all. The values themselves are read again below.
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
          // The embedded CustomData is null only when all 22 of its columns are NULL. A single
          // non-NULL column, even just tag, produces a CustomData whose other fields fall back to
          // defaults.
          if (_tmp_1 && _tmp_2 && _tmp_3 && _tmp_4 && _tmp_5 && _tmp_6 && _tmp_7 && _tmp_8 && _tmp_9 && _tmp_10 && _tmp_11 && _tmp_12 && _tmp_13 && _tmp_14 && _tmp_15 && _tmp_16 && _tmp_17 && _tmp_18 && _tmp_19 && _tmp_20 && _tmp_21 && _tmp_22) {
            _tmpCustomData = null;
          } else {
            final int _tmpGameId;
            // gameId is read without a NULL check because the field is a primitive int. SQLite
            // returns 0 for a NULL integer, so a row whose gameId is NULL but has another embedded
            // column set gets gameId 0.
            _tmpGameId = (int) (_stmt.getLong(_columnIndexOfGameId));
            final boolean _tmpHasHistory;
            final int _tmp_23;
            // hasHistory is a primitive boolean, so a NULL column reads as 0 and becomes false,
            // the same as a stored 0.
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
              // Nullable flags keep three states. NULL stays null, 0 becomes false, and any other
              // number becomes true. This differs from the primitive flags above, which cannot be
              // null.
              _tmp_24 = (int) (_stmt.getLong(_columnIndexOfIsWebRedirect));
            }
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
            // The converter is called even when the label column is NULL, so whatever it returns
            // for null becomes the label. The null is not short-circuited here.
            _tmpLabel = __dataTypeConverter.fromStringToLabel(_tmp_31);
            final Double _tmpDefaultDepositAmount;
            if (_stmt.isNull(_columnIndexOfDefaultDepositAmount)) {
              _tmpDefaultDepositAmount = null;
            } else {
              // Amounts are read as doubles, so a NULL amount stays null rather than becoming 0.0.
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
            // The argument order must match the CustomData constructor exactly. Several neighbours
            // share a type (String or Boolean), so a swap would still compile and silently
            // misassign fields.
            _tmpCustomData = new CustomData(_tmpGameId,_tmpHasHistory,_tmpCustomUrl,_tmpLogoColor,_tmpLogoBackgroundColor,_tmpIsWebRedirect,_tmpDepositUrlParams,_tmpWithdrawalUrlParams,_tmpImageUrl,_tmpTag,_tmpHasLimits,_tmpIsPromoted,_tmpHasLabelNew,_tmpIsHeader,_tmpAccenture,_tmpVisibility,_tmpLabel,_tmpDefaultDepositAmount,_tmpDefaultWithdrawAmount,_tmpHasTypes,_tmpHasBanks,_tmpHasPlayerTransfer);
          }
          // The same ordering rule applies to BootMenuItem. customData sits between description
          // and menuName, not at the end.
          _item = new BootMenuItem(_tmpUrl,_tmpIcon,_tmpDisabled,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpCustomData,_tmpMenuName,_tmpPriority);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed in finally, so it is released even when a column lookup or
        // converter call throws partway through the rows.
        _stmt.close();
      }
    }, $completion);
  }

  // No converters are supplied from outside. The one used here is created directly by this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
