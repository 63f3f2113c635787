/*
 * Dagger module that builds UserSettingsApi with Retrofit. The base URL and OkHttp client come
 * from the "baseUrl" and "auth_client" named bindings. Gson converts request and response bodies,
 * and the RxJava2 adapter lets the API's methods return Rx types.
 */
package app.android.seven.data.di

import app.android.seven.base.util.RetrofitFactory
import app.android.seven.data.repositorie.api.UserSettingsApi
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
object UserSettingsDataSourceModule {
    /**
     * Has no scope annotation, so Dagger builds a new Retrofit instance and API object for each
     * injection.
     */
    @Provides
    fun provideUserDataSource(
        @Named("auth_client") okHttpClient: OkHttpClient,
        @Named("baseUrl") baseUrl: String
    ): UserSettingsApi {
        return RetrofitFactory.run {
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(UserSettingsApi::class.java)
        }
    }

}
