/*
 * Registers CasinoGameViewModel in two Dagger maps keyed lazily by its class. KeyModule adds a
 * true marker entry, and BindsModule binds the instance as a ViewModel entry. The private
 * constructors keep these holders from being instantiated.
 */
package app.android.seven.casinointegration.ui.game;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CasinoGameViewModel_HiltModules {
  private CasinoGameViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CasinoGameViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CasinoGameViewModel.class)
    public abstract ViewModel binds(CasinoGameViewModel viewModel);
  }
}
