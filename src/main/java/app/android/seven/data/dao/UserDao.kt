/*
 * Room data-access interface for the `user` table, looked up by userId, with Room generating the
 * implementation. Most reads come in several forms of the same SQL: blocking, suspend, RxJava
 * (Single, Observable, Maybe, Completable), Flow or LiveData, so each caller can pick the one that
 * fits its threading. Count queries typed as Boolean rely on Room mapping 0 to false and any other
 * count to true. Queries without a WHERE clause read whichever row SQLite returns first.
 */
package app.android.seven.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.android.seven.data.entity.UisSelfExclusion
import app.android.seven.data.entity.User
import app.android.seven.data.entity.Verified
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {
    /**
     * REPLACE makes this an upsert: a row that clashes with the new one is deleted and the new one
     * written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addUserSuspend(user: User)

    /**
     * Blocking twin of addUserSuspend; it runs on the calling thread.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addUser(user: User)

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM user WHERE userId = :id")
    suspend fun getUserSuspend(id: Int): User?

    @Query("SELECT * FROM user WHERE userId = :id")
    fun getUser(id: Int): User

    /**
     * Deleting an id with no row is a no-op.
     */
    @Query("DELETE FROM user WHERE userId = :id")
    suspend fun deleteUserSuspend(id: Int)
    @Query("DELETE FROM user WHERE userId = :id")
    fun deleteUser(id: Int)

    /**
     * Returns 0 when no row matches.
     */
    @Query("SELECT count(*) FROM `user` WHERE userId = :id")
    fun getCount(id: Int): Int

    /**
     * Emits again after every change to the `user` table, for example true after addUser and false
     * after deleteUser.
     */
    @Query("SELECT count(*) FROM `user` WHERE userId = :id")
    fun getUserUuidExistsObservable(id: Int): Observable<Boolean>

    /**
     * Emits once and then ends, unlike the Observable and Flow forms.
     */
    @Query("SELECT count(*) FROM `user` WHERE userId = :id")
    fun isUserLoggedInSingle(id: Int): Single<Boolean>

    /**
     * Gives the same one-shot answer from a coroutine.
     */
    @Query("SELECT count(*) FROM `user` WHERE userId = :id")
    suspend fun isUserLoggedInSuspend(id: Int): Boolean

    /**
     * Emits the current value, then re-emits after each change to the `user` table.
     */
    @Query("SELECT count(*) FROM `user` WHERE userId = :id")
    fun isUserLoggedIn(id: Int): Flow<Boolean>

    /**
     * Blocking read on the calling thread.
     */
    @Query("SELECT timezone FROM `user` WHERE userId = :id")
    fun getTimezone(id: Int): String

    /**
     * Re-emits whenever the `user` table changes.
     */
    @Query("SELECT uuid FROM `user` WHERE userId = :id")
    fun getUuidFlow(id: Int): Flow<String>

    /**
     * Null when no row matches.
     */
    @Query("SELECT uuid FROM `user` WHERE userId = :id")
    suspend fun getUuidSuspend(id: Int): String?

    @Query("SELECT uuid FROM `user` WHERE userId = :id")
    fun getUuidSingle(id: Int): Single<String>

    /**
     * Blocking read of the same column.
     */
    @Query("SELECT uuid FROM `user` WHERE userId = :id")
    fun getUuid(id: Int): String

    /**
     * Blocking read filtered by id.
     */
    @Query("SELECT username FROM `user` WHERE userId = :id")
    fun getUsername(id: Int): String

    /**
     * Has no id filter, so it yields the first row's username, or null when the table is empty.
     */
    @Query("SELECT username FROM `user`")
    suspend fun getUsernameSuspend(): String?

    @Query("SELECT * FROM `user` WHERE userId = :id")
    fun getUserLiveData(id: Int): LiveData<User>

    /**
     * Has no id filter, unlike the overload below, so it reads the first row.
     */
    @Query("SELECT isVerified FROM `user`")
    fun getUserVerificationStatus(): Single<Verified?>

    /**
     * Reads the same column for one user.
     */
    @Query("SELECT isVerified FROM `user` WHERE userId = :id")
    fun getUserVerificationStatus(id: Int): Single<Verified?>

    /**
     * Same SQL as getSingleUser below.
     */
    @Query("SELECT * FROM `user` WHERE userId = :id")
    fun getUserSingle(id: Int): Single<User>

    /**
     * Same SQL as getUserSingle above.
     */
    @Query("SELECT * FROM `user` WHERE userId = :id")
    fun getSingleUser(id: Int): Single<User>

    /**
     * Re-delivers the uuid to active observers after each table change.
     */
    @Query("SELECT uuid FROM `user` WHERE userId = :id")
    fun getUserUuidLiveData(id: Int): LiveData<String>

    /**
     * The Completable completes after the UPDATE runs, even if no row matched.
     */
    @Query("UPDATE `user` SET activityAlert = :activityAlert WHERE userId = :id")
    fun updateActivityAlert(id: Int, activityAlert: Int): Completable

    /**
     * The alias renames the column to uis, the name Room matches against UisSelfExclusion's
     * fields; the Maybe completes empty when no row exists.
     */
    @Query("SELECT userSelfExclusion AS uis FROM `user`")
    fun getUisSelfExclusionMaybe(): Maybe<UisSelfExclusion>

    /**
     * Suspend form; null when the table is empty.
     */
    @Query("SELECT userSelfExclusion AS uis FROM `user`")
    suspend fun getUisSelfExclusion(): UisSelfExclusion?

    @Query("UPDATE `user` SET maxInactivityTime = :maxInactivityTime WHERE userId = :id")
    fun updateMaxInactivityTime(id: Int, maxInactivityTime: Int): Completable

    /**
     * A null argument stores SQL NULL; the same holds for the two updates below.
     */
    @Query("UPDATE `user` SET oddsDisplay = :oddsDisplay WHERE userId = :id")
    fun updateOddsDisplay(id: Int, oddsDisplay: String?): Completable

    @Query("UPDATE `user` SET oddsOptions = :oddsOptions WHERE userId = :id")
    fun updateOddsOptions(id: Int, oddsOptions: String?): Completable

    @Query("UPDATE `user` SET postalNumber = :postalNumber WHERE userId = :id")
    fun updatePostalNumber(id: Int, postalNumber: String?): Completable
}
