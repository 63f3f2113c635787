/*
 * Stores payment provider records in the payment_providers table and reads them back. Each
 * PaymentProvidersItem, with its nested Deposit and Withdrawal objects, is flattened into 45
 * columns and rebuilt from a row. Both insert methods share one insert adapter whose bind step
 * fills positional parameters in the exact order of its column list. The three row readers repeat
 * the same column-to-object mapping and differ only in their WHERE clause and in whether they
 * collect a list or a single item. One DataTypeConverter instance serves writes and reads alike,
 * turning bank and string lists into text and back, so nested objects written as NULL columns come
 * back as null when all their columns are NULL.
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
import app.android.seven.data.entity.Bank;
import app.android.seven.data.entity.Deposit;
import app.android.seven.data.entity.DetailsDeposit;
import app.android.seven.data.entity.DetailsWithdrawal;
import app.android.seven.data.entity.DomesticForeignData;
import app.android.seven.data.entity.NameValue;
import app.android.seven.data.entity.PaymentProvidersItem;
import app.android.seven.data.entity.Types;
import app.android.seven.data.entity.Withdrawal;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the DAO on top of a RoomDatabase. Each method runs its work through DBUtil or RxRoom
 * on a connection taken from __db. Every reader prepares its own statement and closes it in a
 * finally block, so no statement outlives the call that created it, even when a lookup or
 * converter throws midway.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentProvidersDao_Impl implements PaymentProvidersDao {
  // Database that every method here runs on. The insert adapter never reaches it directly; the two
  // insert methods hand the adapter a connection obtained from this database inside their lambdas.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both the single and the batch insert. The SQL text
  // and the parameter binding order are therefore defined in one place and cannot drift between
  // the two write paths.
  private final EntityInsertAdapter<PaymentProvidersItem> __insertAdapterOfPaymentProvidersItem;

  // Created in place rather than supplied by the database, which is why getRequiredConverters
  // lists nothing. bind uses it to encode lists, and all three row readers use it to decode them,
  // so a change to its text format affects both directions at once.
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  // Only stores the database and builds the adapter; nothing is prepared or queried until one of
  // the methods runs.
  public PaymentProvidersDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // An anonymous adapter supplies the INSERT text and a bind routine. The list overload of
    // insert reuses the same routine for each element.
    this.__insertAdapterOfPaymentProvidersItem = new EntityInsertAdapter<PaymentProvidersItem>() {
      @Override
      protected String createQuery() {
        // Names 45 columns and has 45 placeholders. The nth column in this list receives whatever
        // bind puts at index n, so adding, removing or moving a column here must be matched by the
        // bind indexes below. OR REPLACE means that when a new row collides with an existing one
        // on a primary key or unique constraint, the old row is deleted and the new one takes its
        // place, instead of the insert failing with a constraint error.
        return "INSERT OR REPLACE INTO `payment_providers` (`name`,`title`,`depo_isEnabled`,`depo_minAmount`,`depo_maxAmount`,`depo_defaultAmount`,`depo_banks`,`depo_ref_value`,`depo_ref_name`,`depo_pey_value`,`depo_pey_name`,`depo_domestic_name`,`depo_domestic_title`,`depo_domestic_data`,`depo_domestic_banks`,`depo_foreign_name`,`depo_foreign_title`,`depo_foreign_data`,`depo_foreign_banks`,`with_isEnabled`,`with_minAmount`,`with_maxAmount`,`with_verificationLimitAmount`,`with_defaultAmount`,`with_showQrCodeOnWithdrawalForm`,`with_an_value`,`with_an_name`,`with_a_value`,`with_a_name`,`with_i_value`,`with_i_name`,`with_sc_value`,`with_sc_name`,`with_bn_value`,`with_bn_name`,`with_aname_value`,`with_aname_name`,`with_domestic_name`,`with_domestic_title`,`with_domestic_data`,`with_domestic_banks`,`with_foreign_name`,`with_foreign_title`,`with_foreign_data`,`with_foreign_banks`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Walks the entity in column order: name and title at 1–2, the deposit side at 3–19, then
      // the withdrawal side at 20–45. Each optional nested object that is absent still fills its
      // whole index range with NULL. Every one of the 45 indexes therefore gets a value on every
      // path, and the NULL pattern written here is exactly what the readers test to decide that an
      // object was absent.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PaymentProvidersItem entity) {
        // Nullable text fields bind as SQL NULL rather than passing a null reference to bindText.
        // The same guard is repeated for every text field and every converter result below.
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getName());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        // The deposit is dereferenced without a null check, so every entity passed in must carry a
        // Deposit. The same precondition holds for the Withdrawal read further down at index 20.
        final Deposit _tmpDeposit = entity.getDeposit();
        // SQLite has no boolean type, so the flag becomes 1 or 0. The readers turn any nonzero
        // value back into true, and getDepositProviders filters on this column directly in its
        // WHERE clause.
        final int _tmp = _tmpDeposit.isEnabled() ? 1 : 0;
        statement.bindLong(3, _tmp);
        // The three deposit amounts bind as REAL at 4, 5 and 6. bindDouble takes a primitive
        // double, so these indexes always receive a number and never NULL.
        statement.bindDouble(4, _tmpDeposit.getMinAmount());
        statement.bindDouble(5, _tmpDeposit.getMaxAmount());
        statement.bindDouble(6, _tmpDeposit.getDefaultAmount());
        // Present details fill five columns: index 7 holds the bank list as text, then two
        // value/name pairs occupy 8–9 and 10–11.
        final DetailsDeposit _tmpDetails = _tmpDeposit.getDetails();
        if (_tmpDetails != null) {
          // The bank list goes through the bank-list converter, unlike the domestic and foreign
          // lists below, which use the string-list converter. Whatever text this returns must be
          // parseable by fromStringToBankList on read. A null result from the converter becomes
          // NULL at 7.
          final String _tmp_1 = __dataTypeConverter.fromBankListToString(_tmpDetails.getBanks());
          if (_tmp_1 == null) {
            statement.bindNull(7);
          } else {
            statement.bindText(7, _tmp_1);
          }
          // Within each pair the value binds first and the name second: here the value goes to 8
          // and the name to 9. This matches the depo_ref_value, depo_ref_name order in the column
          // list.
          final NameValue _tmpReferenceNumber = _tmpDetails.getReferenceNumber();
          if (_tmpReferenceNumber != null) {
            if (_tmpReferenceNumber.getValue() == null) {
              statement.bindNull(8);
            } else {
              statement.bindText(8, _tmpReferenceNumber.getValue());
            }
            if (_tmpReferenceNumber.getName() == null) {
              statement.bindNull(9);
            } else {
              statement.bindText(9, _tmpReferenceNumber.getName());
            }
          } else {
            // A missing pair writes NULL to both of its columns. On read, two NULLs produce a null
            // NameValue, so an absent pair comes back as absent rather than as an empty NameValue.
            statement.bindNull(8);
            statement.bindNull(9);
          }
          // Second pair of the deposit details, at 10 and 11, in the same value-then-name order as
          // the first.
          final NameValue _tmpPaymentPurpose = _tmpDetails.getPaymentPurpose();
          if (_tmpPaymentPurpose != null) {
            if (_tmpPaymentPurpose.getValue() == null) {
              statement.bindNull(10);
            } else {
              statement.bindText(10, _tmpPaymentPurpose.getValue());
            }
            if (_tmpPaymentPurpose.getName() == null) {
              statement.bindNull(11);
            } else {
              statement.bindText(11, _tmpPaymentPurpose.getName());
            }
          } else {
            statement.bindNull(10);
            statement.bindNull(11);
          }
        } else {
          // No details at all gives 1 bank column plus 2 pairs of 2, which is the 5 NULLs at 7
          // through 11. A reader meeting this row yields null details, because its five-column
          // test finds every one of them NULL.
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        // Types occupy 8 columns, 12 to 19: the domestic block at 12–15 and the foreign block at
        // 16–19. Each block is laid out as name, title, data, banks.
        final Types _tmpTypes = _tmpDeposit.getTypes();
        if (_tmpTypes != null) {
          final DomesticForeignData _tmpDomestic = _tmpTypes.getDomestic();
          if (_tmpDomestic != null) {
            if (_tmpDomestic.getName() == null) {
              statement.bindNull(12);
            } else {
              statement.bindText(12, _tmpDomestic.getName());
            }
            if (_tmpDomestic.getTitle() == null) {
              statement.bindNull(13);
            } else {
              statement.bindText(13, _tmpDomestic.getTitle());
            }
            // Data and banks here are string lists, both encoded with fromStringListToString. A
            // null return leaves the index NULL, which the reader treats the same as a list that
            // was never written.
            final String _tmp_2 = __dataTypeConverter.fromStringListToString(_tmpDomestic.getData());
            if (_tmp_2 == null) {
              statement.bindNull(14);
            } else {
              statement.bindText(14, _tmp_2);
            }
            final String _tmp_3 = __dataTypeConverter.fromStringListToString(_tmpDomestic.getBanks());
            if (_tmp_3 == null) {
              statement.bindNull(15);
            } else {
              statement.bindText(15, _tmp_3);
            }
          } else {
            // With domestic absent, only its four columns 12–15 go NULL while the foreign block is
            // still written. A row can therefore hold one side and not the other.
            statement.bindNull(12);
            statement.bindNull(13);
            statement.bindNull(14);
            statement.bindNull(15);
          }
          // Foreign block, with the same four-field layout shifted by four, at 16–19.
          final DomesticForeignData _tmpForeign = _tmpTypes.getForeign();
          if (_tmpForeign != null) {
            if (_tmpForeign.getName() == null) {
              statement.bindNull(16);
            } else {
              statement.bindText(16, _tmpForeign.getName());
            }
            if (_tmpForeign.getTitle() == null) {
              statement.bindNull(17);
            } else {
              statement.bindText(17, _tmpForeign.getTitle());
            }
            final String _tmp_4 = __dataTypeConverter.fromStringListToString(_tmpForeign.getData());
            if (_tmp_4 == null) {
              statement.bindNull(18);
            } else {
              statement.bindText(18, _tmp_4);
            }
            final String _tmp_5 = __dataTypeConverter.fromStringListToString(_tmpForeign.getBanks());
            if (_tmp_5 == null) {
              statement.bindNull(19);
            } else {
              statement.bindText(19, _tmp_5);
            }
          } else {
            statement.bindNull(16);
            statement.bindNull(17);
            statement.bindNull(18);
            statement.bindNull(19);
          }
        } else {
          // No Types: all eight columns 12–19 are NULL, which the reader's eight-column check
          // turns back into null Types.
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
        // The withdrawal side starts at 20 and, like the deposit, is used without a null check.
        final Withdrawal _tmpWithdrawal = entity.getWithdrawal();
        final int _tmp_6 = _tmpWithdrawal.isEnabled() ? 1 : 0;
        statement.bindLong(20, _tmp_6);
        statement.bindDouble(21, _tmpWithdrawal.getMinAmount());
        statement.bindDouble(22, _tmpWithdrawal.getMaxAmount());
        // The withdrawal has one more amount than the deposit. Its numeric run is four REAL
        // columns at 21–24, against the deposit's three at 4–6, which is why every later index is
        // offset from the deposit layout.
        statement.bindDouble(23, _tmpWithdrawal.getVerificationLimitAmount());
        statement.bindDouble(24, _tmpWithdrawal.getDefaultAmount());
        // Second boolean on this side, stored as 1 or 0 at 25 and read back by the same nonzero
        // test as the enabled flags.
        final int _tmp_7 = _tmpWithdrawal.getShowQrCodeOnWithdrawalForm() ? 1 : 0;
        statement.bindLong(25, _tmp_7);
        // Withdrawal details are six value/name pairs, 12 columns at 26–37: account number 26–27,
        // amount 28–29, IBAN 30–31, swift code 32–33, bank name 34–35, account name 36–37. Worked
        // check: 26 + 6 × 2 − 1 = 37.
        final DetailsWithdrawal _tmpDetails_1 = _tmpWithdrawal.getDetails();
        if (_tmpDetails_1 != null) {
          final NameValue _tmpAccountNumber = _tmpDetails_1.getAccountNumber();
          if (_tmpAccountNumber != null) {
            if (_tmpAccountNumber.getValue() == null) {
              statement.bindNull(26);
            } else {
              statement.bindText(26, _tmpAccountNumber.getValue());
            }
            if (_tmpAccountNumber.getName() == null) {
              statement.bindNull(27);
            } else {
              statement.bindText(27, _tmpAccountNumber.getName());
            }
          } else {
            statement.bindNull(26);
            statement.bindNull(27);
          }
          // This amount pair is stored as text, separate from the double amounts at 21–24. Its
          // value goes to 28 and its name to 29.
          final NameValue _tmpAmount = _tmpDetails_1.getAmount();
          if (_tmpAmount != null) {
            if (_tmpAmount.getValue() == null) {
              statement.bindNull(28);
            } else {
              statement.bindText(28, _tmpAmount.getValue());
            }
            if (_tmpAmount.getName() == null) {
              statement.bindNull(29);
            } else {
              statement.bindText(29, _tmpAmount.getName());
            }
          } else {
            statement.bindNull(28);
            statement.bindNull(29);
          }
          // The IBAN pair follows the same three-way pattern as every pair: an absent pair gives
          // two NULLs, a present pair with one null half gives one NULL, and a full pair gives two
          // texts.
          final NameValue _tmpIBAN = _tmpDetails_1.getIBAN();
          if (_tmpIBAN != null) {
            if (_tmpIBAN.getValue() == null) {
              statement.bindNull(30);
            } else {
              statement.bindText(30, _tmpIBAN.getValue());
            }
            if (_tmpIBAN.getName() == null) {
              statement.bindNull(31);
            } else {
              statement.bindText(31, _tmpIBAN.getName());
            }
          } else {
            statement.bindNull(30);
            statement.bindNull(31);
          }
          // Swift code pair at 32–33.
          final NameValue _tmpSwiftCode = _tmpDetails_1.getSwiftCode();
          if (_tmpSwiftCode != null) {
            if (_tmpSwiftCode.getValue() == null) {
              statement.bindNull(32);
            } else {
              statement.bindText(32, _tmpSwiftCode.getValue());
            }
            if (_tmpSwiftCode.getName() == null) {
              statement.bindNull(33);
            } else {
              statement.bindText(33, _tmpSwiftCode.getName());
            }
          } else {
            statement.bindNull(32);
            statement.bindNull(33);
          }
          // Bank name pair at 34–35.
          final NameValue _tmpBankName = _tmpDetails_1.getBankName();
          if (_tmpBankName != null) {
            if (_tmpBankName.getValue() == null) {
              statement.bindNull(34);
            } else {
              statement.bindText(34, _tmpBankName.getValue());
            }
            if (_tmpBankName.getName() == null) {
              statement.bindNull(35);
            } else {
              statement.bindText(35, _tmpBankName.getName());
            }
          } else {
            statement.bindNull(34);
            statement.bindNull(35);
          }
          // Last pair at 36–37. It closes the details block just before the withdrawal types begin
          // at 38.
          final NameValue _tmpAccountName = _tmpDetails_1.getAccountName();
          if (_tmpAccountName != null) {
            if (_tmpAccountName.getValue() == null) {
              statement.bindNull(36);
            } else {
              statement.bindText(36, _tmpAccountName.getValue());
            }
            if (_tmpAccountName.getName() == null) {
              statement.bindNull(37);
            } else {
              statement.bindText(37, _tmpAccountName.getName());
            }
          } else {
            statement.bindNull(36);
            statement.bindNull(37);
          }
        } else {
          // No withdrawal details: twelve NULLs at 26–37, six pairs of two.
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
        }
        // The withdrawal types repeat the deposit layout shifted by 26: domestic at 38–41 and
        // foreign at 42–45. Worked check: 12 + 26 = 38 and 19 + 26 = 45.
        final Types _tmpTypes_1 = _tmpWithdrawal.getTypes();
        if (_tmpTypes_1 != null) {
          final DomesticForeignData _tmpDomestic_1 = _tmpTypes_1.getDomestic();
          if (_tmpDomestic_1 != null) {
            if (_tmpDomestic_1.getName() == null) {
              statement.bindNull(38);
            } else {
              statement.bindText(38, _tmpDomestic_1.getName());
            }
            if (_tmpDomestic_1.getTitle() == null) {
              statement.bindNull(39);
            } else {
              statement.bindText(39, _tmpDomestic_1.getTitle());
            }
            // Same string-list encoding as the deposit's data column at 14, so both decode with
            // fromStringToStringList.
            final String _tmp_8 = __dataTypeConverter.fromStringListToString(_tmpDomestic_1.getData());
            if (_tmp_8 == null) {
              statement.bindNull(40);
            } else {
              statement.bindText(40, _tmp_8);
            }
            final String _tmp_9 = __dataTypeConverter.fromStringListToString(_tmpDomestic_1.getBanks());
            if (_tmp_9 == null) {
              statement.bindNull(41);
            } else {
              statement.bindText(41, _tmp_9);
            }
          } else {
            statement.bindNull(38);
            statement.bindNull(39);
            statement.bindNull(40);
            statement.bindNull(41);
          }
          final DomesticForeignData _tmpForeign_1 = _tmpTypes_1.getForeign();
          if (_tmpForeign_1 != null) {
            if (_tmpForeign_1.getName() == null) {
              statement.bindNull(42);
            } else {
              statement.bindText(42, _tmpForeign_1.getName());
            }
            if (_tmpForeign_1.getTitle() == null) {
              statement.bindNull(43);
            } else {
              statement.bindText(43, _tmpForeign_1.getTitle());
            }
            final String _tmp_10 = __dataTypeConverter.fromStringListToString(_tmpForeign_1.getData());
            if (_tmp_10 == null) {
              statement.bindNull(44);
            } else {
              statement.bindText(44, _tmp_10);
            }
            final String _tmp_11 = __dataTypeConverter.fromStringListToString(_tmpForeign_1.getBanks());
            if (_tmp_11 == null) {
              statement.bindNull(45);
            } else {
              statement.bindText(45, _tmp_11);
            }
          } else {
            statement.bindNull(42);
            statement.bindNull(43);
            statement.bindNull(44);
            statement.bindNull(45);
          }
        } else {
          // These eight NULLs close out index 45, the last placeholder in the INSERT. After this,
          // every parameter has been bound on this path too.
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
        }
      }
    };
  }

  // Inserts one item synchronously on the calling thread. The false, true flags request a writable
  // connection and wrap the insert in a transaction. OR REPLACE applies, so an item that collides
  // with an existing row replaces it instead of failing.
  @Override
  public void addNewPaymentProvider(final PaymentProvidersItem paymentProvidersItem) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The adapter prepares its INSERT on the given connection, fills it through bind above and
      // executes it for this single item.
      __insertAdapterOfPaymentProvidersItem.insert(_connection, paymentProvidersItem);
      // The method returns nothing, so the lambda hands back null to satisfy its return type.
      return null;
    });
  }

  // Kotlin suspend entry point: the Continuation receives the outcome, and the returned Object is
  // either the result or the coroutine suspension marker. The whole list goes in within one
  // transaction, so if an insert fails partway through, the rows already inserted in that call are
  // rolled back with it.
  @Override
  public Object addMultiplePaymentProvider(final List<PaymentProvidersItem> paymentProvidersItem,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The list overload of insert applies bind to each item in turn. An empty list inserts
      // nothing and still completes normally.
      __insertAdapterOfPaymentProvidersItem.insert(_connection, paymentProvidersItem);
      // Unit.INSTANCE is the value a Kotlin function that returns Unit completes with.
      return Unit.INSTANCE;
    }, $completion);
  }

  @NonNull
  @Override
  public Single<List<PaymentProvidersItem>> getDepositProviders() {
    // SQLite evaluates the integer column as a condition: 1 passes, while 0 and NULL fail. Only
    // providers written with the deposit flag set come back.
    final String _sql = "SELECT * FROM payment_providers WHERE depo_isEnabled";
    // Runs read-only and without a transaction. The lambda runs when the Single is subscribed, and
    // the list it returns is the value the Single delivers.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      // The finally below closes this statement whether the loop completes or a column lookup or
      // converter call throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Each column index is resolved by name once, before the first row, so the loop below
        // reads only by position. getColumnIndexOrThrow fails if SELECT * lacks a named column, so
        // a table missing any of these columns errors out before any row is built.
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_isEnabled");
        final int _columnIndexOfMinAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_minAmount");
        final int _columnIndexOfMaxAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_maxAmount");
        final int _columnIndexOfDefaultAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_defaultAmount");
        final int _columnIndexOfBanks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_banks");
        // The numeric suffixes count repeats of a field name, not pairs. Value with Name_1 is
        // depo_ref, Value_1 with Name_2 is depo_pey, and Name_3 is depo_domestic_name, which
        // belongs to no pair. Keep this offset in mind when editing the null checks below.
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_ref_value");
        final int _columnIndexOfName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_ref_name");
        final int _columnIndexOfValue_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_pey_value");
        final int _columnIndexOfName_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_pey_name");
        final int _columnIndexOfName_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_domestic_name");
        final int _columnIndexOfTitle_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_domestic_title");
        final int _columnIndexOfData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_domestic_data");
        final int _columnIndexOfBanks_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_domestic_banks");
        final int _columnIndexOfName_4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_foreign_name");
        final int _columnIndexOfTitle_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_foreign_title");
        final int _columnIndexOfData_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_foreign_data");
        final int _columnIndexOfBanks_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_foreign_banks");
        final int _columnIndexOfEnabled_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_isEnabled");
        final int _columnIndexOfMinAmount_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_minAmount");
        final int _columnIndexOfMaxAmount_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_maxAmount");
        final int _columnIndexOfVerificationLimitAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_verificationLimitAmount");
        final int _columnIndexOfDefaultAmount_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_defaultAmount");
        final int _columnIndexOfShowQrCodeOnWithdrawalForm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_showQrCodeOnWithdrawalForm");
        // The withdrawal pairs continue the numbering: Value_2/Name_5 through Value_7/Name_10
        // cover with_an through with_aname, two indexes per pair.
        final int _columnIndexOfValue_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_an_value");
        final int _columnIndexOfName_5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_an_name");
        final int _columnIndexOfValue_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_a_value");
        final int _columnIndexOfName_6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_a_name");
        final int _columnIndexOfValue_4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_i_value");
        final int _columnIndexOfName_7 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_i_name");
        final int _columnIndexOfValue_5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_sc_value");
        final int _columnIndexOfName_8 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_sc_name");
        final int _columnIndexOfValue_6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_bn_value");
        final int _columnIndexOfName_9 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_bn_name");
        final int _columnIndexOfValue_7 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_aname_value");
        final int _columnIndexOfName_10 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_aname_name");
        final int _columnIndexOfName_11 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_domestic_name");
        final int _columnIndexOfTitle_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_domestic_title");
        final int _columnIndexOfData_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_domestic_data");
        final int _columnIndexOfBanks_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_domestic_banks");
        final int _columnIndexOfName_12 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_foreign_name");
        final int _columnIndexOfTitle_4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_foreign_title");
        final int _columnIndexOfData_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_foreign_data");
        final int _columnIndexOfBanks_4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_foreign_banks");
        // The list starts empty, so a query with no matching row yields an empty list, never null.
        final List<PaymentProvidersItem> _result = new ArrayList<PaymentProvidersItem>();
        // One iteration per matching row, in the order SQLite returns them. The query has no ORDER
        // BY, so it does not fix that order.
        while (_stmt.step()) {
          final PaymentProvidersItem _item;
          final String _tmpName;
          // isNull is checked before getText on every text column, so SQL NULL becomes Java null
          // rather than whatever getText would return for NULL.
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final Deposit _tmpDeposit;
          final boolean _tmpEnabled;
          final int _tmp;
          // The boolean is rebuilt by a nonzero test: 1 gives true, 0 gives false. The long is
          // narrowed to int first, so a stored value such as 4294967296 (2^32) would narrow to 0
          // and read as false. bind only ever writes 0 or 1.
          _tmp = (int) (_stmt.getLong(_columnIndexOfEnabled));
          _tmpEnabled = _tmp != 0;
          final double _tmpMinAmount;
          // Amounts are read with no null check. SQLite's double accessor yields 0.0 for a NULL
          // column, so a NULL amount comes back as 0.0 rather than as an error.
          _tmpMinAmount = _stmt.getDouble(_columnIndexOfMinAmount);
          final double _tmpMaxAmount;
          _tmpMaxAmount = _stmt.getDouble(_columnIndexOfMaxAmount);
          final double _tmpDefaultAmount;
          _tmpDefaultAmount = _stmt.getDouble(_columnIndexOfDefaultAmount);
          final DetailsDeposit _tmpDetails;
          // Details become null only when all five of their columns are NULL; one non-null column
          // is enough to build the object. Example: banks and both ref columns NULL,
          // depo_pey_value 'x' and depo_pey_name NULL gives a DetailsDeposit with a null reference
          // number and a purpose of value 'x' with a null name. Its banks field is whatever the
          // converter returns for null.
          if (_stmt.isNull(_columnIndexOfBanks) && _stmt.isNull(_columnIndexOfValue) && _stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfValue_1) && _stmt.isNull(_columnIndexOfName_2)) {
            _tmpDetails = null;
          } else {
            final List<Bank> _tmpBanks;
            final String _tmp_1;
            if (_stmt.isNull(_columnIndexOfBanks)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _stmt.getText(_columnIndexOfBanks);
            }
            // The converter is called even when the column is NULL, and null is passed straight
            // through. The banks field then holds whatever fromStringToBankList returns for null.
            _tmpBanks = __dataTypeConverter.fromStringToBankList(_tmp_1);
            final NameValue _tmpReferenceNumber;
            // The same rule one level down: a pair is null only when both its value and its name
            // are NULL.
            if (_stmt.isNull(_columnIndexOfValue) && _stmt.isNull(_columnIndexOfName_1)) {
              _tmpReferenceNumber = null;
            } else {
              final String _tmpValue;
              if (_stmt.isNull(_columnIndexOfValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _stmt.getText(_columnIndexOfValue);
              }
              final String _tmpName_1;
              if (_stmt.isNull(_columnIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _stmt.getText(_columnIndexOfName_1);
              }
              // NameValue takes the value first and the name second, the same order as the bound
              // columns.
              _tmpReferenceNumber = new NameValue(_tmpValue,_tmpName_1);
            }
            final NameValue _tmpPaymentPurpose;
            if (_stmt.isNull(_columnIndexOfValue_1) && _stmt.isNull(_columnIndexOfName_2)) {
              _tmpPaymentPurpose = null;
            } else {
              final String _tmpValue_1;
              if (_stmt.isNull(_columnIndexOfValue_1)) {
                _tmpValue_1 = null;
              } else {
                _tmpValue_1 = _stmt.getText(_columnIndexOfValue_1);
              }
              final String _tmpName_2;
              if (_stmt.isNull(_columnIndexOfName_2)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _stmt.getText(_columnIndexOfName_2);
              }
              _tmpPaymentPurpose = new NameValue(_tmpValue_1,_tmpName_2);
            }
            // The constructor order is reference, purpose, banks, while the columns put banks
            // first. Match arguments by variable, not by column position.
            _tmpDetails = new DetailsDeposit(_tmpReferenceNumber,_tmpPaymentPurpose,_tmpBanks);
          }
          final Types _tmpTypes;
          // Types become null only when all eight domestic and foreign columns are NULL.
          if (_stmt.isNull(_columnIndexOfName_3) && _stmt.isNull(_columnIndexOfTitle_1) && _stmt.isNull(_columnIndexOfData) && _stmt.isNull(_columnIndexOfBanks_1) && _stmt.isNull(_columnIndexOfName_4) && _stmt.isNull(_columnIndexOfTitle_2) && _stmt.isNull(_columnIndexOfData_1) && _stmt.isNull(_columnIndexOfBanks_2)) {
            _tmpTypes = null;
          } else {
            final DomesticForeignData _tmpDomestic;
            // Each side is tested on its own four columns, so Types can come back with one side
            // null. Example: domestic columns all NULL and depo_foreign_name set yields Types with
            // a null domestic and a built foreign.
            if (_stmt.isNull(_columnIndexOfName_3) && _stmt.isNull(_columnIndexOfTitle_1) && _stmt.isNull(_columnIndexOfData) && _stmt.isNull(_columnIndexOfBanks_1)) {
              _tmpDomestic = null;
            } else {
              final String _tmpName_3;
              if (_stmt.isNull(_columnIndexOfName_3)) {
                _tmpName_3 = null;
              } else {
                _tmpName_3 = _stmt.getText(_columnIndexOfName_3);
              }
              final String _tmpTitle_1;
              if (_stmt.isNull(_columnIndexOfTitle_1)) {
                _tmpTitle_1 = null;
              } else {
                _tmpTitle_1 = _stmt.getText(_columnIndexOfTitle_1);
              }
              final List<String> _tmpData;
              final String _tmp_2;
              if (_stmt.isNull(_columnIndexOfData)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _stmt.getText(_columnIndexOfData);
              }
              // String lists use fromStringToStringList, the inverse of the encoding bind applies
              // at indexes 14–15 and 18–19.
              _tmpData = __dataTypeConverter.fromStringToStringList(_tmp_2);
              final List<String> _tmpBanks_1;
              final String _tmp_3;
              if (_stmt.isNull(_columnIndexOfBanks_1)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _stmt.getText(_columnIndexOfBanks_1);
              }
              _tmpBanks_1 = __dataTypeConverter.fromStringToStringList(_tmp_3);
              // Arguments follow the column order: name, title, data, banks.
              _tmpDomestic = new DomesticForeignData(_tmpName_3,_tmpTitle_1,_tmpData,_tmpBanks_1);
            }
            final DomesticForeignData _tmpForeign;
            if (_stmt.isNull(_columnIndexOfName_4) && _stmt.isNull(_columnIndexOfTitle_2) && _stmt.isNull(_columnIndexOfData_1) && _stmt.isNull(_columnIndexOfBanks_2)) {
              _tmpForeign = null;
            } else {
              final String _tmpName_4;
              if (_stmt.isNull(_columnIndexOfName_4)) {
                _tmpName_4 = null;
              } else {
                _tmpName_4 = _stmt.getText(_columnIndexOfName_4);
              }
              final String _tmpTitle_2;
              if (_stmt.isNull(_columnIndexOfTitle_2)) {
                _tmpTitle_2 = null;
              } else {
                _tmpTitle_2 = _stmt.getText(_columnIndexOfTitle_2);
              }
              final List<String> _tmpData_1;
              final String _tmp_4;
              if (_stmt.isNull(_columnIndexOfData_1)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _stmt.getText(_columnIndexOfData_1);
              }
              _tmpData_1 = __dataTypeConverter.fromStringToStringList(_tmp_4);
              final List<String> _tmpBanks_2;
              final String _tmp_5;
              if (_stmt.isNull(_columnIndexOfBanks_2)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _stmt.getText(_columnIndexOfBanks_2);
              }
              _tmpBanks_2 = __dataTypeConverter.fromStringToStringList(_tmp_5);
              _tmpForeign = new DomesticForeignData(_tmpName_4,_tmpTitle_2,_tmpData_1,_tmpBanks_2);
            }
            // Types take domestic first, then foreign; either may be null here, but not both,
            // because the eight-column test above already returned null for that case.
            _tmpTypes = new Types(_tmpDomestic,_tmpForeign);
          }
          // The Deposit is built on every row, even one whose deposit flag reads false. Its flag
          // and amounts are plain columns with no null test.
          _tmpDeposit = new Deposit(_tmpEnabled,_tmpMinAmount,_tmpMaxAmount,_tmpDefaultAmount,_tmpDetails,_tmpTypes);
          final Withdrawal _tmpWithdrawal;
          final boolean _tmpEnabled_1;
          final int _tmp_6;
          // The withdrawal flag uses the same narrowing and nonzero test as the deposit flag.
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfEnabled_1));
          _tmpEnabled_1 = _tmp_6 != 0;
          final double _tmpMinAmount_1;
          _tmpMinAmount_1 = _stmt.getDouble(_columnIndexOfMinAmount_1);
          final double _tmpMaxAmount_1;
          _tmpMaxAmount_1 = _stmt.getDouble(_columnIndexOfMaxAmount_1);
          final double _tmpVerificationLimitAmount;
          _tmpVerificationLimitAmount = _stmt.getDouble(_columnIndexOfVerificationLimitAmount);
          final double _tmpDefaultAmount_1;
          _tmpDefaultAmount_1 = _stmt.getDouble(_columnIndexOfDefaultAmount_1);
          final boolean _tmpShowQrCodeOnWithdrawalForm;
          final int _tmp_7;
          // The QR flag is read here, ahead of the details, yet it is passed last to the
          // Withdrawal constructor.
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfShowQrCodeOnWithdrawalForm));
          _tmpShowQrCodeOnWithdrawalForm = _tmp_7 != 0;
          final DetailsWithdrawal _tmpDetails_1;
          // Twelve columns, the six withdrawal pairs, must all be NULL for the details to be null.
          // A single non-null name or value in any pair builds the details, with the untouched
          // pairs left null.
          if (_stmt.isNull(_columnIndexOfValue_2) && _stmt.isNull(_columnIndexOfName_5) && _stmt.isNull(_columnIndexOfValue_3) && _stmt.isNull(_columnIndexOfName_6) && _stmt.isNull(_columnIndexOfValue_4) && _stmt.isNull(_columnIndexOfName_7) && _stmt.isNull(_columnIndexOfValue_5) && _stmt.isNull(_columnIndexOfName_8) && _stmt.isNull(_columnIndexOfValue_6) && _stmt.isNull(_columnIndexOfName_9) && _stmt.isNull(_columnIndexOfValue_7) && _stmt.isNull(_columnIndexOfName_10)) {
            _tmpDetails_1 = null;
          } else {
            final NameValue _tmpAccountNumber;
            if (_stmt.isNull(_columnIndexOfValue_2) && _stmt.isNull(_columnIndexOfName_5)) {
              _tmpAccountNumber = null;
            } else {
              final String _tmpValue_2;
              if (_stmt.isNull(_columnIndexOfValue_2)) {
                _tmpValue_2 = null;
              } else {
                _tmpValue_2 = _stmt.getText(_columnIndexOfValue_2);
              }
              final String _tmpName_5;
              if (_stmt.isNull(_columnIndexOfName_5)) {
                _tmpName_5 = null;
              } else {
                _tmpName_5 = _stmt.getText(_columnIndexOfName_5);
              }
              _tmpAccountNumber = new NameValue(_tmpValue_2,_tmpName_5);
            }
            final NameValue _tmpAmount;
            if (_stmt.isNull(_columnIndexOfValue_3) && _stmt.isNull(_columnIndexOfName_6)) {
              _tmpAmount = null;
            } else {
              final String _tmpValue_3;
              if (_stmt.isNull(_columnIndexOfValue_3)) {
                _tmpValue_3 = null;
              } else {
                _tmpValue_3 = _stmt.getText(_columnIndexOfValue_3);
              }
              final String _tmpName_6;
              if (_stmt.isNull(_columnIndexOfName_6)) {
                _tmpName_6 = null;
              } else {
                _tmpName_6 = _stmt.getText(_columnIndexOfName_6);
              }
              _tmpAmount = new NameValue(_tmpValue_3,_tmpName_6);
            }
            final NameValue _tmpIBAN;
            if (_stmt.isNull(_columnIndexOfValue_4) && _stmt.isNull(_columnIndexOfName_7)) {
              _tmpIBAN = null;
            } else {
              final String _tmpValue_4;
              if (_stmt.isNull(_columnIndexOfValue_4)) {
                _tmpValue_4 = null;
              } else {
                _tmpValue_4 = _stmt.getText(_columnIndexOfValue_4);
              }
              final String _tmpName_7;
              if (_stmt.isNull(_columnIndexOfName_7)) {
                _tmpName_7 = null;
              } else {
                _tmpName_7 = _stmt.getText(_columnIndexOfName_7);
              }
              _tmpIBAN = new NameValue(_tmpValue_4,_tmpName_7);
            }
            final NameValue _tmpSwiftCode;
            if (_stmt.isNull(_columnIndexOfValue_5) && _stmt.isNull(_columnIndexOfName_8)) {
              _tmpSwiftCode = null;
            } else {
              final String _tmpValue_5;
              if (_stmt.isNull(_columnIndexOfValue_5)) {
                _tmpValue_5 = null;
              } else {
                _tmpValue_5 = _stmt.getText(_columnIndexOfValue_5);
              }
              final String _tmpName_8;
              if (_stmt.isNull(_columnIndexOfName_8)) {
                _tmpName_8 = null;
              } else {
                _tmpName_8 = _stmt.getText(_columnIndexOfName_8);
              }
              _tmpSwiftCode = new NameValue(_tmpValue_5,_tmpName_8);
            }
            final NameValue _tmpBankName;
            if (_stmt.isNull(_columnIndexOfValue_6) && _stmt.isNull(_columnIndexOfName_9)) {
              _tmpBankName = null;
            } else {
              final String _tmpValue_6;
              if (_stmt.isNull(_columnIndexOfValue_6)) {
                _tmpValue_6 = null;
              } else {
                _tmpValue_6 = _stmt.getText(_columnIndexOfValue_6);
              }
              final String _tmpName_9;
              if (_stmt.isNull(_columnIndexOfName_9)) {
                _tmpName_9 = null;
              } else {
                _tmpName_9 = _stmt.getText(_columnIndexOfName_9);
              }
              _tmpBankName = new NameValue(_tmpValue_6,_tmpName_9);
            }
            final NameValue _tmpAccountName;
            if (_stmt.isNull(_columnIndexOfValue_7) && _stmt.isNull(_columnIndexOfName_10)) {
              _tmpAccountName = null;
            } else {
              final String _tmpValue_7;
              if (_stmt.isNull(_columnIndexOfValue_7)) {
                _tmpValue_7 = null;
              } else {
                _tmpValue_7 = _stmt.getText(_columnIndexOfValue_7);
              }
              final String _tmpName_10;
              if (_stmt.isNull(_columnIndexOfName_10)) {
                _tmpName_10 = null;
              } else {
                _tmpName_10 = _stmt.getText(_columnIndexOfName_10);
              }
              _tmpAccountName = new NameValue(_tmpValue_7,_tmpName_10);
            }
            // Argument order matches the column order of the six pairs: account number, amount,
            // IBAN, swift code, bank name, account name.
            _tmpDetails_1 = new DetailsWithdrawal(_tmpAccountNumber,_tmpAmount,_tmpIBAN,_tmpSwiftCode,_tmpBankName,_tmpAccountName);
          }
          final Types _tmpTypes_1;
          // The same eight-column rule as the deposit types, applied to the with_ domestic and
          // foreign columns at 38–45 of the insert layout.
          if (_stmt.isNull(_columnIndexOfName_11) && _stmt.isNull(_columnIndexOfTitle_3) && _stmt.isNull(_columnIndexOfData_2) && _stmt.isNull(_columnIndexOfBanks_3) && _stmt.isNull(_columnIndexOfName_12) && _stmt.isNull(_columnIndexOfTitle_4) && _stmt.isNull(_columnIndexOfData_3) && _stmt.isNull(_columnIndexOfBanks_4)) {
            _tmpTypes_1 = null;
          } else {
            final DomesticForeignData _tmpDomestic_1;
            if (_stmt.isNull(_columnIndexOfName_11) && _stmt.isNull(_columnIndexOfTitle_3) && _stmt.isNull(_columnIndexOfData_2) && _stmt.isNull(_columnIndexOfBanks_3)) {
              _tmpDomestic_1 = null;
            } else {
              final String _tmpName_11;
              if (_stmt.isNull(_columnIndexOfName_11)) {
                _tmpName_11 = null;
              } else {
                _tmpName_11 = _stmt.getText(_columnIndexOfName_11);
              }
              final String _tmpTitle_3;
              if (_stmt.isNull(_columnIndexOfTitle_3)) {
                _tmpTitle_3 = null;
              } else {
                _tmpTitle_3 = _stmt.getText(_columnIndexOfTitle_3);
              }
              final List<String> _tmpData_2;
              final String _tmp_8;
              if (_stmt.isNull(_columnIndexOfData_2)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _stmt.getText(_columnIndexOfData_2);
              }
              _tmpData_2 = __dataTypeConverter.fromStringToStringList(_tmp_8);
              final List<String> _tmpBanks_3;
              final String _tmp_9;
              if (_stmt.isNull(_columnIndexOfBanks_3)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _stmt.getText(_columnIndexOfBanks_3);
              }
              _tmpBanks_3 = __dataTypeConverter.fromStringToStringList(_tmp_9);
              _tmpDomestic_1 = new DomesticForeignData(_tmpName_11,_tmpTitle_3,_tmpData_2,_tmpBanks_3);
            }
            final DomesticForeignData _tmpForeign_1;
            if (_stmt.isNull(_columnIndexOfName_12) && _stmt.isNull(_columnIndexOfTitle_4) && _stmt.isNull(_columnIndexOfData_3) && _stmt.isNull(_columnIndexOfBanks_4)) {
              _tmpForeign_1 = null;
            } else {
              final String _tmpName_12;
              if (_stmt.isNull(_columnIndexOfName_12)) {
                _tmpName_12 = null;
              } else {
                _tmpName_12 = _stmt.getText(_columnIndexOfName_12);
              }
              final String _tmpTitle_4;
              if (_stmt.isNull(_columnIndexOfTitle_4)) {
                _tmpTitle_4 = null;
              } else {
                _tmpTitle_4 = _stmt.getText(_columnIndexOfTitle_4);
              }
              final List<String> _tmpData_3;
              final String _tmp_10;
              if (_stmt.isNull(_columnIndexOfData_3)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _stmt.getText(_columnIndexOfData_3);
              }
              _tmpData_3 = __dataTypeConverter.fromStringToStringList(_tmp_10);
              final List<String> _tmpBanks_4;
              final String _tmp_11;
              if (_stmt.isNull(_columnIndexOfBanks_4)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _stmt.getText(_columnIndexOfBanks_4);
              }
              _tmpBanks_4 = __dataTypeConverter.fromStringToStringList(_tmp_11);
              _tmpForeign_1 = new DomesticForeignData(_tmpName_12,_tmpTitle_4,_tmpData_3,_tmpBanks_4);
            }
            _tmpTypes_1 = new Types(_tmpDomestic_1,_tmpForeign_1);
          }
          // The QR flag goes last in the constructor, although in the column list it sits at 25,
          // between the amounts and the details.
          _tmpWithdrawal = new Withdrawal(_tmpEnabled_1,_tmpMinAmount_1,_tmpMaxAmount_1,_tmpVerificationLimitAmount,_tmpDefaultAmount_1,_tmpDetails_1,_tmpTypes_1,_tmpShowQrCodeOnWithdrawalForm);
          // Name and title come from the first two columns. Every item built here carries non-null
          // Deposit and Withdrawal objects, whatever was NULL in the row.
          _item = new PaymentProvidersItem(_tmpName,_tmpTitle,_tmpDeposit,_tmpWithdrawal);
          _result.add(_item);
        }
        // Returned inside the try, so the finally closes the statement only after the whole list
        // is built.
        return _result;
      } finally {
        // The list holds plain objects copied out of the row values, so it stays usable after the
        // statement is closed.
        _stmt.close();
      }
    });
  }

  // Same row mapping as getDepositProviders; only the WHERE clause differs. A change to the
  // columns or to the object layout must be repeated here, in getDepositProviders and in
  // getProviderWithName.
  @NonNull
  @Override
  public Single<List<PaymentProvidersItem>> getWithdrawalProviders() {
    // Filters on with_isEnabled instead of depo_isEnabled. A provider with both flags set appears
    // both in this list and in the deposit list.
    final String _sql = "SELECT * FROM payment_providers WHERE with_isEnabled";
    // Same flags as the deposit query: read-only, no transaction, and the body runs on
    // subscription.
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_isEnabled");
        final int _columnIndexOfMinAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_minAmount");
        final int _columnIndexOfMaxAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_maxAmount");
        final int _columnIndexOfDefaultAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_defaultAmount");
        final int _columnIndexOfBanks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_banks");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_ref_value");
        final int _columnIndexOfName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_ref_name");
        final int _columnIndexOfValue_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_pey_value");
        final int _columnIndexOfName_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_pey_name");
        final int _columnIndexOfName_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_domestic_name");
        final int _columnIndexOfTitle_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_domestic_title");
        final int _columnIndexOfData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_domestic_data");
        final int _columnIndexOfBanks_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_domestic_banks");
        final int _columnIndexOfName_4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_foreign_name");
        final int _columnIndexOfTitle_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_foreign_title");
        final int _columnIndexOfData_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_foreign_data");
        final int _columnIndexOfBanks_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_foreign_banks");
        // The withdrawal lookups match the deposit query one for one, so the same suffix pairing
        // applies to every null check below.
        final int _columnIndexOfEnabled_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_isEnabled");
        final int _columnIndexOfMinAmount_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_minAmount");
        final int _columnIndexOfMaxAmount_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_maxAmount");
        final int _columnIndexOfVerificationLimitAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_verificationLimitAmount");
        final int _columnIndexOfDefaultAmount_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_defaultAmount");
        final int _columnIndexOfShowQrCodeOnWithdrawalForm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_showQrCodeOnWithdrawalForm");
        final int _columnIndexOfValue_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_an_value");
        final int _columnIndexOfName_5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_an_name");
        final int _columnIndexOfValue_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_a_value");
        final int _columnIndexOfName_6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_a_name");
        final int _columnIndexOfValue_4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_i_value");
        final int _columnIndexOfName_7 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_i_name");
        final int _columnIndexOfValue_5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_sc_value");
        final int _columnIndexOfName_8 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_sc_name");
        final int _columnIndexOfValue_6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_bn_value");
        final int _columnIndexOfName_9 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_bn_name");
        final int _columnIndexOfValue_7 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_aname_value");
        final int _columnIndexOfName_10 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_aname_name");
        final int _columnIndexOfName_11 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_domestic_name");
        final int _columnIndexOfTitle_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_domestic_title");
        final int _columnIndexOfData_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_domestic_data");
        final int _columnIndexOfBanks_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_domestic_banks");
        final int _columnIndexOfName_12 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_foreign_name");
        final int _columnIndexOfTitle_4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_foreign_title");
        final int _columnIndexOfData_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_foreign_data");
        final int _columnIndexOfBanks_4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_foreign_banks");
        final List<PaymentProvidersItem> _result = new ArrayList<PaymentProvidersItem>();
        // Each row yields a full item, deposit side included, even though only the withdrawal flag
        // selected it.
        while (_stmt.step()) {
          final PaymentProvidersItem _item;
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final Deposit _tmpDeposit;
          final boolean _tmpEnabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfEnabled));
          _tmpEnabled = _tmp != 0;
          final double _tmpMinAmount;
          _tmpMinAmount = _stmt.getDouble(_columnIndexOfMinAmount);
          final double _tmpMaxAmount;
          _tmpMaxAmount = _stmt.getDouble(_columnIndexOfMaxAmount);
          final double _tmpDefaultAmount;
          _tmpDefaultAmount = _stmt.getDouble(_columnIndexOfDefaultAmount);
          final DetailsDeposit _tmpDetails;
          // Deposit details are still rebuilt here with the five-column test, even though this
          // reader selects rows by the withdrawal flag.
          if (_stmt.isNull(_columnIndexOfBanks) && _stmt.isNull(_columnIndexOfValue) && _stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfValue_1) && _stmt.isNull(_columnIndexOfName_2)) {
            _tmpDetails = null;
          } else {
            final List<Bank> _tmpBanks;
            final String _tmp_1;
            if (_stmt.isNull(_columnIndexOfBanks)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _stmt.getText(_columnIndexOfBanks);
            }
            _tmpBanks = __dataTypeConverter.fromStringToBankList(_tmp_1);
            final NameValue _tmpReferenceNumber;
            if (_stmt.isNull(_columnIndexOfValue) && _stmt.isNull(_columnIndexOfName_1)) {
              _tmpReferenceNumber = null;
            } else {
              final String _tmpValue;
              if (_stmt.isNull(_columnIndexOfValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _stmt.getText(_columnIndexOfValue);
              }
              final String _tmpName_1;
              if (_stmt.isNull(_columnIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _stmt.getText(_columnIndexOfName_1);
              }
              _tmpReferenceNumber = new NameValue(_tmpValue,_tmpName_1);
            }
            final NameValue _tmpPaymentPurpose;
            if (_stmt.isNull(_columnIndexOfValue_1) && _stmt.isNull(_columnIndexOfName_2)) {
              _tmpPaymentPurpose = null;
            } else {
              final String _tmpValue_1;
              if (_stmt.isNull(_columnIndexOfValue_1)) {
                _tmpValue_1 = null;
              } else {
                _tmpValue_1 = _stmt.getText(_columnIndexOfValue_1);
              }
              final String _tmpName_2;
              if (_stmt.isNull(_columnIndexOfName_2)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _stmt.getText(_columnIndexOfName_2);
              }
              _tmpPaymentPurpose = new NameValue(_tmpValue_1,_tmpName_2);
            }
            _tmpDetails = new DetailsDeposit(_tmpReferenceNumber,_tmpPaymentPurpose,_tmpBanks);
          }
          final Types _tmpTypes;
          if (_stmt.isNull(_columnIndexOfName_3) && _stmt.isNull(_columnIndexOfTitle_1) && _stmt.isNull(_columnIndexOfData) && _stmt.isNull(_columnIndexOfBanks_1) && _stmt.isNull(_columnIndexOfName_4) && _stmt.isNull(_columnIndexOfTitle_2) && _stmt.isNull(_columnIndexOfData_1) && _stmt.isNull(_columnIndexOfBanks_2)) {
            _tmpTypes = null;
          } else {
            final DomesticForeignData _tmpDomestic;
            if (_stmt.isNull(_columnIndexOfName_3) && _stmt.isNull(_columnIndexOfTitle_1) && _stmt.isNull(_columnIndexOfData) && _stmt.isNull(_columnIndexOfBanks_1)) {
              _tmpDomestic = null;
            } else {
              final String _tmpName_3;
              if (_stmt.isNull(_columnIndexOfName_3)) {
                _tmpName_3 = null;
              } else {
                _tmpName_3 = _stmt.getText(_columnIndexOfName_3);
              }
              final String _tmpTitle_1;
              if (_stmt.isNull(_columnIndexOfTitle_1)) {
                _tmpTitle_1 = null;
              } else {
                _tmpTitle_1 = _stmt.getText(_columnIndexOfTitle_1);
              }
              final List<String> _tmpData;
              final String _tmp_2;
              if (_stmt.isNull(_columnIndexOfData)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _stmt.getText(_columnIndexOfData);
              }
              _tmpData = __dataTypeConverter.fromStringToStringList(_tmp_2);
              final List<String> _tmpBanks_1;
              final String _tmp_3;
              if (_stmt.isNull(_columnIndexOfBanks_1)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _stmt.getText(_columnIndexOfBanks_1);
              }
              _tmpBanks_1 = __dataTypeConverter.fromStringToStringList(_tmp_3);
              _tmpDomestic = new DomesticForeignData(_tmpName_3,_tmpTitle_1,_tmpData,_tmpBanks_1);
            }
            final DomesticForeignData _tmpForeign;
            if (_stmt.isNull(_columnIndexOfName_4) && _stmt.isNull(_columnIndexOfTitle_2) && _stmt.isNull(_columnIndexOfData_1) && _stmt.isNull(_columnIndexOfBanks_2)) {
              _tmpForeign = null;
            } else {
              final String _tmpName_4;
              if (_stmt.isNull(_columnIndexOfName_4)) {
                _tmpName_4 = null;
              } else {
                _tmpName_4 = _stmt.getText(_columnIndexOfName_4);
              }
              final String _tmpTitle_2;
              if (_stmt.isNull(_columnIndexOfTitle_2)) {
                _tmpTitle_2 = null;
              } else {
                _tmpTitle_2 = _stmt.getText(_columnIndexOfTitle_2);
              }
              final List<String> _tmpData_1;
              final String _tmp_4;
              if (_stmt.isNull(_columnIndexOfData_1)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _stmt.getText(_columnIndexOfData_1);
              }
              _tmpData_1 = __dataTypeConverter.fromStringToStringList(_tmp_4);
              final List<String> _tmpBanks_2;
              final String _tmp_5;
              if (_stmt.isNull(_columnIndexOfBanks_2)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _stmt.getText(_columnIndexOfBanks_2);
              }
              _tmpBanks_2 = __dataTypeConverter.fromStringToStringList(_tmp_5);
              _tmpForeign = new DomesticForeignData(_tmpName_4,_tmpTitle_2,_tmpData_1,_tmpBanks_2);
            }
            _tmpTypes = new Types(_tmpDomestic,_tmpForeign);
          }
          _tmpDeposit = new Deposit(_tmpEnabled,_tmpMinAmount,_tmpMaxAmount,_tmpDefaultAmount,_tmpDetails,_tmpTypes);
          final Withdrawal _tmpWithdrawal;
          final boolean _tmpEnabled_1;
          final int _tmp_6;
          // With the 0 or 1 values bind writes, every row selected by this query reads this flag
          // as true.
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfEnabled_1));
          _tmpEnabled_1 = _tmp_6 != 0;
          final double _tmpMinAmount_1;
          _tmpMinAmount_1 = _stmt.getDouble(_columnIndexOfMinAmount_1);
          final double _tmpMaxAmount_1;
          _tmpMaxAmount_1 = _stmt.getDouble(_columnIndexOfMaxAmount_1);
          final double _tmpVerificationLimitAmount;
          _tmpVerificationLimitAmount = _stmt.getDouble(_columnIndexOfVerificationLimitAmount);
          final double _tmpDefaultAmount_1;
          _tmpDefaultAmount_1 = _stmt.getDouble(_columnIndexOfDefaultAmount_1);
          final boolean _tmpShowQrCodeOnWithdrawalForm;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfShowQrCodeOnWithdrawalForm));
          _tmpShowQrCodeOnWithdrawalForm = _tmp_7 != 0;
          final DetailsWithdrawal _tmpDetails_1;
          // Twelve-column test for the withdrawal details, identical to the one in the deposit
          // reader.
          if (_stmt.isNull(_columnIndexOfValue_2) && _stmt.isNull(_columnIndexOfName_5) && _stmt.isNull(_columnIndexOfValue_3) && _stmt.isNull(_columnIndexOfName_6) && _stmt.isNull(_columnIndexOfValue_4) && _stmt.isNull(_columnIndexOfName_7) && _stmt.isNull(_columnIndexOfValue_5) && _stmt.isNull(_columnIndexOfName_8) && _stmt.isNull(_columnIndexOfValue_6) && _stmt.isNull(_columnIndexOfName_9) && _stmt.isNull(_columnIndexOfValue_7) && _stmt.isNull(_columnIndexOfName_10)) {
            _tmpDetails_1 = null;
          } else {
            final NameValue _tmpAccountNumber;
            if (_stmt.isNull(_columnIndexOfValue_2) && _stmt.isNull(_columnIndexOfName_5)) {
              _tmpAccountNumber = null;
            } else {
              final String _tmpValue_2;
              if (_stmt.isNull(_columnIndexOfValue_2)) {
                _tmpValue_2 = null;
              } else {
                _tmpValue_2 = _stmt.getText(_columnIndexOfValue_2);
              }
              final String _tmpName_5;
              if (_stmt.isNull(_columnIndexOfName_5)) {
                _tmpName_5 = null;
              } else {
                _tmpName_5 = _stmt.getText(_columnIndexOfName_5);
              }
              _tmpAccountNumber = new NameValue(_tmpValue_2,_tmpName_5);
            }
            final NameValue _tmpAmount;
            if (_stmt.isNull(_columnIndexOfValue_3) && _stmt.isNull(_columnIndexOfName_6)) {
              _tmpAmount = null;
            } else {
              final String _tmpValue_3;
              if (_stmt.isNull(_columnIndexOfValue_3)) {
                _tmpValue_3 = null;
              } else {
                _tmpValue_3 = _stmt.getText(_columnIndexOfValue_3);
              }
              final String _tmpName_6;
              if (_stmt.isNull(_columnIndexOfName_6)) {
                _tmpName_6 = null;
              } else {
                _tmpName_6 = _stmt.getText(_columnIndexOfName_6);
              }
              _tmpAmount = new NameValue(_tmpValue_3,_tmpName_6);
            }
            final NameValue _tmpIBAN;
            if (_stmt.isNull(_columnIndexOfValue_4) && _stmt.isNull(_columnIndexOfName_7)) {
              _tmpIBAN = null;
            } else {
              final String _tmpValue_4;
              if (_stmt.isNull(_columnIndexOfValue_4)) {
                _tmpValue_4 = null;
              } else {
                _tmpValue_4 = _stmt.getText(_columnIndexOfValue_4);
              }
              final String _tmpName_7;
              if (_stmt.isNull(_columnIndexOfName_7)) {
                _tmpName_7 = null;
              } else {
                _tmpName_7 = _stmt.getText(_columnIndexOfName_7);
              }
              _tmpIBAN = new NameValue(_tmpValue_4,_tmpName_7);
            }
            final NameValue _tmpSwiftCode;
            if (_stmt.isNull(_columnIndexOfValue_5) && _stmt.isNull(_columnIndexOfName_8)) {
              _tmpSwiftCode = null;
            } else {
              final String _tmpValue_5;
              if (_stmt.isNull(_columnIndexOfValue_5)) {
                _tmpValue_5 = null;
              } else {
                _tmpValue_5 = _stmt.getText(_columnIndexOfValue_5);
              }
              final String _tmpName_8;
              if (_stmt.isNull(_columnIndexOfName_8)) {
                _tmpName_8 = null;
              } else {
                _tmpName_8 = _stmt.getText(_columnIndexOfName_8);
              }
              _tmpSwiftCode = new NameValue(_tmpValue_5,_tmpName_8);
            }
            final NameValue _tmpBankName;
            if (_stmt.isNull(_columnIndexOfValue_6) && _stmt.isNull(_columnIndexOfName_9)) {
              _tmpBankName = null;
            } else {
              final String _tmpValue_6;
              if (_stmt.isNull(_columnIndexOfValue_6)) {
                _tmpValue_6 = null;
              } else {
                _tmpValue_6 = _stmt.getText(_columnIndexOfValue_6);
              }
              final String _tmpName_9;
              if (_stmt.isNull(_columnIndexOfName_9)) {
                _tmpName_9 = null;
              } else {
                _tmpName_9 = _stmt.getText(_columnIndexOfName_9);
              }
              _tmpBankName = new NameValue(_tmpValue_6,_tmpName_9);
            }
            final NameValue _tmpAccountName;
            if (_stmt.isNull(_columnIndexOfValue_7) && _stmt.isNull(_columnIndexOfName_10)) {
              _tmpAccountName = null;
            } else {
              final String _tmpValue_7;
              if (_stmt.isNull(_columnIndexOfValue_7)) {
                _tmpValue_7 = null;
              } else {
                _tmpValue_7 = _stmt.getText(_columnIndexOfValue_7);
              }
              final String _tmpName_10;
              if (_stmt.isNull(_columnIndexOfName_10)) {
                _tmpName_10 = null;
              } else {
                _tmpName_10 = _stmt.getText(_columnIndexOfName_10);
              }
              _tmpAccountName = new NameValue(_tmpValue_7,_tmpName_10);
            }
            _tmpDetails_1 = new DetailsWithdrawal(_tmpAccountNumber,_tmpAmount,_tmpIBAN,_tmpSwiftCode,_tmpBankName,_tmpAccountName);
          }
          final Types _tmpTypes_1;
          // Withdrawal types become null only when all eight with_ domestic and foreign columns
          // are NULL.
          if (_stmt.isNull(_columnIndexOfName_11) && _stmt.isNull(_columnIndexOfTitle_3) && _stmt.isNull(_columnIndexOfData_2) && _stmt.isNull(_columnIndexOfBanks_3) && _stmt.isNull(_columnIndexOfName_12) && _stmt.isNull(_columnIndexOfTitle_4) && _stmt.isNull(_columnIndexOfData_3) && _stmt.isNull(_columnIndexOfBanks_4)) {
            _tmpTypes_1 = null;
          } else {
            final DomesticForeignData _tmpDomestic_1;
            if (_stmt.isNull(_columnIndexOfName_11) && _stmt.isNull(_columnIndexOfTitle_3) && _stmt.isNull(_columnIndexOfData_2) && _stmt.isNull(_columnIndexOfBanks_3)) {
              _tmpDomestic_1 = null;
            } else {
              final String _tmpName_11;
              if (_stmt.isNull(_columnIndexOfName_11)) {
                _tmpName_11 = null;
              } else {
                _tmpName_11 = _stmt.getText(_columnIndexOfName_11);
              }
              final String _tmpTitle_3;
              if (_stmt.isNull(_columnIndexOfTitle_3)) {
                _tmpTitle_3 = null;
              } else {
                _tmpTitle_3 = _stmt.getText(_columnIndexOfTitle_3);
              }
              final List<String> _tmpData_2;
              final String _tmp_8;
              if (_stmt.isNull(_columnIndexOfData_2)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _stmt.getText(_columnIndexOfData_2);
              }
              _tmpData_2 = __dataTypeConverter.fromStringToStringList(_tmp_8);
              final List<String> _tmpBanks_3;
              final String _tmp_9;
              if (_stmt.isNull(_columnIndexOfBanks_3)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _stmt.getText(_columnIndexOfBanks_3);
              }
              _tmpBanks_3 = __dataTypeConverter.fromStringToStringList(_tmp_9);
              _tmpDomestic_1 = new DomesticForeignData(_tmpName_11,_tmpTitle_3,_tmpData_2,_tmpBanks_3);
            }
            final DomesticForeignData _tmpForeign_1;
            if (_stmt.isNull(_columnIndexOfName_12) && _stmt.isNull(_columnIndexOfTitle_4) && _stmt.isNull(_columnIndexOfData_3) && _stmt.isNull(_columnIndexOfBanks_4)) {
              _tmpForeign_1 = null;
            } else {
              final String _tmpName_12;
              if (_stmt.isNull(_columnIndexOfName_12)) {
                _tmpName_12 = null;
              } else {
                _tmpName_12 = _stmt.getText(_columnIndexOfName_12);
              }
              final String _tmpTitle_4;
              if (_stmt.isNull(_columnIndexOfTitle_4)) {
                _tmpTitle_4 = null;
              } else {
                _tmpTitle_4 = _stmt.getText(_columnIndexOfTitle_4);
              }
              final List<String> _tmpData_3;
              final String _tmp_10;
              if (_stmt.isNull(_columnIndexOfData_3)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _stmt.getText(_columnIndexOfData_3);
              }
              _tmpData_3 = __dataTypeConverter.fromStringToStringList(_tmp_10);
              final List<String> _tmpBanks_4;
              final String _tmp_11;
              if (_stmt.isNull(_columnIndexOfBanks_4)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _stmt.getText(_columnIndexOfBanks_4);
              }
              _tmpBanks_4 = __dataTypeConverter.fromStringToStringList(_tmp_11);
              _tmpForeign_1 = new DomesticForeignData(_tmpName_12,_tmpTitle_4,_tmpData_3,_tmpBanks_4);
            }
            _tmpTypes_1 = new Types(_tmpDomestic_1,_tmpForeign_1);
          }
          // Same constructor order as before, with the QR flag last.
          _tmpWithdrawal = new Withdrawal(_tmpEnabled_1,_tmpMinAmount_1,_tmpMaxAmount_1,_tmpVerificationLimitAmount,_tmpDefaultAmount_1,_tmpDetails_1,_tmpTypes_1,_tmpShowQrCodeOnWithdrawalForm);
          _item = new PaymentProvidersItem(_tmpName,_tmpTitle,_tmpDeposit,_tmpWithdrawal);
          _result.add(_item);
        }
        // An empty list, not null, when no provider has the withdrawal flag set.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Looks up a single provider by exact name and rebuilds it with the same mapping as the list
  // readers.
  @NonNull
  @Override
  public Single<PaymentProvidersItem> getProviderWithName(final String name) {
    // A null name makes the test name = NULL, which SQL never treats as true, so no row matches.
    final String _sql = "SELECT * FROM payment_providers WHERE name = ?";
    return RxRoom.createSingle(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders are numbered from 1, and this query has only one.
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        // Column indexes are resolved after binding; binding a parameter does not change the set
        // of result columns.
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_isEnabled");
        final int _columnIndexOfMinAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_minAmount");
        final int _columnIndexOfMaxAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_maxAmount");
        final int _columnIndexOfDefaultAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_defaultAmount");
        final int _columnIndexOfBanks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_banks");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_ref_value");
        final int _columnIndexOfName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_ref_name");
        final int _columnIndexOfValue_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_pey_value");
        final int _columnIndexOfName_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_pey_name");
        final int _columnIndexOfName_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_domestic_name");
        final int _columnIndexOfTitle_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_domestic_title");
        final int _columnIndexOfData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_domestic_data");
        final int _columnIndexOfBanks_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_domestic_banks");
        final int _columnIndexOfName_4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_foreign_name");
        final int _columnIndexOfTitle_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_foreign_title");
        final int _columnIndexOfData_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_foreign_data");
        final int _columnIndexOfBanks_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depo_foreign_banks");
        final int _columnIndexOfEnabled_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_isEnabled");
        final int _columnIndexOfMinAmount_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_minAmount");
        final int _columnIndexOfMaxAmount_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_maxAmount");
        final int _columnIndexOfVerificationLimitAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_verificationLimitAmount");
        final int _columnIndexOfDefaultAmount_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_defaultAmount");
        final int _columnIndexOfShowQrCodeOnWithdrawalForm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_showQrCodeOnWithdrawalForm");
        final int _columnIndexOfValue_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_an_value");
        final int _columnIndexOfName_5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_an_name");
        final int _columnIndexOfValue_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_a_value");
        final int _columnIndexOfName_6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_a_name");
        final int _columnIndexOfValue_4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_i_value");
        final int _columnIndexOfName_7 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_i_name");
        final int _columnIndexOfValue_5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_sc_value");
        final int _columnIndexOfName_8 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_sc_name");
        final int _columnIndexOfValue_6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_bn_value");
        final int _columnIndexOfName_9 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_bn_name");
        final int _columnIndexOfValue_7 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_aname_value");
        final int _columnIndexOfName_10 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_aname_name");
        final int _columnIndexOfName_11 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_domestic_name");
        final int _columnIndexOfTitle_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_domestic_title");
        final int _columnIndexOfData_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_domestic_data");
        final int _columnIndexOfBanks_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_domestic_banks");
        final int _columnIndexOfName_12 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_foreign_name");
        final int _columnIndexOfTitle_4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_foreign_title");
        final int _columnIndexOfData_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_foreign_data");
        final int _columnIndexOfBanks_4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "with_foreign_banks");
        // A single object instead of a list, so at most one row is turned into an item.
        final PaymentProvidersItem _result;
        // Only the first row is read. If several rows share the name, the rest are ignored, and
        // with no ORDER BY the query does not fix which one comes first.
        if (_stmt.step()) {
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final Deposit _tmpDeposit;
          final boolean _tmpEnabled;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfEnabled));
          _tmpEnabled = _tmp != 0;
          final double _tmpMinAmount;
          _tmpMinAmount = _stmt.getDouble(_columnIndexOfMinAmount);
          final double _tmpMaxAmount;
          _tmpMaxAmount = _stmt.getDouble(_columnIndexOfMaxAmount);
          final double _tmpDefaultAmount;
          _tmpDefaultAmount = _stmt.getDouble(_columnIndexOfDefaultAmount);
          final DetailsDeposit _tmpDetails;
          // Same five-column test for deposit details as in the list readers.
          if (_stmt.isNull(_columnIndexOfBanks) && _stmt.isNull(_columnIndexOfValue) && _stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfValue_1) && _stmt.isNull(_columnIndexOfName_2)) {
            _tmpDetails = null;
          } else {
            final List<Bank> _tmpBanks;
            final String _tmp_1;
            if (_stmt.isNull(_columnIndexOfBanks)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _stmt.getText(_columnIndexOfBanks);
            }
            _tmpBanks = __dataTypeConverter.fromStringToBankList(_tmp_1);
            final NameValue _tmpReferenceNumber;
            if (_stmt.isNull(_columnIndexOfValue) && _stmt.isNull(_columnIndexOfName_1)) {
              _tmpReferenceNumber = null;
            } else {
              final String _tmpValue;
              if (_stmt.isNull(_columnIndexOfValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _stmt.getText(_columnIndexOfValue);
              }
              final String _tmpName_1;
              if (_stmt.isNull(_columnIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _stmt.getText(_columnIndexOfName_1);
              }
              _tmpReferenceNumber = new NameValue(_tmpValue,_tmpName_1);
            }
            final NameValue _tmpPaymentPurpose;
            if (_stmt.isNull(_columnIndexOfValue_1) && _stmt.isNull(_columnIndexOfName_2)) {
              _tmpPaymentPurpose = null;
            } else {
              final String _tmpValue_1;
              if (_stmt.isNull(_columnIndexOfValue_1)) {
                _tmpValue_1 = null;
              } else {
                _tmpValue_1 = _stmt.getText(_columnIndexOfValue_1);
              }
              final String _tmpName_2;
              if (_stmt.isNull(_columnIndexOfName_2)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _stmt.getText(_columnIndexOfName_2);
              }
              _tmpPaymentPurpose = new NameValue(_tmpValue_1,_tmpName_2);
            }
            _tmpDetails = new DetailsDeposit(_tmpReferenceNumber,_tmpPaymentPurpose,_tmpBanks);
          }
          final Types _tmpTypes;
          if (_stmt.isNull(_columnIndexOfName_3) && _stmt.isNull(_columnIndexOfTitle_1) && _stmt.isNull(_columnIndexOfData) && _stmt.isNull(_columnIndexOfBanks_1) && _stmt.isNull(_columnIndexOfName_4) && _stmt.isNull(_columnIndexOfTitle_2) && _stmt.isNull(_columnIndexOfData_1) && _stmt.isNull(_columnIndexOfBanks_2)) {
            _tmpTypes = null;
          } else {
            final DomesticForeignData _tmpDomestic;
            if (_stmt.isNull(_columnIndexOfName_3) && _stmt.isNull(_columnIndexOfTitle_1) && _stmt.isNull(_columnIndexOfData) && _stmt.isNull(_columnIndexOfBanks_1)) {
              _tmpDomestic = null;
            } else {
              final String _tmpName_3;
              if (_stmt.isNull(_columnIndexOfName_3)) {
                _tmpName_3 = null;
              } else {
                _tmpName_3 = _stmt.getText(_columnIndexOfName_3);
              }
              final String _tmpTitle_1;
              if (_stmt.isNull(_columnIndexOfTitle_1)) {
                _tmpTitle_1 = null;
              } else {
                _tmpTitle_1 = _stmt.getText(_columnIndexOfTitle_1);
              }
              final List<String> _tmpData;
              final String _tmp_2;
              if (_stmt.isNull(_columnIndexOfData)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _stmt.getText(_columnIndexOfData);
              }
              _tmpData = __dataTypeConverter.fromStringToStringList(_tmp_2);
              final List<String> _tmpBanks_1;
              final String _tmp_3;
              if (_stmt.isNull(_columnIndexOfBanks_1)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _stmt.getText(_columnIndexOfBanks_1);
              }
              _tmpBanks_1 = __dataTypeConverter.fromStringToStringList(_tmp_3);
              _tmpDomestic = new DomesticForeignData(_tmpName_3,_tmpTitle_1,_tmpData,_tmpBanks_1);
            }
            final DomesticForeignData _tmpForeign;
            if (_stmt.isNull(_columnIndexOfName_4) && _stmt.isNull(_columnIndexOfTitle_2) && _stmt.isNull(_columnIndexOfData_1) && _stmt.isNull(_columnIndexOfBanks_2)) {
              _tmpForeign = null;
            } else {
              final String _tmpName_4;
              if (_stmt.isNull(_columnIndexOfName_4)) {
                _tmpName_4 = null;
              } else {
                _tmpName_4 = _stmt.getText(_columnIndexOfName_4);
              }
              final String _tmpTitle_2;
              if (_stmt.isNull(_columnIndexOfTitle_2)) {
                _tmpTitle_2 = null;
              } else {
                _tmpTitle_2 = _stmt.getText(_columnIndexOfTitle_2);
              }
              final List<String> _tmpData_1;
              final String _tmp_4;
              if (_stmt.isNull(_columnIndexOfData_1)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _stmt.getText(_columnIndexOfData_1);
              }
              _tmpData_1 = __dataTypeConverter.fromStringToStringList(_tmp_4);
              final List<String> _tmpBanks_2;
              final String _tmp_5;
              if (_stmt.isNull(_columnIndexOfBanks_2)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _stmt.getText(_columnIndexOfBanks_2);
              }
              _tmpBanks_2 = __dataTypeConverter.fromStringToStringList(_tmp_5);
              _tmpForeign = new DomesticForeignData(_tmpName_4,_tmpTitle_2,_tmpData_1,_tmpBanks_2);
            }
            _tmpTypes = new Types(_tmpDomestic,_tmpForeign);
          }
          // The Deposit is assembled from the first row exactly as in the list readers.
          _tmpDeposit = new Deposit(_tmpEnabled,_tmpMinAmount,_tmpMaxAmount,_tmpDefaultAmount,_tmpDetails,_tmpTypes);
          final Withdrawal _tmpWithdrawal;
          final boolean _tmpEnabled_1;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfEnabled_1));
          _tmpEnabled_1 = _tmp_6 != 0;
          final double _tmpMinAmount_1;
          _tmpMinAmount_1 = _stmt.getDouble(_columnIndexOfMinAmount_1);
          final double _tmpMaxAmount_1;
          _tmpMaxAmount_1 = _stmt.getDouble(_columnIndexOfMaxAmount_1);
          final double _tmpVerificationLimitAmount;
          _tmpVerificationLimitAmount = _stmt.getDouble(_columnIndexOfVerificationLimitAmount);
          final double _tmpDefaultAmount_1;
          _tmpDefaultAmount_1 = _stmt.getDouble(_columnIndexOfDefaultAmount_1);
          final boolean _tmpShowQrCodeOnWithdrawalForm;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfShowQrCodeOnWithdrawalForm));
          _tmpShowQrCodeOnWithdrawalForm = _tmp_7 != 0;
          final DetailsWithdrawal _tmpDetails_1;
          // Twelve-column test for the withdrawal details, unchanged from the list readers.
          if (_stmt.isNull(_columnIndexOfValue_2) && _stmt.isNull(_columnIndexOfName_5) && _stmt.isNull(_columnIndexOfValue_3) && _stmt.isNull(_columnIndexOfName_6) && _stmt.isNull(_columnIndexOfValue_4) && _stmt.isNull(_columnIndexOfName_7) && _stmt.isNull(_columnIndexOfValue_5) && _stmt.isNull(_columnIndexOfName_8) && _stmt.isNull(_columnIndexOfValue_6) && _stmt.isNull(_columnIndexOfName_9) && _stmt.isNull(_columnIndexOfValue_7) && _stmt.isNull(_columnIndexOfName_10)) {
            _tmpDetails_1 = null;
          } else {
            final NameValue _tmpAccountNumber;
            if (_stmt.isNull(_columnIndexOfValue_2) && _stmt.isNull(_columnIndexOfName_5)) {
              _tmpAccountNumber = null;
            } else {
              final String _tmpValue_2;
              if (_stmt.isNull(_columnIndexOfValue_2)) {
                _tmpValue_2 = null;
              } else {
                _tmpValue_2 = _stmt.getText(_columnIndexOfValue_2);
              }
              final String _tmpName_5;
              if (_stmt.isNull(_columnIndexOfName_5)) {
                _tmpName_5 = null;
              } else {
                _tmpName_5 = _stmt.getText(_columnIndexOfName_5);
              }
              _tmpAccountNumber = new NameValue(_tmpValue_2,_tmpName_5);
            }
            final NameValue _tmpAmount;
            if (_stmt.isNull(_columnIndexOfValue_3) && _stmt.isNull(_columnIndexOfName_6)) {
              _tmpAmount = null;
            } else {
              final String _tmpValue_3;
              if (_stmt.isNull(_columnIndexOfValue_3)) {
                _tmpValue_3 = null;
              } else {
                _tmpValue_3 = _stmt.getText(_columnIndexOfValue_3);
              }
              final String _tmpName_6;
              if (_stmt.isNull(_columnIndexOfName_6)) {
                _tmpName_6 = null;
              } else {
                _tmpName_6 = _stmt.getText(_columnIndexOfName_6);
              }
              _tmpAmount = new NameValue(_tmpValue_3,_tmpName_6);
            }
            final NameValue _tmpIBAN;
            if (_stmt.isNull(_columnIndexOfValue_4) && _stmt.isNull(_columnIndexOfName_7)) {
              _tmpIBAN = null;
            } else {
              final String _tmpValue_4;
              if (_stmt.isNull(_columnIndexOfValue_4)) {
                _tmpValue_4 = null;
              } else {
                _tmpValue_4 = _stmt.getText(_columnIndexOfValue_4);
              }
              final String _tmpName_7;
              if (_stmt.isNull(_columnIndexOfName_7)) {
                _tmpName_7 = null;
              } else {
                _tmpName_7 = _stmt.getText(_columnIndexOfName_7);
              }
              _tmpIBAN = new NameValue(_tmpValue_4,_tmpName_7);
            }
            final NameValue _tmpSwiftCode;
            if (_stmt.isNull(_columnIndexOfValue_5) && _stmt.isNull(_columnIndexOfName_8)) {
              _tmpSwiftCode = null;
            } else {
              final String _tmpValue_5;
              if (_stmt.isNull(_columnIndexOfValue_5)) {
                _tmpValue_5 = null;
              } else {
                _tmpValue_5 = _stmt.getText(_columnIndexOfValue_5);
              }
              final String _tmpName_8;
              if (_stmt.isNull(_columnIndexOfName_8)) {
                _tmpName_8 = null;
              } else {
                _tmpName_8 = _stmt.getText(_columnIndexOfName_8);
              }
              _tmpSwiftCode = new NameValue(_tmpValue_5,_tmpName_8);
            }
            final NameValue _tmpBankName;
            if (_stmt.isNull(_columnIndexOfValue_6) && _stmt.isNull(_columnIndexOfName_9)) {
              _tmpBankName = null;
            } else {
              final String _tmpValue_6;
              if (_stmt.isNull(_columnIndexOfValue_6)) {
                _tmpValue_6 = null;
              } else {
                _tmpValue_6 = _stmt.getText(_columnIndexOfValue_6);
              }
              final String _tmpName_9;
              if (_stmt.isNull(_columnIndexOfName_9)) {
                _tmpName_9 = null;
              } else {
                _tmpName_9 = _stmt.getText(_columnIndexOfName_9);
              }
              _tmpBankName = new NameValue(_tmpValue_6,_tmpName_9);
            }
            final NameValue _tmpAccountName;
            if (_stmt.isNull(_columnIndexOfValue_7) && _stmt.isNull(_columnIndexOfName_10)) {
              _tmpAccountName = null;
            } else {
              final String _tmpValue_7;
              if (_stmt.isNull(_columnIndexOfValue_7)) {
                _tmpValue_7 = null;
              } else {
                _tmpValue_7 = _stmt.getText(_columnIndexOfValue_7);
              }
              final String _tmpName_10;
              if (_stmt.isNull(_columnIndexOfName_10)) {
                _tmpName_10 = null;
              } else {
                _tmpName_10 = _stmt.getText(_columnIndexOfName_10);
              }
              _tmpAccountName = new NameValue(_tmpValue_7,_tmpName_10);
            }
            _tmpDetails_1 = new DetailsWithdrawal(_tmpAccountNumber,_tmpAmount,_tmpIBAN,_tmpSwiftCode,_tmpBankName,_tmpAccountName);
          }
          final Types _tmpTypes_1;
          // Eight-column test for the withdrawal types, unchanged from the list readers.
          if (_stmt.isNull(_columnIndexOfName_11) && _stmt.isNull(_columnIndexOfTitle_3) && _stmt.isNull(_columnIndexOfData_2) && _stmt.isNull(_columnIndexOfBanks_3) && _stmt.isNull(_columnIndexOfName_12) && _stmt.isNull(_columnIndexOfTitle_4) && _stmt.isNull(_columnIndexOfData_3) && _stmt.isNull(_columnIndexOfBanks_4)) {
            _tmpTypes_1 = null;
          } else {
            final DomesticForeignData _tmpDomestic_1;
            if (_stmt.isNull(_columnIndexOfName_11) && _stmt.isNull(_columnIndexOfTitle_3) && _stmt.isNull(_columnIndexOfData_2) && _stmt.isNull(_columnIndexOfBanks_3)) {
              _tmpDomestic_1 = null;
            } else {
              final String _tmpName_11;
              if (_stmt.isNull(_columnIndexOfName_11)) {
                _tmpName_11 = null;
              } else {
                _tmpName_11 = _stmt.getText(_columnIndexOfName_11);
              }
              final String _tmpTitle_3;
              if (_stmt.isNull(_columnIndexOfTitle_3)) {
                _tmpTitle_3 = null;
              } else {
                _tmpTitle_3 = _stmt.getText(_columnIndexOfTitle_3);
              }
              final List<String> _tmpData_2;
              final String _tmp_8;
              if (_stmt.isNull(_columnIndexOfData_2)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _stmt.getText(_columnIndexOfData_2);
              }
              _tmpData_2 = __dataTypeConverter.fromStringToStringList(_tmp_8);
              final List<String> _tmpBanks_3;
              final String _tmp_9;
              if (_stmt.isNull(_columnIndexOfBanks_3)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _stmt.getText(_columnIndexOfBanks_3);
              }
              _tmpBanks_3 = __dataTypeConverter.fromStringToStringList(_tmp_9);
              _tmpDomestic_1 = new DomesticForeignData(_tmpName_11,_tmpTitle_3,_tmpData_2,_tmpBanks_3);
            }
            final DomesticForeignData _tmpForeign_1;
            if (_stmt.isNull(_columnIndexOfName_12) && _stmt.isNull(_columnIndexOfTitle_4) && _stmt.isNull(_columnIndexOfData_3) && _stmt.isNull(_columnIndexOfBanks_4)) {
              _tmpForeign_1 = null;
            } else {
              final String _tmpName_12;
              if (_stmt.isNull(_columnIndexOfName_12)) {
                _tmpName_12 = null;
              } else {
                _tmpName_12 = _stmt.getText(_columnIndexOfName_12);
              }
              final String _tmpTitle_4;
              if (_stmt.isNull(_columnIndexOfTitle_4)) {
                _tmpTitle_4 = null;
              } else {
                _tmpTitle_4 = _stmt.getText(_columnIndexOfTitle_4);
              }
              final List<String> _tmpData_3;
              final String _tmp_10;
              if (_stmt.isNull(_columnIndexOfData_3)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _stmt.getText(_columnIndexOfData_3);
              }
              _tmpData_3 = __dataTypeConverter.fromStringToStringList(_tmp_10);
              final List<String> _tmpBanks_4;
              final String _tmp_11;
              if (_stmt.isNull(_columnIndexOfBanks_4)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _stmt.getText(_columnIndexOfBanks_4);
              }
              _tmpBanks_4 = __dataTypeConverter.fromStringToStringList(_tmp_11);
              _tmpForeign_1 = new DomesticForeignData(_tmpName_12,_tmpTitle_4,_tmpData_3,_tmpBanks_4);
            }
            _tmpTypes_1 = new Types(_tmpDomestic_1,_tmpForeign_1);
          }
          _tmpWithdrawal = new Withdrawal(_tmpEnabled_1,_tmpMinAmount_1,_tmpMaxAmount_1,_tmpVerificationLimitAmount,_tmpDefaultAmount_1,_tmpDetails_1,_tmpTypes_1,_tmpShowQrCodeOnWithdrawalForm);
          // Built from the first matching row only.
          _result = new PaymentProvidersItem(_tmpName,_tmpTitle,_tmpDeposit,_tmpWithdrawal);
        } else {
          // No matching row, including the null-name case, leaves the result null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Blocking, read-only check of whether any row has the given name, without loading the row into
  // objects.
  @Override
  public boolean doesProviderExist(final String name) {
    // EXISTS yields one row with one column holding 1 or 0. The outer query therefore returns
    // exactly one row whether or not a match exists.
    final String _sql = "SELECT EXISTS(SELECT * FROM payment_providers WHERE name = ?)";
    // performBlocking hands back the lambda's value as a generic object; the cast recovers the
    // Boolean, which then unboxes to the primitive return type.
    return (Boolean) DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // As in getProviderWithName, binding null gives name = NULL, so EXISTS finds nothing and
        // the method returns false.
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        final Boolean _result;
        // EXISTS always produces a row, so the else branch only provides a false fallback.
        if (_stmt.step()) {
          final int _tmp;
          // Column 0 is the single unnamed EXISTS column, so it is read by position rather than by
          // name.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Lists the type converters the database must supply to this DAO. The list is empty because the
  // converter is created directly in the field above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
