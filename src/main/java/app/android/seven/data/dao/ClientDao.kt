/*
 * Saves the boot client record in clients and reads back its first row as an RxJava Single,
 * through a plain blocking call, or from a suspend function. getCompanyCurrency reads only the
 * cmd_params_currency column. Room runs the non-suspend, non-Rx readers synchronously on the
 * calling thread.
 */
package app.android.seven.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import app.android.seven.data.entity.BootClient

import io.reactivex.Single

@Dao
interface ClientDao {
    @Insert(
        onConflict = OnConflictStrategy.REPLACE,
        entity = BootClient::class
    )
    suspend fun addNewClient(client: BootClient)

    @Query(value = "SELECT * FROM clients LIMIT 1")
    fun getSingleClientInfo(): Single<BootClient>

    @Query(value = "SELECT * FROM clients LIMIT 1")
    fun getClientInfo(): BootClient

    @Query(value = "SELECT * FROM clients LIMIT 1")
    suspend fun getClientInfoFlow(): BootClient

    @Query(value = "SELECT cmd_params_currency FROM clients LIMIT 1")
    fun getCompanyCurrency(): String?
}
