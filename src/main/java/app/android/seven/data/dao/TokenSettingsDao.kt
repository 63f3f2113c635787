/*
 * Stores access and refresh tokens in token_settings, one row for each key value passed as id.
 * addTokenData writes or replaces a whole row, the update methods change a single token column,
 * and the delete methods remove the row for that key.
 */
package app.android.seven.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import app.android.seven.data.entity.TokenSettings

import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface TokenSettingsDao {
    /**
     * The key column is quoted with backticks because KEY is an SQL keyword. The Single signals an
     * error when no row has this key, while the blocking readers return null.
     */
    @Query("SELECT accessToken FROM token_settings WHERE `key` = :id")
    fun getAccessTokenSingle(id: Int): Single<String>

    @Query("SELECT accessToken FROM token_settings WHERE `key` = :id")
    fun getAccessToken(id: Int): String?

    @Query("SELECT rememberMe FROM token_settings WHERE `key` = :id")
    fun getRememberMeSettings(id: Int): Boolean

    @Query("SELECT refreshToken FROM token_settings WHERE `key` = :id")
    fun getRefreshToken(id: Int): String?

    @Query("UPDATE token_settings SET accessToken = :accessToken WHERE `key` = :id")
    fun updateAccessToken(id: Int, accessToken: String): Completable

    @Query("UPDATE token_settings SET refreshToken = :refreshToken WHERE `key` = :id")
    fun updateRefreshToken(id: Int, refreshToken: String): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = TokenSettings::class)
    fun addTokenData(tokenData: TokenSettings)

    @Query("DELETE FROM token_settings WHERE `key` = :id")
    fun deleteTokens(id: Int)

    @Query("DELETE FROM token_settings WHERE `key` = :id")
    suspend fun deleteTokensSuspend(id: Int)
}
