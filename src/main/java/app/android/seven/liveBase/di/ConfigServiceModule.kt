/*
 * Dagger module that creates each API interface from a named Retrofit instance. Configuration and
 * bonus share one cached instance, both ticket APIs share auth_retro, settings use lazy_retro, and
 * events use a separate lmt cached instance. None of the providers is scoped, so create() runs
 * again for every injection.
 */
package app.android.seven.liveBase.di

import app.android.seven.liveBase.api.BonusApi
import app.android.seven.liveBase.api.ConfigurationApi
import app.android.seven.liveBase.api.LiveAddTicketApi
import app.android.seven.liveBase.api.LiveTicketStatusCheckApi
import app.android.seven.liveBase.api.LmtIntegrationsApi
import app.android.seven.liveBase.api.VaixSettingsApi
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
internal object ConfigServiceModule {

    /**
     * get() is called inside the method, so the Retrofit instance is only obtained when an API is
     * actually requested.
     */
    @Provides
    fun provideConfigurationApi(@Named("live_retrofit_with_cache") retrofit: Lazy<Retrofit>): ConfigurationApi {
        return retrofit.get().create(ConfigurationApi::class.java)
    }

    @Provides
    fun provideBonusApi(@Named("live_retrofit_with_cache") retrofit: Lazy<Retrofit>): BonusApi {
        return retrofit.get().create(BonusApi::class.java)
    }

    /**
     * Both ticket calls use absolute paths, so only the host of auth_retro's base URL applies to
     * them.
     */
    @Provides
    fun provideLiveAddTicketApi(@Named("auth_retro") retrofit: Lazy<Retrofit>): LiveAddTicketApi {
        return retrofit.get().create(LiveAddTicketApi::class.java)
    }

    @Provides
    fun provideLiveTicketStatusCheckApi(@Named("auth_retro") retrofit: Lazy<Retrofit>): LiveTicketStatusCheckApi {
        return retrofit.get().create(LiveTicketStatusCheckApi::class.java)
    }

    /**
     * VaixSettingsApi declares absolute URLs, so this instance's base URL is never used for its
     * requests.
     */
    @Provides
    fun provideVaixSettingsApi(@Named("lazy_retro") retrofit: Lazy<Retrofit>): VaixSettingsApi {
        return retrofit.get().create(VaixSettingsApi::class.java)
    }

    /**
     * Events use their own cached instance, separate from the one serving configuration and bonus.
     */
    @Provides
    fun provideLmtIntegrationsApi(@Named("lmt_retrofit_with_cache") retrofit: Lazy<Retrofit>): LmtIntegrationsApi {
        return retrofit.get().create(LmtIntegrationsApi::class.java)
    }
}
