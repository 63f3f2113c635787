/*
 * Declares the user-settings data layer: stored user data, settings updates, verification status,
 * self-exclusion, identity lookups and login state. Many values come in several shapes (Single,
 * Maybe, Observable, LiveData, Flow, suspend or blocking), so Rx, coroutine and UI callers each
 * pick a matching one. Methods returning a Retrofit Response report HTTP failures through its
 * status instead of throwing, so callers must check isSuccessful.
 */
package app.android.seven.data.repositorie

import androidx.lifecycle.LiveData

import app.android.seven.data.entity.SelfExcludedProduct
import app.android.seven.data.entity.SelfExcludedProductsResponse
import app.android.seven.data.entity.SettingsSpinnerData
import app.android.seven.data.entity.UisSelfExclusion
import app.android.seven.data.entity.User
import app.android.seven.data.entity.UserVerificationResponse
import app.android.seven.data.entity.Verified
import app.android.seven.data.response.ExtendedUserSettingsData
import app.android.seven.data.response.ExtendedUserUpdateData

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import kotlinx.coroutines.flow.Flow

import retrofit2.Response

interface UserSettingsRepository {

    fun getUserData(): Single<User>
    fun addUser(user: User)
    fun updateUserData(user: User): Single<Response<Void>>
    suspend fun deleteUserSuspend()
    fun deleteUserCompletable(): Completable
    fun updateOddsDisplay(oddsDisplay: String): Completable
    fun loginCheck(): Single<User>
    fun updateOddsOptions(oddsOptions: String): Completable
    fun updatePostalNumber(postalNumber: String): Completable
    fun updateMaxInactivityTime(maxInactivityTime: Int): Completable
    fun updateActivityAlert(activityAlert: Int): Completable
    fun getUserLiveData(): LiveData<User>
    fun getUserDataFromDB(): Single<User>
    fun getSpinnerData(): Single<SettingsSpinnerData>
    fun getExtendedSettingsData(): Single<ExtendedUserSettingsData>
    fun updateExtendedSettingsData(extendedUserUpdateData: ExtendedUserUpdateData): Single<Response<Void>>
    fun getLocalUserData(): Single<User>
    fun getSelfExcludeProducts(): Single<List<SelfExcludedProduct>>

    suspend fun getSelfExcludeProductsSuspend(): Response<SelfExcludedProductsResponse>

    /**
     * The result is nullable, and the Maybe variant keeps the nullable element type, so callers of
     * both must handle null.
     */
    suspend fun getUisSelfExclusion(): UisSelfExclusion?

    fun getUisSelfExclusionMaybe(): Maybe<UisSelfExclusion?>

    fun getData(): User

    fun getLocalUserVerificationStatus(): Single<Verified?>

    /**
     * The cached variants default cacheDuration to 60_000 ms, that is 60 seconds: a result fetched
     * 30 s earlier may be reused, while one fetched 61 s earlier may not.
     */
    suspend fun getUserVerificationStatus(): Response<UserVerificationResponse>

    /**
     * Like [getUserVerificationStatus], but may reuse a result not older than [cacheDuration] milliseconds.
     */
    suspend fun getUserVerificationStatusCached(cacheDuration: Long = 60_000L): Response<UserVerificationResponse>

    fun getUserVerificationStatusSingle(): Single<Response<UserVerificationResponse>>

    /**
     * Like [getUserVerificationStatusSingle], but may reuse a result not older than [cacheDuration] milliseconds.
     */
    fun getUserVerificationStatusSingleCached(cacheDuration: Long = 60_000L): Single<Response<UserVerificationResponse>>

    suspend fun getUserInfoSuspend(): User

    fun getFullUserData(): Single<User>

    fun getUuid(): String

    suspend fun getUuidSuspend(): String

    fun getUserUuidLiveData(): LiveData<String>

    fun getEmail(): Single<String>

    fun getUuidSingle(): Single<String>

    suspend fun verifyEmail(email: String, token: String): Response<Void>

    fun getTimezone(): String

    fun getUserUuidExistsObservable(): Observable<Boolean>

    /**
     * Suspends to obtain the Flow itself, which then emits nullable values, so collectors must
     * handle a missing uuid.
     */
    suspend fun getUuidFlow(): Flow<String?>

    /**
     * Non-null here but nullable in the suspend variant, so the two report an absent username
     * differently.
     */
    fun getUsername(): String
    suspend fun getUsernameSuspend(): String?

    fun isUserLoggedIn(): Single<Boolean>

    suspend fun isUserLoggedInSuspend(): Boolean

    /**
     * Unlike isUserLoggedIn, which yields one value, this Flow can emit repeatedly, letting
     * collectors follow changes in login status.
     */
    fun getUserLoginStatus(): Flow<Boolean>
}
