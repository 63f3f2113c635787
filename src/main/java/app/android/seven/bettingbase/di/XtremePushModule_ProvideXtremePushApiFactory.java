/*
 * Supplies the push API object to the injector. get wraps the Retrofit provider in a Lazy and
 * passes it to the module's provide method, so Retrofit is obtained only when the module calls get
 * on that Lazy, and at most once per Lazy.
 */
package app.android.seven.bettingbase.di;

import app.android.seven.base.api.XtremePushApi;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class XtremePushModule_ProvideXtremePushApiFactory implements Factory<XtremePushApi> {
    private final Provider<Retrofit> retrofitProvider;

    private XtremePushModule_ProvideXtremePushApiFactory(
            Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public XtremePushApi get() {
        return provideXtremePushApi(DoubleCheck.lazy(retrofitProvider));
    }

    public static XtremePushModule_ProvideXtremePushApiFactory create(
            Provider<Retrofit> retrofitProvider) {
        return new XtremePushModule_ProvideXtremePushApiFactory(retrofitProvider);
    }

    public static XtremePushApi provideXtremePushApi(Lazy<Retrofit> retrofit) {
        // A null result from the module throws NullPointerException here instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(XtremePushModule.INSTANCE.provideXtremePushApi(retrofit));
    }
}
