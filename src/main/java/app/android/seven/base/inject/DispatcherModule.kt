/*
 * Exposes the kotlinx coroutine dispatchers for injection, telling them apart with qualifier
 * annotations so a consumer asks for Default, IO or Main by annotating its parameter.
 */
package app.android.seven.base.inject

import app.android.seven.base.util.DefaultDispatcher
import app.android.seven.base.util.IoDispatcher
import app.android.seven.base.util.MainDispatcher

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
internal object DispatcherModule {

    @DefaultDispatcher
    @Provides
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @IoDispatcher
    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @MainDispatcher
    @Provides
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * This binding has no qualifier, so an unqualified CoroutineDispatcher injection gets
     * Main.immediate, which runs work at once when already on the main thread instead of
     * re-dispatching it.
     */
    @Provides
    fun provideMainImmediateDispatcher(): CoroutineDispatcher = Dispatchers.Main.immediate
}
