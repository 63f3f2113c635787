/*
 * Registers NextSixViewModel with Hilt through two Dagger map entries that share the same lazy
 * class key. KeyModule puts the value true into a map of booleans, and BindsModule puts the view
 * model itself into a map of ViewModel entries.
 */
package app.android.seven.ticket.ui.nextSixTicket;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NextSixViewModel_HiltModules {
  private NextSixViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NextSixViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NextSixViewModel.class)
    public abstract ViewModel binds(NextSixViewModel vm);
  }
}
