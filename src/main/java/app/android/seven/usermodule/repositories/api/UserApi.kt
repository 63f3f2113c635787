/*
 * Declares Retrofit calls for profile and account actions: password and email changes, security
 * question, account closure, identity document upload and self-exclusion. Most return RxJava
 * Completable or Single, which send nothing until subscribed, while the two uis self-exclusion
 * calls are suspend functions returning Response. Each call takes a header map added to the
 * request, and paths are relative to the client's base URL.
 */
package app.android.seven.usermodule.repositories.api

import app.android.seven.data.entity.UisSelfExclusion
import app.android.seven.usermodule.response.AccountClosure
import app.android.seven.usermodule.response.ChangeEmailPasswordResetRequestBody
import app.android.seven.usermodule.response.ChangePassword
import app.android.seven.usermodule.response.ChangeSecurityQuestion
import app.android.seven.usermodule.response.ResetPasswordRequest
import app.android.seven.usermodule.response.SelfExclusion
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import org.json.JSONObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface UserApi {

    /**
     * With Completable the body is dropped; a non-2xx status surfaces as an error on subscribe.
     */
    @POST("web/profile/password_change.json")
    fun changePassword(@HeaderMap headers: Map<String, String>, @Body changePassword: ChangePassword) : Completable

    @PATCH("web/profile/email-verification.json")
    fun resendVerificationEmail(@HeaderMap headers: Map<String, String>) : Completable

    @Headers("Content-Type: application/json")
    @PATCH("web/profile/security_question_answer.json")
    fun changeSecurityQuestion(@HeaderMap headers: Map<String, String>, @Body changePassword: ChangeSecurityQuestion) : Single<Response<JSONObject>>

    @Headers("Content-Type: application/json")
    @PATCH("web/account-closure.json")
    fun closeAccount(@HeaderMap headers: Map<String, String>, @Body accountClosure: AccountClosure) : Completable

    /**
     * The image travels as a single multipart part, and the fixed header asks the server for a
     * gzip-encoded reply.
     */
    @Headers("Accept-Encoding: gzip")
    @Multipart
    @POST("web/identity-document.json")
    fun identityVerificationImageService(
        @HeaderMap headers: Map<String, String>,
        @Part image: MultipartBody.Part
    ): Completable

    @Headers("Content-Type: application/json")
    @PATCH("web/self-exclude.json")
    fun selfExcludeService(@HeaderMap headers: Map<String, String>, @Body selfExclude: SelfExclusion) : Completable

    /**
     * Returning Response lets the caller read the status and JsonObject body without an exception
     * on failure.
     */
    @PATCH("web/uis-self-exclude")
    suspend fun uisSelfExcludeService(@HeaderMap headers: Map<String, String>, @Body uisSelfExclusion: UisSelfExclusion) : Response<JsonObject>

    @PATCH("web/uis-self-exclude/cancel")
    suspend fun cancelUisSelfExcludeService(@HeaderMap headers: Map<String, String>) : Response<JsonObject>

    /**
     * The token fills the path segment and is URL-encoded by Retrofit before sending.
     */
    @POST("resetting/reset/{token}")
    fun changePasswordFromEmail(@HeaderMap headers: Map<String, String>, @Path("token") token: String, @Body password: ResetPasswordRequest) : Completable

    @PATCH("web/profile/password")
    fun changeEmailPasswordReset(@HeaderMap headers: Map<String, String>, @Body body: ChangeEmailPasswordResetRequestBody) : Completable
}
