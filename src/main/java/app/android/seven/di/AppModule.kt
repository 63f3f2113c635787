/*
 * Supplies app-wide dependencies through Hilt's singleton component: Rx schedulers, preferences
 * storage, cache directories, resources, a Preferences DataStore, a shared Gson, and a set of Rx
 * subjects and notifier objects. Most providers are @Singleton, so every class injecting the same
 * type and @Named qualifier gets the same instance. The subjects therefore act as app-wide event
 * channels: one component emits and others subscribe. The unscoped providers, for the language and
 * the CompositeDisposable, run again on each injection.
 */
package app.android.seven.di

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.preference.PreferenceManager

import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

import app.android.seven.base.response.BalanceData
import app.android.seven.base.response.LiveBetMessage
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.base.util.notifier.BetAssistNotifier
import app.android.seven.base.util.notifier.DestinationChangeNotifier
import app.android.seven.base.util.notifier.FabStateNotifier
import app.android.seven.base.util.notifier.InfoMessageNotifier
import app.android.seven.base.util.notifier.SportFilterNotifier
import app.android.seven.base.util.notifier.UserInfoNotifier
import app.android.seven.liveBase.response.BetslipMatchData
import app.android.seven.ticket.util.notifier.CashOutSocketNotifier
import app.android.seven.ticket.util.notifier.CashOutTicketStatusNotifier

