/*
 * Registers DepositFastTelnozaCseViewModel in two Dagger multibinding maps, both keyed lazily by
 * the ViewModel's class.
 */
package app.android.seven.bank.view.ui.fastDeposit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DepositFastTelnozaCseViewModel_HiltModules {
  private DepositFastTelnozaCseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the ViewModel into the map of ViewModel bindings; its instances come from the factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DepositFastTelnozaCseViewModel.class)
    public abstract ViewModel binds(DepositFastTelnozaCseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds true under the same class key, marking that a binding exists.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DepositFastTelnozaCseViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
