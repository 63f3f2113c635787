/*
 * Registers SmTicketViewModel with Hilt under a lazy class key. BindsModule puts the concrete
 * class into the ViewModel map, and KeyModule adds a true flag under the same key, which lets Hilt
 * recognise the class as one of its injectable view models.
 */
package app.android.seven.ticket.ui.smTicket;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SmTicketViewModel_HiltModules {
  private SmTicketViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SmTicketViewModel.class)
    public abstract ViewModel binds(SmTicketViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SmTicketViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
