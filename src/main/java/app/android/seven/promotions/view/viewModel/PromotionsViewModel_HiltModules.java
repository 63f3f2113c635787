/*
 * Registers PromotionsViewModel in two maps keyed by its class name. BindsModule maps the key to
 * the view model under ViewModel, and KeyModule maps it to true, recording the key without
 * building the view model.
 */
package app.android.seven.promotions.view.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PromotionsViewModel_HiltModules {
  private PromotionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PromotionsViewModel.class)
    public abstract ViewModel binds(PromotionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PromotionsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
