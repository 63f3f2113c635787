/*
 * Supplies the LoginRepository binding for Dagger by taking a LoginRepositoryImpl from its
 * provider and passing it to the module's provideLoginRepo method. The static provideLoginRepo
 * helper wraps the result in Preconditions, so a module method that returns null fails as soon as
 * the binding is requested rather than later.
 */
package app.android.seven.login.di;

import app.android.seven.login.repositories.LoginRepository;
import app.android.seven.login.repositories.LoginRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoginServiceModule_ProvideLoginRepoFactory implements Factory<LoginRepository> {
  private final LoginServiceModule module;

  private final Provider<LoginRepositoryImpl> loginRepoProvider;

  private LoginServiceModule_ProvideLoginRepoFactory(LoginServiceModule module,
      Provider<LoginRepositoryImpl> loginRepoProvider) {
    this.module = module;
    this.loginRepoProvider = loginRepoProvider;
  }

  @Override
  public LoginRepository get() {
    // Each call asks the provider again, so whether repositories are shared depends on the
    // provider handed to create.
    return provideLoginRepo(module, loginRepoProvider.get());
  }

  public static LoginServiceModule_ProvideLoginRepoFactory create(LoginServiceModule module,
      Provider<LoginRepositoryImpl> loginRepoProvider) {
    return new LoginServiceModule_ProvideLoginRepoFactory(module, loginRepoProvider);
  }

  public static LoginRepository provideLoginRepo(LoginServiceModule instance,
      LoginRepositoryImpl loginRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRepo(loginRepo));
  }
}
