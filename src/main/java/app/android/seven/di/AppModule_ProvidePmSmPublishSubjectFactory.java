/*
 * Hands out the PublishSubject<String> from AppModule.INSTANCE.providePmSmPublishSubject() through
 * either get() or the static method, and fails with a NullPointerException if the module gives
 * null.
 */
package app.android.seven.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class AppModule_ProvidePmSmPublishSubjectFactory implements Factory<PublishSubject<String>> {
  @Override
  public PublishSubject<String> get() {
    return providePmSmPublishSubject();
  }

  /**
   * Returns the same holder-held instance on every call; the factory keeps no state of its own.
   */
  public static AppModule_ProvidePmSmPublishSubjectFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublishSubject<String> providePmSmPublishSubject() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePmSmPublishSubject());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvidePmSmPublishSubjectFactory INSTANCE = new AppModule_ProvidePmSmPublishSubjectFactory();
  }
}
