/*
 * Dagger module that turns the registration API interfaces into Retrofit-generated
 * implementations. Three services use the unqualified Retrofit instance, while the registration
 * service takes the one qualified as lazy_retro, so both must exist in the graph.
 */
package app.android.seven.registration.di

import app.android.seven.registration.api.PoliticallyExposedApi
import app.android.seven.registration.api.RegistrationApi
import app.android.seven.registration.api.RegistrationFieldsApi
import app.android.seven.registration.api.TermsConditionsApi

import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

@Module
object RegistrationServiceModule {

    @Provides
    fun provideRegistrationFieldsService(retrofit: Retrofit): RegistrationFieldsApi =
        retrofit.create(RegistrationFieldsApi::class.java)

    /**
     * This path has no host placeholder, so it resolves against this instance's base URL.
     */
    @Provides
    fun provideRegistrationService(@Named("lazy_retro") retrofit: Retrofit): RegistrationApi =
        retrofit.create(RegistrationApi::class.java)

    @Provides
    fun provideTermsService(retrofit: Retrofit): TermsConditionsApi =
        retrofit.create(TermsConditionsApi::class.java)

    @Provides
    fun providePoliticallyExposedService(retrofit: Retrofit): PoliticallyExposedApi =
        retrofit.create(PoliticallyExposedApi::class.java)
}
