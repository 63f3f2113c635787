/*
 * Registers LiveEventViewModel for Hilt's view model lookup. BindsModule binds the instance into a
 * ViewModel map under a class key, and KeyModule puts true into a parallel map under the same key.
 */
package app.android.seven.liveeventview.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LiveEventViewModel_HiltModules {
  private LiveEventViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LiveEventViewModel.class)
    public abstract ViewModel binds(LiveEventViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LiveEventViewModel.class)
    public static boolean provide() {
      return Boolean.valueOf(true);
    }
  }
}
