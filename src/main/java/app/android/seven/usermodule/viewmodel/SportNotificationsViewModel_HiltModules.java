/*
 * Adds SportNotificationsViewModel under its class key to two maps. BindsModule maps the view
 * model as a ViewModel, and KeyModule maps the same key to true. The outer class only groups these
 * modules and has a private constructor.
 */
package app.android.seven.usermodule.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SportNotificationsViewModel_HiltModules {
  private SportNotificationsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SportNotificationsViewModel.class)
    public abstract ViewModel binds(SportNotificationsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SportNotificationsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
