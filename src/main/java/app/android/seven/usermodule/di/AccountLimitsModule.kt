/*
 * Dagger module that creates AccountLimitsApi from the Retrofit named auth_retro. The Lazy wrapper
 * defers getting that Retrofit until this provider runs.
 */
package app.android.seven.usermodule.di

import app.android.seven.usermodule.repositories.api.AccountLimitsApi
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
object AccountLimitsModule {

    @Provides
    fun provideAccountLimitsApi(@Named("auth_retro") retrofit: Lazy<Retrofit>): AccountLimitsApi {
        return  retrofit.get().create(AccountLimitsApi::class.java)
    }

}
