/*
 * Dagger module that binds the PermissionManager interface to PermissionManagerImpl.
 */
package app.android.seven.permissions.di

import app.android.seven.permissions.manager.PermissionManager
import app.android.seven.permissions.manager.PermissionManagerImpl
import dagger.Binds
import dagger.Module

@Module
abstract class PermissionModule {
    @Binds
    abstract fun providePermissionsManager(
            manager: PermissionManagerImpl
    ): PermissionManager
}
