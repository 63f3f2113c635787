/*
 * Supplies TermsConditionsApi: the stored Retrofit provider is read on each get() and its value is
 * handed to RegistrationServiceModule.INSTANCE, with a null result rejected.
 */
package app.android.seven.registration.di;

import app.android.seven.registration.api.TermsConditionsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class RegistrationServiceModule_ProvideTermsServiceFactory implements Factory<TermsConditionsApi> {
    /**
     * This is the only dependency. With no scoping or caching here, repeated get() calls repeat
     * the module call.
     */
    private final Provider<Retrofit> retrofitProvider;

    private RegistrationServiceModule_ProvideTermsServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public TermsConditionsApi get() {
        return provideTermsService(retrofitProvider.get());
    }

    public static RegistrationServiceModule_ProvideTermsServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new RegistrationServiceModule_ProvideTermsServiceFactory(retrofitProvider);
    }

    /**
     * Proxies {@link RegistrationServiceModule#provideTermsService(Retrofit)}.
     */
    public static TermsConditionsApi provideTermsService(Retrofit retrofit) {
        // checkNotNullFromProvides throws NullPointerException on a null return instead of passing
        // it on.
        return Preconditions.checkNotNullFromProvides(RegistrationServiceModule.INSTANCE.provideTermsService(retrofit));
    }
}
