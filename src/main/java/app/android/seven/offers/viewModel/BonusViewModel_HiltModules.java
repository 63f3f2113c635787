/*
 * Registers BonusViewModel in two maps keyed by its class. BindsModule maps the key to the
 * instance, typed as ViewModel. KeyModule maps the same key to true.
 */
package app.android.seven.offers.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BonusViewModel_HiltModules {
  private BonusViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BonusViewModel.class)
    public abstract ViewModel binds(BonusViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true has no meaning beyond marking the key as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BonusViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
