/*
 * Room migration from schema version 2 to 3: a single ALTER TABLE appends
 * shoudlSubscribeToBetslipBetsNotifications to user_game_settings and fills existing rows with 1.
 */
package app.android.seven.data;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class SettingDataBase_AutoMigration_2_3_Impl extends Migration {
  public SettingDataBase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(@NonNull final SQLiteConnection connection) {
    SQLite.execSQL(connection, "ALTER TABLE `user_game_settings` ADD COLUMN `shoudlSubscribeToBetslipBetsNotifications` INTEGER NOT NULL DEFAULT 1");
  }
}
