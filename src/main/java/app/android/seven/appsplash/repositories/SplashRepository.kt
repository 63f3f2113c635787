/*
 * SplashRepoModule binds this interface to SplashRepositoryImpl, and because getBootstrap
 * suspends, callers run it from a coroutine.
 */
package app.android.seven.appsplash.repositories

import app.android.seven.appsplash.viewModel.AppVersionState

interface SplashRepository {
    /**
     * Loads the bootstrap and stores it; the result is the state the splash screen shows next.
     */
    suspend fun getBootstrap(
        locale: String,
        companyId: String,
        companyName: String,
        companyAppName: String
    ): AppVersionState
}
