/*
 * Registers LiveMainViewModel in Hilt's view model map. BindsModule binds the instance under its
 * class key, and KeyModule marks that key as present with the value true. The outer class and both
 * modules have private constructors, so none of them is instantiated.
 */
package app.android.seven.livemainpage.ui.mainPage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LiveMainViewModel_HiltModules {
  private LiveMainViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LiveMainViewModel.class)
    public abstract ViewModel binds(LiveMainViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LiveMainViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
