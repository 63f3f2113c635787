/*
 * Registers LiveOfferViewModel in two map bindings keyed by its class: one maps the key to the
 * view model itself, typed as ViewModel, and the other maps the same key to true.
 */
package app.android.seven.liveBase.sharedViewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LiveOfferViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated. Only its nested
   * modules are used.
   */
  private LiveOfferViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds the view model as a ViewModel. The lazy class key identifies the entry by class name,
     * so the key itself does not need the class object.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LiveOfferViewModel.class)
    public abstract ViewModel binds(LiveOfferViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Contributes true under the same key, which records that a binding exists for
     * LiveOfferViewModel.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LiveOfferViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
