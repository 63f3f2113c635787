/*
 * Supplies NetworkChangeReceiver by calling its constructor directly with a Context and a Boolean
 * PublishSubject taken from two providers. create() wraps the providers, and get() resolves both
 * of them on each call. newInstance() does the construction and can be used without providers.
 */
package app.android.seven.base_user.utils;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

public final class NetworkChangeReceiver_Factory implements Factory<NetworkChangeReceiver> {
    private final Provider<Context> ctxProvider;
    private final Provider<PublishSubject<Boolean>> netMonitorProvider;

    private NetworkChangeReceiver_Factory(Provider<Context> ctxProvider, Provider<PublishSubject<Boolean>> netMonitorProvider) {
        this.ctxProvider = ctxProvider;
        this.netMonitorProvider = netMonitorProvider;
    }

    @Override
    public NetworkChangeReceiver get() {
        return newInstance(this.ctxProvider.get(), this.netMonitorProvider.get());
    }

    public static NetworkChangeReceiver_Factory create(Provider<Context> ctxProvider, Provider<PublishSubject<Boolean>> netMonitorProvider) {
        return new NetworkChangeReceiver_Factory(ctxProvider, netMonitorProvider);
    }

    /**
     * No null check is needed here, because a constructor call cannot produce null.
     */
    public static NetworkChangeReceiver newInstance(Context context, PublishSubject<Boolean> netMonitor) {
        return new NetworkChangeReceiver(context, netMonitor);
    }
}
