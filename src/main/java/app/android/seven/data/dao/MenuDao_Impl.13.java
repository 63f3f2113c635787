package app.android.seven.data.dao;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.data.converters.DataTypeConverter;
import app.android.seven.data.entity.BootMenuItem;
import app.android.seven.data.entity.CustomData;
import app.android.seven.data.entity.Label;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class MenuDao_Impl implements MenuDao {
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();
  private final RoomDatabase __db;

  /**
   * Reads the enabled virtual game menu items from the menus table and maps each row to a
   * BootMenuItem with its CustomData.
   */
  @Override
  public Flow<List<BootMenuItem>> getVirtualGameItems() {
    // The menu name and the disabled flag are fixed in the SQL, so callers cannot change the
    // filter. Disabled rows are skipped because the flag is stored as an integer where 0 means
    // enabled.
    final String _sql = "SELECT * FROM menus WHERE menuName = 'virtual_games' and disabled = 0";
    // Room re-runs this query and emits a new list whenever the "menus" table is invalidated, so
    // any write to that table pushes fresh results to collectors. The false flag means the query
    // is not wrapped in a transaction.
    return FlowUtil.createFlow(__db, false, new String[] {"menus"}, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up once per query run, not once per row. Each lookup throws
        // if a column is missing from the SELECT * result, so renaming or dropping a column in the
        // table breaks this mapping at query time.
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
        // If no rows match, the list is returned empty, never null.
        final List<BootMenuItem> _result = new ArrayList<BootMenuItem>();
        // step() advances one row and returns false after the last one. Rows keep the order SQLite
        // returns them in, because the query has no ORDER BY.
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
          // A SQL NULL in this column reads as 0 and becomes false. Any nonzero value, such as 2,
          // becomes true.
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
          // The stored 64-bit value is narrowed to int. A value outside the int range wraps around
          // instead of failing.
          _tmpPriority = (int) (_stmt.getLong(_columnIndexOfPriority));
          final CustomData _tmpCustomData;
          final boolean _cursorIndexOfGameIdIsNull;
          // The null state of every CustomData column is captured first, because these flags
          // decide below whether CustomData is built at all.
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
            // This column is read without its own null check. If it is NULL while some other
            // CustomData column is not, the item still gets a CustomData, and gameId reads as 0.
            _tmpGameId = (int) (_stmt.getLong(_columnIndexOfGameId));
            final boolean _tmpHasHistory;
            final int _tmp_1;
            // As with the disabled flag, NULL reads as false here.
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
            // Nullable Boolean columns keep three states. NULL stays null, 0 becomes false, and
            // any other value becomes true; for example, 5 maps to true.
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
            // The raw label text may be null. The converter receives it as it is, and whatever
            // Label it returns is stored on the item.
            final String _tmp_9;
            if (_stmt.isNull(_columnIndexOfLabel)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _stmt.getText(_columnIndexOfLabel);
            }
            final Label _tmpLabel;
            _tmpLabel = __dataTypeConverter.fromStringToLabel(_tmp_9);
            final Double _tmpDefaultDepositAmount;
            // Amounts are read as doubles. Integer values stored in SQLite come back widened, for
            // example 100 becomes 100.0.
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
            // Arguments are passed by position, so this order must match the CustomData
            // constructor parameters exactly. Swapping two values of the same type, such as two
            // Strings or two Booleans, compiles but stores data in the wrong fields.
            _tmpCustomData = new CustomData(_tmpGameId,_tmpHasHistory,_tmpCustomUrl,_tmpLogoColor,_tmpLogoBackgroundColor,_tmpIsWebRedirect,_tmpDepositUrlParams,_tmpWithdrawalUrlParams,_tmpImageUrl,_tmpTag,_tmpHasLimits,_tmpIsPromoted,_tmpHasLabelNew,_tmpIsHeader,_tmpAccenture,_tmpVisibility,_tmpLabel,_tmpDefaultDepositAmount,_tmpDefaultWithdrawAmount,_tmpHasTypes,_tmpHasBanks,_tmpHasPlayerTransfer);
          }
          // Arguments are passed by position here too. The customData argument may be null when
          // all of its columns were NULL.
          _item = new BootMenuItem(_tmpUrl,_tmpIcon,_tmpDisabled,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpCustomData,_tmpMenuName,_tmpPriority);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed even when a column lookup or a row read throws, so a failed
        // emission does not leave it open on the connection.
        _stmt.close();
      }
    });
  }
}
