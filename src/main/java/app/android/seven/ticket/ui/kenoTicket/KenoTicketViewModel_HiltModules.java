/*
 * Registers KenoTicketViewModel in two maps keyed by its class. BindsModule maps that key to the
 * instance, typed as ViewModel. KeyModule maps the same key to true.
 */
package app.android.seven.ticket.ui.kenoTicket;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KenoTicketViewModel_HiltModules {
  /**
   * The private constructor means this class is only a holder for the nested modules and is never
   * instantiated.
   */
  private KenoTicketViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(KenoTicketViewModel.class)
    public abstract ViewModel binds(KenoTicketViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(KenoTicketViewModel.class)
    public static boolean provide() {
      // The value is always true, and its key names KenoTicketViewModel.
      return true;
    }
  }
}
