/*
 * Builds the RegistrationFieldsApi service: each get() pulls a Retrofit from the stored provider
 * and passes it to RegistrationServiceModule.INSTANCE, whose result must be non-null.
 */
package app.android.seven.registration.di;

import app.android.seven.registration.api.RegistrationFieldsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class RegistrationServiceModule_ProvideRegistrationFieldsServiceFactory implements Factory<RegistrationFieldsApi> {
    private final Provider<Retrofit> retrofitProvider;

    private RegistrationServiceModule_ProvideRegistrationFieldsServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RegistrationFieldsApi get() {
        return provideRegistrationFieldsService(retrofitProvider.get());
    }

    /**
     * Only stores the provider. No Retrofit is requested until get() runs, so no Retrofit is built
     * while the factory is being wired.
     */
    public static RegistrationServiceModule_ProvideRegistrationFieldsServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new RegistrationServiceModule_ProvideRegistrationFieldsServiceFactory(retrofitProvider);
    }

    /**
     * Proxies {@link RegistrationServiceModule#provideRegistrationFieldsService(Retrofit)}.
     */
    public static RegistrationFieldsApi provideRegistrationFieldsService(Retrofit retrofit) {
        // A null return from the module method becomes a NullPointerException here instead of
        // reaching callers.
        return Preconditions.checkNotNullFromProvides(RegistrationServiceModule.INSTANCE.provideRegistrationFieldsService(retrofit));
    }
}
