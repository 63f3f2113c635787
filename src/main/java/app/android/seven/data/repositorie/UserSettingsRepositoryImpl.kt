/*
 * Serves user settings and profile data by combining remote calls through settingsApi with a local
 * user table reached through mainDataBase.userDao(), exposing the same data as Rx, coroutine, Flow
 * and LiveData. Most local reads and writes are keyed by companyInfo.dbId, and getUserData stores
 * each fetched user locally through addUser. The only mutable state is the verification cache held
 * in cachedVerification and lastVerificationCheck. The two cached verification methods fill it,
 * and updateUserData, getUserData and addUser clear it. Deleting the user removes the local row
 * first and then the stored tokens.
 */
package app.android.seven.data.repositorie

import androidx.lifecycle.LiveData

import app.android.seven.base.data.CompanyInfo
import app.android.seven.base.util.AppRxSchedulers
import app.android.seven.data.MainDataBase
import app.android.seven.data.entity.SelfExcludedProduct
import app.android.seven.data.entity.SelfExcludedProductsResponse
import app.android.seven.data.entity.SettingsSpinnerData
import app.android.seven.data.entity.UisSelfExclusion
import app.android.seven.data.entity.User
import app.android.seven.data.entity.UserVerificationResponse
import app.android.seven.data.entity.Verified
import app.android.seven.data.repositorie.api.UserSettingsApi
import app.android.seven.data.response.ExtendedUserSettingsData
import app.android.seven.data.response.ExtendedUserUpdateData

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import retrofit2.Response

