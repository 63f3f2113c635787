/*
 * Registers BalanceMenuViewModel in two Dagger maps under the same lazy class key. BindsModule
 * binds the view model into a map of ViewModel, and KeyModule puts true into a map of booleans
 * under that key. All three classes have private constructors, so they cannot be instantiated from
 * outside.
 */
package app.android.seven.ui.balanceMenu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BalanceMenuViewModel_HiltModules {
  private BalanceMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BalanceMenuViewModel.class)
    public abstract ViewModel binds(BalanceMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BalanceMenuViewModel.class)
    public static boolean provide() {
      // The constant true only marks the key as present; this method produces no other value.
      return true;
    }
  }
}
