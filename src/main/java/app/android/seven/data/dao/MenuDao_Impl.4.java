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

import java.util.ArrayList;
import java.util.List;

/**
 * Generated implementation of MenuDao.
 */
public final class MenuDao_Impl implements MenuDao {
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  private final RoomDatabase __db;

  /**
   * Reads the boot menu items that belong to the given menu name and maps each row
   * to a BootMenuItem, with its CustomData left null when all of its columns are null.
   */
  @Override
  public Single<List<BootMenuItem>> getAllMenuItemsByMenuName(final String menuName) {
    final String _sql = "SELECT * FROM menus WHERE menuName = ?";
    // Runs the query lazily on subscription. The first flag marks the block as read-only, and the
    // second as not run inside a transaction.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null menuName binds SQL NULL. Because "menuName = NULL" is never true in SQL, that
        // call always yields an empty list rather than the rows whose menuName is NULL.
        if (menuName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, menuName);
        }
        // Column positions are resolved once from the prepared statement's result columns, not per
        // row. If the menus table lacks any of these names, this throws before any row is read.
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
        // No matching rows leave this list empty, and an empty list is emitted rather than an
        // error. Rows keep the order SQLite returns them in, since the query has no ORDER BY.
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
          // disabled is read without a null check, so a NULL column reads as 0 and maps to false.
          // Any nonzero stored value, such as 2 or -1, maps to true.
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
          // priority is read without a null check, so a NULL column reads as 0. The long is
          // narrowed to int, so a stored value above Integer.MAX_VALUE wraps; 2147483648 becomes
          // -2147483648.
          _tmpPriority = (int) (_stmt.getLong(_columnIndexOfPriority));
          final CustomData _tmpCustomData;
          // CustomData is null only when every one of its 22 columns is SQL NULL; if a single
          // column holds a value, a CustomData is built and the rest of its fields take defaults
          // or nulls.
          if (_stmt.isNull(_columnIndexOfGameId) && _stmt.isNull(_columnIndexOfHasHistory) && _stmt.isNull(_columnIndexOfCustomUrl) && _stmt.isNull(_columnIndexOfLogoColor) && _stmt.isNull(_columnIndexOfLogoBackgroundColor) && _stmt.isNull(_columnIndexOfIsWebRedirect) && _stmt.isNull(_columnIndexOfDepositUrlParams) && _stmt.isNull(_columnIndexOfWithdrawalUrlParams) && _stmt.isNull(_columnIndexOfImageUrl) && _stmt.isNull(_columnIndexOfTag) && _stmt.isNull(_columnIndexOfHasLimits) && _stmt.isNull(_columnIndexOfIsPromoted) && _stmt.isNull(_columnIndexOfHasLabelNew) && _stmt.isNull(_columnIndexOfIsHeader) && _stmt.isNull(_columnIndexOfAccenture) && _stmt.isNull(_columnIndexOfVisibility) && _stmt.isNull(_columnIndexOfLabel) && _stmt.isNull(_columnIndexOfDefaultDepositAmount) && _stmt.isNull(_columnIndexOfDefaultWithdrawAmount) && _stmt.isNull(_columnIndexOfHasTypes) && _stmt.isNull(_columnIndexOfHasBanks) && _stmt.isNull(_columnIndexOfHasPlayerTransfer)) {
            _tmpCustomData = null;
          } else {
            final int _tmpGameId;
            // gameId maps to a primitive int, so a NULL gameId in a row that has other CustomData
            // columns set is read as 0 rather than null.
            _tmpGameId = (int) (_stmt.getLong(_columnIndexOfGameId));
            final boolean _tmpHasHistory;
            final int _tmp_1;
            // hasHistory is a primitive boolean, so a NULL there reads as 0 and becomes false;
            // only the Boolean fields below keep NULL apart from false.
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
            // Tri-state mapping: NULL stays null, 0 becomes false, and any other integer becomes
            // true. The same pattern repeats for each nullable Boolean column below.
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
            // The label text, which may be null, goes to the converter unchanged. Whatever Label
            // it returns for null or for unknown text is stored as is.
            _tmpLabel = __dataTypeConverter.fromStringToLabel(_tmp_9);
            final Double _tmpDefaultDepositAmount;
            if (_stmt.isNull(_columnIndexOfDefaultDepositAmount)) {
              _tmpDefaultDepositAmount = null;
            } else {
              // The deposit and withdraw amounts are boxed Doubles, so NULL stays null instead of
              // becoming 0.0.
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
            // The argument order must match the CustomData constructor's parameter order. Several
            // neighbouring arguments share a type, such as the String and Boolean runs, so a swap
            // would still compile but fill the wrong fields.
            _tmpCustomData = new CustomData(_tmpGameId,_tmpHasHistory,_tmpCustomUrl,_tmpLogoColor,_tmpLogoBackgroundColor,_tmpIsWebRedirect,_tmpDepositUrlParams,_tmpWithdrawalUrlParams,_tmpImageUrl,_tmpTag,_tmpHasLimits,_tmpIsPromoted,_tmpHasLabelNew,_tmpIsHeader,_tmpAccenture,_tmpVisibility,_tmpLabel,_tmpDefaultDepositAmount,_tmpDefaultWithdrawAmount,_tmpHasTypes,_tmpHasBanks,_tmpHasPlayerTransfer);
          }
          // The argument order must match the BootMenuItem constructor. customData sits between
          // description and menuName here, not in column order.
          _item = new BootMenuItem(_tmpUrl,_tmpIcon,_tmpDisabled,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpCustomData,_tmpMenuName,_tmpPriority);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed on every path, including when column lookup or row mapping
        // throws. The connection is then released by the surrounding Room call.
        _stmt.close();
      }
    });
  }
}
