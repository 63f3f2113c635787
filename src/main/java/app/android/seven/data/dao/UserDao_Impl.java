/*
 * Stores one User per id in user_info and reads it back whole or column by column, through
 * blocking, RxJava, LiveData, Flow and Kotlin suspend entry points. Writing goes through one
 * insert adapter that binds 23 columns in a fixed order, passing four object fields through
 * DataTypeConverter to text. The full-row readers reverse this: they resolve column indexes by
 * name, convert the text back with the same converter and fill a new User through setters.
 * Observing methods register user_info with the invalidation tracker so they re-run after writes,
 * while one-shot methods run once per call or subscription. Every statement is closed in a finally
 * block.
 */
package app.android.seven.data.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.data.converters.DataTypeConverter;
import app.android.seven.data.entity.RetailLocation;
import app.android.seven.data.entity.SelfExcludedProduct;
import app.android.seven.data.entity.UisSelfExclusion;
import app.android.seven.data.entity.User;
import app.android.seven.data.entity.Verified;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Maps User rows of the user_info table to and from SQLite. Only the persisted fields of User have
 * columns; the rest keep their defaults on read.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Database that lends connections and an invalidation tracker; the LiveData, Flow and Observable
  // readers depend on the tracker to learn of writes to user_info.
  private final RoomDatabase __db;

  // Built once in the constructor and shared by addUser and addUserSuspend, so both write the same
  // 23 columns in the same order.
  private final EntityInsertAdapter<User> __insertAdapterOfUser;

  // One converter instance is shared by the insert adapter and every reader, so a field is always
  // encoded and decoded by the same paired methods. It is created with the DAO, not per query.
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfUser = new EntityInsertAdapter<User>() {
      @Override
      @NonNull
      protected String createQuery() {
        // 23 columns and 23 placeholders must stay equal in number and order to the bind indexes
        // below. OR REPLACE deletes any row whose key conflicts and inserts the new one, so adding
        // a User with an existing id overwrites the whole row.
        return "INSERT OR REPLACE INTO `user_info` (`id`,`uuid`,`timezone`,`nickname`,`userToken`,`referenceNumber`,`address`,`country`,`postalNumber`,`city`,`title`,`oddsDisplay`,`oddsOptions`,`language`,`languageISO6392`,`lastLogin`,`maxInactivityTime`,`activityAlert`,`uisSelfExclusion`,`selfExcludedProducts`,`homeRetailLocation`,`isPasswordChangeRequired`,`verified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final User entity) {
        // Indexes 1 to 6 bind straight from the getters with no null branch, while 7 to 13 test
        // for null first. The readers mirror this split: only address through oddsOptions are
        // checked with isNull on the way back.
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getUuid());
        statement.bindText(3, entity.getTimezone());
        statement.bindText(4, entity.getNickname());
        statement.bindText(5, entity.getUserToken());
        statement.bindText(6, entity.getReferenceNumber());
        // A null address becomes SQL NULL rather than empty text, and the readers turn NULL back
        // into null, so the absence of a value survives the round trip.
        if (entity.getAddress() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getAddress());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getCountry());
        }
        if (entity.getPostalNumber() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPostalNumber());
        }
        if (entity.getCity() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getCity());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getTitle());
        }
        if (entity.getOddsDisplay() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getOddsDisplay());
        }
        if (entity.getOddsOptions() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getOddsOptions());
        }
        statement.bindText(14, entity.getLanguage());
        statement.bindText(15, entity.getLanguageISO6392());
        statement.bindText(16, entity.getLastLogin());
        // maxInactivityTime widens from int to long here; the readers narrow it back with an (int)
        // cast, which is exact for anything that came from an int.
        statement.bindLong(17, entity.getMaxInactivityTime());
        // activityAlert is a boxed Integer: null is stored as NULL, and any other value is unboxed
        // and widened, so 30 is stored as 30. The readers keep NULL as null, not 0.
        if (entity.getActivityAlert() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getActivityAlert());
        }
        // The converter runs before binding and may return null; that null is stored as NULL, and
        // on read the converter is handed null again when the column is NULL.
        final String _tmp = __dataTypeConverter.fromUisSelfExclusionToString(entity.getUisSelfExclusion());
        if (_tmp == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmp);
        }
        final String _tmp_1 = __dataTypeConverter.fromExcludedProductListToString(entity.getSelfExcludedProducts());
        if (_tmp_1 == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, _tmp_1);
        }
        final String _tmp_2 = __dataTypeConverter.fromRetailLocationListToString(entity.getHomeRetailLocation());
        if (_tmp_2 == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmp_2);
        }
        // Stored as 1 or 0; the readers treat any non-zero value as true, so a stored 2 also reads
        // back as true.
        final int _tmp_3 = entity.isPasswordChangeRequired() ? 1 : 0;
        statement.bindLong(22, _tmp_3);
        // The converted verified text is bound with bindText directly, without the null branch
        // used for the other three converted fields.
        final String _tmp_4 = __dataTypeConverter.fromVerifiedToString(entity.getVerified());
        statement.bindText(23, _tmp_4);
      }
    };
  }

  // Suspend upsert: the insert runs in a write transaction on Room's coroutine path, and the
  // Continuation resumes with Unit once the row is written or replaced.
  @Override
  public Object addUserSuspend(final User user,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfUser.insert(_connection, user);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Blocking upsert on the calling thread; performBlocking needs the lambda to return a value, and
  // null serves because nothing is read back.
  @Override
  public void addUser(final User user) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfUser.insert(_connection, user);
      return null;
    });
  }

  // Suspend read of the full row. It returns null when no row has the id, which differs from
  // getUser, which throws in that case.
  @Override
  public Object getUserSuspend(final int id, final Continuation<? super User> $completion) {
    final String _sql = "SELECT * FROM user_info WHERE id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // Indexes are looked up by name once, before step, so the body below does not depend on
        // the column order of SELECT *. getColumnIndexOrThrow fails if a column is missing from
        // the table, before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfTimezone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timezone");
        final int _columnIndexOfNickname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickname");
        final int _columnIndexOfUserToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userToken");
        final int _columnIndexOfReferenceNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenceNumber");
        final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
        final int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
        final int _columnIndexOfPostalNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postalNumber");
        final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfOddsDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oddsDisplay");
        final int _columnIndexOfOddsOptions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oddsOptions");
        final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _columnIndexOfLanguageISO6392 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageISO6392");
        final int _columnIndexOfLastLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastLogin");
        final int _columnIndexOfMaxInactivityTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxInactivityTime");
        final int _columnIndexOfActivityAlert = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activityAlert");
        final int _columnIndexOfUisSelfExclusion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uisSelfExclusion");
        final int _columnIndexOfSelfExcludedProducts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "selfExcludedProducts");
        final int _columnIndexOfHomeRetailLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "homeRetailLocation");
        final int _columnIndexOfIsPasswordChangeRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPasswordChangeRequired");
        final int _columnIndexOfVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verified");
        final User _result;
        // Only the first row is read; step() is false when no row has the id, which leads to the
        // null branch at the end.
        if (_stmt.step()) {
          final int _tmpId;
          // getLong then an (int) cast keeps the low 32 bits: a stored 5 stays 5, while a value of
          // 4294967301, if present, would read as 5.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpUuid;
          _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          final String _tmpTimezone;
          _tmpTimezone = _stmt.getText(_columnIndexOfTimezone);
          final String _tmpNickname;
          _tmpNickname = _stmt.getText(_columnIndexOfNickname);
          final String _tmpUserToken;
          _tmpUserToken = _stmt.getText(_columnIndexOfUserToken);
          final String _tmpReferenceNumber;
          _tmpReferenceNumber = _stmt.getText(_columnIndexOfReferenceNumber);
          final String _tmpAddress;
          // isNull is tested before getText so a NULL column becomes a Java null, matching the
          // null-to-NULL binding in the insert adapter.
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress);
          }
          final String _tmpCountry;
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry);
          }
          final String _tmpPostalNumber;
          if (_stmt.isNull(_columnIndexOfPostalNumber)) {
            _tmpPostalNumber = null;
          } else {
            _tmpPostalNumber = _stmt.getText(_columnIndexOfPostalNumber);
          }
          final String _tmpCity;
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpOddsDisplay;
          if (_stmt.isNull(_columnIndexOfOddsDisplay)) {
            _tmpOddsDisplay = null;
          } else {
            _tmpOddsDisplay = _stmt.getText(_columnIndexOfOddsDisplay);
          }
          final String _tmpOddsOptions;
          if (_stmt.isNull(_columnIndexOfOddsOptions)) {
            _tmpOddsOptions = null;
          } else {
            _tmpOddsOptions = _stmt.getText(_columnIndexOfOddsOptions);
          }
          final String _tmpLanguage;
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage);
          final String _tmpLanguageISO6392;
          _tmpLanguageISO6392 = _stmt.getText(_columnIndexOfLanguageISO6392);
          final String _tmpLastLogin;
          _tmpLastLogin = _stmt.getText(_columnIndexOfLastLogin);
          final int _tmpMaxInactivityTime;
          // Narrowed from long to int, exactly reversing the widening done when the value was
          // bound from an int.
          _tmpMaxInactivityTime = (int) (_stmt.getLong(_columnIndexOfMaxInactivityTime));
          final Integer _tmpActivityAlert;
          // A NULL activityAlert yields a null Integer instead of the 0 that getLong would give,
          // so a missing alert stays distinct from an alert of 0.
          if (_stmt.isNull(_columnIndexOfActivityAlert)) {
            _tmpActivityAlert = null;
          } else {
            _tmpActivityAlert = (int) (_stmt.getLong(_columnIndexOfActivityAlert));
          }
          // The raw text, or null for NULL, is kept in a temporary and handed to the converter
          // next, so the converter alone decides what a NULL column becomes.
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfUisSelfExclusion)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfUisSelfExclusion);
          }
          final UisSelfExclusion _tmpUisSelfExclusion;
          _tmpUisSelfExclusion = __dataTypeConverter.fromStringToUisSelfExclusion(_tmp);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfSelfExcludedProducts)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfSelfExcludedProducts);
          }
          final List<SelfExcludedProduct> _tmpSelfExcludedProducts;
          _tmpSelfExcludedProducts = __dataTypeConverter.fromStringToExclusionProductsList(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfHomeRetailLocation)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfHomeRetailLocation);
          }
          final RetailLocation _tmpHomeRetailLocation;
          _tmpHomeRetailLocation = __dataTypeConverter.fromStringToRetailLocationList(_tmp_2);
          final boolean _tmpIsPasswordChangeRequired;
          final int _tmp_3;
          // Any non-zero stored value reads as true, the reverse of the 1/0 written by the insert
          // adapter.
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsPasswordChangeRequired));
          _tmpIsPasswordChangeRequired = _tmp_3 != 0;
          final String _tmp_4;
          _tmp_4 = _stmt.getText(_columnIndexOfVerified);
          final Verified _tmpVerified;
          _tmpVerified = __dataTypeConverter.fromStringToVerified(_tmp_4);
          // Every column is read into a local before the User is created, so an exception from a
          // getter or converter leaves no partly filled object; the setters then copy the locals
          // across.
          _result = new User();
          _result.setId(_tmpId);
          _result.setUuid(_tmpUuid);
          _result.setTimezone(_tmpTimezone);
          _result.setNickname(_tmpNickname);
          _result.setUserToken(_tmpUserToken);
          _result.setReferenceNumber(_tmpReferenceNumber);
          _result.setAddress(_tmpAddress);
          _result.setCountry(_tmpCountry);
          _result.setPostalNumber(_tmpPostalNumber);
          _result.setCity(_tmpCity);
          _result.setTitle(_tmpTitle);
          _result.setOddsDisplay(_tmpOddsDisplay);
          _result.setOddsOptions(_tmpOddsOptions);
          _result.setLanguage(_tmpLanguage);
          _result.setLanguageISO6392(_tmpLanguageISO6392);
          _result.setLastLogin(_tmpLastLogin);
          _result.setMaxInactivityTime(_tmpMaxInactivityTime);
          _result.setActivityAlert(_tmpActivityAlert);
          _result.setUisSelfExclusion(_tmpUisSelfExclusion);
          _result.setSelfExcludedProducts(_tmpSelfExcludedProducts);
          _result.setHomeRetailLocation(_tmpHomeRetailLocation);
          _result.setPasswordChangeRequired(_tmpIsPasswordChangeRequired);
          _result.setVerified(_tmpVerified);
        } else {
          // No matching row gives null, which the Continuation passes back to the calling
          // coroutine as the result.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Blocking full-row read with the same column mapping as getUserSuspend. It never returns null
  // for a missing row: that case throws instead.
  @Override
  public User getUser(final int id) {
    final String _sql = "SELECT * FROM user_info WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // Same name-based index lookup as the suspend read; the order of these lookups does not
        // matter, but every name must exist in user_info.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfTimezone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timezone");
        final int _columnIndexOfNickname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickname");
        final int _columnIndexOfUserToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userToken");
        final int _columnIndexOfReferenceNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenceNumber");
        final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
        final int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
        final int _columnIndexOfPostalNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postalNumber");
        final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfOddsDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oddsDisplay");
        final int _columnIndexOfOddsOptions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oddsOptions");
        final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _columnIndexOfLanguageISO6392 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageISO6392");
        final int _columnIndexOfLastLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastLogin");
        final int _columnIndexOfMaxInactivityTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxInactivityTime");
        final int _columnIndexOfActivityAlert = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activityAlert");
        final int _columnIndexOfUisSelfExclusion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uisSelfExclusion");
        final int _columnIndexOfSelfExcludedProducts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "selfExcludedProducts");
        final int _columnIndexOfHomeRetailLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "homeRetailLocation");
        final int _columnIndexOfIsPasswordChangeRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPasswordChangeRequired");
        final int _columnIndexOfVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verified");
        final User _result;
        // The first row found is mapped; a missing id skips to the throwing branch below.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpUuid;
          _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          final String _tmpTimezone;
          _tmpTimezone = _stmt.getText(_columnIndexOfTimezone);
          final String _tmpNickname;
          _tmpNickname = _stmt.getText(_columnIndexOfNickname);
          final String _tmpUserToken;
          _tmpUserToken = _stmt.getText(_columnIndexOfUserToken);
          final String _tmpReferenceNumber;
          _tmpReferenceNumber = _stmt.getText(_columnIndexOfReferenceNumber);
          final String _tmpAddress;
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress);
          }
          final String _tmpCountry;
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry);
          }
          final String _tmpPostalNumber;
          if (_stmt.isNull(_columnIndexOfPostalNumber)) {
            _tmpPostalNumber = null;
          } else {
            _tmpPostalNumber = _stmt.getText(_columnIndexOfPostalNumber);
          }
          final String _tmpCity;
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpOddsDisplay;
          if (_stmt.isNull(_columnIndexOfOddsDisplay)) {
            _tmpOddsDisplay = null;
          } else {
            _tmpOddsDisplay = _stmt.getText(_columnIndexOfOddsDisplay);
          }
          final String _tmpOddsOptions;
          if (_stmt.isNull(_columnIndexOfOddsOptions)) {
            _tmpOddsOptions = null;
          } else {
            _tmpOddsOptions = _stmt.getText(_columnIndexOfOddsOptions);
          }
          final String _tmpLanguage;
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage);
          final String _tmpLanguageISO6392;
          _tmpLanguageISO6392 = _stmt.getText(_columnIndexOfLanguageISO6392);
          final String _tmpLastLogin;
          _tmpLastLogin = _stmt.getText(_columnIndexOfLastLogin);
          final int _tmpMaxInactivityTime;
          _tmpMaxInactivityTime = (int) (_stmt.getLong(_columnIndexOfMaxInactivityTime));
          final Integer _tmpActivityAlert;
          if (_stmt.isNull(_columnIndexOfActivityAlert)) {
            _tmpActivityAlert = null;
          } else {
            _tmpActivityAlert = (int) (_stmt.getLong(_columnIndexOfActivityAlert));
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfUisSelfExclusion)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfUisSelfExclusion);
          }
          final UisSelfExclusion _tmpUisSelfExclusion;
          _tmpUisSelfExclusion = __dataTypeConverter.fromStringToUisSelfExclusion(_tmp);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfSelfExcludedProducts)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfSelfExcludedProducts);
          }
          final List<SelfExcludedProduct> _tmpSelfExcludedProducts;
          _tmpSelfExcludedProducts = __dataTypeConverter.fromStringToExclusionProductsList(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfHomeRetailLocation)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfHomeRetailLocation);
          }
          final RetailLocation _tmpHomeRetailLocation;
          _tmpHomeRetailLocation = __dataTypeConverter.fromStringToRetailLocationList(_tmp_2);
          final boolean _tmpIsPasswordChangeRequired;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsPasswordChangeRequired));
          _tmpIsPasswordChangeRequired = _tmp_3 != 0;
          final String _tmp_4;
          _tmp_4 = _stmt.getText(_columnIndexOfVerified);
          final Verified _tmpVerified;
          _tmpVerified = __dataTypeConverter.fromStringToVerified(_tmp_4);
          // Constructed only after all 23 values are in locals, as in the suspend read, so both
          // readers build equal User objects from the same row.
          _result = new User();
          _result.setId(_tmpId);
          _result.setUuid(_tmpUuid);
          _result.setTimezone(_tmpTimezone);
          _result.setNickname(_tmpNickname);
          _result.setUserToken(_tmpUserToken);
          _result.setReferenceNumber(_tmpReferenceNumber);
          _result.setAddress(_tmpAddress);
          _result.setCountry(_tmpCountry);
          _result.setPostalNumber(_tmpPostalNumber);
          _result.setCity(_tmpCity);
          _result.setTitle(_tmpTitle);
          _result.setOddsDisplay(_tmpOddsDisplay);
          _result.setOddsOptions(_tmpOddsOptions);
          _result.setLanguage(_tmpLanguage);
          _result.setLanguageISO6392(_tmpLanguageISO6392);
          _result.setLastLogin(_tmpLastLogin);
          _result.setMaxInactivityTime(_tmpMaxInactivityTime);
          _result.setActivityAlert(_tmpActivityAlert);
          _result.setUisSelfExclusion(_tmpUisSelfExclusion);
          _result.setSelfExcludedProducts(_tmpSelfExcludedProducts);
          _result.setHomeRetailLocation(_tmpHomeRetailLocation);
          _result.setPasswordChangeRequired(_tmpIsPasswordChangeRequired);
          _result.setVerified(_tmpVerified);
        } else {
          // The exception leaves performBlocking to the caller; the finally block closes the
          // statement first. Callers that cannot be sure the id exists need getCount or
          // getUserSuspend instead.
          throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <app.android.seven.data.entity.User>.");
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Suspend delete in a write transaction. Deleting an id that has no row changes nothing and
  // still resumes with Unit.
  @Override
  public Object deleteUserSuspend(final int id, final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM user_info WHERE id = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Blocking delete in a write transaction; the lambda returns null only because performBlocking
  // needs a value.
  @Override
  public void deleteUser(final int id) {
    final String _sql = "DELETE FROM user_info WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // count(*) with no GROUP BY always yields exactly one row, so the result is the number of rows
  // with this id: for example 1 when the user is stored and 0 after deleteUser.
  @Override
  public int getCount(final int id) {
    final String _sql = "SELECT count(*) FROM user_info WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reports whether a row with the id exists by counting rows; it does not read the uuid column.
  // The query re-runs after each invalidation of user_info, and no transaction is used.
  @Override
  public Observable<Boolean> getUserUuidExistsObservable(final int id) {
    final String _sql = "SELECT count(*) FROM user_info WHERE id = ?";
    return RxRoom.createObservable(__db, false, new String[] {"user_info"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final Boolean _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          // Count to Boolean: 0 gives false, and 1 or any larger count gives true.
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

  // One-shot version of the count check: read-only, no transaction, run once per subscription,
  // with the same count-to-Boolean rule.
  @Override
  public Single<Boolean> isUserLoggedInSingle(final int id) {
    final String _sql = "SELECT count(*) FROM user_info WHERE id = ?";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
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

  // Suspend version of the count check; unlike the other count readers, a missing row yields false
  // instead of null.
  @Override
  public Object isUserLoggedInSuspend(final int id, final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT count(*) FROM user_info WHERE id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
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

  // Flow version: it emits the count-to-Boolean result on collection and again after each write to
  // user_info, so adding a User turns false into true.
  @Override
  public Flow<Boolean> isUserLoggedIn(final int id) {
    final String _sql = "SELECT count(*) FROM user_info WHERE id = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"user_info"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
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

  // Blocking read that throws when no row has the id; a row whose timezone is NULL returns null
  // rather than throwing.
  @Override
  public String getTimezone(final int id) {
    final String _sql = "SELECT timezone FROM user_info WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final String _result;
        if (_stmt.step()) {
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
    });
  }

  // Emits the uuid on collection and again after each change to user_info; a missing row or a NULL
  // uuid emits null.
  @Override
  public Flow<String> getUuidFlow(final int id) {
    final String _sql = "SELECT uuid FROM user_info WHERE id = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"user_info"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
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
    });
  }

  // Suspend one-shot uuid read, read-only; a missing row and a NULL uuid both resume the caller
  // with null.
  @Override
  public Object getUuidSuspend(final int id, final Continuation<? super String> $completion) {
    final String _sql = "SELECT uuid FROM user_info WHERE id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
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

  // Single form of the uuid read. Its lambda yields null when the row is missing, and a Single
  // cannot carry null, so that case ends in an error.
  @Override
  public Single<String> getUuidSingle(final int id) {
    final String _sql = "SELECT uuid FROM user_info WHERE id = ?";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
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
    });
  }

  // Blocking uuid read; a missing id throws an IllegalStateException, while an existing row
  // returns its uuid text.
  @Override
  public String getUuid(final int id) {
    final String _sql = "SELECT uuid FROM user_info WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final String _result;
        if (_stmt.step()) {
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
    });
  }

  // Returns the nickname column, not a separate username column; like getUuid, it throws when no
  // row has the id.
  @Override
  public String getUsername(final int id) {
    final String _sql = "SELECT nickname FROM user_info WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final String _result;
        if (_stmt.step()) {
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
    });
  }

  // Takes no id and has no WHERE or ORDER BY, so it returns the nickname of the first row SQLite
  // steps to, or null when the table is empty.
  @Override
  public Object getUsernameSuspend(final Continuation<? super String> $completion) {
    final String _sql = "SELECT nickname FROM user_info";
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

  // LiveData form of the full-row read; it yields null when the row is absent and re-computes
  // after each write to user_info while observed.
  @Override
  public LiveData<User> getUserLiveData(final int id) {
    final String _sql = "SELECT * FROM user_info WHERE id = ?";
    // The invalidation tracker runs the lambda off the main thread each time user_info changes and
    // the LiveData is active; false means no transaction is opened.
    return __db.getInvalidationTracker().createLiveData(new String[] {"user_info"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // The indexes are resolved on every re-computation, since each invalidation prepares a new
        // statement.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfTimezone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timezone");
        final int _columnIndexOfNickname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickname");
        final int _columnIndexOfUserToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userToken");
        final int _columnIndexOfReferenceNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenceNumber");
        final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
        final int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
        final int _columnIndexOfPostalNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postalNumber");
        final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfOddsDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oddsDisplay");
        final int _columnIndexOfOddsOptions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oddsOptions");
        final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _columnIndexOfLanguageISO6392 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageISO6392");
        final int _columnIndexOfLastLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastLogin");
        final int _columnIndexOfMaxInactivityTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxInactivityTime");
        final int _columnIndexOfActivityAlert = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activityAlert");
        final int _columnIndexOfUisSelfExclusion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uisSelfExclusion");
        final int _columnIndexOfSelfExcludedProducts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "selfExcludedProducts");
        final int _columnIndexOfHomeRetailLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "homeRetailLocation");
        final int _columnIndexOfIsPasswordChangeRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPasswordChangeRequired");
        final int _columnIndexOfVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verified");
        final User _result;
        // A deleted row makes step() false on the next re-computation, so observers receive null
        // rather than the last stored User.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpUuid;
          _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          final String _tmpTimezone;
          _tmpTimezone = _stmt.getText(_columnIndexOfTimezone);
          final String _tmpNickname;
          _tmpNickname = _stmt.getText(_columnIndexOfNickname);
          final String _tmpUserToken;
          _tmpUserToken = _stmt.getText(_columnIndexOfUserToken);
          final String _tmpReferenceNumber;
          _tmpReferenceNumber = _stmt.getText(_columnIndexOfReferenceNumber);
          final String _tmpAddress;
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress);
          }
          final String _tmpCountry;
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry);
          }
          final String _tmpPostalNumber;
          if (_stmt.isNull(_columnIndexOfPostalNumber)) {
            _tmpPostalNumber = null;
          } else {
            _tmpPostalNumber = _stmt.getText(_columnIndexOfPostalNumber);
          }
          final String _tmpCity;
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpOddsDisplay;
          if (_stmt.isNull(_columnIndexOfOddsDisplay)) {
            _tmpOddsDisplay = null;
          } else {
            _tmpOddsDisplay = _stmt.getText(_columnIndexOfOddsDisplay);
          }
          final String _tmpOddsOptions;
          if (_stmt.isNull(_columnIndexOfOddsOptions)) {
            _tmpOddsOptions = null;
          } else {
            _tmpOddsOptions = _stmt.getText(_columnIndexOfOddsOptions);
          }
          final String _tmpLanguage;
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage);
          final String _tmpLanguageISO6392;
          _tmpLanguageISO6392 = _stmt.getText(_columnIndexOfLanguageISO6392);
          final String _tmpLastLogin;
          _tmpLastLogin = _stmt.getText(_columnIndexOfLastLogin);
          final int _tmpMaxInactivityTime;
          _tmpMaxInactivityTime = (int) (_stmt.getLong(_columnIndexOfMaxInactivityTime));
          final Integer _tmpActivityAlert;
          if (_stmt.isNull(_columnIndexOfActivityAlert)) {
            _tmpActivityAlert = null;
          } else {
            _tmpActivityAlert = (int) (_stmt.getLong(_columnIndexOfActivityAlert));
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfUisSelfExclusion)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfUisSelfExclusion);
          }
          final UisSelfExclusion _tmpUisSelfExclusion;
          _tmpUisSelfExclusion = __dataTypeConverter.fromStringToUisSelfExclusion(_tmp);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfSelfExcludedProducts)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfSelfExcludedProducts);
          }
          final List<SelfExcludedProduct> _tmpSelfExcludedProducts;
          _tmpSelfExcludedProducts = __dataTypeConverter.fromStringToExclusionProductsList(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfHomeRetailLocation)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfHomeRetailLocation);
          }
          final RetailLocation _tmpHomeRetailLocation;
          _tmpHomeRetailLocation = __dataTypeConverter.fromStringToRetailLocationList(_tmp_2);
          final boolean _tmpIsPasswordChangeRequired;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsPasswordChangeRequired));
          _tmpIsPasswordChangeRequired = _tmp_3 != 0;
          final String _tmp_4;
          _tmp_4 = _stmt.getText(_columnIndexOfVerified);
          final Verified _tmpVerified;
          _tmpVerified = __dataTypeConverter.fromStringToVerified(_tmp_4);
          _result = new User();
          _result.setId(_tmpId);
          _result.setUuid(_tmpUuid);
          _result.setTimezone(_tmpTimezone);
          _result.setNickname(_tmpNickname);
          _result.setUserToken(_tmpUserToken);
          _result.setReferenceNumber(_tmpReferenceNumber);
          _result.setAddress(_tmpAddress);
          _result.setCountry(_tmpCountry);
          _result.setPostalNumber(_tmpPostalNumber);
          _result.setCity(_tmpCity);
          _result.setTitle(_tmpTitle);
          _result.setOddsDisplay(_tmpOddsDisplay);
          _result.setOddsOptions(_tmpOddsOptions);
          _result.setLanguage(_tmpLanguage);
          _result.setLanguageISO6392(_tmpLanguageISO6392);
          _result.setLastLogin(_tmpLastLogin);
          _result.setMaxInactivityTime(_tmpMaxInactivityTime);
          _result.setActivityAlert(_tmpActivityAlert);
          _result.setUisSelfExclusion(_tmpUisSelfExclusion);
          _result.setSelfExcludedProducts(_tmpSelfExcludedProducts);
          _result.setHomeRetailLocation(_tmpHomeRetailLocation);
          _result.setPasswordChangeRequired(_tmpIsPasswordChangeRequired);
          _result.setVerified(_tmpVerified);
        } else {
          // Null here is delivered to observers as the new LiveData value, not as an error.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reads verified from the first row of user_info, with no id filter. An empty table gives a null
  // result, which ends the Single in an error.
  @Override
  public Single<Verified> getUserVerificationStatus() {
    final String _sql = "SELECT verified FROM user_info";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Verified _result;
        if (_stmt.step()) {
          final String _tmp;
          // The text goes straight to the converter, with no isNull branch, unlike the
          // uisSelfExclusion readers.
          _tmp = _stmt.getText(0);
          _result = __dataTypeConverter.fromStringToVerified(_tmp);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // The same read restricted to one id; a missing id ends the Single in an error, as in the
  // overload without an id.
  @Override
  public Single<Verified> getUserVerificationStatus(final int id) {
    final String _sql = "SELECT verified FROM user_info WHERE id = ?";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final Verified _result;
        if (_stmt.step()) {
          final String _tmp;
          _tmp = _stmt.getText(0);
          _result = __dataTypeConverter.fromStringToVerified(_tmp);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Single form of the full-row read, run read-only once per subscription. A missing id yields
  // null, which a Single cannot emit, so subscribers get an error.
  @Override
  public Single<User> getUserSingle(final int id) {
    final String _sql = "SELECT * FROM user_info WHERE id = ?";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // Name-based lookup again, so this mapping stays correct even if the table's column order
        // differs from the insert column list.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfTimezone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timezone");
        final int _columnIndexOfNickname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickname");
        final int _columnIndexOfUserToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userToken");
        final int _columnIndexOfReferenceNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenceNumber");
        final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
        final int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
        final int _columnIndexOfPostalNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postalNumber");
        final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfOddsDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oddsDisplay");
        final int _columnIndexOfOddsOptions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oddsOptions");
        final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _columnIndexOfLanguageISO6392 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageISO6392");
        final int _columnIndexOfLastLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastLogin");
        final int _columnIndexOfMaxInactivityTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxInactivityTime");
        final int _columnIndexOfActivityAlert = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activityAlert");
        final int _columnIndexOfUisSelfExclusion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uisSelfExclusion");
        final int _columnIndexOfSelfExcludedProducts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "selfExcludedProducts");
        final int _columnIndexOfHomeRetailLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "homeRetailLocation");
        final int _columnIndexOfIsPasswordChangeRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPasswordChangeRequired");
        final int _columnIndexOfVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verified");
        final User _result;
        // Mapping matches getUser and getUserSuspend field for field; a change to one reader's
        // mapping must be copied to all five full-row readers.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpUuid;
          _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          final String _tmpTimezone;
          _tmpTimezone = _stmt.getText(_columnIndexOfTimezone);
          final String _tmpNickname;
          _tmpNickname = _stmt.getText(_columnIndexOfNickname);
          final String _tmpUserToken;
          _tmpUserToken = _stmt.getText(_columnIndexOfUserToken);
          final String _tmpReferenceNumber;
          _tmpReferenceNumber = _stmt.getText(_columnIndexOfReferenceNumber);
          final String _tmpAddress;
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress);
          }
          final String _tmpCountry;
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry);
          }
          final String _tmpPostalNumber;
          if (_stmt.isNull(_columnIndexOfPostalNumber)) {
            _tmpPostalNumber = null;
          } else {
            _tmpPostalNumber = _stmt.getText(_columnIndexOfPostalNumber);
          }
          final String _tmpCity;
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpOddsDisplay;
          if (_stmt.isNull(_columnIndexOfOddsDisplay)) {
            _tmpOddsDisplay = null;
          } else {
            _tmpOddsDisplay = _stmt.getText(_columnIndexOfOddsDisplay);
          }
          final String _tmpOddsOptions;
          if (_stmt.isNull(_columnIndexOfOddsOptions)) {
            _tmpOddsOptions = null;
          } else {
            _tmpOddsOptions = _stmt.getText(_columnIndexOfOddsOptions);
          }
          final String _tmpLanguage;
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage);
          final String _tmpLanguageISO6392;
          _tmpLanguageISO6392 = _stmt.getText(_columnIndexOfLanguageISO6392);
          final String _tmpLastLogin;
          _tmpLastLogin = _stmt.getText(_columnIndexOfLastLogin);
          final int _tmpMaxInactivityTime;
          _tmpMaxInactivityTime = (int) (_stmt.getLong(_columnIndexOfMaxInactivityTime));
          final Integer _tmpActivityAlert;
          if (_stmt.isNull(_columnIndexOfActivityAlert)) {
            _tmpActivityAlert = null;
          } else {
            _tmpActivityAlert = (int) (_stmt.getLong(_columnIndexOfActivityAlert));
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfUisSelfExclusion)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfUisSelfExclusion);
          }
          final UisSelfExclusion _tmpUisSelfExclusion;
          _tmpUisSelfExclusion = __dataTypeConverter.fromStringToUisSelfExclusion(_tmp);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfSelfExcludedProducts)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfSelfExcludedProducts);
          }
          final List<SelfExcludedProduct> _tmpSelfExcludedProducts;
          _tmpSelfExcludedProducts = __dataTypeConverter.fromStringToExclusionProductsList(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfHomeRetailLocation)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfHomeRetailLocation);
          }
          final RetailLocation _tmpHomeRetailLocation;
          _tmpHomeRetailLocation = __dataTypeConverter.fromStringToRetailLocationList(_tmp_2);
          final boolean _tmpIsPasswordChangeRequired;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsPasswordChangeRequired));
          _tmpIsPasswordChangeRequired = _tmp_3 != 0;
          final String _tmp_4;
          _tmp_4 = _stmt.getText(_columnIndexOfVerified);
          final Verified _tmpVerified;
          _tmpVerified = __dataTypeConverter.fromStringToVerified(_tmp_4);
          _result = new User();
          _result.setId(_tmpId);
          _result.setUuid(_tmpUuid);
          _result.setTimezone(_tmpTimezone);
          _result.setNickname(_tmpNickname);
          _result.setUserToken(_tmpUserToken);
          _result.setReferenceNumber(_tmpReferenceNumber);
          _result.setAddress(_tmpAddress);
          _result.setCountry(_tmpCountry);
          _result.setPostalNumber(_tmpPostalNumber);
          _result.setCity(_tmpCity);
          _result.setTitle(_tmpTitle);
          _result.setOddsDisplay(_tmpOddsDisplay);
          _result.setOddsOptions(_tmpOddsOptions);
          _result.setLanguage(_tmpLanguage);
          _result.setLanguageISO6392(_tmpLanguageISO6392);
          _result.setLastLogin(_tmpLastLogin);
          _result.setMaxInactivityTime(_tmpMaxInactivityTime);
          _result.setActivityAlert(_tmpActivityAlert);
          _result.setUisSelfExclusion(_tmpUisSelfExclusion);
          _result.setSelfExcludedProducts(_tmpSelfExcludedProducts);
          _result.setHomeRetailLocation(_tmpHomeRetailLocation);
          _result.setPasswordChangeRequired(_tmpIsPasswordChangeRequired);
          _result.setVerified(_tmpVerified);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same query, mapping and failure on a missing id as getUserSingle; both return a fresh User per
  // subscription.
  @Override
  public Single<User> getSingleUser(final int id) {
    final String _sql = "SELECT * FROM user_info WHERE id = ?";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // Indexes are looked up inside the lambda, so each subscription prepares and resolves them
        // anew.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUuid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uuid");
        final int _columnIndexOfTimezone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timezone");
        final int _columnIndexOfNickname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickname");
        final int _columnIndexOfUserToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userToken");
        final int _columnIndexOfReferenceNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "referenceNumber");
        final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
        final int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
        final int _columnIndexOfPostalNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postalNumber");
        final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfOddsDisplay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oddsDisplay");
        final int _columnIndexOfOddsOptions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "oddsOptions");
        final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language");
        final int _columnIndexOfLanguageISO6392 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageISO6392");
        final int _columnIndexOfLastLogin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastLogin");
        final int _columnIndexOfMaxInactivityTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxInactivityTime");
        final int _columnIndexOfActivityAlert = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activityAlert");
        final int _columnIndexOfUisSelfExclusion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uisSelfExclusion");
        final int _columnIndexOfSelfExcludedProducts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "selfExcludedProducts");
        final int _columnIndexOfHomeRetailLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "homeRetailLocation");
        final int _columnIndexOfIsPasswordChangeRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPasswordChangeRequired");
        final int _columnIndexOfVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verified");
        final User _result;
        // The first matching row only; step() is not called again, so a second row with the same
        // id would be ignored.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpUuid;
          _tmpUuid = _stmt.getText(_columnIndexOfUuid);
          final String _tmpTimezone;
          _tmpTimezone = _stmt.getText(_columnIndexOfTimezone);
          final String _tmpNickname;
          _tmpNickname = _stmt.getText(_columnIndexOfNickname);
          final String _tmpUserToken;
          _tmpUserToken = _stmt.getText(_columnIndexOfUserToken);
          final String _tmpReferenceNumber;
          _tmpReferenceNumber = _stmt.getText(_columnIndexOfReferenceNumber);
          final String _tmpAddress;
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress);
          }
          final String _tmpCountry;
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry);
          }
          final String _tmpPostalNumber;
          if (_stmt.isNull(_columnIndexOfPostalNumber)) {
            _tmpPostalNumber = null;
          } else {
            _tmpPostalNumber = _stmt.getText(_columnIndexOfPostalNumber);
          }
          final String _tmpCity;
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpOddsDisplay;
          if (_stmt.isNull(_columnIndexOfOddsDisplay)) {
            _tmpOddsDisplay = null;
          } else {
            _tmpOddsDisplay = _stmt.getText(_columnIndexOfOddsDisplay);
          }
          final String _tmpOddsOptions;
          if (_stmt.isNull(_columnIndexOfOddsOptions)) {
            _tmpOddsOptions = null;
          } else {
            _tmpOddsOptions = _stmt.getText(_columnIndexOfOddsOptions);
          }
          final String _tmpLanguage;
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage);
          final String _tmpLanguageISO6392;
          _tmpLanguageISO6392 = _stmt.getText(_columnIndexOfLanguageISO6392);
          final String _tmpLastLogin;
          _tmpLastLogin = _stmt.getText(_columnIndexOfLastLogin);
          final int _tmpMaxInactivityTime;
          _tmpMaxInactivityTime = (int) (_stmt.getLong(_columnIndexOfMaxInactivityTime));
          final Integer _tmpActivityAlert;
          if (_stmt.isNull(_columnIndexOfActivityAlert)) {
            _tmpActivityAlert = null;
          } else {
            _tmpActivityAlert = (int) (_stmt.getLong(_columnIndexOfActivityAlert));
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfUisSelfExclusion)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfUisSelfExclusion);
          }
          final UisSelfExclusion _tmpUisSelfExclusion;
          _tmpUisSelfExclusion = __dataTypeConverter.fromStringToUisSelfExclusion(_tmp);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfSelfExcludedProducts)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfSelfExcludedProducts);
          }
          final List<SelfExcludedProduct> _tmpSelfExcludedProducts;
          _tmpSelfExcludedProducts = __dataTypeConverter.fromStringToExclusionProductsList(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfHomeRetailLocation)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfHomeRetailLocation);
          }
          final RetailLocation _tmpHomeRetailLocation;
          _tmpHomeRetailLocation = __dataTypeConverter.fromStringToRetailLocationList(_tmp_2);
          final boolean _tmpIsPasswordChangeRequired;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsPasswordChangeRequired));
          _tmpIsPasswordChangeRequired = _tmp_3 != 0;
          final String _tmp_4;
          _tmp_4 = _stmt.getText(_columnIndexOfVerified);
          final Verified _tmpVerified;
          _tmpVerified = __dataTypeConverter.fromStringToVerified(_tmp_4);
          _result = new User();
          _result.setId(_tmpId);
          _result.setUuid(_tmpUuid);
          _result.setTimezone(_tmpTimezone);
          _result.setNickname(_tmpNickname);
          _result.setUserToken(_tmpUserToken);
          _result.setReferenceNumber(_tmpReferenceNumber);
          _result.setAddress(_tmpAddress);
          _result.setCountry(_tmpCountry);
          _result.setPostalNumber(_tmpPostalNumber);
          _result.setCity(_tmpCity);
          _result.setTitle(_tmpTitle);
          _result.setOddsDisplay(_tmpOddsDisplay);
          _result.setOddsOptions(_tmpOddsOptions);
          _result.setLanguage(_tmpLanguage);
          _result.setLanguageISO6392(_tmpLanguageISO6392);
          _result.setLastLogin(_tmpLastLogin);
          _result.setMaxInactivityTime(_tmpMaxInactivityTime);
          _result.setActivityAlert(_tmpActivityAlert);
          _result.setUisSelfExclusion(_tmpUisSelfExclusion);
          _result.setSelfExcludedProducts(_tmpSelfExcludedProducts);
          _result.setHomeRetailLocation(_tmpHomeRetailLocation);
          _result.setPasswordChangeRequired(_tmpIsPasswordChangeRequired);
          _result.setVerified(_tmpVerified);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // LiveData of the uuid alone; observers get the current value, then a new one after each write
  // to user_info, including null after the row is deleted.
  @Override
  public LiveData<String> getUserUuidLiveData(final int id) {
    final String _sql = "SELECT uuid FROM user_info WHERE id = ?";
    return __db.getInvalidationTracker().createLiveData(new String[] {"user_info"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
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
    });
  }

  // The int parameter means this method cannot set activityAlert to NULL; after it runs, readers
  // see a non-null Integer such as 15. An id with no row updates nothing and the Completable still
  // completes.
  @Override
  public Completable updateActivityAlert(final int id, final int activityAlert) {
    final String _sql = "UPDATE user_info SET activityAlert = ? WHERE id = ?";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, activityAlert);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  // No id filter: it reads the first row's column and passes null to the converter for NULL. A
  // null result makes the Maybe complete without a value instead of failing.
  @Override
  public Maybe<UisSelfExclusion> getUisSelfExclusionMaybe() {
    final String _sql = "SELECT uisSelfExclusion FROM user_info";
    return RxRoom.createMaybe(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final UisSelfExclusion _result;
        if (_stmt.step()) {
          final String _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(0);
          }
          _result = __dataTypeConverter.fromStringToUisSelfExclusion(_tmp);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Suspend version of the same first-row read; an empty table resumes the caller with null.
  @Override
  public Object getUisSelfExclusion(final Continuation<? super UisSelfExclusion> $completion) {
    final String _sql = "SELECT uisSelfExclusion FROM user_info";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final UisSelfExclusion _result;
        if (_stmt.step()) {
          final String _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(0);
          }
          _result = __dataTypeConverter.fromStringToUisSelfExclusion(_tmp);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Binds the new value first and the id second, matching the placeholder order in the SQL. The
  // value is stored as a long and read back exactly by the (int) cast.
  @Override
  public Completable updateMaxInactivityTime(final int id, final int maxInactivityTime) {
    final String _sql = "UPDATE user_info SET maxInactivityTime = ? WHERE id = ?";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, maxInactivityTime);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  // A null oddsDisplay is stored as NULL, and the readers turn it back into null, so passing null
  // clears the column.
  @Override
  public Completable updateOddsDisplay(final int id, final String oddsDisplay) {
    final String _sql = "UPDATE user_info SET oddsDisplay = ? WHERE id = ?";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (oddsDisplay == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, oddsDisplay);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same null-to-NULL handling as updateOddsDisplay, applied to oddsOptions; nothing runs until
  // the Completable is subscribed.
  @Override
  public Completable updateOddsOptions(final int id, final String oddsOptions) {
    final String _sql = "UPDATE user_info SET oddsOptions = ? WHERE id = ?";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (oddsOptions == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, oddsOptions);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same pattern for postalNumber: null clears the column, and an id with no row leaves the table
  // unchanged.
  @Override
  public Completable updatePostalNumber(final int id, final String postalNumber) {
    final String _sql = "UPDATE user_info SET postalNumber = ? WHERE id = ?";
    return RxRoom.createCompletable(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (postalNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, postalNumber);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    });
  }

  // Empty list: DataTypeConverter is not declared here, and this class builds its own instance in
  // a field instead.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
