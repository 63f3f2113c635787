/*
 * Supplies DashboardRepositoryImpl instances to Dagger. Each get() call takes a MainDataBase from
 * the stored provider and passes it to newInstance, which calls the constructor. create wraps the
 * provider without reading it. newInstance also lets a caller build a repository directly from a
 * database it already holds.
 */
package app.android.seven.dashboard.data;

import app.android.seven.data.MainDataBase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DashboardRepositoryImpl_Factory implements Factory<DashboardRepositoryImpl> {
    private final Provider<MainDataBase> mainDataBaseProvider;

    private DashboardRepositoryImpl_Factory(Provider<MainDataBase> mainDataBaseProvider) {
        this.mainDataBaseProvider = mainDataBaseProvider;
    }

    @Override
    public DashboardRepositoryImpl get() {
        return newInstance(this.mainDataBaseProvider.get());
    }

    public static DashboardRepositoryImpl_Factory create(Provider<MainDataBase> mainDataBaseProvider) {
        return new DashboardRepositoryImpl_Factory(mainDataBaseProvider);
    }

    public static DashboardRepositoryImpl newInstance(MainDataBase mainDataBase) {
        return new DashboardRepositoryImpl(mainDataBase);
    }
}
