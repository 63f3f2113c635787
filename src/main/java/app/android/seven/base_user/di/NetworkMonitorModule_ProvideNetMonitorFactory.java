/*
 * Supplies NetworkChangeReceiver instances by pulling a Context and a Boolean PublishSubject from
 * two providers and handing them to NetworkMonitorModule's provideNetMonitor. create() wraps the
 * providers, and get() resolves both of them on every call, so this factory keeps no receiver of
 * its own.
 */
package app.android.seven.base_user.di;

import android.content.Context;

import app.android.seven.base_user.utils.NetworkChangeReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

public final class NetworkMonitorModule_ProvideNetMonitorFactory implements Factory<NetworkChangeReceiver> {
    private final Provider<Context> contextProvider;
    private final Provider<PublishSubject<Boolean>> netMonitorProvider;

    private NetworkMonitorModule_ProvideNetMonitorFactory(Provider<Context> contextProvider, Provider<PublishSubject<Boolean>> netMonitorProvider) {
        this.contextProvider = contextProvider;
        this.netMonitorProvider = netMonitorProvider;
    }

    @Override
    public NetworkChangeReceiver get() {
        return provideNetMonitor(this.contextProvider.get(), this.netMonitorProvider.get());
    }

    /**
     * This is the only way to build the factory, since the constructor is private.
     */
    public static NetworkMonitorModule_ProvideNetMonitorFactory create(Provider<Context> contextProvider, Provider<PublishSubject<Boolean>> netMonitorProvider) {
        return new NetworkMonitorModule_ProvideNetMonitorFactory(contextProvider, netMonitorProvider);
    }

    public static NetworkChangeReceiver provideNetMonitor(Context context, PublishSubject<Boolean> netMonitor) {
        // A null from the module method is rejected with a NullPointerException instead of being
        // passed on to the injection site.
        return Preconditions.checkNotNullFromProvides(NetworkMonitorModule.INSTANCE.provideNetMonitor(context, netMonitor));
    }
}
