/*
 * Pairs VirtualGamesLobbyViewModel's fully qualified name, used as BindsModule's lazy class key,
 * with a field of that type.
 */
package app.android.seven.dashboard.ui.lobby;

public final class VirtualGamesLobbyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "app.android.seven.dashboard.ui.lobby.VirtualGamesLobbyViewModel";
    static VirtualGamesLobbyViewModel keepFieldType;
}
