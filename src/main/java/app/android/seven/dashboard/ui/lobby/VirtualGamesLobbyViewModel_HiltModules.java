/*
 * Declares two Dagger modules under the lazy class key of VirtualGamesLobbyViewModel. BindsModule
 * maps that key to the view model as a ViewModel, and KeyModule maps the same key to the constant
 * true. Neither module can be instantiated, as their constructors are private.
 */
package app.android.seven.dashboard.ui.lobby;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VirtualGamesLobbyViewModel_HiltModules {

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @LazyClassKey(VirtualGamesLobbyViewModel.class)
        @IntoMap
        @Binds
        public abstract ViewModel binds(VirtualGamesLobbyViewModel virtualGamesLobbyViewModel);
    }

    private VirtualGamesLobbyViewModel_HiltModules() {
    }

    @dagger.Module
    public static final class KeyModule {
        @Provides
        @LazyClassKey(VirtualGamesLobbyViewModel.class)
        @IntoMap
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }
}
