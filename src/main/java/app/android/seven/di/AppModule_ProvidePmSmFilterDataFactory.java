/*
 * Supplies a PublishSubject<Object> to Dagger: get() delegates to the static method, which asks
 * AppModule.INSTANCE and throws if the module returns null.
 */
package app.android.seven.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class AppModule_ProvidePmSmFilterDataFactory implements Factory<PublishSubject<Object>> {
  @Override
  public PublishSubject<Object> get() {
    return providePmSmFilterData();
  }

  public static AppModule_ProvidePmSmFilterDataFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublishSubject<Object> providePmSmFilterData() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePmSmFilterData());
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched by create(), so one factory is shared by every
     * caller.
     */
    static final AppModule_ProvidePmSmFilterDataFactory INSTANCE = new AppModule_ProvidePmSmFilterDataFactory();
  }
}
