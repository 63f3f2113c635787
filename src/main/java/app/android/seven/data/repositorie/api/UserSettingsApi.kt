/*
 * Declares the Retrofit calls for reading and changing the player's profile, settings and
 * verification state, returning RxJava Single streams or suspend results. One profile endpoint is
 * parsed into several different response types, depending on which method is called.
 */
package app.android.seven.data.repositorie.api

import app.android.seven.data.entity.LoginResponse
import app.android.seven.data.entity.SelfExcludedProductsResponse
import app.android.seven.data.entity.SettingsSpinnerData
import app.android.seven.data.entity.User
import app.android.seven.data.entity.UserVerificationResponse
import app.android.seven.data.response.ExtendedUserSettingsData
import app.android.seven.data.response.ExtendedUserUpdateData
import app.android.seven.data.response.UserUpdateData
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * UserSettingsApi - Api contract for User service
 */
interface UserSettingsApi {
    @GET("common/player/resources.json")
    fun getSpinnerData(): Single<SettingsSpinnerData>

    @GET("web/profile/register.json")
    fun getDetailUserInfo(): Single<User>

    /**
     * Returns the plain body, so a non-2xx reply comes back as an exception rather than as a
     * status the caller can inspect.
     */
    @GET("web/profile/register.json")
    suspend fun getUserInfo(): User

    /**
     * Uses the same endpoint as the profile calls, parsed into another type, and the Response
     * wrapper exposes the status code.
     */
    @GET("web/profile/register.json")
    suspend fun getUserSelfExcludedProducts(): Response<SelfExcludedProductsResponse>

    @GET("web/profile/register.json")
    suspend fun getUserVerificationStatus(): Response<UserVerificationResponse>

    @GET("web/profile/register.json")
    fun getUserVerificationStatusSingle(): Single<Response<UserVerificationResponse>>

    @PUT("web/profile/edit.json")
    fun updateUserInformation(@Body userData: UserUpdateData): Single<Response<Void>>

    /**
     * Retrofit puts both values into the path and URL-encodes them by default.
     */
    @PATCH("web/verify-email/{email}/{token}.json")
    suspend fun verifyEmail(
        @Path("email") email: String,
        @Path("token") token: String
    ): Response<Void>

    @GET("jwt/login_check")
    fun loginCheck(): Single<Response<LoginResponse>>

    @GET
    fun getExtendedSettingsData(@Url url: String): Single<ExtendedUserSettingsData>

    @PUT
    fun updateExtendedSettingsData(
        @Url url: String,
        @Body extendedUserUpdateData: ExtendedUserUpdateData
    ): Single<Response<Void>>
}
