/*
 * Builds RegistrationPresenterImpl from seven injected providers: Rx schedulers, a
 * CompositeDisposable, the registration and app-settings repositories, an app-language String, an
 * AnalyticsManager and a DestinationChangeNotifier. create() stores the providers without touching
 * them. Each get() then reads every provider once, in field order, and passes the values by
 * position to newInstance, which invokes the presenter constructor. No value is cached, so the
 * lifetime of each dependency is decided by its provider's scope.
 */
package app.android.seven.registration.presenter;

import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.base.util.analytics.AnalyticsManager;
import app.android.seven.base.util.notifier.DestinationChangeNotifier;
import app.android.seven.data.repositorie.AppSettingsRepository;
import app.android.seven.registration.repositories.RegistrationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class RegistrationPresenterImpl_Factory implements Factory<RegistrationPresenterImpl> {
    /**
     * The provider fields are final and set once in the constructor, so a factory stays bound to
     * one set of dependency sources for its whole life.
     */
    private final Provider<AppRxSchedulers> rxSchedulersProvider;

    private final Provider<CompositeDisposable> disposableManagerProvider;

    private final Provider<RegistrationRepository> registrationRepoProvider;

    private final Provider<AppSettingsRepository> settingsRepositoryProvider;

    /**
     * This is the only String dependency. Its value is read again on each get(), so every
     * presenter gets whatever the provider returns at that moment.
     */
    private final Provider<String> appLanguageProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<DestinationChangeNotifier> destinationChangeNotifierProvider;

    private RegistrationPresenterImpl_Factory(
            Provider<AppRxSchedulers> rxSchedulersProvider,
            Provider<CompositeDisposable> disposableManagerProvider,
            Provider<RegistrationRepository> registrationRepoProvider,
            Provider<AppSettingsRepository> settingsRepositoryProvider,
            Provider<String> appLanguageProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<DestinationChangeNotifier> destinationChangeNotifierProvider) {
        this.rxSchedulersProvider = rxSchedulersProvider;
        this.disposableManagerProvider = disposableManagerProvider;
        this.registrationRepoProvider = registrationRepoProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.appLanguageProvider = appLanguageProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.destinationChangeNotifierProvider = destinationChangeNotifierProvider;
    }

    @Override
    public RegistrationPresenterImpl get() {
        // Each provider is called exactly once per get(), in parameter order from left to right;
        // an exception from one stops the later providers from being called.
        return newInstance(
                rxSchedulersProvider.get(),
                disposableManagerProvider.get(),
                registrationRepoProvider.get(),
                settingsRepositoryProvider.get(),
                appLanguageProvider.get(),
                analyticsManagerProvider.get(),
                destinationChangeNotifierProvider.get());
    }

    /**
     * Providers must be passed in exactly this sequence, because each is stored under the field
     * matching its position and later forwarded in that same order.
     */
    public static RegistrationPresenterImpl_Factory create(
            Provider<AppRxSchedulers> rxSchedulersProvider,
            Provider<CompositeDisposable> disposableManagerProvider,
            Provider<RegistrationRepository> registrationRepoProvider,
            Provider<AppSettingsRepository> settingsRepositoryProvider,
            Provider<String> appLanguageProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<DestinationChangeNotifier> destinationChangeNotifierProvider) {
        return new RegistrationPresenterImpl_Factory(
                rxSchedulersProvider,
                disposableManagerProvider,
                registrationRepoProvider,
                settingsRepositoryProvider,
                appLanguageProvider,
                analyticsManagerProvider,
                destinationChangeNotifierProvider);
    }

    /**
     * This method is static, so the presenter can be built directly from ready values without
     * wrapping each one in a provider.
     */
    public static RegistrationPresenterImpl newInstance(
            AppRxSchedulers rxSchedulers,
            CompositeDisposable disposableManager,
            RegistrationRepository registrationRepo,
            AppSettingsRepository settingsRepository,
            String appLanguage,
            AnalyticsManager analyticsManager,
            DestinationChangeNotifier destinationChangeNotifier) {
        return new RegistrationPresenterImpl(
                rxSchedulers,
                disposableManager,
                registrationRepo,
                settingsRepository,
                appLanguage,
                analyticsManager,
                destinationChangeNotifier);
    }
}
