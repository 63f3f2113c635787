package app.android.seven.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Supplies a BehaviorSubject of strings to Dagger. get delegates to the static
 * provideMenuPublishSubject, which asks the module and null-checks the result. create always
 * returns the single factory kept in the holder.
 */
public final class AppModule_ProvideMenuPublishSubjectFactory implements Factory<BehaviorSubject<String>> {
  @Override
  public BehaviorSubject<String> get() {
    return provideMenuPublishSubject();
  }

  public static AppModule_ProvideMenuPublishSubjectFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BehaviorSubject<String> provideMenuPublishSubject() {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMenuPublishSubject());
  }

  /**
   * Instantiated lazily, the first time create touches the holder.
   */
  private static final class InstanceHolder {
    static final AppModule_ProvideMenuPublishSubjectFactory INSTANCE = new AppModule_ProvideMenuPublishSubjectFactory();
  }
}
