/*
 * Builds the reset-password API from the Retrofit instance qualified as lazy_retro. The provider
 * is unscoped, so Dagger calls it again for each injection.
 */
package app.android.seven.forgotpassword.di

import app.android.seven.forgotpassword.api.ForgotPasswordApi

import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

@Module
object ForgotPasswordServiceModule {

    @Provides
    fun provideLForgotPasswordService(
        @Named("lazy_retro")
        retrofit: Retrofit
    ): ForgotPasswordApi {
        return retrofit.create(ForgotPasswordApi::class.java)
    }
}