class UserSettingsRepositoryImpl @Inject constructor(
    private val settingsApi: UserSettingsApi,
    private val mainDataBase: MainDataBase,
    private val tokenRepo: TokenRepository,
    private val schedulers: AppRxSchedulers,
    private val companyInfo: CompanyInfo
) : UserSettingsRepository {

    // Caching for user verification status
    private var cachedVerification: Response<UserVerificationResponse>? = null
    /**
     * Time in milliseconds when the cached response was stored; it starts at 0 and is only read
     * while cachedVerification is non-null.
     */
    private var lastVerificationCheck: Long = 0

    override fun getSpinnerData(): Single<SettingsSpinnerData> {
        return settingsApi.getSpinnerData()
    }

    override fun updateUserData(user: User): Single<Response<Void>> {
        // The cache is cleared when this Single is built, not when it is subscribed, so it is
        // dropped even if the update later fails or is never run.
        cachedVerification = null
        return settingsApi.updateUserInformation(user.setUserUpdateData(user))
    }

    override fun getUserData(): Single<User> {
        // The success side effect runs on the io scheduler, so the database write in addUser stays
        // off the subscriber's thread; addUser clears the cache a second time.
        return settingsApi.getDetailUserInfo()
            .subscribeOn(schedulers.io)
            .doOnSuccess {
                // Invalidate cache when user data is updated
                cachedVerification = null
                addUser(it)
            }
    }

    override fun getUserDataFromDB(): Single<User> {
        // Any error from the local read, such as a failed lookup, becomes a default User, so
        // callers cannot tell an empty result from an error.
        return mainDataBase.userDao().getUserSingle(companyInfo.dbId).onErrorResumeNext {
            Single.just(
                User()
            )
        }
    }

    override fun getData(): User {
        // Blocks the calling thread; it is called inside loginCheck's map and
        // getSelfExcludeProducts' map, which run on io.
        return mainDataBase.userDao().getUser(companyInfo.dbId) ?: User()
    }

    override fun getUserLiveData(): LiveData<User> {
        return mainDataBase.userDao().getUserLiveData(companyInfo.dbId)
    }

    override fun getUserUuidLiveData(): LiveData<String> {
        return mainDataBase.userDao().getUserUuidLiveData(companyInfo.dbId)
    }

    override fun getUserUuidExistsObservable(): Observable<Boolean> {
        return mainDataBase.userDao().getUserUuidExistsObservable(companyInfo.dbId)
    }

    override fun getLocalUserData(): Single<User> {
        return mainDataBase.userDao().getSingleUser(companyInfo.dbId)
    }

    override fun addUser(user: User) {
        cachedVerification = null
        // The user is always stored under companyInfo.dbId, overwriting whatever id it
        // carried, so all reads keyed by that id find it.
        mainDataBase.userDao().addUser(user.apply {
            id = companyInfo.dbId
        })
    }

    override fun loginCheck(): Single<User> {
        return settingsApi.loginCheck()
            .subscribeOn(schedulers.io)
            .map {
                // The local user is read before the response status is checked. Non-successful
                // response gives User(); a stored non-blank uuid returns the stored user
                // unchanged; otherwise a body copies username, email, firstName and lastName onto
                // the stored user, and a null body gives User(). None of these results is written
                // back to the database.
                val userFromDB = getData()
                if (!it.isSuccessful) return@map User()
                val response = it.body()
                if (userFromDB.uuid.isNotBlank()) return@map userFromDB
                return@map if (response != null) {
                    userFromDB.copy(
                        username = response.username, email = response.email,
                        firstName = response.firstName, lastName = response.lastName
                    )
                } else User()
            }
    }

    override fun getUsername(): String {
        return mainDataBase.userDao().getUsername(companyInfo.dbId)
    }

    override fun getFullUserData(): Single<User> {
        // getUserData already sets subscribeOn(io) upstream, and in Rx the upstream subscribeOn
        // decides the thread. Like getEmail, this call also saves the fetched user locally.
        return getUserData()
            .subscribeOn(schedulers.io)
    }

    override fun getEmail(): Single<String> {
        return getUserData()
            .map {
                it.email
            }.subscribeOn(schedulers.io)

    }

    override fun deleteUserCompletable(): Completable {
        // The row is deleted before the tokens; if the DAO delete throws, deleteTokens is skipped
        // and the Completable fails. The result is delivered on the main scheduler.
        return Completable.fromAction {
            mainDataBase.userDao().deleteUser(companyInfo.dbId)
            tokenRepo.deleteTokens()
        }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
    }

    // Coroutine version
    override suspend fun deleteUserSuspend() {
        // Same order as deleteUserCompletable: an exception from the row delete skips the token
        // delete.
        mainDataBase.userDao().deleteUserSuspend(companyInfo.dbId)
        tokenRepo.deleteTokensSuspend()
    }

    override fun getUuid(): String {
        return mainDataBase.userDao().getUuid(companyInfo.dbId) ?: ""
    }

    // Coroutine version
    override suspend fun getUuidSuspend(): String {
        return mainDataBase.userDao().getUuidSuspend(companyInfo.dbId) ?: ""
    }

    // Flow version
    override suspend fun getUuidFlow(): Flow<String> {
        return mainDataBase.userDao().getUuidFlow(companyInfo.dbId)
    }

    // Rx Single version
    override fun getUuidSingle(): Single<String> {
        return mainDataBase.userDao().getUuidSingle(companyInfo.dbId)
    }

    override fun getTimezone(): String {
        return mainDataBase.userDao().getTimezone(companyInfo.dbId)
    }

    override fun getSelfExcludeProducts(): Single<List<SelfExcludedProduct>> {
        // The seed value is ignored. The map defers getData until subscription so the database
        // read runs on io, and a null list becomes an empty list.
        return Single.just("").map {
            getData().selfExcludedProducts ?: emptyList()
        }.subscribeOn(schedulers.io)
    }

    override suspend fun getUisSelfExclusion(): UisSelfExclusion? {
        return mainDataBase.userDao().getUisSelfExclusion()
    }

    override fun getUisSelfExclusionMaybe(): Maybe<UisSelfExclusion?> {
        // When no row exists, the Maybe emits a default UisSelfExclusion instead of completing
        // empty, so subscribers always get a value. Neither this method nor getUisSelfExclusion
        // passes companyInfo.dbId.
        return mainDataBase.userDao().getUisSelfExclusionMaybe()
            .defaultIfEmpty(UisSelfExclusion())
    }

    /**
     * The update methods return the DAO Completables with no scheduler applied, so the subscriber
     * chooses the thread.
     */
    override fun updateOddsOptions(oddsOptions: String): Completable {
        return mainDataBase.userDao().updateOddsOptions(companyInfo.dbId, oddsOptions)
    }

    override fun updateActivityAlert(activityAlert: Int): Completable {
        return mainDataBase.userDao().updateActivityAlert(companyInfo.dbId, activityAlert)
    }

    override fun updateMaxInactivityTime(maxInactivityTime: Int): Completable {
        return mainDataBase.userDao().updateMaxInactivityTime(companyInfo.dbId, maxInactivityTime)
    }

    override fun updateOddsDisplay(oddsDisplay: String): Completable {
        return mainDataBase.userDao().updateOddsDisplay(companyInfo.dbId, oddsDisplay)
    }

    override fun updatePostalNumber(postalNumber: String): Completable {
        return mainDataBase.userDao().updatePostalNumber(companyInfo.dbId, postalNumber)
    }

    override fun getExtendedSettingsData(): Single<ExtendedUserSettingsData> {
        // The request address is given explicitly here and in updateExtendedSettingsData, so both
        // literals must be kept the same.
        return settingsApi.getExtendedSettingsData("https://settings.example/v1/settings/users")
    }

    override fun updateExtendedSettingsData(extendedUserUpdateData: ExtendedUserUpdateData): Single<Response<Void>> {
        return settingsApi.updateExtendedSettingsData(
            "https://settings.example/v1/settings/users",
            extendedUserUpdateData
        )
    }

    override fun isUserLoggedIn(): Single<Boolean> {
        return mainDataBase.userDao().isUserLoggedInSingle(companyInfo.dbId)
    }

    override fun getUserLoginStatus(): Flow<Boolean> {
        return mainDataBase.userDao().isUserLoggedIn(companyInfo.dbId)
    }

    // Coroutine version
    override suspend fun isUserLoggedInSuspend(): Boolean {
        return mainDataBase.userDao().isUserLoggedInSuspend(companyInfo.dbId)
    }

    override suspend fun getSelfExcludeProductsSuspend(): Response<SelfExcludedProductsResponse> {
        return settingsApi.getUserSelfExcludedProducts()
    }

    override suspend fun getUserVerificationStatus(): Response<UserVerificationResponse> {
        // Neither this method nor the Single variant reads or fills the verification cache.
        return settingsApi.getUserVerificationStatus()
    }

    // Single version
    override fun getUserVerificationStatusSingle(): Single<Response<UserVerificationResponse>> {
        return settingsApi.getUserVerificationStatusSingle()
    }

    override suspend fun getUserVerificationStatusCached(cacheDuration: Long): Response<UserVerificationResponse> {
        // Example: with cacheDuration 60000 and a stored check at 100000, a call at 130000 (age
        // 30000) returns the cache, and one at 170000 (age 70000) goes to the network. If
        // cacheDuration is zero or negative, the cache is never hit. The stored timestamp is taken
        // before the request starts.
        val currentTime = System.currentTimeMillis()
        cachedVerification?.let {
            if ((currentTime - lastVerificationCheck) < cacheDuration) {
                return it
            }
        }

        return try {
            val response = settingsApi.getUserVerificationStatus()
            // Only successful responses are cached; an unsuccessful one is returned but leaves the
            // earlier cache and timestamp in place.
            if (response.isSuccessful) {
                cachedVerification = response
                lastVerificationCheck = currentTime
            }
            response
        } catch (e: Exception) {
            // If the request throws, a cached response of any age is returned, and the exception
            // is rethrown only when nothing is cached.
            cachedVerification?.let { return@let it } ?: throw e
        }
    }

    override fun getUserVerificationStatusSingleCached(cacheDuration: Long): Single<Response<UserVerificationResponse>> {
        // The time and the cache check are taken when the method is called, not on subscription,
        // so a Single subscribed later still acts on that earlier decision and stores that earlier
        // time.
        val currentTime = System.currentTimeMillis()
        cachedVerification?.let {
            if ((currentTime - lastVerificationCheck) < cacheDuration) {
                return Single.just(it)
            }
        }

        return settingsApi.getUserVerificationStatusSingle()
            .doOnSuccess { response ->
                if (response.isSuccessful) {
                    cachedVerification = response
                    lastVerificationCheck = currentTime
                }
            }
            .onErrorResumeNext { throwable ->
                cachedVerification?.let {
                    Single.just(it)
                } ?: Single.error(throwable)
            }
    }

    override suspend fun getUsernameSuspend(): String? {
        // Unlike getUsername, this read does not pass companyInfo.dbId.
        return mainDataBase.userDao().getUsernameSuspend()
    }

    override suspend fun getUserInfoSuspend(): User {
        // Unlike getUserData, the fetched user is neither stored locally nor clears the
        // verification cache.
        return settingsApi.getUserInfo()
    }

    override fun getLocalUserVerificationStatus(): Single<Verified?> {
        return mainDataBase.userDao().getUserVerificationStatus(companyInfo.dbId)
    }

    override suspend fun verifyEmail(email: String, token: String): Response<Void> {
        return settingsApi.verifyEmail(email, token)
    }
}
