/*
 * Builds one Room database for the pm/sm data as a Dagger-provided singleton, using the
 * application context and the name in AppConstants.
 */
package app.android.seven.pmsmdata.module

import android.content.Context
import androidx.room.Room
import app.android.seven.pmsmdata.PmSmDataBase
import app.android.seven.pmsmdata.util.AppConstants
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object PmSmDatabaseModule {
    @Provides
    @Singleton
    fun providePmSmDatabase(@ApplicationContext context: Context): PmSmDataBase {
        // If the schema version changes and no migration matches, the database is wiped and
        // recreated.
        return Room.databaseBuilder(
            context,
            PmSmDataBase::class.java,
            AppConstants.PMSM_DB_NAME
        )
            .fallbackToDestructiveMigration()
            .build()
    }
}
