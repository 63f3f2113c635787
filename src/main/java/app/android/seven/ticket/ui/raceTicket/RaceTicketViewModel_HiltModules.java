/*
 * Registers RaceTicketViewModel under its class key in two maps. BindsModule binds the key to the
 * view model, typed as ViewModel, and KeyModule adds a Boolean entry under the same key.
 */
package app.android.seven.ticket.ui.raceTicket;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RaceTicketViewModel_HiltModules {
  private RaceTicketViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RaceTicketViewModel.class)
    public abstract ViewModel binds(RaceTicketViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RaceTicketViewModel.class)
    public static boolean provide() {
      // The returned value itself means nothing; only the presence of the class key in the map is
      // used.
      return true;
    }
  }
}
