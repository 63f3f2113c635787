/*
 * Declares a Retrofit GET for the profile balance, returned as an RxJava Observable of
 * BalanceData.
 */
package app.android.seven.base_user.api

import app.android.seven.base.response.BalanceData

import io.reactivex.Observable

import retrofit2.http.GET

interface UserApi {

    @GET("/web/profile/balance.json")
    fun getBalance(): Observable<BalanceData>
}
