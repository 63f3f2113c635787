/*
 * Provides a PublishSubject<Boolean> from AppModule.INSTANCE.provideUserActivityFinishSubject();
 * create() returns one shared factory, and get() forwards to the static method.
 */
package app.android.seven.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class AppModule_ProvideUserActivityFinishSubjectFactory implements Factory<PublishSubject<Boolean>> {
  @Override
  public PublishSubject<Boolean> get() {
    return provideUserActivityFinishSubject();
  }

  public static AppModule_ProvideUserActivityFinishSubjectFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublishSubject<Boolean> provideUserActivityFinishSubject() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null subject.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserActivityFinishSubject());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideUserActivityFinishSubjectFactory INSTANCE = new AppModule_ProvideUserActivityFinishSubjectFactory();
  }
}
