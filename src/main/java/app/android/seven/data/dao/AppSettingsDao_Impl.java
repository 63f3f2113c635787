/*
 * Writes the app's bootstrap settings into five tables and reads them back. Each insert adapter
 * holds one INSERT OR REPLACE statement and binds an entity's fields by position, and each reader
 * prepares one SELECT on a borrowed connection, maps the columns by hand and closes the statement
 * in finally. Suspending methods go through DBUtil.performSuspending and Single methods through
 * RxRoom.createSingle; readers run read-only outside a transaction and writers inside one.
 * Booleans are stored as 1 or 0 and lists and objects as DataTypeConverter text. Each reader has
 * its own result for an empty table: an exception, false, 0 or null.
 */
package app.android.seven.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.data.converters.DataTypeConverter;
import app.android.seven.data.entity.AffiliateCode;
import app.android.seven.data.entity.AppSettings;
import app.android.seven.data.entity.BirthDate;
import app.android.seven.data.entity.Control;
import app.android.seven.data.entity.Country;
import app.android.seven.data.entity.FilterTimeOptions;
import app.android.seven.data.entity.Gender;
import app.android.seven.data.entity.MobileNumberPrefix;
import app.android.seven.data.entity.NameValue;
import app.android.seven.data.entity.PepField;
import app.android.seven.data.entity.PoliticallyExposed;
import app.android.seven.data.entity.Question;
import app.android.seven.data.entity.RegisterForm;
import app.android.seven.data.entity.SecurityQuestion;
import app.android.seven.data.entity.TaxIdentifier;
import app.android.seven.data.entity.TermsConditions;
import app.android.seven.data.entity.Timezone;
import app.android.seven.data.entity.Validation;
import app.android.seven.data.response.CashbackBonusSettingsData;
import app.android.seven.data.response.CasinoHeaderSettingsData;
import app.android.seven.data.response.LiveSettingsData;
import app.android.seven.data.response.PmSmFilterSettingsData;
import app.android.seven.data.response.PmSmSettingsData;
import app.android.seven.data.response.SportNotificationsAppSettingsData;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Maps the app_settings, register_form, mobile_number_prefix, pep_field and security_question
 * tables to and from SQLite. The settings readers take single columns of the one settings row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppSettingsDao_Impl implements AppSettingsDao {
  // Every method here runs its one statement on a connection taken from this database.
  private final RoomDatabase __db;

  // Each adapter pairs a fixed statement with a bind method that fills the placeholders from one
  // entity, and insert takes either a single entity or a whole list.
  private final EntityInsertAdapter<AppSettings> __insertAdapterOfAppSettings;

  private final EntityInsertAdapter<RegisterForm> __insertAdapterOfRegisterForm;

  private final EntityInsertAdapter<MobileNumberPrefix> __insertAdapterOfMobileNumberPrefix;

  private final EntityInsertAdapter<PepField> __insertAdapterOfPepField;

  private final EntityInsertAdapter<SecurityQuestion> __insertAdapterOfSecurityQuestion;

  // Shared by every adapter and reader, so the text a from method writes for pep_field,
  // security_question or filterTimeOptions must be the text its matching to or fromString method
  // reads back.
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  public AppSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAppSettings = new EntityInsertAdapter<AppSettings>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder numbers follow this column list, so bind below must use the same order: id
        // is 1, filterTimeOptions 15, maxStreamsMobile 25, historyCalendarValues 30 and
        // isMandatoryUpdate 33. A column added in the middle shifts every later index by one.
        return "INSERT OR REPLACE INTO `app_settings` (`id`,`isTopOfferFirst`,`filterDays`,`liveHasStream`,`vaixSortEnabled`,`tournamentCustomSort`,`hasGamification`,`enableSportColor`,`hasPmSMBanners`,`hasLiveBanners`,`isTimezoneListPrioritiesEmpty`,`isCountryListPrioritiesEmpty`,`defaultGridMode`,`defaultTimeOption`,`filterTimeOptions`,`balkanBetLoyalty`,`isLiveCasinoHeaderActive`,`isCasinoHeaderActive`,`isXtremePushNotificationsRealTimeSportEnabled`,`xtremePushTicketStatus`,`bottomNavigationTitleVisibility`,`headerLogoRedirectLink`,`isTicketHistoryStoringEnabled`,`interactiveStream`,`maxStreamsMobile`,`cashbackTermsAndConditionsLink`,`cashbackBonusInfoCard`,`fixedDashboardSize`,`historyCalendarDefault`,`historyCalendarValues`,`isProfileEditable`,`showUpdateDialog`,`isMandatoryUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AppSettings entity) {
        statement.bindLong(1, entity.getId());
        // Booleans go in as 1 or 0, and the readers below read any non-zero value as true, so a
        // stored true comes back as true.
        final int _tmp = entity.isTopOfferFirst() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindText(3, entity.getFilterDays());
        final int _tmp_1 = entity.getLiveHasStream() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        final int _tmp_2 = entity.getVaixSortEnabled() ? 1 : 0;
        statement.bindLong(5, _tmp_2);
        statement.bindText(6, entity.getTournamentCustomSort());
        final int _tmp_3 = entity.getHasGamification() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        final int _tmp_4 = entity.getEnableSportColor() ? 1 : 0;
        statement.bindLong(8, _tmp_4);
        final int _tmp_5 = entity.getHasPmSMBanners() ? 1 : 0;
        statement.bindLong(9, _tmp_5);
        final int _tmp_6 = entity.getHasLiveBanners() ? 1 : 0;
        statement.bindLong(10, _tmp_6);
        final int _tmp_7 = entity.isTimezoneListPrioritiesEmpty() ? 1 : 0;
        statement.bindLong(11, _tmp_7);
        final int _tmp_8 = entity.isCountryListPrioritiesEmpty() ? 1 : 0;
        statement.bindLong(12, _tmp_8);
        statement.bindText(13, entity.getDefaultGridMode());
        statement.bindText(14, entity.getDefaultTimeOption());
        // filterTimeOptions is stored as one text value; getPmSmFilterSettings turns it back into
        // a list, while getSMFilterTimeOptions returns the text itself.
        final String _tmp_9 = __dataTypeConverter.fromFilterTimeOptionsListToString(entity.getFilterTimeOptions());
        statement.bindText(15, _tmp_9);
        final int _tmp_10 = entity.getBalkanBetLoyalty() ? 1 : 0;
        statement.bindLong(16, _tmp_10);
        final int _tmp_11 = entity.isLiveCasinoHeaderActive() ? 1 : 0;
        statement.bindLong(17, _tmp_11);
        final int _tmp_12 = entity.isCasinoHeaderActive() ? 1 : 0;
        statement.bindLong(18, _tmp_12);
        final int _tmp_13 = entity.isXtremePushNotificationsRealTimeSportEnabled() ? 1 : 0;
        statement.bindLong(19, _tmp_13);
        final int _tmp_14 = entity.getXtremePushTicketStatus() ? 1 : 0;
        statement.bindLong(20, _tmp_14);
        final int _tmp_15 = entity.getBottomNavigationTitleVisibility() ? 1 : 0;
        statement.bindLong(21, _tmp_15);
        statement.bindText(22, entity.getHeaderLogoRedirectLink());
        final int _tmp_16 = entity.isTicketHistoryStoringEnabled() ? 1 : 0;
        statement.bindLong(23, _tmp_16);
        final int _tmp_17 = entity.getInteractiveStream() ? 1 : 0;
        statement.bindLong(24, _tmp_17);
        // A plain int, read back unchanged by getLiveMainSettings.
        statement.bindLong(25, entity.getMaxStreamsMobile());
        statement.bindText(26, entity.getCashbackTermsAndConditionsLink());
        final int _tmp_18 = entity.getCashbackBonusInfoCard() ? 1 : 0;
        statement.bindLong(27, _tmp_18);
        final int _tmp_19 = entity.getFixedDashboardSize() ? 1 : 0;
        statement.bindLong(28, _tmp_19);
        // Stored as a number, which getHistoryCalendarDefault returns.
        statement.bindLong(29, entity.getHistoryCalendarDefault());
        // Stored as converter text, and getHistoryCalendarValues hands this text back as a String,
        // so its callers get text rather than a list.
        final String _tmp_20 = __dataTypeConverter.fromIntListToString(entity.getHistoryCalendarValues());
        statement.bindText(30, _tmp_20);
        final int _tmp_21 = entity.isProfileEditable() ? 1 : 0;
        statement.bindLong(31, _tmp_21);
        final int _tmp_22 = entity.getShowUpdateDialog() ? 1 : 0;
        statement.bindLong(32, _tmp_22);
        final int _tmp_23 = entity.isMandatoryUpdate() ? 1 : 0;
        statement.bindLong(33, _tmp_23);
      }
    };
    this.__insertAdapterOfRegisterForm = new EntityInsertAdapter<RegisterForm>() {
      @Override
      @NonNull
      protected String createQuery() {
        // RegisterForm's parts are flattened into one row. Country, Timezone, BirthDate, Gender,
        // AffiliateCode and TermsConditions give one flag each, TaxIdentifier gives its
        // autocomplete flag, and PoliticallyExposed gives two.
        return "INSERT OR REPLACE INTO `register_form` (`id`,`cn_visible`,`tzvisible`,`bdvisible`,`genvisible`,`tiautocomplete`,`acvisible`,`tcisChecked`,`pxisChecked`,`pxnegateValue`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final RegisterForm entity) {
        statement.bindLong(1, entity.getId());
        // Each part is dereferenced without a null check, so a form must carry all eight parts to
        // be written.
        final Country _tmpCountry = entity.getCountry();
        final int _tmp = _tmpCountry.getVisible() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final Timezone _tmpTimezone = entity.getTimezone();
        final int _tmp_1 = _tmpTimezone.getVisible() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final BirthDate _tmpBirthDate = entity.getBirthDate();
        final int _tmp_2 = _tmpBirthDate.getVisible() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        final Gender _tmpGender = entity.getGender();
        final int _tmp_3 = _tmpGender.getVisible() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        final TaxIdentifier _tmpTaxIdentifier = entity.getTaxIdentifier();
        final int _tmp_4 = _tmpTaxIdentifier.getAutocomplete() ? 1 : 0;
        statement.bindLong(6, _tmp_4);
        final AffiliateCode _tmpAffiliateCode = entity.getAffiliateCode();
        final int _tmp_5 = _tmpAffiliateCode.getVisible() ? 1 : 0;
        statement.bindLong(7, _tmp_5);
        final TermsConditions _tmpTermsConditions = entity.getTermsConditions();
        final int _tmp_6 = _tmpTermsConditions.isChecked() ? 1 : 0;
        statement.bindLong(8, _tmp_6);
        final PoliticallyExposed _tmpIsPoliticallyExposed = entity.isPoliticallyExposed();
        final int _tmp_7 = _tmpIsPoliticallyExposed.isChecked() ? 1 : 0;
        statement.bindLong(9, _tmp_7);
        // Columns 9 and 10 both come from the same PoliticallyExposed part, isChecked first and
        // then negateValue.
        final int _tmp_8 = _tmpIsPoliticallyExposed.getNegateValue() ? 1 : 0;
        statement.bindLong(10, _tmp_8);
      }
    };
    this.__insertAdapterOfMobileNumberPrefix = new EntityInsertAdapter<MobileNumberPrefix>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `mobile_number_prefix` (`value`,`displayValue`,`minLength`,`maxLength`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MobileNumberPrefix entity) {
        // value and displayValue are bound as text and the two lengths as numbers, in the column
        // order of the statement above.
        statement.bindText(1, entity.getValue());
        statement.bindText(2, entity.getDisplayValue());
        statement.bindLong(3, entity.getMinLength());
        statement.bindLong(4, entity.getMaxLength());
      }
    };
    this.__insertAdapterOfPepField = new EntityInsertAdapter<PepField>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `pep_field` (`id`,`name`,`title`,`description`,`source`,`validation`,`control`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PepField entity) {
        // id, name, title and description go in directly, and the last three columns pass through
        // the converter first.
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getName());
        statement.bindText(3, entity.getTitle());
        statement.bindText(4, entity.getDescription());
        // source, validation and control become text here, and getPepFields rebuilds them with
        // toNameValueList, toValidation and toControl.
        final String _tmp = __dataTypeConverter.fromNameValueList(entity.getSource());
        statement.bindText(5, _tmp);
        final String _tmp_1 = __dataTypeConverter.fromValidation(entity.getValidation());
        statement.bindText(6, _tmp_1);
        final String _tmp_2 = __dataTypeConverter.fromControl(entity.getControl());
        statement.bindText(7, _tmp_2);
      }
    };
    this.__insertAdapterOfSecurityQuestion = new EntityInsertAdapter<SecurityQuestion>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `security_question` (`id`,`active`,`withdrawal`,`questions`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SecurityQuestion entity) {
        statement.bindLong(1, entity.getId());
        // active is stored as 1 or 0 and read back as a primitive boolean.
        final int _tmp = entity.getActive() ? 1 : 0;
        statement.bindLong(2, _tmp);
        // withdrawal and questions become text here, and both security question readers rebuild
        // them with fromStringToStringList and fromStringToQuestionList.
        final String _tmp_1 = __dataTypeConverter.fromStringListToString(entity.getWithdrawal());
        statement.bindText(3, _tmp_1);
        final String _tmp_2 = __dataTypeConverter.fromQuestionListToString(entity.getQuestions());
        statement.bindText(4, _tmp_2);
      }
    };
  }

  // REPLACE overwrites the stored settings row with the same id.
  @Override
  public Object addNewAppSettings(final AppSettings appSettings,
      final Continuation<? super Unit> $completion) {
    // Writer flags: not read-only and inside a transaction, the reverse of every reader here. The
    // call completes with Unit once the row is written.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfAppSettings.insert(_connection, appSettings);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getToolbarLogoLink(final Continuation<? super String> $completion) {
    // Every app_settings reader takes the first row SQLite returns, with no ordering, so they all
    // assume the table holds a single settings row.
    final String _sql = "SELECT headerLogoRedirectLink FROM app_settings LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final String _result;
        // A NULL link gives null, but an empty table throws below, so this must not be called
        // before settings are saved.
        if (_stmt.step()) {
          // isNull is checked first so that a NULL column comes back as null instead of going
          // through getText.
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <kotlin.String>.");
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getCashbackBonusSettings(final Continuation<? super CashbackBonusSettingsData> $completion) {
    // Both columns are found by name, so their order in the SELECT can change without any change
    // to the code below.
    final String _sql = "SELECT cashbackTermsAndConditionsLink, cashbackBonusInfoCard FROM app_settings LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Fails at once if a column name is missing from the result, before any row is read.
        final int _columnIndexOfCashbackTermsAndConditionsLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashbackTermsAndConditionsLink");
        final int _columnIndexOfCashbackBonusInfoCard = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashbackBonusInfoCard");
        final CashbackBonusSettingsData _result;
        if (_stmt.step()) {
          final String _tmpCashbackTermsAndConditionsLink;
          if (_stmt.isNull(_columnIndexOfCashbackTermsAndConditionsLink)) {
            _tmpCashbackTermsAndConditionsLink = null;
          } else {
            _tmpCashbackTermsAndConditionsLink = _stmt.getText(_columnIndexOfCashbackTermsAndConditionsLink);
          }
          final Boolean _tmpCashbackBonusInfoCard;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfCashbackBonusInfoCard)) {
            _tmp = null;
          } else {
            // The stored long is cut to int and then tested against zero, so the 1 the adapter
            // writes for true gives true.
            _tmp = (int) (_stmt.getLong(_columnIndexOfCashbackBonusInfoCard));
          }
          // NULL stays null; otherwise 0 is false and any other number, 2 included, is true.
          _tmpCashbackBonusInfoCard = _tmp == null ? null : _tmp != 0;
          _result = new CashbackBonusSettingsData(_tmpCashbackTermsAndConditionsLink,_tmpCashbackBonusInfoCard);
        } else {
          // This two-column reader throws on an empty table rather than returning a default.
          throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <app.android.seven.data.response.CashbackBonusSettingsData>.");
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getFixedDashboardSize(final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT fixedDashboardSize FROM app_settings LIMIT 1";
    // Three outcomes: an empty table gives false, a NULL column gives null, and a stored 1 gives
    // true.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A boxed Boolean, so the NULL case can come back as null; the primitive readers further
        // down cannot do that.
        final Boolean _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp == null ? null : _tmp != 0;
        } else {
          // With no settings row yet, the result is false, the same as a stored 0.
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getShowUpdateDialog(final Continuation<? super Boolean> $completion) {
    // Same shape as getFixedDashboardSize, reading the flag bound at position 32.
    final String _sql = "SELECT showUpdateDialog FROM app_settings LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Boolean _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp == null ? null : _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getIsMandatoryUpdate(final Continuation<? super Boolean> $completion) {
    // Reads the flag bound last, at position 33; an empty table gives false, not an error.
    final String _sql = "SELECT isMandatoryUpdate FROM app_settings LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Boolean _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp == null ? null : _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getBottomNavigationTitleVisibility(final Continuation<? super Boolean> $completion) {
    // Flag bound at position 21; an empty table gives false and a NULL column gives null.
    final String _sql = "SELECT bottomNavigationTitleVisibility FROM app_settings LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Boolean _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp == null ? null : _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getHistoryCalendarValues(final Continuation<? super String> $completion) {
    // Returns the stored converter text unchanged. An empty table and a NULL column both give
    // null, so callers cannot tell the two apart.
    final String _sql = "SELECT historyCalendarValues FROM app_settings LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final String _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getHistoryCalendarDefault(final Continuation<? super Integer> $completion) {
    // Reads the number bound at position 29, cut to int.
    final String _sql = "SELECT historyCalendarDefault FROM app_settings LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A boxed Integer, so a NULL column gives null while an empty table gives 0.
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          // An empty table gives 0 here, the same value as a stored 0.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getLiveVaixSetting(final Continuation<? super Boolean> $completion) {
    // Same column as getLiveVaixSettings; this suspending form gives false on an empty table,
    // where the Single form yields null.
    final String _sql = "SELECT vaixSortEnabled FROM app_settings LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Boolean _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp == null ? null : _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getIsGamificationActive(final Continuation<? super Boolean> $completion) {
    // Flag bound at position 7; an empty table gives false.
    final String _sql = "SELECT hasGamification FROM app_settings LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Boolean _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp == null ? null : _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getXtremePushSportNotificationStatus(final Continuation<? super Boolean> $completion) {
    // getSportNotificationsSettings also reads this column, under the name
    // isMatchNotificationsEnabled.
    final String _sql = "SELECT isXtremePushNotificationsRealTimeSportEnabled FROM app_settings LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Boolean _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp == null ? null : _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getXtremePushTicketStatus(final Continuation<? super Boolean> $completion) {
    // getSportNotificationsSettings also reads this column, as
    // isTicketResolveNotificationsEnabled; here an empty table gives false.
    final String _sql = "SELECT xtremePushTicketStatus FROM app_settings LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Boolean _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp == null ? null : _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getSportNotificationsSettings(final Continuation<? super SportNotificationsAppSettingsData> $completion) {
    // The aliases must match the names passed to getColumnIndexOrThrow below; renaming one without
    // the other fails as soon as the statement runs.
    final String _sql = "SELECT xtremePushTicketStatus AS isTicketResolveNotificationsEnabled, isXtremePushNotificationsRealTimeSportEnabled AS isMatchNotificationsEnabled FROM app_settings LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Looked up by alias, not by the stored column names, so these indexes follow the AS
        // clauses above.
        final int _columnIndexOfIsTicketResolveNotificationsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isTicketResolveNotificationsEnabled");
        final int _columnIndexOfIsMatchNotificationsEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMatchNotificationsEnabled");
        final SportNotificationsAppSettingsData _result;
        if (_stmt.step()) {
          final Boolean _tmpIsTicketResolveNotificationsEnabled;
          final Integer _tmp;
          if (_stmt.isNull(_columnIndexOfIsTicketResolveNotificationsEnabled)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(_columnIndexOfIsTicketResolveNotificationsEnabled));
          }
          // For each of the two flags, a stored 1 gives true, a 0 gives false and a NULL gives
          // null.
          _tmpIsTicketResolveNotificationsEnabled = _tmp == null ? null : _tmp != 0;
          final Boolean _tmpIsMatchNotificationsEnabled;
          final Integer _tmp_1;
          if (_stmt.isNull(_columnIndexOfIsMatchNotificationsEnabled)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsMatchNotificationsEnabled));
          }
          _tmpIsMatchNotificationsEnabled = _tmp_1 == null ? null : _tmp_1 != 0;
          _result = new SportNotificationsAppSettingsData(_tmpIsTicketResolveNotificationsEnabled,_tmpIsMatchNotificationsEnabled);
        } else {
          // An empty table throws instead of giving two nulls or two falses.
          throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <app.android.seven.data.response.SportNotificationsAppSettingsData>.");
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Single<LiveSettingsData> getLiveMainSettings() {
    // liveHasStream is renamed hasStream for the lookup below, and the other three columns keep
    // their names.
    final String _sql = "SELECT liveHasStream AS hasStream, hasLiveBanners, interactiveStream, maxStreamsMobile FROM app_settings LIMIT 1";
    // Nothing is queried until the returned Single is subscribed.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfHasStream = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasStream");
        final int _columnIndexOfHasLiveBanners = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasLiveBanners");
        final int _columnIndexOfInteractiveStream = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interactiveStream");
        final int _columnIndexOfMaxStreamsMobile = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxStreamsMobile");
        final LiveSettingsData _result;
        // Steps only once; LIMIT 1 already keeps any second row out of the result.
        if (_stmt.step()) {
          final boolean _tmpHasStream;
          final int _tmp;
          // These primitive reads have no NULL check, and SQLite reads NULL as 0, so a NULL flag
          // here becomes false rather than null.
          _tmp = (int) (_stmt.getLong(_columnIndexOfHasStream));
          _tmpHasStream = _tmp != 0;
          final boolean _tmpHasLiveBanners;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfHasLiveBanners));
          _tmpHasLiveBanners = _tmp_1 != 0;
          final boolean _tmpInteractiveStream;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfInteractiveStream));
          _tmpInteractiveStream = _tmp_2 != 0;
          final int _tmpMaxStreamsMobile;
          // Cut from long to int with no range check; the adapter wrote it from an int, so the
          // value comes back as written.
          _tmpMaxStreamsMobile = (int) (_stmt.getLong(_columnIndexOfMaxStreamsMobile));
          _result = new LiveSettingsData(_tmpHasStream,_tmpHasLiveBanners,_tmpInteractiveStream,_tmpMaxStreamsMobile);
        } else {
          // An empty table yields null from the block instead of a LiveSettingsData with default
          // values.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<Boolean> getIsSportColorEnabled() {
    // Unlike the suspending flag readers, this one yields null from the block on an empty table,
    // not false.
    final String _sql = "SELECT enableSportColor FROM app_settings LIMIT 1";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Boolean _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp == null ? null : _tmp != 0;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<PmSmSettingsData> getPmSMMainSettings() {
    // tournamentCustomSort is renamed sortOption and defaultGridMode becomes gridMode, to match
    // the lookups below.
    final String _sql = "SELECT isTopOfferFirst, hasPmSMBanners, tournamentCustomSort AS sortOption, defaultGridMode AS gridMode FROM app_settings LIMIT 1";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfIsTopOfferFirst = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isTopOfferFirst");
        final int _columnIndexOfHasPmSMBanners = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasPmSMBanners");
        final int _columnIndexOfSortOption = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOption");
        final int _columnIndexOfGridMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gridMode");
        final PmSmSettingsData _result;
        if (_stmt.step()) {
          final boolean _tmpIsTopOfferFirst;
          final int _tmp;
          // Both flags are primitive reads, so a NULL reads as 0 and becomes false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsTopOfferFirst));
          _tmpIsTopOfferFirst = _tmp != 0;
          final boolean _tmpHasPmSMBanners;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfHasPmSMBanners));
          _tmpHasPmSMBanners = _tmp_1 != 0;
          final String _tmpSortOption;
          // The two texts are read without a NULL check, unlike filterDays and defaultTimeOption
          // in the filter settings reader.
          _tmpSortOption = _stmt.getText(_columnIndexOfSortOption);
          final String _tmpGridMode;
          _tmpGridMode = _stmt.getText(_columnIndexOfGridMode);
          // Arguments go by position: the two flags first, then the sort option and the grid mode.
          _result = new PmSmSettingsData(_tmpIsTopOfferFirst,_tmpHasPmSMBanners,_tmpSortOption,_tmpGridMode);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<PmSmFilterSettingsData> getPmSmFilterSettings() {
    // filterTimeOptions comes back converted to a list here, while getSMFilterTimeOptions returns
    // the same column as raw text.
    final String _sql = "SELECT filterDays AS filterDayValue, defaultTimeOption AS defaultTimeFilter, filterTimeOptions AS filterTimeSettings FROM app_settings LIMIT 1";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The three lookups use the aliases filterDayValue, defaultTimeFilter and
        // filterTimeSettings from the SELECT.
        final int _columnIndexOfFilterDayValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filterDayValue");
        final int _columnIndexOfDefaultTimeFilter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultTimeFilter");
        final int _columnIndexOfFilterTimeSettings = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filterTimeSettings");
        final PmSmFilterSettingsData _result;
        if (_stmt.step()) {
          final String _tmpFilterDayValue;
          // filterDays and defaultTimeOption keep a NULL as null.
          if (_stmt.isNull(_columnIndexOfFilterDayValue)) {
            _tmpFilterDayValue = null;
          } else {
            _tmpFilterDayValue = _stmt.getText(_columnIndexOfFilterDayValue);
          }
          final String _tmpDefaultTimeFilter;
          if (_stmt.isNull(_columnIndexOfDefaultTimeFilter)) {
            _tmpDefaultTimeFilter = null;
          } else {
            _tmpDefaultTimeFilter = _stmt.getText(_columnIndexOfDefaultTimeFilter);
          }
          final String _tmp;
          // Read with no NULL check and handed straight to the converter, so the converter gets
          // whatever text the adapter stored at position 15.
          _tmp = _stmt.getText(_columnIndexOfFilterTimeSettings);
          final List<FilterTimeOptions> _tmpFilterTimeSettings;
          _tmpFilterTimeSettings = __dataTypeConverter.fromStringToFilterTimeOptionsList(_tmp);
          _result = new PmSmFilterSettingsData(_tmpFilterDayValue,_tmpDefaultTimeFilter,_tmpFilterTimeSettings);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object getSMFilterTimeOptions(final Continuation<? super String> $completion) {
    // Returns the raw converter text; an empty table and a NULL column both give null.
    final String _sql = "SELECT filterTimeOptions FROM app_settings LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final String _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Single<RegisterForm> getBootstrapRegisterForm() {
    // SELECT * with every column found by name, so an extra column in register_form does not
    // disturb the lookups.
    final String _sql = "SELECT * FROM register_form LIMIT 1";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Ten lookups, one for each column the insert adapter writes, and each fails at once if
        // register_form has no column of that name.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCnVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cn_visible");
        final int _columnIndexOfTzvisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tzvisible");
        final int _columnIndexOfBdvisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bdvisible");
        final int _columnIndexOfGenvisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "genvisible");
        final int _columnIndexOfTiautocomplete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tiautocomplete");
        final int _columnIndexOfAcvisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acvisible");
        final int _columnIndexOfTcisChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tcisChecked");
        final int _columnIndexOfPxisChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pxisChecked");
        final int _columnIndexOfPxnegateValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pxnegateValue");
        final RegisterForm _result;
        // Only the first row is mapped, and LIMIT 1 keeps any other row out of the result.
        if (_stmt.step()) {
          final int _tmpId;
          // Cut to int to match the RegisterForm constructor.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final boolean _tmpCountryVisible;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfCnVisible));
          _tmpCountryVisible = _tmp != 0;
          final Country _tmpCountry;
          // Each flag is wrapped back into its own part, reversing the flattening in the insert
          // adapter.
          _tmpCountry = new Country(_tmpCountryVisible);
          final boolean _tmpTimezoneVisible;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfTzvisible));
          _tmpTimezoneVisible = _tmp_1 != 0;
          final Timezone _tmpTimezone;
          _tmpTimezone = new Timezone(_tmpTimezoneVisible);
          final boolean _tmpBirthDateVisible;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfBdvisible));
          _tmpBirthDateVisible = _tmp_2 != 0;
          final BirthDate _tmpBirthDate;
          _tmpBirthDate = new BirthDate(_tmpBirthDateVisible);
          final boolean _tmpGenderVisible;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfGenvisible));
          _tmpGenderVisible = _tmp_3 != 0;
          final Gender _tmpGender;
          _tmpGender = new Gender(_tmpGenderVisible);
          final boolean _tmpTaxIdentifierAutocomplete;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfTiautocomplete));
          _tmpTaxIdentifierAutocomplete = _tmp_4 != 0;
          final TaxIdentifier _tmpTaxIdentifier;
          _tmpTaxIdentifier = new TaxIdentifier(_tmpTaxIdentifierAutocomplete);
          final boolean _tmpAffiliateCodeVisible;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfAcvisible));
          _tmpAffiliateCodeVisible = _tmp_5 != 0;
          final AffiliateCode _tmpAffiliateCode;
          _tmpAffiliateCode = new AffiliateCode(_tmpAffiliateCodeVisible);
          final boolean _tmpTermsConditionsIsChecked;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfTcisChecked));
          _tmpTermsConditionsIsChecked = _tmp_6 != 0;
          final TermsConditions _tmpTermsConditions;
          _tmpTermsConditions = new TermsConditions(_tmpTermsConditionsIsChecked);
          final boolean _tmpIsPoliticallyExposedIsChecked;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfPxisChecked));
          _tmpIsPoliticallyExposedIsChecked = _tmp_7 != 0;
          final boolean _tmpIsPoliticallyExposedNegateValue;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfPxnegateValue));
          _tmpIsPoliticallyExposedNegateValue = _tmp_8 != 0;
          final PoliticallyExposed _tmpIsPoliticallyExposed;
          // Both stored flags go back into one PoliticallyExposed, isChecked first.
          _tmpIsPoliticallyExposed = new PoliticallyExposed(_tmpIsPoliticallyExposedIsChecked,_tmpIsPoliticallyExposedNegateValue);
          _result = new RegisterForm(_tmpId,_tmpCountry,_tmpTimezone,_tmpBirthDate,_tmpGender,_tmpTaxIdentifier,_tmpAffiliateCode,_tmpTermsConditions,_tmpIsPoliticallyExposed);
        } else {
          // An empty table yields null from the block instead of a form.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object insertBootstrapRegisterForm(final RegisterForm registerForm,
      final Continuation<? super Unit> $completion) {
    // Written inside a transaction; on a key conflict REPLACE removes the old row before the new
    // one goes in.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfRegisterForm.insert(_connection, registerForm);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Single<Boolean> getIsCountryListPrioritiesEmpty() {
    // An empty table yields null from the block, a NULL column gives null, and a stored 0 gives
    // false.
    final String _sql = "SELECT isCountryListPrioritiesEmpty FROM app_settings LIMIT 1";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Boolean _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp == null ? null : _tmp != 0;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<List<MobileNumberPrefix>> getMobilePrefixes() {
    // No LIMIT: every prefix row is read, in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM mobile_number_prefix";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final int _columnIndexOfDisplayValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayValue");
        final int _columnIndexOfMinLength = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minLength");
        final int _columnIndexOfMaxLength = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxLength");
        // Starts empty and grows by one item for each row, so an empty table gives an empty list,
        // never null.
        final List<MobileNumberPrefix> _result = new ArrayList<MobileNumberPrefix>();
        // Calls step() until no row is left, unlike the LIMIT 1 readers, which step once.
        while (_stmt.step()) {
          final MobileNumberPrefix _item;
          final String _tmpValue;
          _tmpValue = _stmt.getText(_columnIndexOfValue);
          final String _tmpDisplayValue;
          _tmpDisplayValue = _stmt.getText(_columnIndexOfDisplayValue);
          final int _tmpMinLength;
          // minLength and maxLength are stored as numbers and cut back to int.
          _tmpMinLength = (int) (_stmt.getLong(_columnIndexOfMinLength));
          final int _tmpMaxLength;
          _tmpMaxLength = (int) (_stmt.getLong(_columnIndexOfMaxLength));
          // Built from the four columns in constructor order: value, displayValue, minLength,
          // maxLength.
          _item = new MobileNumberPrefix(_tmpValue,_tmpDisplayValue,_tmpMinLength,_tmpMaxLength);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object insertMobilePrefixes(final List<MobileNumberPrefix> items,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The whole list goes in one transaction, and rows missing from items stay in the table,
      // since nothing here deletes rows.
      __insertAdapterOfMobileNumberPrefix.insert(_connection, items);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Single<List<PepField>> getPepFields() {
    // Reads every pep_field row, and each row passes through three converter calls.
    final String _sql = "SELECT * FROM pep_field";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SELECT * is read by name, so these indexes are wherever the named columns fall in the
        // result.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfValidation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validation");
        final int _columnIndexOfControl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "control");
        final List<PepField> _result = new ArrayList<PepField>();
        // Each row is mapped in full before the next step, and an exception from a converter on
        // any row ends the whole read, with the statement still closed in finally.
        while (_stmt.step()) {
          final PepField _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpName;
          _tmpName = _stmt.getText(_columnIndexOfName);
          final String _tmpTitle;
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          final String _tmpDescription;
          _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          final String _tmp;
          _tmp = _stmt.getText(_columnIndexOfSource);
          final List<NameValue> _tmpSource;
          // The converter rebuilds the source list, the validation and the control that
          // insertPepFields turned into text.
          _tmpSource = __dataTypeConverter.toNameValueList(_tmp);
          final String _tmp_1;
          _tmp_1 = _stmt.getText(_columnIndexOfValidation);
          final Validation _tmpValidation;
          _tmpValidation = __dataTypeConverter.toValidation(_tmp_1);
          final String _tmp_2;
          _tmp_2 = _stmt.getText(_columnIndexOfControl);
          final Control _tmpControl;
          _tmpControl = __dataTypeConverter.toControl(_tmp_2);
          // Fields go to the constructor in column order: id, name, title, description, then the
          // three converted parts.
          _item = new PepField(_tmpId,_tmpName,_tmpTitle,_tmpDescription,_tmpSource,_tmpValidation,_tmpControl);
          _result.add(_item);
        }
        // Returned even when empty, so the block never yields null here.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object insertPepFields(final List<PepField> items,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Same as insertMobilePrefixes: one transaction for the whole list, and no rows are removed.
      __insertAdapterOfPepField.insert(_connection, items);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Single<Boolean> getIsTimezoneListPrioritiesEmpty() {
    // Same shape as getIsCountryListPrioritiesEmpty, for the flag bound at position 11.
    final String _sql = "SELECT isTimezoneListPrioritiesEmpty FROM app_settings LIMIT 1";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Boolean _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp == null ? null : _tmp != 0;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<Boolean> getTicketHistoryStoringEnabled() {
    // Flag bound at position 23; an empty table yields null from the block.
    final String _sql = "SELECT isTicketHistoryStoringEnabled FROM app_settings LIMIT 1";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Boolean _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp == null ? null : _tmp != 0;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<Boolean> getHasBalkanBetLoyalty() {
    // Flag bound at position 16, with the same null handling as the other Single flag readers.
    final String _sql = "SELECT balkanBetLoyalty FROM app_settings LIMIT 1";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Boolean _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp == null ? null : _tmp != 0;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<Boolean> getEditProfileEnabled() {
    // Flag bound at position 31; an empty table yields null from the block and a NULL column gives
    // null.
    final String _sql = "SELECT isProfileEditable FROM app_settings LIMIT 1";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Boolean _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp == null ? null : _tmp != 0;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<Boolean> getLiveVaixSettings() {
    // Same query as getLiveVaixSetting; only the empty-table result differs, null here and false
    // there.
    final String _sql = "SELECT vaixSortEnabled FROM app_settings LIMIT 1";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Boolean _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp == null ? null : _tmp != 0;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<CasinoHeaderSettingsData> getCasinoHeaderSettings() {
    // Both header flags are primitive reads, so a NULL column becomes false, and an empty table
    // yields null from the block.
    final String _sql = "SELECT isLiveCasinoHeaderActive, isCasinoHeaderActive FROM app_settings LIMIT 1";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfIsLiveCasinoHeaderActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLiveCasinoHeaderActive");
        final int _columnIndexOfIsCasinoHeaderActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCasinoHeaderActive");
        final CasinoHeaderSettingsData _result;
        if (_stmt.step()) {
          final boolean _tmpIsLiveCasinoHeaderActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsLiveCasinoHeaderActive));
          _tmpIsLiveCasinoHeaderActive = _tmp != 0;
          final boolean _tmpIsCasinoHeaderActive;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsCasinoHeaderActive));
          _tmpIsCasinoHeaderActive = _tmp_1 != 0;
          // The live casino flag goes first, then the casino flag.
          _result = new CasinoHeaderSettingsData(_tmpIsLiveCasinoHeaderActive,_tmpIsCasinoHeaderActive);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Single<SecurityQuestion> getSecurityQuestion() {
    // Same query and mapping as getSuspendSecurityQuestion; this one yields null on an empty
    // table, where that one throws.
    final String _sql = "SELECT * FROM security_question LIMIT 1";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfWithdrawal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "withdrawal");
        final int _columnIndexOfQuestions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questions");
        final SecurityQuestion _result;
        // step() runs once, so no further security_question row is ever read.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final boolean _tmpActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfActive));
          // active is a primitive read, so NULL becomes false.
          _tmpActive = _tmp != 0;
          final String _tmp_1;
          _tmp_1 = _stmt.getText(_columnIndexOfWithdrawal);
          final List<String> _tmpWithdrawal;
          // Rebuilt from the text that insertSecurityQuestion wrote with fromStringListToString.
          _tmpWithdrawal = __dataTypeConverter.fromStringToStringList(_tmp_1);
          final String _tmp_2;
          _tmp_2 = _stmt.getText(_columnIndexOfQuestions);
          final List<Question> _tmpQuestions;
          _tmpQuestions = __dataTypeConverter.fromStringToQuestionList(_tmp_2);
          // Built in the order the adapter binds: id, active, withdrawal, questions.
          _result = new SecurityQuestion(_tmpId,_tmpActive,_tmpWithdrawal,_tmpQuestions);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object insertSecurityQuestion(final SecurityQuestion securityQuestion,
      final Continuation<? super Unit> $completion) {
    // One transaction; on a key conflict the stored question row is replaced.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfSecurityQuestion.insert(_connection, securityQuestion);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getSuspendSecurityQuestion(final Continuation<? super SecurityQuestion> $completion) {
    // Throws on an empty table, so callers need a stored security question first.
    final String _sql = "SELECT * FROM security_question LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Same column lookups as getSecurityQuestion, so a renamed column must be changed in both
        // readers.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfWithdrawal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "withdrawal");
        final int _columnIndexOfQuestions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questions");
        final SecurityQuestion _result;
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final boolean _tmpActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfActive));
          _tmpActive = _tmp != 0;
          final String _tmp_1;
          _tmp_1 = _stmt.getText(_columnIndexOfWithdrawal);
          final List<String> _tmpWithdrawal;
          _tmpWithdrawal = __dataTypeConverter.fromStringToStringList(_tmp_1);
          final String _tmp_2;
          _tmp_2 = _stmt.getText(_columnIndexOfQuestions);
          final List<Question> _tmpQuestions;
          _tmpQuestions = __dataTypeConverter.fromStringToQuestionList(_tmp_2);
          _result = new SecurityQuestion(_tmpId,_tmpActive,_tmpWithdrawal,_tmpQuestions);
        } else {
          throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <app.android.seven.data.entity.SecurityQuestion>.");
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters are supplied from outside; the DataTypeConverter used here is created by this
    // class itself.
    return Collections.emptyList();
  }
}
