/*
 * Registers UserVerificationViewModel in two Dagger multibinding maps, both keyed lazily by the
 * ViewModel's class.
 */
package app.android.seven.bank.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UserVerificationViewModel_HiltModules {
  private UserVerificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the ViewModel into the map of ViewModel bindings under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(UserVerificationViewModel.class)
    public abstract ViewModel binds(UserVerificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds true under the same key, marking that a binding exists.
     */
    @Provides
    @IntoMap
    @LazyClassKey(UserVerificationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
