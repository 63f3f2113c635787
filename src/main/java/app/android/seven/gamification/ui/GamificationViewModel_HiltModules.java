/*
 * Registers GamificationViewModel in two class-keyed maps. BindsModule maps the key to the view
 * model itself as a ViewModel, and KeyModule maps the same key to true.
 */
package app.android.seven.gamification.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GamificationViewModel_HiltModules {
  private GamificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GamificationViewModel.class)
    public abstract ViewModel binds(GamificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GamificationViewModel.class)
    public static boolean provide() {
      // Always true, so the entry records only that the key is present.
      return true;
    }
  }
}
