package app.android.seven.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.data.converters.DataTypeConverter;
import app.android.seven.data.entity.BootMenuItem;
import app.android.seven.data.entity.CustomData;
import app.android.seven.data.entity.Label;
import io.reactivex.Single;

/**
 * Room-style DAO implementation that maps rows of the menus table to BootMenuItem, with the
 * custom-data columns grouped into an embedded CustomData.
 */
public final class MenuDao_Impl implements MenuDao {
  private final RoomDatabase __db;

  /**
   * One converter instance is shared by every query on this DAO.
   */
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  @Override
  public Single<BootMenuItem> getMenuItemByName(final String title) {
    // SELECT * ties the column lookups below to the live schema. An added column is ignored, while
    // a removed one throws.
    final String _sql = "SELECT * FROM menus WHERE title = ?";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // In SQL, "title = NULL" is never true, so a null title matches no row and leads to the
        // empty-result path.
        if (title == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, title);
        }
        // Each lookup throws if the column is missing from the result. A renamed or dropped column
        // therefore fails at query time instead of reading the wrong index.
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
        // Only the first row is read. If several rows share a title, SQLite's unspecified row
        // order decides which one is returned.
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
          // disabled has no NULL check. NULL reads as 0 and becomes false, and any nonzero value,
          // such as 2 or -1, becomes true.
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
          // priority also has no NULL check, so NULL becomes 0. The cast to int truncates values
          // outside the int range.
          _tmpPriority = (int) (_stmt.getLong(_columnIndexOfPriority));
          final CustomData _tmpCustomData;
          // CustomData is left null only when every one of its columns is NULL. If even one is
          // non-NULL, such as tag, the whole object is built, and any remaining NULL columns are
          // read with the per-field rules below.
          if (_stmt.isNull(_columnIndexOfGameId) && _stmt.isNull(_columnIndexOfHasHistory) && _stmt.isNull(_columnIndexOfCustomUrl) && _stmt.isNull(_columnIndexOfLogoColor) && _stmt.isNull(_columnIndexOfLogoBackgroundColor) && _stmt.isNull(_columnIndexOfIsWebRedirect) && _stmt.isNull(_columnIndexOfDepositUrlParams) && _stmt.isNull(_columnIndexOfWithdrawalUrlParams) && _stmt.isNull(_columnIndexOfImageUrl) && _stmt.isNull(_columnIndexOfTag) && _stmt.isNull(_columnIndexOfHasLimits) && _stmt.isNull(_columnIndexOfIsPromoted) && _stmt.isNull(_columnIndexOfHasLabelNew) && _stmt.isNull(_columnIndexOfIsHeader) && _stmt.isNull(_columnIndexOfAccenture) && _stmt.isNull(_columnIndexOfVisibility) && _stmt.isNull(_columnIndexOfLabel) && _stmt.isNull(_columnIndexOfDefaultDepositAmount) && _stmt.isNull(_columnIndexOfDefaultWithdrawAmount) && _stmt.isNull(_columnIndexOfHasTypes) && _stmt.isNull(_columnIndexOfHasBanks) && _stmt.isNull(_columnIndexOfHasPlayerTransfer)) {
            _tmpCustomData = null;
          } else {
            final int _tmpGameId;
            // gameId is read without a NULL check. SQLite returns 0 for getLong on NULL, so a row
            // that has custom data but no gameId gets gameId 0. Any value outside the int range is
            // truncated by the cast.
            _tmpGameId = (int) (_stmt.getLong(_columnIndexOfGameId));
            final boolean _tmpHasHistory;
            final int _tmp_1;
            // hasHistory is a primitive boolean, so a NULL column reads as 0 and becomes false
            // rather than null.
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
            // This is a nullable flag and is decoded in two steps, first into an Integer and then
            // into a Boolean. This keeps NULL separate from false, so callers must handle three
            // states: null, false and true.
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
              // Any nonzero integer counts as true, for example 1, 2 or -1. Only 0 gives false.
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
            // This follows the same three-state rule as isWebRedirect. NULL stays null, 0 gives
            // false, and any other value gives true.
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
            // The column name "accenture" must match the schema exactly, since it is looked up by
            // that name above.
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
            final String _tmpLabel;
            if (_stmt.isNull(_columnIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _stmt.getText(_columnIndexOfLabel);
            }
            final Label _tmpLabel_1;
            // The converter is always called, even when the label column is NULL and _tmpLabel is
            // null. What Label comes back for null depends on DataTypeConverter.
            _tmpLabel_1 = __dataTypeConverter.fromStringToLabel(_tmpLabel);
            final Double _tmpDefaultDepositAmount;
            if (_stmt.isNull(_columnIndexOfDefaultDepositAmount)) {
              _tmpDefaultDepositAmount = null;
            } else {
              // This is read as a REAL through getDouble. An integer stored in this column comes
              // back widened to a double, for example 100 becomes 100.0.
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
            // The arguments are positional and must follow the CustomData constructor's parameter
            // order. Swapping two Booleans here would compile without error and silently mix up
            // the flags.
            _tmpCustomData = new CustomData(_tmpGameId,_tmpHasHistory,_tmpCustomUrl,_tmpLogoColor,_tmpLogoBackgroundColor,_tmpIsWebRedirect,_tmpDepositUrlParams,_tmpWithdrawalUrlParams,_tmpImageUrl,_tmpTag,_tmpHasLimits,_tmpIsPromoted,_tmpHasLabelNew,_tmpIsHeader,_tmpAccenture,_tmpVisibility,_tmpLabel_1,_tmpDefaultDepositAmount,_tmpDefaultWithdrawAmount,_tmpHasTypes,_tmpHasBanks,_tmpHasPlayerTransfer);
          }
          // This is also positional, with customData in seventh place between description and
          // menuName, which does not match the column order above.
          _result = new BootMenuItem(_tmpUrl,_tmpIcon,_tmpDisabled,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpCustomData,_tmpMenuName,_tmpPriority);
        } else {
          // RxJava does not let a Single emit null, so a missing row must surface as an error to
          // subscribers rather than as a null item.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed on every path, including an empty result and exceptions thrown
        // while binding or reading.
        _stmt.close();
      }
    });
  }
}
