/*
 * Holds the two modules that register SplashViewModel with Hilt: BindsModule supplies the instance
 * and KeyModule a flag, both under the same lazy class key. The outer class has a private
 * constructor and serves only as a namespace for them.
 */
package app.android.seven.appsplash.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    /**
     * Abstract with a private constructor: Dagger reads its binding method and never needs an
     * instance.
     */
    private BindsModule() {
    }

    /**
     * Puts SplashViewModel into the ViewModel map under its class-name key, so it can be
     * created by key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SplashViewModel.class)
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds a true entry under the same key, marking the view model as injectable; the key must
     * match the one in BindsModule.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SplashViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
