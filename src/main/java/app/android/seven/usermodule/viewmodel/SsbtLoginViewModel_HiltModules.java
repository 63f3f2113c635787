/*
 * Registers SsbtLoginViewModel under its class key in two maps. BindsModule maps it as a
 * ViewModel, and KeyModule maps the same key to true. The outer class only groups the modules.
 */
package app.android.seven.usermodule.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SsbtLoginViewModel_HiltModules {
  private SsbtLoginViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SsbtLoginViewModel.class)
    public abstract ViewModel binds(SsbtLoginViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SsbtLoginViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
