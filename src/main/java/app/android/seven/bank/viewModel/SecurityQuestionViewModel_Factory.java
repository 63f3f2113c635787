/*
 * Builds SecurityQuestionViewModel instances from three providers: BankRepository,
 * UserSettingsRepository and AppSettingsRepository. create() stores the providers, and get()
 * resolves each one in constructor order and passes the values to newInstance, which calls the
 * constructor.
 */
package app.android.seven.bank.viewModel;

import app.android.seven.bank.repositories.BankRepository;
import app.android.seven.data.repositorie.AppSettingsRepository;
import app.android.seven.data.repositorie.UserSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SecurityQuestionViewModel_Factory implements Factory<SecurityQuestionViewModel> {
  private final Provider<BankRepository> repositoryProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  /**
   * Private, so factories come only from create(). The providers are stored without checks.
   */
  private SecurityQuestionViewModel_Factory(Provider<BankRepository> repositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
  }

  @Override
  public SecurityQuestionViewModel get() {
    // Each call builds a separate ViewModel. Whether two ViewModels share a repository depends on
    // how the providers scope their values.
    return newInstance(repositoryProvider.get(), userSettingsRepositoryProvider.get(), appSettingsRepositoryProvider.get());
  }

  public static SecurityQuestionViewModel_Factory create(
      Provider<BankRepository> repositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    return new SecurityQuestionViewModel_Factory(repositoryProvider, userSettingsRepositoryProvider, appSettingsRepositoryProvider);
  }

  /**
   * Usable without providers when the three values are already at hand. The argument order mirrors
   * the constructor.
   */
  public static SecurityQuestionViewModel newInstance(BankRepository repository,
      UserSettingsRepository userSettingsRepository,
      AppSettingsRepository appSettingsRepository) {
    return new SecurityQuestionViewModel(repository, userSettingsRepository, appSettingsRepository);
  }
}
