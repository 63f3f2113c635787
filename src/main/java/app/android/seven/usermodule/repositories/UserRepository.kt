/*
 * Contract for user-account operations. It mixes two styles: suspend functions returning `Result`,
 * and RxJava `Single` and `Completable` types. Callers must use the matching mechanism for each
 * method.
 */
package app.android.seven.usermodule.repositories

import app.android.seven.data.entity.BootProductItem
import app.android.seven.usermodule.response.SelfExcludedItemProduct

import io.reactivex.Completable
import io.reactivex.Single

import org.json.JSONObject

import retrofit2.Response

interface UserRepository {

    /**
     * The outcome comes back as a `Result`, so callers check success or failure on the returned
     * value.
     */
    suspend fun requestUisSelfExclude(password: String, isPermanentlyExcluded: Boolean, excludedUntil: String): Result<Unit>

    suspend fun cancelUisSelfExclude(): Result<Unit>

    fun getWebHeaderSelfExclusionContent(): Single<String>

    fun getWebHeaderContent(): Single<String>

    /**
     * The keys of products are product identifiers.
     */
    fun selfExclude(isPermanentlyClosed: Boolean, dateTo: String, password: String, products: Map<Int, SelfExcludedItemProduct>): Completable

    fun closeAccount(isPermanentlyClosed: Boolean, dateTo: String, password: String, message: String): Completable

    fun getSelfExcludedProducts(): Single<List<BootProductItem>>

    fun confirmIdentityVerification(imageName: String, filePath: ByteArray, viewIndex: Int): Completable

    /**
     * `UserSecurityPresenterImpl.removeUser` subscribes to this and exits the application only
     * when it completes.
     */
    fun removeUser(): Completable

    fun changePassword(oldPassword: String, newPassword: String, newPasswordRepeat: String): Completable

    fun resendVerificationEmail(): Completable

    /**
     * This takes a token, a hash and an email besides the new password and its repeat.
     * `changePasswordFromEmail` takes only the token.
     */
    fun changeEmailPasswordReset(token: String, hash: String, email: String, newPassword: String, newPasswordRepeat: String): Completable

    fun changePasswordFromEmail(token: String, newPassword: String, newPasswordRepeat: String): Completable

    /**
     * The full `Response` is returned, so callers read the status and the JSON body themselves.
     */
    fun changeSecurityQuestion(securityQuestion: String, securityAnswer: String, password: String): Single<Response<JSONObject>>

}
