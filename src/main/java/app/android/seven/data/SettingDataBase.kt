/*
 * Keeps token, per-user game settings and device info in a RoomDatabase separate from
 * MainDataBase, reached through three abstract DAO accessors.
 */
package app.android.seven.data

import androidx.room.RoomDatabase

import app.android.seven.data.dao.DeviceInfoDao
import app.android.seven.data.dao.TokenSettingsDao
import app.android.seven.data.dao.UserGameSettingsDao

abstract class SettingDataBase : RoomDatabase() {
    abstract fun tokenSettingsDao(): TokenSettingsDao
    abstract fun userGameSettingsDao(): UserGameSettingsDao
    abstract fun deviceInfoDao(): DeviceInfoDao
}
