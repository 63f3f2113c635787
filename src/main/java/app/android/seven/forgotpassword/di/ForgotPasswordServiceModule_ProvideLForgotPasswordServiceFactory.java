/*
 * Supplies ForgotPasswordApi instances to Dagger. get() pulls a Retrofit from the stored provider,
 * hands it to the module's provideLForgotPasswordService, and rejects a null result.
 */
package app.android.seven.forgotpassword.di;

import app.android.seven.forgotpassword.api.ForgotPasswordApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ForgotPasswordServiceModule_ProvideLForgotPasswordServiceFactory implements Factory<ForgotPasswordApi> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Private so that instances come only through create(). The provider is kept rather than
   * resolved, so a Retrofit is fetched on each get().
   */
  private ForgotPasswordServiceModule_ProvideLForgotPasswordServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ForgotPasswordApi get() {
    return provideLForgotPasswordService(retrofitProvider.get());
  }

  public static ForgotPasswordServiceModule_ProvideLForgotPasswordServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ForgotPasswordServiceModule_ProvideLForgotPasswordServiceFactory(retrofitProvider);
  }

  public static ForgotPasswordApi provideLForgotPasswordService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ForgotPasswordServiceModule.INSTANCE.provideLForgotPasswordService(retrofit));
  }
}
