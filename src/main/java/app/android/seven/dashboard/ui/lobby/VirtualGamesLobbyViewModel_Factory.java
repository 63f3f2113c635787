/*
 * Creates VirtualGamesLobbyViewModel for Dagger from providers of the lobby repository, the
 * destination change notifier and the analytics manager. get() reads each provider once per call
 * and hands the three values to newInstance. newInstance calls the constructor in repository,
 * notifier, analytics order. create wraps the providers without reading them, and newInstance can
 * also build a view model from instances already at hand.
 */
package app.android.seven.dashboard.ui.lobby;

import app.android.seven.base.util.analytics.AnalyticsManager;
import app.android.seven.base.util.notifier.DestinationChangeNotifier;
import app.android.seven.dashboard.data.VirtualGamesLobbyRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VirtualGamesLobbyViewModel_Factory implements Factory<VirtualGamesLobbyViewModel> {
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<DestinationChangeNotifier> destinationChangeNotifierProvider;
    private final Provider<VirtualGamesLobbyRepository> repositoryProvider;

    private VirtualGamesLobbyViewModel_Factory(Provider<VirtualGamesLobbyRepository> repositoryProvider, Provider<DestinationChangeNotifier> destinationChangeNotifierProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.destinationChangeNotifierProvider = destinationChangeNotifierProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public VirtualGamesLobbyViewModel get() {
        // Nothing is cached here: each call reads all three providers again and returns a new view
        // model.
        return newInstance(this.repositoryProvider.get(), this.destinationChangeNotifierProvider.get(), this.analyticsManagerProvider.get());
    }

    /**
     * This is the sole way to obtain the factory, because the constructor is private.
     */
    public static VirtualGamesLobbyViewModel_Factory create(Provider<VirtualGamesLobbyRepository> repositoryProvider, Provider<DestinationChangeNotifier> destinationChangeNotifierProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        return new VirtualGamesLobbyViewModel_Factory(repositoryProvider, destinationChangeNotifierProvider, analyticsManagerProvider);
    }

    public static VirtualGamesLobbyViewModel newInstance(VirtualGamesLobbyRepository virtualGamesLobbyRepository, DestinationChangeNotifier destinationChangeNotifier, AnalyticsManager analyticsManager) {
        return new VirtualGamesLobbyViewModel(virtualGamesLobbyRepository, destinationChangeNotifier, analyticsManager);
    }
}
