/*
 * Registers LiveStreamViewModel in Hilt's view-model maps under a lazily resolved class key.
 * BindsModule maps that key to the view model itself, and KeyModule maps the same key to true to
 * mark the class as present.
 */
package app.android.seven.liveeventview.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LiveStreamViewModel_HiltModules {
  private LiveStreamViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LiveStreamViewModel.class)
    public abstract ViewModel binds(LiveStreamViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LiveStreamViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
