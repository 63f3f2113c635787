package app.android.seven.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import app.android.seven.data.entity.PaymentProvidersItem

import io.reactivex.Single

@Dao
interface PaymentProvidersDao {

    /**
     * Insert the data in the payment_providers table
     */
    @Insert(
        onConflict = OnConflictStrategy.REPLACE,
        entity = PaymentProvidersItem::class
    )
    fun addNewPaymentProvider(paymentProvidersItem: PaymentProvidersItem)

    /**
     * Insert multiple data in the payment_providers table
     */
    @Insert(
        onConflict = OnConflictStrategy.REPLACE,
        entity = PaymentProvidersItem::class
    )
    /**
     * Every item is inserted with REPLACE, so a duplicate key keeps the later item.
     */
    suspend fun addMultiplePaymentProvider(paymentProvidersItem: List<PaymentProvidersItem>)

    /**
     * Fetch the available deposit providers
     */
    @Query(value = "SELECT * FROM payment_providers WHERE isEnabledDeposit LIKE '1'")
    fun getDepositProviders(): Single<List<PaymentProvidersItem?>>

    /**
     * The name is a LIKE pattern, case-insensitive for ASCII, and wildcards in it are honoured.
     */
    @Query(value = "SELECT * FROM payment_providers WHERE name LIKE :name LIMIT 1")
    fun getProviderWithName(name: String): Single<PaymentProvidersItem>

    /**
     * Fetch the available withdraw providers
     */
    @Query(value = "SELECT * FROM payment_providers WHERE isEnabledWithdrawal LIKE '1'")
    fun getWithdrawalProviders(): Single<List<PaymentProvidersItem?>>

    /**
     * Check if a provider exist in the  payment_providers table
     */
    @Query("SELECT EXISTS(SELECT * FROM payment_providers WHERE name = :name)")
    fun doesProviderExist(name: String): Boolean

}
