/*
 * Creates SelfExclusionPresenterImpl objects from a disposable-container provider and a
 * user-repository provider. create keeps the pair, and get() draws one value from each and passes
 * them through newInstance into the presenter constructor.
 */
package app.android.seven.usermodule.presenter;

import app.android.seven.usermodule.repositories.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class SelfExclusionPresenterImpl_Factory implements Factory<SelfExclusionPresenterImpl> {
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The constructor is private and reached only through create. A null provider is accepted here
   * and fails with a NullPointerException at get().
   */
  private SelfExclusionPresenterImpl_Factory(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SelfExclusionPresenterImpl get() {
    // Each call queries both providers again and returns a new presenter, fetching the disposable
    // container first.
    return newInstance(compositeDisposableProvider.get(), userRepositoryProvider.get());
  }

  public static SelfExclusionPresenterImpl_Factory create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SelfExclusionPresenterImpl_Factory(compositeDisposableProvider, userRepositoryProvider);
  }

  public static SelfExclusionPresenterImpl newInstance(CompositeDisposable compositeDisposable,
      UserRepository userRepository) {
    return new SelfExclusionPresenterImpl(compositeDisposable, userRepository);
  }
}
