/*
 * Registers VpsTicketViewModel under a lazy class key: BindsModule adds the instance to a map of
 * ViewModel bindings, and KeyModule adds a true flag to a matching map of keys.
 */
package app.android.seven.ticket.ui.virtualPenaltyShootout;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VpsTicketViewModel_HiltModules {
  /**
   * No instances; the class only groups the two modules.
   */
  private VpsTicketViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VpsTicketViewModel.class)
    public abstract ViewModel binds(VpsTicketViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VpsTicketViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
