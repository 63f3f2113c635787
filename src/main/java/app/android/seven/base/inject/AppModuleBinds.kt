/*
 * Adds three initializer classes as elements of one Hilt multibound Set<AppInitializer> in the
 * singleton component, so any code that injects that set receives all three. Each abstract @Binds
 * method only maps a concrete class to the interface and adds no construction logic.
 */
package app.android.seven.base.inject

import app.android.seven.base.appinitializers.AppInitializer
import app.android.seven.base.appinitializers.RxDogTagInitializer
import app.android.seven.base.appinitializers.ThreeTenInitializer
import app.android.seven.base.appinitializers.TimberInitializer

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class AppModuleBinds {

    @Binds
    @IntoSet
    abstract fun provideTimberInitializer(
        timberInitializer: TimberInitializer,
    ): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideThreeTenInitializer(
        threeTenInitializer: ThreeTenInitializer,
    ): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideRxDogTagInitializer(
        rxDogTagInitializer: RxDogTagInitializer,
    ): AppInitializer
}
