/*
 * Builds UserVerificationViewModel instances from seven providers, two of which supply
 * PublishSubject<Boolean>. create() stores the providers, and get() resolves all seven in a fixed
 * order and hands the results to newInstance, which calls the constructor directly. The two
 * subject providers have the same type, so the compiler cannot catch them being swapped.
 * userVerificationCheckSubject must stay fifth and activityFinishSubject sixth in every argument
 * list here.
 */
package app.android.seven.bank.viewModel;

import app.android.seven.bank.repositories.BankRepository;
import app.android.seven.base.util.notifier.DestinationChangeNotifier;
import app.android.seven.data.repositorie.AppSettingsRepository;
import app.android.seven.data.repositorie.BankSettingsRepository;
import app.android.seven.data.repositorie.UserSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

public final class UserVerificationViewModel_Factory implements Factory<UserVerificationViewModel> {
  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<BankSettingsRepository> bankSettingsRepositoryProvider;

  private final Provider<BankRepository> bankRepositoryProvider;

  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  /**
   * Has the same type as activityFinishSubjectProvider, so only its position tells them apart.
   * Keep it paired with the userVerificationCheckSubject parameter everywhere.
   */
  private final Provider<PublishSubject<Boolean>> userVerificationCheckSubjectProvider;

  private final Provider<PublishSubject<Boolean>> activityFinishSubjectProvider;

  private final Provider<DestinationChangeNotifier> destinationChangeNotifierProvider;

  /**
   * Private, so construction goes through create(). The providers are stored as given.
   */
  private UserVerificationViewModel_Factory(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<BankSettingsRepository> bankSettingsRepositoryProvider,
      Provider<BankRepository> bankRepositoryProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<PublishSubject<Boolean>> userVerificationCheckSubjectProvider,
      Provider<PublishSubject<Boolean>> activityFinishSubjectProvider,
      Provider<DestinationChangeNotifier> destinationChangeNotifierProvider) {
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.bankSettingsRepositoryProvider = bankSettingsRepositoryProvider;
    this.bankRepositoryProvider = bankRepositoryProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.userVerificationCheckSubjectProvider = userVerificationCheckSubjectProvider;
    this.activityFinishSubjectProvider = activityFinishSubjectProvider;
    this.destinationChangeNotifierProvider = destinationChangeNotifierProvider;
  }

  @Override
  public UserVerificationViewModel get() {
    // Creates a new ViewModel and asks each provider once. If a subject provider returns a fresh
    // PublishSubject each time, every ViewModel gets its own subject; if it returns a shared one,
    // events are shared too.
    return newInstance(userSettingsRepositoryProvider.get(), bankSettingsRepositoryProvider.get(), bankRepositoryProvider.get(), appSettingsRepositoryProvider.get(), userVerificationCheckSubjectProvider.get(), activityFinishSubjectProvider.get(), destinationChangeNotifierProvider.get());
  }

  public static UserVerificationViewModel_Factory create(
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<BankSettingsRepository> bankSettingsRepositoryProvider,
      Provider<BankRepository> bankRepositoryProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<PublishSubject<Boolean>> userVerificationCheckSubjectProvider,
      Provider<PublishSubject<Boolean>> activityFinishSubjectProvider,
      Provider<DestinationChangeNotifier> destinationChangeNotifierProvider) {
    // Returns a new factory on every call; nothing is cached here.
    return new UserVerificationViewModel_Factory(userSettingsRepositoryProvider, bankSettingsRepositoryProvider, bankRepositoryProvider, appSettingsRepositoryProvider, userVerificationCheckSubjectProvider, activityFinishSubjectProvider, destinationChangeNotifierProvider);
  }

  /**
   * The argument order mirrors the constructor. Adding a dependency means updating the fields, the
   * constructor, create, get and this method in step.
   */
  public static UserVerificationViewModel newInstance(UserSettingsRepository userSettingsRepository,
      BankSettingsRepository bankSettingsRepository, BankRepository bankRepository,
      AppSettingsRepository appSettingsRepository,
      PublishSubject<Boolean> userVerificationCheckSubject,
      PublishSubject<Boolean> activityFinishSubject,
      DestinationChangeNotifier destinationChangeNotifier) {
    return new UserVerificationViewModel(userSettingsRepository, bankSettingsRepository, bankRepository, appSettingsRepository, userVerificationCheckSubject, activityFinishSubject, destinationChangeNotifier);
  }
}
