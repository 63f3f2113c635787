/*
 * Supplies CasinoSlotsRepoImpl to the injector. create keeps the database provider, and each get
 * call reads it once and builds a repository through newInstance, which callers already holding a
 * database can also use directly.
 */
package app.android.seven.casinointegration.data;

import app.android.seven.data.MainDataBase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CasinoSlotsRepoImpl_Factory implements Factory<CasinoSlotsRepoImpl> {
    private final Provider<MainDataBase> mainDataBaseProvider;

    private CasinoSlotsRepoImpl_Factory(Provider<MainDataBase> mainDataBaseProvider) {
        this.mainDataBaseProvider = mainDataBaseProvider;
    }

    @Override
    public CasinoSlotsRepoImpl get() {
        // Builds a new repository on every call; sharing one instance depends on the scope applied
        // where this factory is used.
        return newInstance(mainDataBaseProvider.get());
    }

    public static CasinoSlotsRepoImpl_Factory create(
            Provider<MainDataBase> mainDataBaseProvider) {
        return new CasinoSlotsRepoImpl_Factory(mainDataBaseProvider);
    }

    public static CasinoSlotsRepoImpl newInstance(MainDataBase mainDataBase) {
        return new CasinoSlotsRepoImpl(mainDataBase);
    }
}
