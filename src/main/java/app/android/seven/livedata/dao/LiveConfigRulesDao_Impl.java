/*
 * Stores and loads rules in the config_rules table, keyed by the text column idRule. The
 * constructor builds an upsert adapter and a delete-by-idRule adapter once. addListRule and
 * deleteRule run these adapters through DBUtil.performBlocking on a write connection inside a
 * transaction. The read methods share one row mapping: each of the five columns is fetched by
 * name, SQL NULL becomes a null string, and the conditions text is converted into a list of
 * Condition by the shared LiveDataTypeConverter. getAllRules blocks the calling thread,
 * getAllRulesSingle defers the same query to an RxJava Single, and getRuleByID maps a single row.
 */
package app.android.seven.livedata.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.android.seven.livedata.converters.LiveDataTypeConverter;
import app.android.seven.livedata.entity.Condition;
import app.android.seven.livedata.entity.Rule;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveConfigRulesDao_Impl implements LiveConfigRulesDao {
  private final RoomDatabase db;

  // Built once and reused for every element passed to addListRule, with the same query string and
  // bind order for each insert.
  private final EntityInsertAdapter<Rule> __insertAdapterOfRule;

  private final EntityDeleteOrUpdateAdapter<Rule> __deleteAdapterOfRule;

  // Used both when binding conditions for insert and when parsing them in each read method, so the
  // stored text format is set by this converter alone.
  private final LiveDataTypeConverter liveDataTypeConverter = new LiveDataTypeConverter();

  public LiveConfigRulesDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.__insertAdapterOfRule = new EntityInsertAdapter<Rule>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The key is bound as given, with no nullif as in live_bonus, and INSERT OR REPLACE lets a
        // rule whose key already exists overwrite the stored row.
        return "INSERT OR REPLACE INTO `config_rules` (`idRule`,`conditions`,`message`,`name`,`ticketType`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Rule entity) {
        // Each nullable string is bound with bindNull when absent, because bindText takes a
        // non-null String.
        if (entity.getIdRule() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getIdRule());
        }
        // The converter turns the whole Condition list into one text value. A null result is
        // stored as NULL and comes back through fromStringToConditionList as a null string.
        final String _tmp = liveDataTypeConverter.fromConditionListToString(entity.getConditions());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
        if (entity.getMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMessage());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        if (entity.getTicketType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTicketType());
        }
      }
    };
    this.__deleteAdapterOfRule = new EntityDeleteOrUpdateAdapter<Rule>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched on idRule alone, so the other fields of the passed Rule play no part in
        // the delete.
        return "DELETE FROM `config_rules` WHERE `idRule` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Rule entity) {
        // A null idRule binds NULL, and since a comparison with NULL in SQL is never true,
        // deleting such a rule removes no row.
        if (entity.getIdRule() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getIdRule());
        }
      }
    };
  }

  @Override
  public void addListRule(@NonNull final List<Rule> ruleList) {
    // Runs on a write connection inside one transaction, so the whole ruleList is stored, or none
    // of it is if one insert throws. An empty list writes nothing.
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      __insertAdapterOfRule.insert(_connection, ruleList);
      return null;
    });
  }

  @Override
  public void deleteRule(@NonNull final Rule ruleItem) {
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      // Deletes just this one rule. A rule whose idRule matches no row leaves the table unchanged.
      __deleteAdapterOfRule.handle(_connection, ruleItem);
      return null;
    });
  }

  @Override
  @NonNull
  public List<Rule> getAllRules() {
    final String _sql = "SELECT * FROM config_rules";
    // Read-only and outside a transaction. The calling thread waits until every row is mapped into
    // the returned list, which is empty when the table has no rows.
    return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once before the loop, so SELECT * works whatever
        // the column order. A missing column throws here, before any row is read.
        final int _columnIndexOfIdRule = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idRule");
        final int _columnIndexOfConditions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conditions");
        final int _columnIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfTicketType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ticketType");
        final List<Rule> _result = new ArrayList<Rule>();
        while (_stmt.step()) {
          final Rule _item;
          final String _tmpIdRule;
          if (_stmt.isNull(_columnIndexOfIdRule)) {
            _tmpIdRule = null;
          } else {
            _tmpIdRule = _stmt.getText(_columnIndexOfIdRule);
          }
          final String _tmpConditions;
          if (_stmt.isNull(_columnIndexOfConditions)) {
            _tmpConditions = null;
          } else {
            _tmpConditions = _stmt.getText(_columnIndexOfConditions);
          }
          final List<Condition> _tmpConditions_1;
          // The raw text, or null for a NULL column, is parsed into the Condition list that goes
          // to the Rule constructor.
          _tmpConditions_1 = liveDataTypeConverter.fromStringToConditionList(_tmpConditions);
          final String _tmpMessage;
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpTicketType;
          if (_stmt.isNull(_columnIndexOfTicketType)) {
            _tmpTicketType = null;
          } else {
            _tmpTicketType = _stmt.getText(_columnIndexOfTicketType);
          }
          // Arguments follow the order idRule, conditions, message, name, ticketType, the same
          // order the insert statement uses for its columns.
          _item = new Rule(_tmpIdRule,_tmpConditions_1,_tmpMessage,_tmpName,_tmpTicketType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Single<List<Rule>> getAllRulesSingle() {
    final String _sql = "SELECT * FROM config_rules";
    // Same query and mapping as getAllRules, but RxRoom runs it when the Single is subscribed
    // rather than at call time. An empty table yields an empty list.
    return RxRoom.createSingle(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfIdRule = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idRule");
        final int _columnIndexOfConditions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conditions");
        final int _columnIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfTicketType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ticketType");
        final List<Rule> _result = new ArrayList<Rule>();
        while (_stmt.step()) {
          final Rule _item;
          final String _tmpIdRule;
          if (_stmt.isNull(_columnIndexOfIdRule)) {
            _tmpIdRule = null;
          } else {
            _tmpIdRule = _stmt.getText(_columnIndexOfIdRule);
          }
          final String _tmpConditions;
          if (_stmt.isNull(_columnIndexOfConditions)) {
            _tmpConditions = null;
          } else {
            _tmpConditions = _stmt.getText(_columnIndexOfConditions);
          }
          final List<Condition> _tmpConditions_1;
          _tmpConditions_1 = liveDataTypeConverter.fromStringToConditionList(_tmpConditions);
          final String _tmpMessage;
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpTicketType;
          if (_stmt.isNull(_columnIndexOfTicketType)) {
            _tmpTicketType = null;
          } else {
            _tmpTicketType = _stmt.getText(_columnIndexOfTicketType);
          }
          _item = new Rule(_tmpIdRule,_tmpConditions_1,_tmpMessage,_tmpName,_tmpTicketType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Rule getRuleByID(final int id) {
    final String _sql = "SELECT * FROM config_rules WHERE name = ? AND ticketType= 1";
    // Blocks the calling thread on a read-only connection outside a transaction, and never returns
    // null.
    return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfIdRule = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idRule");
        final int _columnIndexOfConditions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conditions");
        final int _columnIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfTicketType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ticketType");
        final Rule _result;
        // Only the first matching row is mapped; it throws when nothing matches.
        if (_stmt.step()) {
          final String _tmpIdRule;
          if (_stmt.isNull(_columnIndexOfIdRule)) {
            _tmpIdRule = null;
          } else {
            _tmpIdRule = _stmt.getText(_columnIndexOfIdRule);
          }
          final String _tmpConditions;
          if (_stmt.isNull(_columnIndexOfConditions)) {
            _tmpConditions = null;
          } else {
            _tmpConditions = _stmt.getText(_columnIndexOfConditions);
          }
          final List<Condition> _tmpConditions_1;
          _tmpConditions_1 = liveDataTypeConverter.fromStringToConditionList(_tmpConditions);
          final String _tmpMessage;
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpTicketType;
          if (_stmt.isNull(_columnIndexOfTicketType)) {
            _tmpTicketType = null;
          } else {
            _tmpTicketType = _stmt.getText(_columnIndexOfTicketType);
          }
          _result = new Rule(_tmpIdRule,_tmpConditions_1,_tmpMessage,_tmpName,_tmpTicketType);
        } else {
          // The finally block below still closes the statement before this exception leaves the
          // lambda.
          throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <app.android.seven.livedata.entity.Rule>.");
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int isRuleTableEmpty() {
    // Returns the number of rules, not a flag. A result of 0 means the table is empty, and four
    // stored rules give 4.
    final String _sql = "SELECT count(*) FROM config_rules";
    return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // count(*) without GROUP BY yields one row, so the fallback of 0 applies only if step
        // reports none.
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

  @Override
  public void deleteTable() {
    // Clears every rule in a write transaction while the table itself stays in place.
    final String _sql = "DELETE FROM config_rules";
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step is enough, since a DELETE produces no result rows.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter classes are requested from outside, because the converter is created as a field
    // of this object.
    return Collections.emptyList();
  }
}
