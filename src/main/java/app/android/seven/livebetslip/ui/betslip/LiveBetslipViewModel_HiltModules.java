/*
 * Registers LiveBetslipViewModel through two modules sharing one lazy class key: BindsModule maps
 * it as a ViewModel, and KeyModule maps the same key to true.
 */
package app.android.seven.livebetslip.ui.betslip;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LiveBetslipViewModel_HiltModules  {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private LiveBetslipViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LiveBetslipViewModel.class)
    public abstract ViewModel binds(LiveBetslipViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LiveBetslipViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
