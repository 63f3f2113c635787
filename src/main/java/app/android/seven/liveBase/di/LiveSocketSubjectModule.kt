/*
 * Dagger module that provides four app-wide RxJava subjects, told apart by @Named qualifiers.
 * Producers and subscribers injecting the same name share one singleton stream.
 */
package app.android.seven.liveBase.di

import app.android.seven.liveBase.response.LiveSocketNotificationData
import app.android.seven.liveBase.utils.CustomBetErrorState
import dagger.Module
import dagger.Provides
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Named
import javax.inject.Singleton
import org.json.JSONObject

@Module
internal object LiveSocketSubjectModule {
    /**
     * PublishSubject delivers only the items emitted after a subscriber joins, so earlier status
     * notifications are not replayed.
     */
    @Provides
    @Named("live_socket_status_notifier")
    @Singleton
    fun provideLiveSocketStatusNotifier () = PublishSubject.create<LiveSocketNotificationData>()

    @Provides
    @Named("custom_bet_transmitter")
    @Singleton
    fun provideCustomBetTransmitter () = PublishSubject.create<JSONObject>()

    /**
     * BehaviorSubject replays the latest error state to each new subscriber. It starts empty, so
     * nothing is delivered until the first error state is pushed.
     */
    @Provides
    @Named("custom_bet_error_notifier")
    @Singleton
    fun provideCustomBetErrorNotifier () = BehaviorSubject.create<CustomBetErrorState>()

    /**
     * Navigation strings use a PublishSubject, so an event sent before anyone subscribes is lost.
     */
    @Provides
    @Named("live_navigation")
    @Singleton
    fun provideLiveNavigationSubject () = PublishSubject.create<String>()
}
