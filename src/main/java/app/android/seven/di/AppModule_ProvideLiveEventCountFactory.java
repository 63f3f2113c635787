package app.android.seven.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

/**
 * Supplies a PublishSubject of Integer values to Dagger. Each get calls the module's
 * provideLiveEventCount and rejects null. The stateless factory is kept as one instance returned
 * by create.
 */
public final class AppModule_ProvideLiveEventCountFactory implements Factory<PublishSubject<Integer>> {
  @Override
  public PublishSubject<Integer> get() {
    return provideLiveEventCount();
  }

  public static AppModule_ProvideLiveEventCountFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublishSubject<Integer> provideLiveEventCount() {
    // A null subject from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLiveEventCount());
  }

  /**
   * Built once, on the first call to create.
   */
  private static final class InstanceHolder {
    static final AppModule_ProvideLiveEventCountFactory INSTANCE = new AppModule_ProvideLiveEventCountFactory();
  }
}
