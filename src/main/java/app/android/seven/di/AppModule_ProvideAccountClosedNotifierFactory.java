/*
 * Supplies a PublishSubject of strings to Dagger. get and the static provideAccountClosedNotifier
 * both call the module's provider method and reject a null result. The factory holds no state, so
 * create returns one shared instance.
 */
package app.android.seven.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class AppModule_ProvideAccountClosedNotifierFactory implements Factory<PublishSubject<String>> {
  @Override
  public PublishSubject<String> get() {
    return provideAccountClosedNotifier();
  }

  public static AppModule_ProvideAccountClosedNotifierFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublishSubject<String> provideAccountClosedNotifier() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAccountClosedNotifier());
  }

  /**
   * The holder class defers building the shared factory until create first touches it; class
   * initialization builds it once.
   */
  private static final class InstanceHolder {
    static final AppModule_ProvideAccountClosedNotifierFactory INSTANCE = new AppModule_ProvideAccountClosedNotifierFactory();
  }
}
