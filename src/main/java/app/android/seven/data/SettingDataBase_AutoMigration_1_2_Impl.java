/*
 * Room migration from schema version 1 to 2: a single ALTER TABLE appends isLMTVisualizationActive
 * to user_game_settings, and existing rows take the column default.
 */
package app.android.seven.data;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class SettingDataBase_AutoMigration_1_2_Impl extends Migration {
  public SettingDataBase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(@NonNull final SQLiteConnection connection) {
    // SQLite refuses to add a NOT NULL column to a table with rows unless a default is given, so
    // the DEFAULT clause is required.
    SQLite.execSQL(connection, "ALTER TABLE `user_game_settings` ADD COLUMN `isLMTVisualizationActive` INTEGER NOT NULL DEFAULT true");
  }
}
