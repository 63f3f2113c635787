/*
 * Tells Hilt which implementation to inject whenever one of six repository interfaces is requested
 * in the application-wide component. Each @Binds method only aliases the interface to a class that
 * must itself be injectable. None carries a scope annotation, so whether one instance is shared
 * depends on how each implementation class is declared.
 */
package app.android.seven.data.module

import app.android.seven.data.repositorie.ClientRepo
import app.android.seven.data.repositorie.ClientRepoView
import app.android.seven.data.repositorie.CompanyCMRepository
import app.android.seven.data.repositorie.CompanyCMRepositoryImpl
import app.android.seven.data.repositorie.DeviceInfoRepository
import app.android.seven.data.repositorie.DeviceInfoRepositoryImpl
import app.android.seven.data.repositorie.MenuRepository
import app.android.seven.data.repositorie.MenuRepositoryImpl
import app.android.seven.data.repositorie.PaymentProvidersRepo
import app.android.seven.data.repositorie.PaymentProvidersRepoImpl
import app.android.seven.data.repositorie.SportFilterRepository
import app.android.seven.data.repositorie.SportFilterRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(
    SingletonComponent::class
)
abstract class DatabaseRepoModule {
    @Binds
    abstract fun bindMenuRepo(
        menuRepo: MenuRepositoryImpl
    ): MenuRepository

    /**
     * Here the concrete class is ClientRepo and the interface is ClientRepoView, unlike the
     * Impl-suffixed pairs around it.
     */
    @Binds
    abstract fun bindClientRepo(
        clientRepo: ClientRepo
    ): ClientRepoView

    @Binds
    abstract fun bindDeviceInfoRepo(
        deviceInfoRepository: DeviceInfoRepositoryImpl
    ): DeviceInfoRepository

    @Binds
    abstract fun bindCompanyCMRepo(
        companyCMRepo: CompanyCMRepositoryImpl
    ): CompanyCMRepository


    @Binds
    abstract fun bindSportFilterRepo(
        sportFilterRepository: SportFilterRepositoryImpl
    ): SportFilterRepository

    @Binds
    abstract fun bindPaymentProvidersRepo(
        providersRepo: PaymentProvidersRepoImpl
    ): PaymentProvidersRepo
}
