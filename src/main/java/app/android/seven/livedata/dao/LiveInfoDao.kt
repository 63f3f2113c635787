/*
 * Room data access for the live info record, with an insert, a delete and a read as an RxJava
 * Maybe.
 */
package app.android.seven.livedata.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import app.android.seven.livedata.entity.LiveInfo

import io.reactivex.Maybe

@Dao
interface LiveInfoDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addLiveInfo(liveInfo: LiveInfo)

    /**
     * Completes empty when no row exists, and emits only one item even if the table holds several
     * rows.
     */
    @Query("SELECT * FROM live_info_table")
    fun getAllLiveInfoMaybe(): Maybe<LiveInfo>

    @Delete
    fun deleteLiveInfo(liveInfo: LiveInfo)
}