import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.io.File

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Singleton
    @Provides
    fun provideRxSchedulers(): AppRxSchedulers {
        // Bundles the three standard Rx schedulers, passed positionally in this order: io for
        // blocking work, computation for CPU-bound work, and the Android main thread for UI
        // updates.
        return AppRxSchedulers(Schedulers.io(), Schedulers.computation(), AndroidSchedulers.mainThread())
    }

    @Singleton
    @Provides
    fun provideAppPreferences(@ApplicationContext context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    @Singleton
    @Provides
    fun provideAppPreferenceEditor(sharedPreferences: SharedPreferences): SharedPreferences.Editor {
        // One Editor is shared across the app, so edits staged by any injector stay pending until
        // some caller applies or commits them, and changes from separate callers can be written
        // together.
        return sharedPreferences.edit()
    }

    /**
     * Not scoped, so the stored value is read again on every injection and only objects created
     * after a change see the new language. Falls back to "bs" when the key is absent, and the
     * elvis covers a null from the platform getString.
     */
    @Provides
    fun provideAppLanguage(sharedPreferences: SharedPreferences): String {
        return sharedPreferences.getString("language", "bs") ?: "bs"
    }

    @Singleton
    @Named("cache")
    @Provides
    fun provideCacheDir(@ApplicationContext context: Context): File {
        return context.cacheDir
    }

    @Singleton
    @Named("external_cache")
    @Provides
    fun provideExternalCacheDir(@ApplicationContext context: Context): File? {
        return context.externalCacheDir
    }

    @Singleton
    @Provides
    fun provideResources(@ApplicationContext context: Context): Resources {
        return context.resources
    }

    /**
     * Must stay a singleton because DataStore does not allow two active instances for one file. An
     * unreadable file is replaced by empty preferences instead of failing reads. The SupervisorJob
     * keeps one failed child coroutine from cancelling the store's IO scope.
     */
    @Singleton
    @Provides
    fun provideDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> = PreferenceDataStoreFactory.create(
        corruptionHandler = ReplaceFileCorruptionHandler(
            produceNewData = { emptyPreferences() }
        ),
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        produceFile = { context.preferencesDataStoreFile("preferences") }
    )

    /**
     * Unscoped, so each injection point gets its own container, and disposing it clears only that
     * owner's subscriptions.
     */
    @Provides
    fun provideCompositeDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }

    /**
     * A BehaviorSubject replays the latest menu value to new subscribers, unlike the
     * PublishSubjects here, which deliver only items emitted after subscription.
     */
    @Singleton
    @Named("menu")
    @Provides
    fun provideMenuPublishSubject(): BehaviorSubject<String> {
        return BehaviorSubject.create()
    }

    /**
     * Has no qualifier, so injecting a bare PublishSubject<String> yields this instance rather
     * than the "socket" or "account_closed" subjects.
     */
    @Singleton
    @Provides
    fun providePmSmPublishSubject(): PublishSubject<String> {
        return PublishSubject.create()
    }

    @Singleton
    @Named("pm_betslip_receiver")
    @Provides
    fun providePmSmBetslipReceiver(): PublishSubject<Any> {
        return PublishSubject.create()
    }

    @Singleton
    @Named("pm_ticket_receiver")
    @Provides
    fun providePmSmTicketReceiver(): PublishSubject<Any> {
        return PublishSubject.create()
    }

    /**
     * An unqualified PublishSubject<Any>, so an injection without a qualifier gets this one, not
     * the betslip or ticket receivers.
     */
    @Singleton
    @Provides
    fun providePmSmFilterData(): PublishSubject<Any> {
        return PublishSubject.create()
    }

    /**
     * A screen that subscribes late still gets the most recent balance at once, but nothing
     * arrives before the first emission.
     */
    @Singleton
    @Named("balance_monitor")
    @Provides
    fun provideBalanceBehaviorSubject(): BehaviorSubject<BalanceData> {
        return BehaviorSubject.create<BalanceData>()
    }

    @Singleton
    @Named("network_monitor")
    @Provides
    fun provideNetworkMonitor(): PublishSubject<Boolean> {
        return PublishSubject.create<Boolean>()
    }

    @Singleton
    @Named("socket")
    @Provides
    fun provideSocketPublishSubject(): PublishSubject<String> {
        return PublishSubject.create()
    }

    @Singleton
    @Provides
    fun provideGson(): Gson {
        return Gson()
    }

    @Singleton
    @Named("live_betslip_match_emitter")
    @Provides
    fun provideLiveBetslipMatchEmitter(): PublishSubject<BetslipMatchData> {
        return PublishSubject.create()
    }

    @Singleton
    @Named("pmsm_live_event_count")
    @Provides
    fun provideLiveEventCount(): PublishSubject<Int> {
        return PublishSubject.create()
    }

    @Singleton
    @Provides
    fun provideLiveBetMsgNotifier(): PublishSubject<LiveBetMessage> {
        return PublishSubject.create()
    }

    /**
     * Each notifier is built with no arguments and kept as a single instance, so all its injectors
     * share that one object.
     */
    @Singleton
    @Provides
    fun provideCashOutTicketStatusNotifier(): CashOutTicketStatusNotifier{
        return CashOutTicketStatusNotifier()
    }

    @Singleton
    @Provides
    fun provideCashOutSocketNotifier(): CashOutSocketNotifier{
        return CashOutSocketNotifier()
    }

    @Singleton
    @Provides
    fun provideDestinationChangeNotifier(): DestinationChangeNotifier{
        return DestinationChangeNotifier()
    }

    @Singleton
    @Provides
    fun provideBetAssistNotifier(): BetAssistNotifier{
        return BetAssistNotifier()
    }

    @Singleton
    @Provides
    fun provideSportFilterNotifier(): SportFilterNotifier {
        return SportFilterNotifier()
    }
    @Singleton
    @Provides
    fun provideFabStateNotifier(): FabStateNotifier {
        return FabStateNotifier()
    }

    @Singleton
    @Provides
    fun provideUserInfoNotifier(): UserInfoNotifier {
        return UserInfoNotifier()
    }

    @Singleton
    @Provides
    fun provideInfoMessageNotifier(): InfoMessageNotifier {
        return InfoMessageNotifier()
    }

    @Singleton
    @Named("user_activity_finish")
    @Provides
    fun provideUserActivityFinishSubject(): PublishSubject<Boolean> {
        return PublishSubject.create()
    }

    @Singleton
    @Named("account_closed")
    @Provides
    fun provideAccountClosedNotifier(): PublishSubject<String> {
        return PublishSubject.create()
    }
}
