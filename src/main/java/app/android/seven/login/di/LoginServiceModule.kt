/*
 * Dagger providers for login: LoginApi is created from the Retrofit instance named lazy_retro, and
 * LoginRepository resolves to the injected LoginRepositoryImpl.
 */
package app.android.seven.login.di

import app.android.seven.login.api.LoginApi
import app.android.seven.login.repositories.LoginRepository
import app.android.seven.login.repositories.LoginRepositoryImpl

import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

@Module
class LoginServiceModule {
    @Provides
    fun provideLoginService(@Named("lazy_retro") retrofit: Retrofit): LoginApi = retrofit.create(LoginApi::class.java)

    @Provides
    fun provideLoginRepo(loginRepo: LoginRepositoryImpl): LoginRepository = loginRepo
}
