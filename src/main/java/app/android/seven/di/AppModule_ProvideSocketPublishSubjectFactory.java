/*
 * Provides the PublishSubject<String> from AppModule.INSTANCE.provideSocketPublishSubject() to
 * injected code; get() and the static method run the same null-checked call.
 */
package app.android.seven.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class AppModule_ProvideSocketPublishSubjectFactory implements Factory<PublishSubject<String>> {
  @Override
  public PublishSubject<String> get() {
    return provideSocketPublishSubject();
  }

  public static AppModule_ProvideSocketPublishSubjectFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublishSubject<String> provideSocketPublishSubject() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSocketPublishSubject());
  }

  /**
   * This nested class makes the single factory get created once, on the first create() call,
   * through class initialization.
   */
  private static final class InstanceHolder {
    static final AppModule_ProvideSocketPublishSubjectFactory INSTANCE = new AppModule_ProvideSocketPublishSubjectFactory();
  }
}
