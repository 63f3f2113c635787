/*
 * Supplies a UserApi by taking a Retrofit from its provider and passing it to UserServiceModule's
 * provideUserDataSource. get() repeats that lookup on every call and keeps no instance of its own.
 */
package app.android.seven.base_user.di;

import app.android.seven.base_user.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class UserServiceModule_ProvideUserDataSourceFactory implements Factory<UserApi> {
    private final Provider<Retrofit> retrofitProvider;

    private UserServiceModule_ProvideUserDataSourceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public UserApi get() {
        return provideUserDataSource(this.retrofitProvider.get());
    }

    public static UserServiceModule_ProvideUserDataSourceFactory create(Provider<Retrofit> retrofitProvider) {
        return new UserServiceModule_ProvideUserDataSourceFactory(retrofitProvider);
    }

    public static UserApi provideUserDataSource(Retrofit retrofit) {
        // Throws NullPointerException if the module method returns null, so callers never receive
        // a null UserApi.
        return Preconditions.checkNotNullFromProvides(UserServiceModule.INSTANCE.provideUserDataSource(retrofit));
    }
}
