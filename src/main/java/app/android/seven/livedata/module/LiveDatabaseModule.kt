/*
 * Gives the app one Room database for live data, shared at the singleton scope and built from the
 * application context.
 */
package app.android.seven.livedata.module

import android.content.Context
import androidx.room.Room
import app.android.seven.livedata.LiveDataBase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LiveDatabaseModule {

    @Provides
    @Singleton
    fun provideLiveDatabase(@ApplicationContext context: Context): LiveDataBase {
        // When the schema version changes and no migration exists, all tables are dropped and
        // recreated, so stored live data is lost.
        return Room.databaseBuilder(
            context,
            LiveDataBase::class.java,
            "piramida_live_db"
        ).fallbackToDestructiveMigration().build()
    }
}
