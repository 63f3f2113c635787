/*
 * Room migration from schema version 3 to 4 that rebuilds user_game_settings by copy. It creates a
 * replacement table, copies every row across, drops the old table, then renames the replacement
 * into place. The resulting definition matches the one createAllTables uses for version 4.
 */
package app.android.seven.data;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class SettingDataBase_AutoMigration_3_4_Impl extends Migration {
  public SettingDataBase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(@NonNull final SQLiteConnection connection) {
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_user_game_settings` (`id` INTEGER NOT NULL, `isTwoStepsVerificationActive` INTEGER NOT NULL, `isAcceptAnyChangesActive` INTEGER NOT NULL, `isAcceptHigherChangesActive` INTEGER NOT NULL, `showPersonalizedOffer` INTEGER NOT NULL, `isLMTVisualizationActive` INTEGER NOT NULL DEFAULT true, `shoudlSubscribeToBetslipBetsNotifications` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`id`))");
    // Copies all seven columns by name, so ids and every flag survive; this must run before the
    // DROP or the rows are lost.
    SQLite.execSQL(connection, "INSERT INTO `_new_user_game_settings` (`id`,`isTwoStepsVerificationActive`,`isAcceptAnyChangesActive`,`isAcceptHigherChangesActive`,`showPersonalizedOffer`,`isLMTVisualizationActive`,`shoudlSubscribeToBetslipBetsNotifications`) SELECT `id`,`isTwoStepsVerificationActive`,`isAcceptAnyChangesActive`,`isAcceptHigherChangesActive`,`showPersonalizedOffer`,`isLMTVisualizationActive`,`shoudlSubscribeToBetslipBetsNotifications` FROM `user_game_settings`");
    SQLite.execSQL(connection, "DROP TABLE `user_game_settings`");
    // Rename comes last because the name is only free once the old table has been dropped.
    SQLite.execSQL(connection, "ALTER TABLE `_new_user_game_settings` RENAME TO `user_game_settings`");
  }
}
