/*
 * Registers UisSelfExclusionViewModel with Hilt's view model maps: KeyModule adds a true entry
 * under the class key, and BindsModule maps the same key to the instance typed as ViewModel.
 */
package app.android.seven.usermodule.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UisSelfExclusionViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated, since it only groups the
   * two modules.
   */
  private UisSelfExclusionViewModel_HiltModules() {}

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(UisSelfExclusionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(UisSelfExclusionViewModel.class)
    public abstract ViewModel binds(UisSelfExclusionViewModel viewModel);
  }
}
