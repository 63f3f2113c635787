/*
 * Exposes the main app store as one RoomDatabase. There are fourteen abstract accessors, one DAO
 * type each, covering user, product, payment, settings, menu, marketing slot and client data.
 * Callers reach every table only through these methods.
 */
package app.android.seven.data

import androidx.room.RoomDatabase

import app.android.seven.data.dao.AppSettingsDao
import app.android.seven.data.dao.BankSettingsDao
import app.android.seven.data.dao.ClientDao
import app.android.seven.data.dao.CompanyCmDao
import app.android.seven.data.dao.LiveSettingsDao
import app.android.seven.data.dao.MarketingSlotDao
import app.android.seven.data.dao.MenuDao
import app.android.seven.data.dao.PaymentProvidersDao
import app.android.seven.data.dao.PmSmSettingsDao
import app.android.seven.data.dao.ProductDao
import app.android.seven.data.dao.RetailLocationGeocodingDataDao
import app.android.seven.data.dao.SportFilterDao
import app.android.seven.data.dao.TCHistoryDao
import app.android.seven.data.dao.UserDao

/**
 * Some accessor names differ from their return types: paymentProviderDao returns
 * PaymentProvidersDao, and retailLocationGeocodingDao returns RetailLocationGeocodingDataDao.
 */
abstract class MainDataBase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun productDao(): ProductDao
    abstract fun paymentProviderDao(): PaymentProvidersDao
    abstract fun pmSmSettingsDao(): PmSmSettingsDao
    abstract fun sportFilterDao(): SportFilterDao
    abstract fun tcHistoryDao(): TCHistoryDao
    abstract fun bankSettingsDao(): BankSettingsDao
    abstract fun menuDao(): MenuDao
    abstract fun appSettingsDao(): AppSettingsDao
    abstract fun companyCmDao(): CompanyCmDao
    abstract fun retailLocationGeocodingDao(): RetailLocationGeocodingDataDao
    abstract fun liveSettingsDao(): LiveSettingsDao
    abstract fun marketingSlotDao(): MarketingSlotDao
    abstract fun clientDao(): ClientDao
}
