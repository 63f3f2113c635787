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

public final class MenuDao_Impl implements MenuDao {
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  private final RoomDatabase __db;

  @Override
  public Single<BootMenuItem> getMenuItemByTag(final String tag) {
    // LIKE rather than = makes the match case-insensitive for ASCII and lets % and _ in the tag
    // act as wildcards, so a tag containing them can match other rows.
    final String _sql = "SELECT * FROM menus WHERE tag LIKE ?";
    // The single runs as a read-only query inside a transaction; the lambda receives a connection
    // and must close every statement it prepares.
    return RxRoom.createSingle(__db, true, false, _connection -> {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          // A null tag binds SQL NULL, and "tag LIKE NULL" is never true, so a null tag always
          // ends in the no-row branch.
          if (tag == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, tag);
          }
          // Column indexes are looked up by name once before stepping, so the reads below stay
          // correct even if the column order of SELECT * changes; a missing column throws here
          // instead of reading the wrong value.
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
          // Only the first matching row is read; when several rows match, which one comes first is
          // up to SQLite because the query has no ORDER BY.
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
            // Booleans are stored as integers; any non-zero value maps to true, e.g. 1 or 2 give
            // true and 0 gives false.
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
            // A NULL priority reads as 0 since this primitive column has no null check; values
            // outside the int range are truncated by the cast.
            _tmpPriority = (int) (_stmt.getLong(_cursorIndexOfPriority));
            final CustomData _tmpCustomData;
            // The embedded CustomData is rebuilt only when at least one of its columns is
            // non-null; a row with every one of these columns NULL yields a null CustomData rather
            // than an object full of nulls and zeros.
            if (_stmt.isNull(_cursorIndexOfGameId) && _stmt.isNull(_cursorIndexOfHasHistory) && _stmt.isNull(_cursorIndexOfCustomUrl) && _stmt.isNull(_cursorIndexOfLogoColor) && _stmt.isNull(_cursorIndexOfLogoBackgroundColor) && _stmt.isNull(_cursorIndexOfIsWebRedirect) && _stmt.isNull(_cursorIndexOfDepositUrlParams) && _stmt.isNull(_cursorIndexOfWithdrawalUrlParams) && _stmt.isNull(_cursorIndexOfImageUrl) && _stmt.isNull(_cursorIndexOfTag) && _stmt.isNull(_cursorIndexOfHasLimits) && _stmt.isNull(_cursorIndexOfIsPromoted) && _stmt.isNull(_cursorIndexOfHasLabelNew) && _stmt.isNull(_cursorIndexOfIsHeader) && _stmt.isNull(_cursorIndexOfAccenture) && _stmt.isNull(_cursorIndexOfVisibility) && _stmt.isNull(_cursorIndexOfLabel) && _stmt.isNull(_cursorIndexOfDefaultDepositAmount) && _stmt.isNull(_cursorIndexOfDefaultWithdrawAmount) && _stmt.isNull(_cursorIndexOfHasTypes) && _stmt.isNull(_cursorIndexOfHasBanks) && _stmt.isNull(_cursorIndexOfHasPlayerTransfer)) {
              _tmpCustomData = null;
            } else {
              // Once any CustomData column is non-null, the primitive fields below read NULL
              // columns as 0 and false, because getLong returns 0 for NULL and no null check
              // guards them.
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
              // Nullable booleans keep three states: NULL stays null, 0 becomes false, any other
              // integer becomes true.
              final Boolean _tmpIsWebRedirect;
              final Integer _tmp_2;
              if (_stmt.isNull(_cursorIndexOfIsWebRedirect)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsWebRedirect));
              }
              // The null test comes first so that unboxing a null Integer in the comparison cannot
              // throw.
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
              // The label text, null included, is passed to the converter, so whatever Label it
              // returns for null or for unknown text is what the item holds.
              _tmpLabel = __dataTypeConverter.fromStringToLabel(_tmp_9);
              final Double _tmpDefaultDepositAmount;
              if (_stmt.isNull(_cursorIndexOfDefaultDepositAmount)) {
                _tmpDefaultDepositAmount = null;
              } else {
                // Amounts are read as doubles; a NULL amount stays null instead of becoming 0.0,
                // so callers can tell an unset default from a zero one.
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
              _tmpCustomData = new CustomData(_tmpGameId,_tmpHasHistory,_tmpCustomUrl,_tmpLogoColor,_tmpLogoBackgroundColor,_tmpIsWebRedirect,_tmpDepositUrlParams,_tmpWithdrawalUrlParams,_tmpImageUrl,_tmpTag,_tmpHasLimits,_tmpIsPromoted,_tmpHasLabelNew,_tmpIsHeader,_tmpAccenture,_tmpVisibility,_tmpLabel,_tmpDefaultDepositAmount,_tmpDefaultWithdrawAmount,_tmpHasTypes,_tmpHasBanks,_tmpHasPlayerTransfer);
            }
            // The item is built only when a row was found.
            _result = new BootMenuItem(_tmpUrl,_tmpIcon,_tmpDisabled,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpCustomData,_tmpMenuName,_tmpPriority);
          } else {
            // No matching row yields a null result.
            _result = null;
          }
          return _result;
        } finally {
          _stmt.close();
        }
    });
  }
}
