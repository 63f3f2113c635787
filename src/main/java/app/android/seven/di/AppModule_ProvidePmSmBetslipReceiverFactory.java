package app.android.seven.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

/**
 * Supplies an untyped PublishSubject of Object to Dagger. get delegates to the static
 * providePmSmBetslipReceiver, which calls the module and rejects null. The factory is stateless
 * and shared through the holder.
 */
public final class AppModule_ProvidePmSmBetslipReceiverFactory implements Factory<PublishSubject<Object>> {
  @Override
  public PublishSubject<Object> get() {
    return providePmSmBetslipReceiver();
  }

  public static AppModule_ProvidePmSmBetslipReceiverFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublishSubject<Object> providePmSmBetslipReceiver() {
    // checkNotNullFromProvides throws NullPointerException for a null subject from the module.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePmSmBetslipReceiver());
  }

  /**
   * Created once, the first time create is called.
   */
  private static final class InstanceHolder {
    static final AppModule_ProvidePmSmBetslipReceiverFactory INSTANCE = new AppModule_ProvidePmSmBetslipReceiverFactory();
  }
}
