/*
 * Supplies a PoliticallyExposedApi on demand by taking a Retrofit from an injected provider and
 * passing it to the shared RegistrationServiceModule instance, failing fast if that module returns
 * null.
 */
package app.android.seven.registration.di;

import app.android.seven.registration.api.PoliticallyExposedApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class RegistrationServiceModule_ProvidePoliticallyExposedServiceFactory implements Factory<PoliticallyExposedApi> {
    /**
     * This provider is queried on every get(), so this factory caches nothing itself.
     */
    private final Provider<Retrofit> retrofitProvider;

    /**
     * The constructor is private, so instances come only from create().
     */
    private RegistrationServiceModule_ProvidePoliticallyExposedServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PoliticallyExposedApi get() {
        return providePoliticallyExposedService(retrofitProvider.get());
    }

    public static RegistrationServiceModule_ProvidePoliticallyExposedServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new RegistrationServiceModule_ProvidePoliticallyExposedServiceFactory(retrofitProvider);
    }

    /**
     * Proxies {@link RegistrationServiceModule#providePoliticallyExposedService(Retrofit)}.
     */
    public static PoliticallyExposedApi providePoliticallyExposedService(Retrofit retrofit) {
        // Throws NullPointerException when the module method yields null, so consumers never
        // receive a null service.
        return Preconditions.checkNotNullFromProvides(RegistrationServiceModule.INSTANCE.providePoliticallyExposedService(retrofit));
    }
}
