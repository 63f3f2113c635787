/*
 * Registers BonusDetailsViewModel in two maps keyed by its class. BindsModule maps the key to the
 * view model instance, typed as ViewModel. KeyModule maps the same key to true.
 */
package app.android.seven.offers.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BonusDetailsViewModel_HiltModules {
  private BonusDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BonusDetailsViewModel.class)
    public abstract ViewModel binds(BonusDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true carries no data beyond the key being present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BonusDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
