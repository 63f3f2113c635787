/*
 * Builds three HTTP API interfaces from differently configured Retrofit instances, picked by their
 * @Named qualifiers. Each string must match exactly the name used where that Retrofit object is
 * provided, or the graph fails to compile.
 */
package app.android.seven.bank.di

import app.android.seven.bank.api.BankApi
import app.android.seven.bank.api.BankInfoApi
import app.android.seven.bank.api.MonriApi

import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

@Module
class BankServiceModule {

    /**
     * None of these methods is scoped, so each injection calls retrofit.create again and gets a
     * new proxy.
     */
    @Provides
    fun provideMonriApi(@Named("lazy_retro") retrofit: Retrofit) : MonriApi {
        return retrofit.create(MonriApi::class.java)
    }

    @Provides
    fun provideBankApi(@Named("auth_retro") retrofit: Retrofit) : BankApi {
        return retrofit.create(BankApi::class.java)
    }

    @Provides
    fun provideBankInfoApi(@Named("retrofit_with_cache") retrofit: Retrofit) : BankInfoApi {
        return retrofit.create(BankInfoApi::class.java)
    }

}
