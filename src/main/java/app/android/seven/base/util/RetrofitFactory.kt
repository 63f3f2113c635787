/*
 * Builds a Retrofit service of type T for a client and base URL, with Gson converting bodies and
 * the RxJava2 adapter letting methods return Rx types; reified T supplies the interface class.
 */
package app.android.seven.base.util

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {

    inline fun <reified T : Any> createService(client: OkHttpClient, baseUrl: String) =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
            .create(T::class.java)
}
