/*
 * Holds VirtualGamesLobbyViewModel's fully qualified name as KeyModule's lazy class key, beside a
 * field of that type.
 */
package app.android.seven.dashboard.ui.lobby;

public final class VirtualGamesLobbyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "app.android.seven.dashboard.ui.lobby.VirtualGamesLobbyViewModel";
    static VirtualGamesLobbyViewModel keepFieldType;
}
