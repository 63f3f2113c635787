/*
 * Supplies the Boolean PublishSubject from UserVerificationModule.INSTANCE. The factory has no
 * dependencies, so create() returns one shared instance kept in a nested holder class. What each
 * get() returns is decided by the module method.
 */
package app.android.seven.bank.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class UserVerificationModule_ProvideUserVerificationCheckSubjectFactory implements Factory<PublishSubject<Boolean>> {
  @Override
  public PublishSubject<Boolean> get() {
    return provideUserVerificationCheckSubject();
  }

  public static UserVerificationModule_ProvideUserVerificationCheckSubjectFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublishSubject<Boolean> provideUserVerificationCheckSubject() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(UserVerificationModule.INSTANCE.provideUserVerificationCheckSubject());
  }

  private static final class InstanceHolder {
    /**
     * Initialised on the first create() call, when the holder class is loaded.
     */
    static final UserVerificationModule_ProvideUserVerificationCheckSubjectFactory INSTANCE = new UserVerificationModule_ProvideUserVerificationCheckSubjectFactory();
  }
}
