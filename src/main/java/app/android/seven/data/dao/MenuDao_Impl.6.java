package app.android.seven.data.dao;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.data.converters.DataTypeConverter;
import app.android.seven.data.entity.BootMenuItem;
import app.android.seven.data.entity.CustomData;
import app.android.seven.data.entity.Label;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MenuDao_Impl implements MenuDao {
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  private final RoomDatabase __db;

  @Override
  public Object getMenuItemByTagSuspend(final String tag,
      final Continuation<? super BootMenuItem> $completion) {
    // Runs the query on the database's connection as a suspend call; the two flags are passed as
    // true (read-only) and false (not in a transaction), and the result reaches the caller through
    // $completion.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // LIKE rather than = makes the match case-insensitive for ASCII letters, and any % or _
      // inside tag act as wildcards, so more than one row can match; only the first row is read
      // below, and without an ORDER BY which row that is depends on SQLite.
      final String _sql = "SELECT * FROM menus WHERE tag LIKE ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null tag is bound as SQL NULL, and "tag LIKE NULL" is never true, so a null argument
        // always yields a null result rather than an exception.
        if (tag == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, tag);
        }
        // Column positions are looked up by name once, before stepping, so the mapping does not
        // depend on the column order of SELECT *; a column missing from the menus table makes this
        // throw instead of reading the wrong field.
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
        // step() returning false means no row matched; the method then returns null, so callers
        // must handle a missing item.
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
          // getLong on a NULL column yields 0, so a NULL disabled reads as false rather than
          // failing; the same holds for priority, gameId and hasHistory.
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
          // The long is narrowed to int, so a stored value outside the int range wraps silently.
          _tmpPriority = (int) (_stmt.getLong(_cursorIndexOfPriority));
          final CustomData _tmpCustomData;
          // The embedded CustomData is built only if at least one of its 22 columns is non-null; a
          // row with all of them NULL maps to a null CustomData, not an object full of nulls and
          // defaults. Adding a column to CustomData means adding its null check here as well, or a
          // row holding only that column would lose it.
          if (_stmt.isNull(_cursorIndexOfGameId) && _stmt.isNull(_cursorIndexOfHasHistory) && _stmt.isNull(_cursorIndexOfCustomUrl) && _stmt.isNull(_cursorIndexOfLogoColor) && _stmt.isNull(_cursorIndexOfLogoBackgroundColor) && _stmt.isNull(_cursorIndexOfIsWebRedirect) && _stmt.isNull(_cursorIndexOfDepositUrlParams) && _stmt.isNull(_cursorIndexOfWithdrawalUrlParams) && _stmt.isNull(_cursorIndexOfImageUrl) && _stmt.isNull(_cursorIndexOfTag) && _stmt.isNull(_cursorIndexOfHasLimits) && _stmt.isNull(_cursorIndexOfIsPromoted) && _stmt.isNull(_cursorIndexOfHasLabelNew) && _stmt.isNull(_cursorIndexOfIsHeader) && _stmt.isNull(_cursorIndexOfAccenture) && _stmt.isNull(_cursorIndexOfVisibility) && _stmt.isNull(_cursorIndexOfLabel) && _stmt.isNull(_cursorIndexOfDefaultDepositAmount) && _stmt.isNull(_cursorIndexOfDefaultWithdrawAmount) && _stmt.isNull(_cursorIndexOfHasTypes) && _stmt.isNull(_cursorIndexOfHasBanks) && _stmt.isNull(_cursorIndexOfHasPlayerTransfer)) {
            _tmpCustomData = null;
          } else {
            final int _tmpGameId;
            // gameId and hasHistory are primitive, so once CustomData exists they become 0 and
            // false when their own columns are NULL, even though a NULL in them alone would not
            // have suppressed the object.
            _tmpGameId = (int) (_stmt.getLong(_cursorIndexOfGameId));
            final boolean _tmpHasHistory;
            final int _tmp_2;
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
            // Nullable booleans go through an Integer first so that NULL stays null instead of
            // turning into false; any non-zero stored value, for example 2 or -1, reads as true.
            final Integer _tmp_3;
            if (_stmt.isNull(_cursorIndexOfIsWebRedirect)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfIsWebRedirect));
            }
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
            // The label is stored as text and handed to the converter even when it is NULL, so
            // fromStringToLabel must accept a null argument; whatever it returns, null included,
            // becomes the label.
            final String _tmp_10;
            if (_stmt.isNull(_cursorIndexOfLabel)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _stmt.getText(_cursorIndexOfLabel);
            }
            final Label _tmpLabel;
            _tmpLabel = __dataTypeConverter.fromStringToLabel(_tmp_10);
            final Double _tmpDefaultDepositAmount;
            // Amounts are read as REAL into Double, so NULL stays null instead of becoming 0.0.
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
            // Argument order must follow the CustomData constructor; several neighbours share a
            // type (String, Boolean), so swapping two of them would still compile but store values
            // in the wrong fields.
            _tmpCustomData = new CustomData(_tmpGameId,_tmpHasHistory,_tmpCustomUrl,_tmpLogoColor,_tmpLogoBackgroundColor,_tmpIsWebRedirect,_tmpDepositUrlParams,_tmpWithdrawalUrlParams,_tmpImageUrl,_tmpTag,_tmpHasLimits,_tmpIsPromoted,_tmpHasLabelNew,_tmpIsHeader,_tmpAccenture,_tmpVisibility,_tmpLabel,_tmpDefaultDepositAmount,_tmpDefaultWithdrawAmount,_tmpHasTypes,_tmpHasBanks,_tmpHasPlayerTransfer);
          }
          // customData sits between description and menuName in this call, matching the
          // BootMenuItem constructor rather than the order the columns were read.
          _result = new BootMenuItem(_tmpUrl,_tmpIcon,_tmpDisabled,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpCustomData,_tmpMenuName,_tmpPriority);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed in finally so that it is released even when a column lookup,
        // read or conversion throws.
        _stmt.close();
      }
    }, $completion);
  }

}
