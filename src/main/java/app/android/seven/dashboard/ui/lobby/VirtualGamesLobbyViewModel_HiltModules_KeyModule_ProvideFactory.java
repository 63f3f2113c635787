/*
 * Supplies the Boolean for KeyModule's map entry from one shared factory instance. create returns
 * the instance held in a nested holder class, which is built when that holder is first used. get
 * boxes the result of provide, which returns KeyModule's constant true.
 */
package app.android.seven.dashboard.ui.lobby;

import dagger.internal.Factory;

public final class VirtualGamesLobbyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    private static final class InstanceHolder {
        static final VirtualGamesLobbyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VirtualGamesLobbyViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static VirtualGamesLobbyViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return VirtualGamesLobbyViewModel_HiltModules.KeyModule.provide();
    }
}
