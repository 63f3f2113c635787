/*
 * Provides RegistrationApi by passing a Retrofit, fetched fresh from its provider on every get(),
 * to the module's shared instance, and rejects a null result.
 */
package app.android.seven.registration.di;

import app.android.seven.registration.api.RegistrationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class RegistrationServiceModule_ProvideRegistrationServiceFactory implements Factory<RegistrationApi> {
    private final Provider<Retrofit> retrofitProvider;

    private RegistrationServiceModule_ProvideRegistrationServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RegistrationApi get() {
        // Retrofit is resolved inside get() rather than in the constructor, so the Retrofit
        // binding is touched only when a RegistrationApi is actually requested.
        return provideRegistrationService(retrofitProvider.get());
    }

    public static RegistrationServiceModule_ProvideRegistrationServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new RegistrationServiceModule_ProvideRegistrationServiceFactory(retrofitProvider);
    }

    /**
     * Proxies {@link RegistrationServiceModule#provideRegistrationService(Retrofit)}.
     */
    public static RegistrationApi provideRegistrationService(Retrofit retrofit) {
        // This method is static, so a caller that already holds a Retrofit can obtain the service
        // without a provider.
        return Preconditions.checkNotNullFromProvides(RegistrationServiceModule.INSTANCE.provideRegistrationService(retrofit));
    }
}
