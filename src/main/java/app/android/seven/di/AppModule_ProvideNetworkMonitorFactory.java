package app.android.seven.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

/**
 * Supplies a PublishSubject of Boolean values to Dagger. Each get asks the module's
 * provideNetworkMonitor and rejects null. The factory holds no state, so create reuses one
 * instance.
 */
public final class AppModule_ProvideNetworkMonitorFactory implements Factory<PublishSubject<Boolean>> {
  @Override
  public PublishSubject<Boolean> get() {
    return provideNetworkMonitor();
  }

  public static AppModule_ProvideNetworkMonitorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublishSubject<Boolean> provideNetworkMonitor() {
    // A null from the module becomes a NullPointerException thrown here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNetworkMonitor());
  }

  /**
   * Class initialization builds this once, on the first call to create.
   */
  private static final class InstanceHolder {
    static final AppModule_ProvideNetworkMonitorFactory INSTANCE = new AppModule_ProvideNetworkMonitorFactory();
  }
}
