/*
 * Creates DashboardViewModel for Dagger from four providers: the dashboard repository, the app
 * settings repository, the destination change notifier and the analytics manager. get() draws one
 * value from each provider and passes them to newInstance, which calls the view model constructor.
 * The fields are declared in alphabetical order. The constructor, create and newInstance all take
 * the repository first, then settings, notifier and analytics, and callers must keep that order.
 */
package app.android.seven.dashboard.ui.dashboard;

import app.android.seven.base.util.analytics.AnalyticsManager;
import app.android.seven.base.util.notifier.DestinationChangeNotifier;
import app.android.seven.dashboard.data.DashboardRepository;
import app.android.seven.data.repositorie.AppSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;
    private final Provider<DestinationChangeNotifier> destinationChangeNotifierProvider;
    private final Provider<DashboardRepository> repositoryProvider;

    private DashboardViewModel_Factory(Provider<DashboardRepository> repositoryProvider, Provider<AppSettingsRepository> appSettingsRepositoryProvider, Provider<DestinationChangeNotifier> destinationChangeNotifierProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
        this.destinationChangeNotifierProvider = destinationChangeNotifierProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public DashboardViewModel get() {
        // Every call reads all four providers again and returns a new view model. Any sharing of
        // these dependencies between view models therefore comes from the providers themselves,
        // not from this factory.
        return newInstance(this.repositoryProvider.get(), this.appSettingsRepositoryProvider.get(), this.destinationChangeNotifierProvider.get(), this.analyticsManagerProvider.get());
    }

    /**
     * This is the only way to build the factory, since the constructor is private. It stores the
     * providers without reading them.
     */
    public static DashboardViewModel_Factory create(Provider<DashboardRepository> repositoryProvider, Provider<AppSettingsRepository> appSettingsRepositoryProvider, Provider<DestinationChangeNotifier> destinationChangeNotifierProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        return new DashboardViewModel_Factory(repositoryProvider, appSettingsRepositoryProvider, destinationChangeNotifierProvider, analyticsManagerProvider);
    }

    public static DashboardViewModel newInstance(DashboardRepository dashboardRepository, AppSettingsRepository appSettingsRepository, DestinationChangeNotifier destinationChangeNotifier, AnalyticsManager analyticsManager) {
        return new DashboardViewModel(dashboardRepository, appSettingsRepository, destinationChangeNotifier, analyticsManager);
    }
}
