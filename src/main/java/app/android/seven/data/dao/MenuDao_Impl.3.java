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
import java.util.List;

/**
 * Room-backed implementation of {@link MenuDao}.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MenuDao_Impl implements MenuDao {
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  private final RoomDatabase __db;

  @Override
  public List<BootMenuItem> getAllMenuItems() {
    final String _sql = "SELECT * FROM menus";
    // The query runs blocking on the calling thread as a read-only access (the first flag),
    // outside a transaction (the second flag).
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name, not by position, so SELECT * still works if the table's
        // column order changes; a missing column throws instead of reading the wrong field.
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
        // An empty table gives an empty list, never null.
        final List<BootMenuItem> _result = new ArrayList<BootMenuItem>();
        // Each step moves to the next row, and rows are added in the order SQLite returns them,
        // since the query has no ORDER BY.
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
          // disabled is a primitive boolean: NULL and 0 both read as false, and any other value
          // reads as true.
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
          // priority is a primitive int, so NULL reads as 0; the long is narrowed with a cast,
          // which wraps values outside the int range.
          _tmpPriority = (int) (_stmt.getLong(_cursorIndexOfPriority));
          final CustomData _tmpData;
          // The embedded CustomData is built only when at least one of its columns is non-null; if
          // every one of these columns is NULL the row gets a null CustomData rather than an
          // object full of defaults. Adding a column to CustomData means adding it to this check
          // too, or rows holding only that column would lose it.
          if (_stmt.isNull(_cursorIndexOfGameId) && _stmt.isNull(_cursorIndexOfHasHistory) && _stmt.isNull(_cursorIndexOfCustomUrl) && _stmt.isNull(_cursorIndexOfLogoColor) && _stmt.isNull(_cursorIndexOfLogoBackgroundColor) && _stmt.isNull(_cursorIndexOfIsWebRedirect) && _stmt.isNull(_cursorIndexOfDepositUrlParams) && _stmt.isNull(_cursorIndexOfWithdrawalUrlParams) && _stmt.isNull(_cursorIndexOfImageUrl) && _stmt.isNull(_cursorIndexOfTag) && _stmt.isNull(_cursorIndexOfHasLimits) && _stmt.isNull(_cursorIndexOfIsPromoted) && _stmt.isNull(_cursorIndexOfHasLabelNew) && _stmt.isNull(_cursorIndexOfIsHeader) && _stmt.isNull(_cursorIndexOfAccenture) && _stmt.isNull(_cursorIndexOfVisibility) && _stmt.isNull(_cursorIndexOfLabel) && _stmt.isNull(_cursorIndexOfDefaultDepositAmount) && _stmt.isNull(_cursorIndexOfDefaultWithdrawAmount) && _stmt.isNull(_cursorIndexOfHasTypes) && _stmt.isNull(_cursorIndexOfHasBanks) && _stmt.isNull(_cursorIndexOfHasPlayerTransfer)) {
            _tmpData = null;
          } else {
            final int _tmpGameId;
            // gameId is read as a primitive even though the null check above allows it to be NULL
            // here; getLong on a NULL column yields 0, so a row with data but no gameId gets
            // gameId 0.
            _tmpGameId = (int) (_stmt.getLong(_cursorIndexOfGameId));
            final boolean _tmpHasHistory;
            final int _tmp_1;
            // Like gameId, hasHistory is a primitive, so a NULL value reads as 0 and becomes
            // false.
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
            // Nullable booleans keep three states: NULL stays null, 0 is false, and any other
            // stored integer, such as 1 or 2, is true.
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
            final String _tmpLabel;
            if (_stmt.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _stmt.getText(_cursorIndexOfLabel);
            }
            final Label _tmpLabel_1;
            // The label text goes through the converter even when it is null, so the converter
            // decides what a missing label maps to.
            _tmpLabel_1 = __dataTypeConverter.fromStringToLabel(_tmpLabel);
            final Double _tmpDefaultDepositAmount;
            if (_stmt.isNull(_cursorIndexOfDefaultDepositAmount)) {
              _tmpDefaultDepositAmount = null;
            } else {
              // Amounts are read as doubles, so values with fractions are kept as stored, with the
              // usual floating-point rounding.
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
            // The argument order must match the CustomData constructor; many neighbours are
            // Strings or Booleans, so a swap would compile and silently mix fields.
            _tmpData = new CustomData(_tmpGameId,_tmpHasHistory,_tmpCustomUrl,_tmpLogoColor,_tmpLogoBackgroundColor,_tmpIsWebRedirect,_tmpDepositUrlParams,_tmpWithdrawalUrlParams,_tmpImageUrl,_tmpTag,_tmpHasLimits,_tmpIsPromoted,_tmpHasLabelNew,_tmpIsHeader,_tmpAccenture,_tmpVisibility,_tmpLabel_1,_tmpDefaultDepositAmount,_tmpDefaultWithdrawAmount,_tmpHasTypes,_tmpHasBanks,_tmpHasPlayerTransfer);
          }
          // The argument order must match the BootMenuItem constructor exactly, since several
          // neighbouring parameters share a type and a swap would still compile.
          _item = new BootMenuItem(_tmpUrl,_tmpIcon,_tmpDisabled,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpData,_tmpMenuName,_tmpPriority);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed in finally so it is released even when a column lookup or
        // conversion throws.
        _stmt.close();
      }
    });
  }

  @Override
  public int isMenuTableEmpty() {
    final String _sql = "SELECT count(*) FROM menus";
    // Same blocking read-only access as the menu query, outside a transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          // A NULL count is reported as 0, which callers would read the same as an empty table.
          _result = _tmp == null ? 0 : _tmp;
        } else {
          // If the statement produces no row, the result is also 0.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }
}
