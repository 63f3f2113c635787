/*
 * Builds BalanceRepositoryImpl by resolving five providers (schedulers, a balance event service, a
 * BehaviorSubject of BalanceData, a Boolean PublishSubject and a UserApi) and passing the results
 * to its constructor. create() wraps the providers, and get() resolves all of them on each call in
 * declaration order. newInstance() performs the construction and can also be called directly with
 * ready-made values.
 */
package app.android.seven.base_user.repository;

import app.android.seven.base.response.BalanceData;
import app.android.seven.base.util.AppRxSchedulers;
import app.android.seven.base_user.api.UserApi;
import app.android.seven.base_user.eventservices.BalanceEventService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public final class BalanceRepositoryImpl_Factory implements Factory<BalanceRepositoryImpl> {
    private final Provider<AppRxSchedulers> schedulersProvider;
    private final Provider<BalanceEventService> balanceSocketProvider;
    private final Provider<BehaviorSubject<BalanceData>> rxBusBalanceProvider;
    private final Provider<PublishSubject<Boolean>> rxNetMonitorProvider;
    private final Provider<UserApi> userDataSourceProvider;

    /**
     * The schedulers parameter feeds schedulersProvider, and this private constructor is reached
     * only through create().
     */
    private BalanceRepositoryImpl_Factory(Provider<AppRxSchedulers> schedulers, Provider<BalanceEventService> balanceSocketProvider, Provider<BehaviorSubject<BalanceData>> rxBusBalanceProvider, Provider<PublishSubject<Boolean>> rxNetMonitorProvider, Provider<UserApi> userDataSourceProvider) {
        this.schedulersProvider = schedulers;
        this.balanceSocketProvider = balanceSocketProvider;
        this.rxBusBalanceProvider = rxBusBalanceProvider;
        this.rxNetMonitorProvider = rxNetMonitorProvider;
        this.userDataSourceProvider = userDataSourceProvider;
    }

    @Override
    public BalanceRepositoryImpl get() {
        // Each provider's get() runs on every call in the listed order, so a new repository is
        // built each time from whatever those providers return.
        return newInstance(this.schedulersProvider.get(), this.balanceSocketProvider.get(), this.rxBusBalanceProvider.get(), this.rxNetMonitorProvider.get(), this.userDataSourceProvider.get());
    }

    public static BalanceRepositoryImpl_Factory create(Provider<AppRxSchedulers> schedulers, Provider<BalanceEventService> balanceSocketProvider, Provider<BehaviorSubject<BalanceData>> rxBusBalanceProvider, Provider<PublishSubject<Boolean>> rxNetMonitorProvider, Provider<UserApi> userDataSourceProvider) {
        return new BalanceRepositoryImpl_Factory(schedulers, balanceSocketProvider, rxBusBalanceProvider, rxNetMonitorProvider, userDataSourceProvider);
    }

    /**
     * Takes dependencies that are already resolved, so callers can construct the repository
     * without going through providers.
     */
    public static BalanceRepositoryImpl newInstance(AppRxSchedulers schedulers, BalanceEventService balanceSocket, BehaviorSubject<BalanceData> rxBusBalance, PublishSubject<Boolean> rxNetMonitor, UserApi userDataSource) {
        return new BalanceRepositoryImpl(schedulers, balanceSocket, rxBusBalance, rxNetMonitor, userDataSource);
    }
}
