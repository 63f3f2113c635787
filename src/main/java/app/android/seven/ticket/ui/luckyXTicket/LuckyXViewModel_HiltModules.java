/*
 * Registers LuckyXViewModel with Hilt through two Dagger map entries that share the same lazy
 * class key. KeyModule puts the value true into a map of booleans, and BindsModule puts the view
 * model itself into a map of ViewModel.
 */
package app.android.seven.ticket.ui.luckyXTicket;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LuckyXViewModel_HiltModules {
  private LuckyXViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LuckyXViewModel.class)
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
    @LazyClassKey(LuckyXViewModel.class)
    public abstract ViewModel binds(LuckyXViewModel vm);
  }
}
