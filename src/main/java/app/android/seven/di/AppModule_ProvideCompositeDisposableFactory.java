/*
 * Supplies a CompositeDisposable from AppModule to the dependency graph through Dagger's Factory
 * interface. The factory holds no state, so one shared instance serves every caller. Each get()
 * asks the module again and fails on a null result.
 */
package app.android.seven.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class AppModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable();
  }

  public static AppModule_ProvideCompositeDisposableFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompositeDisposable provideCompositeDisposable() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCompositeDisposable());
  }

  private static final class InstanceHolder {
    /**
     * Kept in a nested holder class, so the single instance is built only on the first create()
     * call.
     */
    static final AppModule_ProvideCompositeDisposableFactory INSTANCE = new AppModule_ProvideCompositeDisposableFactory();
  }
}
