/*
 * Builds UserApi from the Retrofit instance named "auth_retro". Without a scope, each injection
 * calls create again.
 */
package app.android.seven.base_user.di

import app.android.seven.base_user.api.UserApi

import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

@Module
object UserServiceModule {
    @Provides
    fun provideUserDataSource(@Named("auth_retro") retrofit: Retrofit): UserApi {
        return retrofit.create(UserApi::class.java)
    }
}
