/*
 * Provides one NetworkChangeReceiver per singleton component. It is built from the application
 * context and the PublishSubject named "network_monitor".
 */
package app.android.seven.base_user.di

import android.content.Context

import app.android.seven.base_user.utils.NetworkChangeReceiver

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.subjects.PublishSubject

import javax.inject.Named
import javax.inject.Singleton

@Module
object NetworkMonitorModule {
    /**
     * Note that application context is always used on this object
     * */
    @Provides
    @Singleton
    fun provideNetMonitor(@ApplicationContext context: Context,
                          @Named("network_monitor") netMonitor: PublishSubject<Boolean>): NetworkChangeReceiver {
        // Because of @Singleton, every injection point shares this receiver and the same subject.
        return NetworkChangeReceiver(context, netMonitor)
    }
}
