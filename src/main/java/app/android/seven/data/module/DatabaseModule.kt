/*
 * Supplies the app's two Room databases as singletons for Hilt. The main database logs each query
 * it runs: the callback stores the latest SQL and bind arguments in RoomQueryLog and writes the
 * SQL to Timber. The settings database is first requested in encrypted form from DatabaseUtils. If
 * that throws, the error is logged and reported, and a database built directly with Room under its
 * own file name is returned.
 */
package app.android.seven.data.module

import android.content.Context

import androidx.room.Room

import app.android.seven.data.MainDataBase
import app.android.seven.data.SettingDataBase
import app.android.seven.data.utils.DatabaseUtils
import app.android.seven.data.utils.RoomQueryLog

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.Executors

import javax.inject.Singleton

import timber.log.Timber

@Module
@InstallIn(
    SingletonComponent::class
)
object DatabaseModule {
    @Singleton
    @Provides
    fun provideDatabase(@ApplicationContext context: Context): MainDataBase {
        // When the schema version changes and no migration path exists, Room drops and recreates
        // the tables instead of failing to open, so stored rows are lost.
        return Room.databaseBuilder(
            context,
            MainDataBase::class.java,
            "piramida_main_db_pro"
        ).fallbackToDestructiveMigration(true)
            .setQueryCallback(
                { sqlQuery, bindArgs ->
                    RoomQueryLog.lastSql = sqlQuery
                    // Callbacks run one after another on one dedicated thread, so these two writes
                    // never interleave with another callback's writes.
                    RoomQueryLog.lastArgs = bindArgs.toList()
                    Timber.d("RoomSQL $sqlQuery")
                },
                Executors.newSingleThreadExecutor()
            )
            .build()
    }

    @Singleton
    @Provides
    fun provideSettingsDatabase(@ApplicationContext context: Context): SettingDataBase {
        try {
            return DatabaseUtils.provideEncryptedSettingsDatabase(context)
        } catch (e: Exception) {
            Timber.e(e, "Error creating encrypted database!")
            // Crashlytics receives both a log line and the exception, so the fallback shows up in
            // crash reports.
            FirebaseCrashlytics.getInstance()
                .apply {
                    log("Encryption init fail")
                    recordException(e)
                }
            // Fall back to an unencrypted settings database
            return Room.databaseBuilder(
                context,
                SettingDataBase::class.java,
                "piramida_settings_db_pro"
            ).build()
        }
    }
}
