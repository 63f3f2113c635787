/*
 * Provides a shared verification-check event subject and the BlinkingApi, both once per singleton
 * component.
 */
package app.android.seven.bank.di

import app.android.seven.bank.api.BlinkingApi

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.PublishSubject

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object UserVerificationModule {

    @Provides
    @Named("user_verification_check")
    @Singleton
    fun provideUserVerificationCheckSubject() : PublishSubject<Boolean> {
        // PublishSubject gives no replay, so a Boolean emitted before anyone subscribes is
        // dropped.
        return PublishSubject.create()
    }

    @Provides
    @Singleton
    fun provideBlinkingApi(@Named("auth_retro")retrofit : Retrofit) : BlinkingApi {
        // Built from the Retrofit named auth_retro, the same one BankServiceModule uses for
        // BankApi.
        return retrofit.create(BlinkingApi::class.java)
    }
}
