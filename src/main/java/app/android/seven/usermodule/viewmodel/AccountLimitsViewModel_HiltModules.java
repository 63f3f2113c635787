/*
 * Registers AccountLimitsViewModel under its class key in two maps. BindsModule places the view
 * model in a ViewModel map, and KeyModule places the value true in a Boolean map. The outer class
 * only groups the two modules.
 */
package app.android.seven.usermodule.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountLimitsViewModel_HiltModules {
  private AccountLimitsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountLimitsViewModel.class)
    public abstract ViewModel binds(AccountLimitsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountLimitsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
