/*
 * Declares one method that injects dependencies into a VirtualGamesLobbyFragment.
 */
package app.android.seven.dashboard.ui.lobby;

public interface VirtualGamesLobbyFragment_GeneratedInjector {
    void injectVirtualGamesLobbyFragment(VirtualGamesLobbyFragment virtualGamesLobbyFragment);
}
