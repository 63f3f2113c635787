/*
 * Builds VirtualGamesLobbyRepositoryImpl for Dagger from two providers, one for MainDataBase and
 * one for MenuRepository. get() asks each provider once, in that order, and passes both results to
 * newInstance, which calls the constructor. Because the constructor is private, create is the only
 * way to make the factory.
 */
package app.android.seven.dashboard.data;

import app.android.seven.data.MainDataBase;
import app.android.seven.data.repositorie.MenuRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VirtualGamesLobbyRepositoryImpl_Factory implements Factory<VirtualGamesLobbyRepositoryImpl> {
    private final Provider<MainDataBase> mainDataBaseProvider;
    private final Provider<MenuRepository> menuRepositoryProvider;

    private VirtualGamesLobbyRepositoryImpl_Factory(Provider<MainDataBase> mainDataBaseProvider, Provider<MenuRepository> menuRepositoryProvider) {
        this.mainDataBaseProvider = mainDataBaseProvider;
        this.menuRepositoryProvider = menuRepositoryProvider;
    }

    @Override
    public VirtualGamesLobbyRepositoryImpl get() {
        // The argument order must match newInstance and the repository constructor: the database
        // first, then the menu repository.
        return newInstance(this.mainDataBaseProvider.get(), this.menuRepositoryProvider.get());
    }

    public static VirtualGamesLobbyRepositoryImpl_Factory create(Provider<MainDataBase> mainDataBaseProvider, Provider<MenuRepository> menuRepositoryProvider) {
        return new VirtualGamesLobbyRepositoryImpl_Factory(mainDataBaseProvider, menuRepositoryProvider);
    }

    public static VirtualGamesLobbyRepositoryImpl newInstance(MainDataBase mainDataBase, MenuRepository menuRepository) {
        return new VirtualGamesLobbyRepositoryImpl(mainDataBase, menuRepository);
    }
}
