/*
 * Registers VirtualDragRacesTicketViewModel under a lazy class key: BindsModule puts the instance
 * into a map of ViewModel bindings, and KeyModule puts a true flag into a parallel map of keys.
 */
package app.android.seven.ticket.ui.virtualDragRacesTicket;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VirtualDragRacesTicketViewModel_HiltModules {
  /**
   * No instances; the class only groups the two modules.
   */
  private VirtualDragRacesTicketViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VirtualDragRacesTicketViewModel.class)
    public abstract ViewModel binds(VirtualDragRacesTicketViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VirtualDragRacesTicketViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
