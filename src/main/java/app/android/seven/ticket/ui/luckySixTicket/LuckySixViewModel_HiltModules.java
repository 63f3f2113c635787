/*
 * Registers LuckySixViewModel in two class-keyed Dagger map multibindings. BindsModule maps the
 * view model class to the instance itself, typed as ViewModel. KeyModule maps the same class to
 * true.
 */
package app.android.seven.ticket.ui.luckySixTicket;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LuckySixViewModel_HiltModules {
  private LuckySixViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LuckySixViewModel.class)
    public abstract ViewModel binds(LuckySixViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LuckySixViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
