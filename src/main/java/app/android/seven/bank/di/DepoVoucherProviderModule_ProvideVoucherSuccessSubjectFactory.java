/*
 * Supplies the Boolean PublishSubject from DepoVoucherProviderModule.INSTANCE. Because nothing is
 * injected into it, create() returns one shared factory held in a nested class. Each get() defers
 * to the module method for the actual subject.
 */
package app.android.seven.bank.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class DepoVoucherProviderModule_ProvideVoucherSuccessSubjectFactory implements Factory<PublishSubject<Boolean>> {
  @Override
  public PublishSubject<Boolean> get() {
    return provideVoucherSuccessSubject();
  }

  public static DepoVoucherProviderModule_ProvideVoucherSuccessSubjectFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublishSubject<Boolean> provideVoucherSuccessSubject() {
    // If the module method returns null, a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(DepoVoucherProviderModule.INSTANCE.provideVoucherSuccessSubject());
  }

  private static final class InstanceHolder {
    /**
     * Created lazily on the first create() call through class initialisation.
     */
    static final DepoVoucherProviderModule_ProvideVoucherSuccessSubjectFactory INSTANCE = new DepoVoucherProviderModule_ProvideVoucherSuccessSubjectFactory();
  }
}
